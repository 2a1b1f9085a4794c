/*
 * Splits the text of a .docx file into pages and reports the outcome over EventBus. doInBackground
 * opens the file whose path is the BookWrapper id and loads it with docx4j. It takes every
 * paragraph node, splits each one's text on ". " and counts every piece as a line, cutting a new
 * page every 34 lines. The pages become numbered Page objects in a ResultOfGetPagesFromStorage.
 * onPostExecute posts an error event for a null result, an empty-book event when there are no
 * pages, and a finish event otherwise. A cancelled run returns null and posts nothing.
 */
package hien.code.android.booksvoicereader.worker.asyntask;

import android.os.AsyncTask;
import android.util.Log;

import hien.code.android.booksvoicereader.common.IConstant;
import hien.code.android.booksvoicereader.events.EV_ErrorGetBookPagesFromStorage;
import hien.code.android.booksvoicereader.events.EV_FinishGetPagesFromStorage;
import hien.code.android.booksvoicereader.events.EV_GetEmptyBookFromStorage;
import hien.code.android.booksvoicereader.model.BookWrapper;
import hien.code.android.booksvoicereader.model.Page;
import hien.code.android.booksvoicereader.model.ResultOfGetPagesFromStorage;
import hien.code.android.booksvoicereader.worker.helper.ClassHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.docx4j.Docx4J;
import org.docx4j.openpackaging.packages.WordprocessingMLPackage;
import org.docx4j.openpackaging.parts.WordprocessingML.MainDocumentPart;
import org.greenrobot.eventbus.EventBus;

public class AtGetDocxPages extends AsyncTask<BookWrapper, Integer, ResultOfGetPagesFromStorage> implements IConstant {
    /**
     * Page size counted in sentence pieces from the split in doInBackground, not in rendered
     * lines.
     */
    private static final int LINES_PER_DOCX_PAGE = 34; // Moi page 34 dong cho file doc

    /**
     * Kept as a field so that closeInputStream can release it from any exit path of doInBackground
     * and from cancel().
     */
    private FileInputStream fileInputStream;
    private EventBus bus = EventBus.getDefault();

