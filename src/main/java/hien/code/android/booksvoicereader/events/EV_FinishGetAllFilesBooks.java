/*
 * Pairs a list of FileBook objects with a file-type string, both set by the constructor and
 * replaceable through setters. The list reference is stored as given, so later changes to that
 * list by its creator show through getFileBooks.
 */
package hien.code.android.booksvoicereader.events;

import hien.code.android.booksvoicereader.model.FileBook;

import java.util.List;

public class EV_FinishGetAllFilesBooks {
    private List<FileBook> fileBooks;
    private String fileType;

    public EV_FinishGetAllFilesBooks( List<FileBook> fileBooks,String fileType) {
        this.fileBooks = fileBooks;
        this.fileType=fileType;
    }

    public List<FileBook> getFileBooks() {
        return fileBooks;
    }

    public void setFileBooks(List<FileBook> fileBooks) {
        this.fileBooks = fileBooks;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }
}
