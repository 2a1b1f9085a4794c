/*
 * PDF kinds, each carrying the string stored in Book.pdfType; UNKNOWN is the default there.
 */
package hien.code.android.booksvoicereader.model;

public enum EnumPdfType {
    SCANNED("Scanned"), SEARCHABLE("Searchable"), UNKNOWN("Unknown");

    private String type;

    EnumPdfType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
