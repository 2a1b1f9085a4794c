/*
 * Bundles what loading a book's pages from storage yields, so one return value carries three
 * things: the page count, the Page objects still to be saved to the database, and the related
 * BookWrapper. All fields are mutable and none are checked for null.
 */
package hien.code.android.booksvoicereader.model;

import java.util.List;

public class ResultOfGetPagesFromStorage {
    private int totalPages;
    private List<Page> pagesToWriteToDb;
    private BookWrapper bookWrapper;

    public ResultOfGetPagesFromStorage(int totalPages, List<Page> pagesToWriteToDb, BookWrapper bookWrapper) {
        this.totalPages = totalPages;
        this.pagesToWriteToDb = pagesToWriteToDb;
        this.bookWrapper = bookWrapper;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public List<Page> getPagesToWriteToDb() {
        return pagesToWriteToDb;
    }

    public void setPagesToWriteToDb(List<Page> pagesToWriteToDb) {
        this.pagesToWriteToDb = pagesToWriteToDb;
    }

    public BookWrapper getBookWrapper() {
        return bookWrapper;
    }

    public void setBookWrapper(BookWrapper bookWrapper) {
        this.bookWrapper = bookWrapper;
    }
}
