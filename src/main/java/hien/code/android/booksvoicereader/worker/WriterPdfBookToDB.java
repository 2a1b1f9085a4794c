/*
 * PDF loader: writeBookToDB wraps the book and start page in a BookWrapper and runs an
 * AtGetPdfPages task, whose finish event the base class handles. stop cancels that task, so it
 * must come after writeBookToDB, the only place the field is assigned.
 */
package hien.code.android.booksvoicereader.worker;

import android.content.Context;
import android.util.Log;

import hien.code.android.booksvoicereader.common.IConstant;
import hien.code.android.booksvoicereader.model.Book;
import hien.code.android.booksvoicereader.model.BookWrapper;
import hien.code.android.booksvoicereader.worker.asyntask.AtGetPdfPages;

public class WriterPdfBookToDB extends WriterBookToDB implements IConstant {
    private AtGetPdfPages asyntask;

    public WriterPdfBookToDB(Context context) {
        super(context);
    }

    @Override
    public void writeBookToDB(Book book, int currentPage) {
        super.writeBookToDB(book, currentPage);

        // Each call creates a new task; the field keeps only the latest one.
        asyntask = new AtGetPdfPages();
        BookWrapper bookWrapper = new BookWrapper(book);
        bookWrapper.setCurrentPage(currentPage);
        asyntask.execute(bookWrapper);
    }

    @Override
    public void stop() {
        Log.d("Book_Reader", "Stop asyntask get pdf pages");
        asyntask.cancel();
    }
}