    @Override
    protected ResultOfGetPagesFromStorage doInBackground(BookWrapper... arrays) {
        long startAll = System.currentTimeMillis();
        List<String> arrayPages = new ArrayList<>();
        try {
            BookWrapper wrapper = arrays[0];
            // The wrapper id is used directly as the file system path of the docx file.
            File file = new File(wrapper.getId());
            this.fileInputStream = new FileInputStream(file);
            Log.d("Book_Reader", "Begin to load docx file");
            WordprocessingMLPackage wordMLPackage = Docx4J.load(this.fileInputStream);
            long duration = System.currentTimeMillis() - startAll;
            Log.d("Book_Reader", "Time to load docx file: " + duration + " ms");
            // The cancel flag is only seen between steps, so a long load or XPath query still runs
            // to its end before the task stops.
            if (isCancelled()) {
                Log.d("Book_Reader", "On doInBackground 1, is loading file, task is cancelled, return to null");
                closeInputStream();
                return null;
            }
            MainDocumentPart documentPart = wordMLPackage.getMainDocumentPart();
            Log.d("Book_Reader", "Begin to get jaxbNodes docx");
            long start = System.currentTimeMillis();
            // Collects every w:p paragraph element, so the text of one paragraph comes from its
            // toString.
            List<Object> jaxbNodes = documentPart.getJAXBNodesViaXPath("//w:p", true); // returns a list of all paragraphs
            duration = System.currentTimeMillis() - start;
            Log.d("Book_Reader", "Time get jaxbNodes docx: " + duration + " ms");
            if (isCancelled()) {
                Log.d("Book_Reader", "On doInBackground 2, is getting jaxbNodes, task is cancelled, return to null");
                closeInputStream();
                return null;
            }
            start = System.currentTimeMillis();
            StringBuilder buffer = new StringBuilder();
            Log.d("Book_Reader", "Begin to loop jaxbNodes");
            int nLines = 0;
            for (Object obj : jaxbNodes) {
                if (isCancelled()) {
                    Log.d("Book_Reader", "On doInBackground 3, in loop jaxbNodes, task is cancelled, return to null");
                    closeInputStream();
                    return null;
                }
                String nodeStr = obj.toString();
                // Pattern.quote makes ". " a literal separator; as a raw regex the dot would match
                // any character.
                String[] sentences = nodeStr.split(Pattern.quote(". "));
                for (String sentence : sentences) {
                    if (isCancelled()) {
                        Log.d("Book_Reader", "On doInBackground 4, in loop phrases, task is cancelled, return to null");
                        closeInputStream();
                        return null;
                    }
                    // Each piece gets ". " appended again, including the last piece of a
                    // paragraph: "A. B" becomes "A. B. ".
                    buffer = buffer.append(sentence + ". ");
                    nLines++;
                    // Example: 70 pieces give pages of 34, 34 and 2 pieces; the page closes right
                    // after the 34th piece, even in the middle of a paragraph.
                    if (nLines % LINES_PER_DOCX_PAGE == 0) {
                        arrayPages.add(buffer.toString());
                        buffer = new StringBuilder();
                    }
                }
                // The paragraph break goes into the buffer after its pieces, so it can end up at
                // the start of the next page.
                buffer.append("\n");
            }
            // Leftover text becomes the final page. When the count is an exact multiple of 34, any
            // newline left in the buffer is dropped. With no paragraphs at all, no page is made.
            if (nLines % LINES_PER_DOCX_PAGE != 0) {
                String pageText = buffer.toString();
                arrayPages.add(pageText); // last page of docx, fewer than LINES_PER_DOCX_PAGE lines
            }
            duration = System.currentTimeMillis() - start;
            Log.d("Book_Reader", "Time split paragraphs and pages: " + duration + " ms");
            List<Page> pages = new ArrayList<>();
            Log.d("Book_Reader", "Begin to loop pages");
            start = System.currentTimeMillis();
            for (int i=0;i<arrayPages.size();i++) {
                if (isCancelled()) {
                    Log.d("Book_Reader", "On doInBackground 5, in loop pages, task is cancelled, return to null");
                    closeInputStream();
                    return null;
                }
                // Pages are numbered from 0 in document order.
                Page page = new Page(wrapper.getId(), i, arrayPages.get(i), 0); // page of docx, 0 to n
                pages.add(page);
            }
            duration = System.currentTimeMillis() - start;
            Log.d("Book_Reader", "Time to loop pages: " + duration + " ms");
            duration = System.currentTimeMillis() - startAll;
            Log.d("Book_Reader", "Total time to get text of docx files: " + duration + " ms");
            return new ResultOfGetPagesFromStorage(pages.size(), pages, wrapper);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on every exit, so on a cancel path the stream gets closed a second time;
            // closing an already closed FileInputStream has no effect.
            closeInputStream();
        }
        return null;
    }

    private void closeInputStream() {
        if (this.fileInputStream != null) {
            try {
                this.fileInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onPostExecute(ResultOfGetPagesFromStorage result) {
        super.onPostExecute(result);
        if (result == null) {
            Log.d("Book_Reader", "onPostExecute, result is null");
            this.bus.post(new EV_ErrorGetBookPagesFromStorage());
            return;
        }
        // totalPages is set from pages.size() in doInBackground, so both checks come down to
        // whether any page was made.
        boolean bookIsEmpty = (result.getPagesToWriteToDb().isEmpty() || result.getTotalPages() == 0);
        if (bookIsEmpty) {
            Log.d("Book_Reader", "onPostExecute, result is not null, but book is empty");
            this.bus.post(new EV_GetEmptyBookFromStorage());
            return;
        }
        Log.d("Book_Reader", "onPostExecute, result is not null, book not empty");
        this.bus.post(new EV_FinishGetPagesFromStorage(result));
    }

    @Override
    protected void onCancelled(ResultOfGetPagesFromStorage wrapper) {
        super.onCancelled(wrapper);
        Log.d("Book_Reader", "onCancelled, result : " + ClassHelper.toString(wrapper));
    }

    /**
     * Sets the cancel flag with interruption and releases the file stream from the calling thread
     * while the background work may still be running.
     */
    public void cancel() {
        this.cancel(true);
        closeInputStream();
    }
}
