/*
 * Classifies book file names by suffix into EnumFileType values, decides from the same suffix
 * whether a book supports bookmarks, and looks up a book's Language from its language code through
 * the LanguagesManager singleton. The Book overload of getBookType delegates to the String
 * overload, while the BookWrapper overload repeats the suffix checks itself. All members are
 * static and hold no state.
 */
package hien.code.android.booksvoicereader.worker.helper;

import hien.code.android.booksvoicereader.model.Book;
import hien.code.android.booksvoicereader.model.BookWrapper;
import hien.code.android.booksvoicereader.model.EnumFileType;
import hien.code.android.booksvoicereader.model.Language;
import hien.code.android.booksvoicereader.model.LanguagesManager;

import org.apache.commons.lang3.StringUtils;

public class BookHelper {

    private BookHelper() {
    }

    /**
     * Only PDF and EPUB names give true. A null book, a TXT name or any other name gives false,
     * and a non-null book must have a non-null name.
     */
    public static boolean canHaveBookmark(Book book) {
        if(book == null) {
            return false;
        }
        String name = book.getName();
        if ( name.endsWith(EnumFileType.PDF.getExtension()) ) {
            return true;
        }
        if ( name.endsWith(EnumFileType.TXT.getExtension()) ) {
            return false;
        }
        if ( name.endsWith(EnumFileType.EPUB.getExtension()) ) {
            return true;
        }
        if ( name.endsWith(EnumFileType.DOCX.getExtension()) ) {
        }

        return false;
    }

    public static EnumFileType getBookType(String bookName) {
        // isBlank covers null, empty and whitespace-only names, so each returns UNKNOWN before any
        // endsWith call.
        if(StringUtils.isBlank(bookName)) {
            return EnumFileType.UNKNOWN;
        }
        // Matching is case-sensitive and tried in the order PDF, TXT, EPUB, DOCX, and the first
        // suffix that matches wins.
        if ( bookName.endsWith(EnumFileType.PDF.getExtension()) ) {
            return EnumFileType.PDF;
        }
        if ( bookName.endsWith(EnumFileType.TXT.getExtension()) ) {
            return EnumFileType.TXT;
        }
        if ( bookName.endsWith(EnumFileType.EPUB.getExtension()) ) {
            return EnumFileType.EPUB;
        }
        if ( bookName.endsWith(EnumFileType.DOCX.getExtension()) ) {
            return EnumFileType.DOCX;
        }
        return EnumFileType.UNKNOWN;
    }

    public static EnumFileType getBookType(Book book) {
        if(book == null) {
            return EnumFileType.UNKNOWN;
        }
        return BookHelper.getBookType(book.getName());
    }

    public static EnumFileType getBookType(BookWrapper book) {
        if(book == null) {
            return EnumFileType.UNKNOWN;
        }
        // There is no blank check here, so the wrapper's name must be non-null.
        String name = book.getName();
        if ( name.endsWith(EnumFileType.PDF.getExtension()) ) {
            return EnumFileType.PDF;
        }
        if ( name.endsWith(EnumFileType.TXT.getExtension()) ) {
            return EnumFileType.TXT;
        }
        if ( name.endsWith(EnumFileType.EPUB.getExtension()) ) {
            return EnumFileType.EPUB;
        }
        if ( name.endsWith(EnumFileType.DOCX.getExtension()) ) {
            return EnumFileType.DOCX;
        }
        return EnumFileType.UNKNOWN;
    }

    public static Language getLangOfBook(Book book) {
        if(book == null) {
            return null;
        }
        String langCode = book.getLanguageCode();
        return LanguagesManager.getInstance().getLangByCode(langCode);
    }
}
