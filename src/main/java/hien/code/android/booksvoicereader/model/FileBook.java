package hien.code.android.booksvoicereader.model;

/**
 * A book file found in storage: its name, the folder holding it and its type ("txt", "pdf", ...).
 */
public class FileBook {
    private String name;
    private String path;
    private String fileType;

    public FileBook(String name, String path, String fileType) {
        this.name = name;
        this.path = path;
        this.fileType = fileType;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getFileType() {
        return fileType;
    }
}
