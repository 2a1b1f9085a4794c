/*
 * Enumerates UNKNOWN and three color targets; ordinals follow declaration order, 0 to 3.
 */
package hien.code.android.booksvoicereader.model

enum class EnumTypeColorToSelectForApp {
    UNKNOWN, APP_BACKGROUND, TEXT_COLOR, CURRENT_TEXT_COLOR
}
