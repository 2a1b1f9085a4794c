/*
 * Drives the navigation drawer, the file dialogs and the Pages tab the way a user would, then
 * reads what the screen shows out of the RecyclerViews. Lookups walk view trees: findList takes
 * the first RecyclerView under a view, texts joins every TextView's text, and rowOf lays a list
 * out so its rows exist before it matches them. Books are read in the background, so each open
 * waits on the action bar title or on AppConfig's current page. The static lines, docx, epub and
 * pdf builders write real files, and BookPagesRulesTest uses them too.
 */
package hien.code.android.booksvoicereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;

import hien.code.android.booksvoicereader.adapter.PageTextsAdapter;
import hien.code.android.booksvoicereader.common.AppConfig;
import hien.code.android.booksvoicereader.model.EnumIndexObjectType;
import hien.code.android.booksvoicereader.model.ObjectWithIndexAndType;
import hien.code.android.booksvoicereader.model.RealmDAO;
import hien.code.android.booksvoicereader.view.fragment.BrowserFoldersOrFilesDialog;
import hien.code.android.booksvoicereader.view.fragment.DetailPageFragment;
import hien.code.android.booksvoicereader.view.fragment.FileBookDialog;
import hien.code.android.booksvoicereader.view.fragment.PagesFragment;
import hien.code.android.booksvoicereader.view.fragment.ReadOrBeingReadBooksDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import nl.siegmann.epublib.domain.Resource;
import nl.siegmann.epublib.epub.EpubWriter;

import org.docx4j.openpackaging.packages.WordprocessingMLPackage;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The three ways into a book (recent books, folders, all files of a type), the pages list, and the
 * PDF block loaded when the page leaves the one in the store. The books are made here.
 */
public class OpenBooksTest extends AppTestBase {

    @Test
    public void recentBooksDropsGoneFilesAndReopensABookAtItsSavedPageAfterRestart() throws Exception {
        pastFirstStart();
        // 80 lines give three pages of 34, 34 and 12 lines, the count checked after the restart.
        book("story.txt", lines("Line", 80));
        File gone = book("gone.txt", "Soon gone.");
        book("note.txt", "A short note.");
        start();
        // after leaving the app and coming back, the search field still filters the list
        nav(R.id.nav_all_txt);
        waitFor(() -> dialog(FileBookDialog.LOG_TAG) != null);
        controller.pause().stop();
        controller.start().resume();
        ((TextView) dialog(FileBookDialog.LOG_TAG).requireView().findViewById(R.id.searchEdit)).setText("note");
        idle();
        // After filtering on "note", only note.txt should remain. The joined text also serves as
        // the failure message.
        String found = texts(findList(dialog(FileBookDialog.LOG_TAG).getView()));
        assertTrue(found, found.contains("note.txt") && !found.contains("story.txt"));
        dialog(FileBookDialog.LOG_TAG).dismiss();
        idle();
        openFromAllTxt("story.txt");
        tapRow(tab(PagesFragment.class), "Page 2");
        assertEquals(1, AppConfig.getInstance().getCurrentBookInDB().getCurrentPage());
        assertTrue(detailText().startsWith("Line 35."));
        // gone.txt and note.txt are opened only to put them in the recent list. gone.txt is then
        // deleted, so the list after the restart must drop it.
        openFromAllTxt("gone.txt");
        openFromAllTxt("note.txt");
        // The book id is the folder path, "/" and the name, the form that RealmDAO.getBookById
        // takes.
        String goneId = AppConfig.getInstance().getCurrentBookPath() + "/gone.txt";
        assertTrue(gone.delete());

        restart();
        nav(R.id.nav_recent_books);
        DialogFragment recent = dialog(ReadOrBeingReadBooksDialog.LOG_TAG);
        String rows = texts(findList(recent.getView()));
        assertTrue(rows, rows.contains("story.txt") && !rows.contains("gone.txt"));
        // page 2 of 3: the bar beside "2/3 pages (66.7 %)" is two thirds full
        ProgressBar bar = rowOf(findList(recent.getView()), "story.txt").findViewById(R.id.progress_bar);
        // Progress is read as a fraction of the bar's maximum, so the check holds whatever scale
        // the bar uses.
        assertEquals(2 / 3.0, (double) bar.getProgress() / bar.getMax(), 0.01);
        // Dropping the gone file from the list also removes its record from the store.
        assertNull(RealmDAO.getInstance().getBookById(goneId));
        tapRow(recent, "story.txt");

        assertEquals("story.txt", activity.getSupportActionBar().getTitle());
        assertTrue(detailText().startsWith("Line 35."));
        assertEquals(3, pageRows());
    }

