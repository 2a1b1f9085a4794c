/*
 * Opens books through MainActivity.openBook and reads the resulting Book and Page records from
 * RealmDAO. Test books are written into AppTestBase's storage folder with OpenBooksTest's lines,
 * docx and epub builders. Paging runs in the background, so each successful open waits until the
 * action bar title shows the book. A failure ends in an alert dialog instead, which is read
 * through ShadowAlertDialog.
 */
package hien.code.android.booksvoicereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import hien.code.android.booksvoicereader.common.AppConfig;
import hien.code.android.booksvoicereader.model.Book;
import hien.code.android.booksvoicereader.model.Page;
import hien.code.android.booksvoicereader.model.RealmDAO;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import nl.siegmann.epublib.domain.Resource;
import nl.siegmann.epublib.domain.TOCReference;
import nl.siegmann.epublib.epub.EpubWriter;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** How each format is cut into pages, and what the user is told when a book gives none. */
public class BookPagesRulesTest extends AppTestBase {

    @Test
    public void txtAndDocxPagesHold34LinesEach() throws Exception {
        pastFirstStart();
        book("story.txt", OpenBooksTest.lines("Line", 70));
        // The same 70 sentences are joined into one paragraph. They still split 34 to a page, so
        // page index 1 starts at sentence 35.
        OpenBooksTest.docx(new File(storage, "essay.docx"), OpenBooksTest.lines("Word", 70).replace('\n', ' '));
        start();

        open("story.txt");
        assertEquals(3, bookInStore("story.txt").getTotalPages());
        assertTrue(page("story.txt", 0).getText().endsWith("Line 33.\nLine 34.\n"));
        assertEquals("Line 69.\nLine 70.\n", page("story.txt", 2).getText());

        open("essay.docx");
        assertEquals(3, bookInStore("essay.docx").getTotalPages());
        assertTrue(page("essay.docx", 1).getText().startsWith("Word 35. "));
        assertTrue(page("essay.docx", 2).getText().startsWith("Word 69. Word 70."));
    }

    @Test
    public void epubPagesHold34SentencesAndFollowOnAcrossChapters() throws Exception {
        pastFirstStart();
        // Chapter 1's 40 sentences fill page 0 with 34 and page 1 with the other 6. Chapter 2
        // starts page 2, and each page keeps the title of its chapter.
        OpenBooksTest.epub(new File(storage, "tales.epub"), OpenBooksTest.lines("One", 40), "Two 1. Two 2.");
        start();

        open("tales.epub");
        assertEquals(3, bookInStore("tales.epub").getTotalPages());
        assertTrue(page("tales.epub", 1).getText().startsWith("One 35. "));
        assertTrue(page("tales.epub", 2).getText().startsWith("Two 1. "));
        assertEquals("Chapter 1", page("tales.epub", 1).getTocRefTitle());
        assertEquals("Chapter 2", page("tales.epub", 2).getTocRefTitle());

        // two contents entries in one chapter file: its text is paged once
        nl.siegmann.epublib.domain.Book parts = new nl.siegmann.epublib.domain.Book();
        Resource one = new Resource(("<html><body><p>" + OpenBooksTest.lines("One", 40).replace("\n", " ") + "</p></body></html>").getBytes(StandardCharsets.UTF_8), "one.html");
        parts.addSection("Chapter 1", one);
        // This second contents entry points into one.html again, with a fragment. If one.html were
        // paged once for each entry, its 40 sentences would give 4 pages before chapter 2 instead
        // of 2, and the total would be 5 rather than 3.
        parts.getTableOfContents().addTOCReference(new TOCReference("Chapter 1, end", one, "end"));
        parts.addSection("Chapter 2", new Resource("<html><body><p>Two 1. Two 2.</p></body></html>".getBytes(StandardCharsets.UTF_8), "two.html"));
        try (FileOutputStream out = new FileOutputStream(new File(storage, "parts.epub"))) {
            new EpubWriter().write(parts, out);
        }
        open("parts.epub");
        assertEquals(3, bookInStore("parts.epub").getTotalPages());
        assertTrue(page("parts.epub", 2).getText().startsWith("Two 1. "));
    }

    @Test
    public void emptyOrUnreadableBookIsReportedAndTheOpenBookStaysCurrent() throws Exception {
        pastFirstStart();
        book("story.txt", "The book on screen.");
        // An empty text file and a .pdf holding plain text cover the two failures: a book with no
        // content, and a book whose pages cannot be read.
        book("empty.txt", "");
        book("broken.pdf", "not a pdf");
        start();
        open("story.txt");

        // Calls openBook directly instead of the open helper, because the title never changes for
        // a book that fails.
        activity.openBook(new Book("empty.txt", storage.getAbsolutePath()));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(message().startsWith(activity.getString(R.string.khongco_noidung) + ". "));
        assertNull(bookInStore("empty.txt"));

        activity.openBook(new Book("broken.pdf", storage.getAbsolutePath()));
        // Waits on this message's text, not just on any dialog, since the empty-book alert stays
        // the latest dialog until the new one appears.
        waitFor(() -> message().startsWith(activity.getString(R.string.error_get_book_pages) + ". "));
        assertNull(bookInStore("broken.pdf"));
        // Neither failed book replaces the current one, and its stored page text is unchanged.
        assertEquals("story.txt", AppConfig.getInstance().getCurrentBookName());
        assertEquals("The book on screen.", AppConfig.getInstance().getCurrentPageInDB().getText().trim());
    }

    private void open(String name) {
        activity.openBook(new Book(name, storage.getAbsolutePath()));
        // The title appears only once the book has been paged and shown. If the book fails, the
        // title never changes and the wait times out after 60 seconds.
        waitFor(() -> name.equals(activity.getSupportActionBar().getTitle()));
    }

    private Book bookInStore(String name) {
        // A book's id is its folder path, "/" and its file name. The result is null when the book
        // was never stored.
        return RealmDAO.getInstance().getBookById(storage.getAbsolutePath() + "/" + name);
    }

    private Page page(String name, int index) {
        // A page's id adds "/" and the zero-based index to the book id, so index 2 is the third
        // page.
        return RealmDAO.getInstance().getPageById(storage.getAbsolutePath() + "/" + name + "/" + index);
    }

    private String message() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // Returning an empty string before any dialog exists lets a wait condition keep polling
        // instead of throwing.
        return alert == null ? "" : shadowOf(alert).getMessage().toString();
    }
}
