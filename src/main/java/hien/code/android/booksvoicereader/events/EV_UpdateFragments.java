package hien.code.android.booksvoicereader.events;

import hien.code.android.booksvoicereader.model.Book;

/**
 * The book whose pages the tabs must show.
 */
public class EV_UpdateFragments {
    private Book book;

    public EV_UpdateFragments(Book book) {
        this.book = book;
    }

    public Book getBook() {
        return book;
    }

    public void setBook(Book book) {
        this.book = book;
    }
}