    @Test
    public void browsingFoldersOpensTheTappedDocx() throws Exception {
        pastFirstStart();
        File folder = new File(storage, "Novels");
        folder.mkdirs();
        docx(new File(folder, "tale.docx"), "First paragraph of the tale.", "Second paragraph.");
        start();
        nav(R.id.nav_search_book);
        DialogFragment browser = dialog(BrowserFoldersOrFilesDialog.LOG_TAG);
        // The browser starts at the storage root's row and takes one tap per folder level down to
        // the file.
        tapRow(browser, storage.getAbsolutePath());
        tapRow(browser, "Novels");
        tapRow(browser, "tale.docx");
        waitFor(() -> AppConfig.getInstance().getCurrentPageInDB() != null);

        assertEquals("tale.docx", activity.getSupportActionBar().getTitle());
        assertTrue(detailText(), detailText().contains("Second paragraph"));
        // Two short paragraphs fit on one page.
        assertEquals(1, pageRows());
    }

    @Test
    public void allEpubFilesOpensTheTappedEpub() throws Exception {
        pastFirstStart();
        // "Chapter one." plus 40 sentences makes 41, which gives pages of 34 and 7 sentences.
        // Chapter two's page brings the total to 3.
        epub(new File(storage, "tales.epub"), "Chapter one. " + lines("One", 40), "Chapter two. The end.");
        start();
        nav(R.id.nav_all_epub);
        waitFor(() -> dialog(FileBookDialog.LOG_TAG) != null);
        tapRow(dialog(FileBookDialog.LOG_TAG), "tales.epub");
        waitFor(() -> AppConfig.getInstance().getCurrentPageInDB() != null);

        assertTrue(detailText(), detailText().contains("Chapter one"));
        assertEquals(3, pageRows());
    }

    @Test
    public void pdfOpensOnItsFirstBlockAndAPageOutsideItLoadsTheNextBlock() throws Exception {
        pastFirstStart();
        pdf(new File(storage, "guide.pdf"), 12);
        start();
        nav(R.id.nav_all_pdf);
        waitFor(() -> dialog(FileBookDialog.LOG_TAG) != null);
        tapRow(dialog(FileBookDialog.LOG_TAG), "guide.pdf");
        waitFor(() -> AppConfig.getInstance().getCurrentPageInDB() != null);
        assertTrue(detailText(), detailText().contains("Pdf page 1"));
        // The Pages tab lists all 12 pages, yet only the first block is stored, so page index 10
        // is absent until it is asked for.
        assertEquals(12, pageRows());
        String id = AppConfig.getInstance().getCurrentBookInDB().getId();
        assertNull(RealmDAO.getInstance().getPageById(id + "/10"));

        // Tapping "Page 11" (index 10) leaves the stored block. The next block is then loaded, and
        // index 11 is stored along with it.
        tapRow(tab(PagesFragment.class), "Page 11");
        waitFor(() -> AppConfig.getInstance().getCurrentBookInDB().getCurrentPage() == 10);
        assertTrue(detailText(), detailText().contains("Pdf page 11"));
        assertTrue(RealmDAO.getInstance().isPageInDB(id + "/11"));
    }

