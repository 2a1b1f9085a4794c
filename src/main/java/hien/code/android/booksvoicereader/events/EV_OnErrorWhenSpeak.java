/*
 * Holds one EnumModeUsageTts value, set at construction and replaceable by setter, so a receiver
 * can tell which usage mode the error belongs to.
 */
package hien.code.android.booksvoicereader.events;

import hien.code.android.booksvoicereader.model.EnumModeUsageTts;

public class EV_OnErrorWhenSpeak {
    private EnumModeUsageTts modeUsageTts;

    public EV_OnErrorWhenSpeak(EnumModeUsageTts modeUsageTts) {
        this.modeUsageTts = modeUsageTts;
    }

    public EnumModeUsageTts getModeUsageTts() {
        return modeUsageTts;
    }

    public void setModeUsageTts(EnumModeUsageTts modeUsageTts) {
        this.modeUsageTts = modeUsageTts;
    }
}
