/*
 * A plain event holder with one mutable Language field, set at construction and read or replaced
 * through its accessors.
 */
package hien.code.android.booksvoicereader.events;

import hien.code.android.booksvoicereader.model.Language;

/**
 * The language whose voices are to be listed.
 */
public class EV_ImgBtnChooseVoiceClicked {
    private Language language;

    public EV_ImgBtnChooseVoiceClicked(Language language) {
        this.language = language;
    }

    public Language getLanguage() {
        return language;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }
}