    static String lines(String word, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i <= n; i++) sb.append(word).append(' ').append(i).append(".\n");
        return sb.toString();
    }

    /**
     * Writes a new Word package with one paragraph per argument.
     */
    static void docx(File file, String... paragraphs) throws Exception {
        WordprocessingMLPackage doc = WordprocessingMLPackage.createPackage();
        for (String p : paragraphs) doc.getMainDocumentPart().addParagraphOfText(p);
        doc.save(file);
    }

    /**
     * Each string becomes its own HTML file, listed in the contents as "Chapter N" counting from
     * 1. Newlines become spaces, so each chapter is one paragraph.
     */
    static void epub(File file, String... chapters) throws Exception {
        nl.siegmann.epublib.domain.Book book = new nl.siegmann.epublib.domain.Book();
        book.getMetadata().addTitle("Tales");
        for (int i = 0; i < chapters.length; i++) {
            String html = "<html><body><p>" + chapters[i].replace("\n", " ") + "</p></body></html>";
            book.addSection("Chapter " + (i + 1), new Resource(html.getBytes(StandardCharsets.UTF_8), "chapter" + i + ".html"));
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            new EpubWriter().write(book, out);
        }
    }

    /** A PDF with "Pdf page N" on each page and an outline entry per page. */
    static void pdf(File file, int pages) throws Exception {
        // PDFBox's Android port must have its resources loaded before its fonts can be used.
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        try (PDDocument doc = new PDDocument()) {
            PDDocumentOutline outline = new PDDocumentOutline();
            doc.getDocumentCatalog().setDocumentOutline(outline);
            for (int i = 1; i <= pages; i++) {
                PDPage page = new PDPage();
                doc.addPage(page);
                try (PDPageContentStream text = new PDPageContentStream(doc, page)) {
                    text.beginText();
                    text.setFont(PDType1Font.HELVETICA, 12);
                    text.newLineAtOffset(50, 700);
                    text.showText("Pdf page " + i + ".");
                    text.endText();
                }
                // Each page gets one line of text and an outline entry pointing at that page.
                PDOutlineItem part = new PDOutlineItem();
                part.setTitle("Part " + i);
                part.setDestination(page);
                outline.addLast(part);
            }
            doc.save(file);
        }
    }

    /**
     * Opens the file through the dialog listing all txt files, and waits until the action bar
     * shows its name, which means it has been paged.
     */
    private void openFromAllTxt(String name) {
        nav(R.id.nav_all_txt);
        waitFor(() -> dialog(FileBookDialog.LOG_TAG) != null);
        tapRow(dialog(FileBookDialog.LOG_TAG), name);
        waitFor(() -> name.equals(activity.getSupportActionBar().getTitle()));
    }

    /**
     * Fires the drawer's menu item as if it were tapped, without opening the drawer.
     */
    private void nav(int id) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        idle();
    }

    /**
     * Returns the first fragment of the given class in the activity's fragment manager, and fails
     * the test when there is none.
     */
    private <T extends Fragment> T tab(Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName());
    }

    /** Clicks the row of a dialog's or tab's list that shows this text. */
    private void tapRow(Fragment owner, String text) {
        rowOf(findList(owner.getView()), text).performClick();
        idle();
    }

    private static View rowOf(RecyclerView list, String text) {
        // The list is given a fixed size and laid out first, so that it has child rows to search.
        // Rows that fall beyond the 4000-pixel height are not children and cannot be found.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matches by substring over a row's joined texts, and returns the first row that
            // matches.
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** The sentences the detail tab lists (its other rows are ads). */
    private String detailText() {
        // Reads the adapter's items rather than views, so rows count even when they are not laid
        // out. Only DATA items are sentences.
        PageTextsAdapter rows = (PageTextsAdapter) findList(tab(DetailPageFragment.class).getView()).getAdapter();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rows.getItemCount(); i++) {
            ObjectWithIndexAndType row = (ObjectWithIndexAndType) rows.getItem(i);
            if (row.getType() == EnumIndexObjectType.DATA) sb.append(row.getObject()).append('\n');
        }
        return sb.toString();
    }

    private int pageRows() {
        // Counts adapter items, one per page of the book.
        return findList(tab(PagesFragment.class).getView()).getAdapter().getItemCount();
    }

    /**
     * Searches depth-first and returns the first RecyclerView found, or null.
     */
    private static RecyclerView findList(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findList(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    private static String texts(View v) {
        // Each TextView's text ends with a newline, so the texts of neighbouring views do not run
        // together.
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }
}
