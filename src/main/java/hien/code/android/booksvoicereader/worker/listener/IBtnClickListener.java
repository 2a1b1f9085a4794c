package hien.code.android.booksvoicereader.worker.listener;

/**
 * This interface handles the click event of the OK button in various dialogs,
 * so this interface will be implemented to override onOkBtnClicked() method
 */
public interface IBtnClickListener {

    /**
     * This method handles the click on the OK button in some dialogs,
     * so it will make the code in the class that implements this interface more readable
     */
    void onOkBtnClicked();
}
