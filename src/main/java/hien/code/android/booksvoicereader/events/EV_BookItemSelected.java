package hien.code.android.booksvoicereader.events;

import hien.code.android.booksvoicereader.model.Book;

/**
 * The book picked in a list or dialog, to be opened.
 */
public class EV_BookItemSelected {
    private Book book;

    public EV_BookItemSelected(Book book) {
        this.book = book;
    }

    public Book getBook() {
        return book;
    }

    public void setBook(Book book) {
        this.book = book;
    }
}
