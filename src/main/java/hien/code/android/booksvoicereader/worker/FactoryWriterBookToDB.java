/*
 * Picks the object that writes a book into the database by the file extension that BookHelper
 * reports for the held book. The book is set in the constructor or through setBook, and getWriter
 * reads it again on each call.
 */
package hien.code.android.booksvoicereader.worker;

import android.content.Context;

import hien.code.android.booksvoicereader.model.Book;
import hien.code.android.booksvoicereader.model.EnumFileType;
import hien.code.android.booksvoicereader.worker.helper.BookHelper;

public class FactoryWriterBookToDB {
    private Book book;

    public FactoryWriterBookToDB(Book book) {
        this.book = book;
    }

    public Book getBook() {
        return book;
    }

    public void setBook(Book book) {
        this.book = book;
    }


    /**
     * Compares the extension with PDF, TXT, EPUB and DOCX in that order and builds a new writer
     * for the first match. Any other extension leaves writer null, so callers must check the
     * result before using it.
     */
    public WriterBookToDB getWriter(Context context) {
        WriterBookToDB writer = null;

        String extension = BookHelper.getBookType(book).getExtension();

        if (extension.equals(EnumFileType.PDF.getExtension())) {
            writer = new WriterPdfBookToDB(context);
        } else if (extension.equals(EnumFileType.TXT.getExtension())) {
            writer = new WriterTxtBookToDB(context);
        } else if (extension.equals(EnumFileType.EPUB.getExtension())) {
            writer = new WriterEpubBookToDB(context);
        } else if (extension.equals(EnumFileType.DOCX.getExtension())) {
            writer = new WriterDocxBookToDB(context);
        }

        return writer;
    }

}
