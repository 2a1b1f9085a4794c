/*
 * Three color roles: app background, text and current text.
 */
package hien.code.android.booksvoicereader.model;

public enum EnumColorType {
    APP_BACKGROUND,
    TEXT,
    CURRENT_TEXT;
}
