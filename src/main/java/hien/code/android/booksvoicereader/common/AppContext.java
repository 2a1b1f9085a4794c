/*
 * Holds one eagerly created instance that keeps the main activity; AppConfig reads it in its
 * constructor, so setMainAct must run first.
 */
package hien.code.android.booksvoicereader.common;

import android.app.Activity;

public class AppContext {
    private final static AppContext instance = new AppContext();
    private Activity mainAct; //LINK TO MAIN ACTIVITY

    private AppContext() {
    }

    public static AppContext getInstance() {
        return instance;
    }

    public Activity getMainAct() {
        return mainAct;
    }

    public void setMainAct(Activity mainAct) {
        this.mainAct = mainAct;
    }

}
