/*
 * Searches directories recursively for files whose path ends with a given suffix, such as txt, pdf
 * or docx, and hands the result to listeners over EventBus. Construct it with the suffix and
 * execute it with one list of root directories. onPreExecute shows a progress dialog whose cancel
 * action cancels the task. doInBackground walks each root depth first and adds matches to a shared
 * list. Whether the walk ends normally or is cancelled, the list found so far is posted as an
 * EV_FinishGetAllFilesBooks event.
 */
package hien.code.android.booksvoicereader.worker.asyntask;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.common.AppContext;
import hien.code.android.booksvoicereader.common.IConstant;
import hien.code.android.booksvoicereader.common.util.GraphicUtil;
import hien.code.android.booksvoicereader.events.EV_FinishGetAllFilesBooks;
import hien.code.android.booksvoicereader.model.FileBook;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * - Get all files of the given type (txt, pdf or docx) in storage recursively
 * - Params[0] is the list of paths of directories to find all files in there
 * - Use EventBus to pass the list of files to view to allow user select file to open to view and to play voice reader
 */
public class AtGetAllBooksFiles extends AsyncTask<List<String>, Integer, List<FileBook>> implements IConstant {
    public static final String LOG_TAG = "AtGetAllBooksFiles";

    /**
     * Suffix compared against the lower-cased file path, so it only matches when given in lower
     * case; it is also stored in each FileBook and in the posted event.
     */
    private String fileType;
    private EventBus bus = EventBus.getDefault();
    /**
     * Accumulator that both doInBackground and the recursive searchAllFolders write to; it is what
     * gets returned, even after a cancel.
     */
    private List<FileBook> list = new ArrayList<>();

    public AtGetAllBooksFiles(String fileType) {
        this.fileType = fileType;
    }

    @Override
    protected void onPreExecute() {
        Activity activity = AppContext.getInstance().getMainAct();
        // With no usable main activity, the search still runs but no progress dialog is shown.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // The dialog's cancel action calls cancel(true), which makes the isCancelled checks stop
        // the walk and routes the result to onCancelled instead of onPostExecute.
        GraphicUtil.showProgressDialog(activity, activity.getString(
                R.string.dang_timkiem_tatca_sach_tep) + " " + this.fileType,
                activity.getString(R.string.ban_cothe_phai_doilau), 0L, () -> cancel(true));
        super.onPreExecute();
    }

    @Override
    protected List<FileBook> doInBackground(List<String>... listToParse) {
        long start = System.currentTimeMillis();
        // Starts from an empty list so that files added by an earlier run are not carried over.
        this.list = new ArrayList<>();
        // This local holds the root directories, not the found files; it hides the field, which is
        // always used as this.list.
        List<String> list = listToParse[0];
        Log.d("Book_Reader", "Begin loop all directories, size : " + list.size());
        for (String dir : list) {
            // Cancellation is checked before each root, inside each folder listing and on entry to
            // each recursive call, so a cancel stops the walk promptly.
            if (isCancelled()) {
                Log.d("Book_Reader", "On doInBackground, is loopping directories, " +
                        "task canceled, return list contains added files, size : " + this.list.size());
                return this.list;
            }
            long start2 = System.currentTimeMillis();
            searchAllFolders(dir, this.fileType);
            long duration = System.currentTimeMillis() - start2;
            Log.d("Book_Reader", "Time to get all files " + this.fileType + " of the directory : " + dir + " : " + duration + " ms");
        }
        Log.d("Book_Reader", "All " + this.fileType + " files: " + this.list.size());
        Log.d("Book_Reader", "Time to get all " + this.fileType + " files in storage (sdcard and other) : " + (System.currentTimeMillis() - start) + " ms");
        return this.list;
    }

    private void searchAllFolders(String path, String fileType) {
        if (isCancelled()) {
            Log.d("Book_Reader", "On searchAllFolders 1, task canceled, stop to get list contains added files, size : " + this.list.size());
            return;
        }
        File folders = new File(path);
        // Paths that are unreadable, missing or not directories are skipped silently.
        if (!folders.canRead() || !folders.exists() || !folders.isDirectory())
            return;
        String[] filesAndDirs = folders.list();
        // File.list returns null when the directory cannot be listed, for example on an I/O error.
        if (filesAndDirs == null) return;
        for (String filename : filesAndDirs) {
            if (isCancelled()) {
                Log.d("Book_Reader", "On searchAllFolders 2, in for loop files of a directory, task canceled, stop to get list contains added files, size : " + this.list.size());
                return;
            }
            File currentFile = new File(path + "/" + filename);
            // Example: with fileType "pdf", the path "/sdcard/Books/Novel.PDF" lower-cases to
            // ".../novel.pdf" and matches.
            boolean hasFileType = currentFile.getAbsolutePath().toLowerCase().endsWith(fileType);
            if (currentFile.isFile() && hasFileType) {
                // The FileBook keeps the parent directory path and the file name separately, not
                // the full path.
                FileBook fileBook = new FileBook(currentFile.getName(), path, fileType);
                this.list.add(fileBook);
            } else if (currentFile.isDirectory()) {
                // Subdirectories are searched recursively, depth first, adding to the same list.
                searchAllFolders(currentFile.getAbsolutePath(), fileType);
            }
        }
    }

    @Override
    protected void onPostExecute(List<FileBook> fileBooks) {
        super.onPostExecute(fileBooks);
        if (fileBooks == null) {
            fileBooks = new ArrayList<>();
        }
        Log.d("Book_Reader", "onPostExecute, number files " + this.fileType + " to display : " + fileBooks.size());
        GraphicUtil.dismissProgressDialog();
        this.bus.post(new EV_FinishGetAllFilesBooks(fileBooks, this.fileType));
    }

    @Override
    protected void onCancelled(List<FileBook> fileBooks) {
        super.onCancelled(fileBooks);
        // On cancel, AsyncTask passes whatever doInBackground returned, which is the partial list,
        // so the view still receives the files found before the cancel.
        if (fileBooks == null) {
            fileBooks = new ArrayList<>();
        }
        Log.d("Book_Reader", "onCancelled, number files " + this.fileType + " to display : " + fileBooks.size());
        GraphicUtil.dismissProgressDialog();
        this.bus.post(new EV_FinishGetAllFilesBooks(fileBooks, this.fileType));
    }
}
