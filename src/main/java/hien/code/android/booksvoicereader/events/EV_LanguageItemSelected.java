/*
 * Carries two strings: a displayed language name and a voice name, both set at construction and
 * replaceable through setters. Because both constructor parameters are Strings, passing them in
 * the wrong order still compiles, so callers must keep the order name first, voice second.
 */
package hien.code.android.booksvoicereader.events;

public class EV_LanguageItemSelected {
    private String langDisplayedName;
    private String currentVoiceName;

    public EV_LanguageItemSelected(String langDisplayedName, String currentVoiceName) {
        this.langDisplayedName = langDisplayedName;
        this.currentVoiceName = currentVoiceName;
    }

    public String getLangDisplayedName() {
        return langDisplayedName;
    }

    public void setLangDisplayedName(String langDisplayedName) {
        this.langDisplayedName = langDisplayedName;
    }

    public String getCurrentVoiceName() {
        return currentVoiceName;
    }

    public void setCurrentVoiceName(String currentVoiceName) {
        this.currentVoiceName = currentVoiceName;
    }
}
