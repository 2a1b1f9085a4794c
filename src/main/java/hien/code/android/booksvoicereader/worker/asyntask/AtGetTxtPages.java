/*
 * Reads a plain-text book line by line on a background thread and cuts it into pseudo pages of 34
 * lines, wrapped as Page objects indexed from 0. The reader is held in a field so cancel() can
 * close it from outside, and the finally block closes it on every exit from doInBackground.
 * onPostExecute then posts an error, empty-book or finished event on EventBus.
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

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AtGetTxtPages extends AsyncTask <BookWrapper , Integer , ResultOfGetPagesFromStorage >
        implements IConstant {

    private EventBus bus = EventBus.getDefault();
    /**
     * A final page can hold fewer lines: a 70-line file gives pages of 34, 34 and 2 lines, while a
     * 68-line file gives exactly two pages.
     */
    private static final int LINES_PER_TXT_PAGE = 34;

    /**
     * Kept as a field so that both cancel() and the finally block can close it.
     */
    private BufferedReader bufferedReader;

    @Override
    protected ResultOfGetPagesFromStorage doInBackground(BookWrapper... books) {

        long mGetPagesTimeBeginTmp = System.currentTimeMillis();

        StringBuilder sbBuilder = new StringBuilder();
        List<String> pagesInTxtFileList = new ArrayList<>();
        int lineCount = 0;


        try {

            BookWrapper bookWrapper = books[0];
            // The book's id is used directly as the file path.
            File myFile = new File(bookWrapper.getId());
            // FileReader decodes with the platform default charset.
            bufferedReader = new BufferedReader(new FileReader(myFile));
            String aDataRow = "";

            long beginTime = System.currentTimeMillis();

            //doc nguyen bai van ban ve
            while ((aDataRow = bufferedReader.readLine()) != null) {

                if (isCancelled()) {
                    Log.d("Book_Reader", "On doInBackground 1, is loopping read txt file, task is cancelled, return to null");
                    closeBufferedReader();
                    return null;
                }

                lineCount++;
                // readLine strips the line ending, so a newline is appended to keep the page text
                // line by line.
                sbBuilder = sbBuilder.append(aDataRow).append('\n');

                //tao 1 fake page bao gom 34 lines
                if (lineCount % LINES_PER_TXT_PAGE == 0) {

                    String mSnipPage = sbBuilder.toString();

                    //ajout le mSnipPage a une liste de pages
                    pagesInTxtFileList.add(mSnipPage);
                    // A new builder starts the next page, so no lines are carried over.
                    sbBuilder = new StringBuilder();
                }
            }
            //ajout le dernier page si le nombre de lignes n'est pas un multiple de 34
            if (lineCount % LINES_PER_TXT_PAGE != 0) {
                String mSnipPage = sbBuilder.toString();
                pagesInTxtFileList.add(mSnipPage);
            }

            long endTime = System.currentTimeMillis();

            Log.d("Book_Reader", "Time to read content of txt file: " + (endTime - beginTime) + " ms");

            List<Page> pages = new ArrayList<>();
            for (int i = 0; i < pagesInTxtFileList.size(); i++) {

                if (isCancelled()) {
                    Log.d("Book_Reader", "On doInBackground 2, is loopping create pages, task is cancelled, return to null");
                    closeBufferedReader();
                    return null;
                }

                // The 0-based chunk index becomes the page number.
                Page page = new Page(bookWrapper.getId(), i, pagesInTxtFileList.get(i), 0);
                pages.add(page);
            }

            long mGetPagesTimeEndTmp = System.currentTimeMillis();

            Log.d("Book_Reader", "Time to get text of txt files: " + (mGetPagesTimeEndTmp - mGetPagesTimeBeginTmp) + " ms");

            // The total is the number of chunks, which equals the size of the returned list.
            return new ResultOfGetPagesFromStorage(pages.size(), pages, bookWrapper);


        } catch (IOException ex) {
           ex.printStackTrace();
        } finally {
            // Runs on the normal return and the cancel returns too; closing an already closed
            // BufferedReader does nothing, so the repeated close is harmless.
            closeBufferedReader();
        }

        // Reached only after an IOException, which leads to the error event.
        return null;
    }

    private void closeBufferedReader() {
        if (bufferedReader != null) {
            try {
                bufferedReader.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    protected void onPostExecute(ResultOfGetPagesFromStorage result) {
        super.onPostExecute(result);

        if (result == null) {
            Log.d("Book_Reader", "onPostExecute, result is null");
            bus.post(new EV_ErrorGetBookPagesFromStorage());

        } else {
            if (result.getPagesToWriteToDb().isEmpty() || result.getTotalPages() == 0) {
                Log.d("Book_Reader", "onPostExecute, result is not null, but book is empty");
                bus.post(new EV_GetEmptyBookFromStorage());
            } else {
                Log.d("Book_Reader", "onPostExecute, result is not null, book not empty");
                bus.post(new EV_FinishGetPagesFromStorage(result));
            }

        }
    }

    @Override
    protected void onCancelled(ResultOfGetPagesFromStorage result) {
        super.onCancelled(result);
        Log.d("Book_Reader", "onCancelled, result : " + ClassHelper.toString(result));
    }

    /**
     * Sets the cancelled flag, interrupts the worker and closes the reader from the calling
     * thread.
     */
    public void cancel(){
        this.cancel(true);
        closeBufferedReader();
    }

}
