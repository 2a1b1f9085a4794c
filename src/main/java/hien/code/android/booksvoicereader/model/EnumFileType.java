/*
 * Document types, each holding its file extension with the leading dot, such as ".pdf"; UNKNOWN
 * holds none.
 */
package hien.code.android.booksvoicereader.model;

public enum EnumFileType {
    PDF(".pdf"),
    TXT(".txt"),
    EPUB(".epub"),
    DOCX(".docx"),
    UNKNOWN("");

    private String extension;

    EnumFileType(String ext) {
        extension = ext;
    }

    public String getExtension() {
        return extension;
    }
}
