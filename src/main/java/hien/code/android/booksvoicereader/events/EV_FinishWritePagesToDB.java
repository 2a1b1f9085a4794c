package hien.code.android.booksvoicereader.events;

import hien.code.android.booksvoicereader.model.Book;

/**
 * The pages of the book are in the store.
 */
public class EV_FinishWritePagesToDB {
    private Book book;

    public EV_FinishWritePagesToDB(Book book) {
        this.book = book;
    }

    public Book getBook() {
        return book;
    }

    public void setBook(Book book) {
        this.book = book;
    }
}
