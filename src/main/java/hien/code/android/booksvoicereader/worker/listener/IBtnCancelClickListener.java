/*
 * Declares one no-argument callback, onCancelBtnClicked, for implementers to supply.
 */
package hien.code.android.booksvoicereader.worker.listener;

public interface IBtnCancelClickListener {
    void onCancelBtnClicked();
}
