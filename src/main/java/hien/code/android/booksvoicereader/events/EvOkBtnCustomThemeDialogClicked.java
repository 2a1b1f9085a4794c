/*
 * Marker class with no fields; its explicit constructor does nothing beyond the default one.
 */
package hien.code.android.booksvoicereader.events;

public class EvOkBtnCustomThemeDialogClicked{

    public EvOkBtnCustomThemeDialogClicked() {
    }
}
