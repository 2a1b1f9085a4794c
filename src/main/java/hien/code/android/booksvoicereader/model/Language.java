/*
 * Plain holder for one reading language: its code, display name, Locale, a flag resource id and a
 * sample text. It also holds the text-to-speech voices gathered for it and the name of the chosen
 * voice. Nothing is validated, and every field except the voice set can be replaced through a
 * setter.
 */
package hien.code.android.booksvoicereader.model;

import android.speech.tts.Voice;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class Language{
    private String code;
    private String displayedName;
    private Locale locale;
    private int idFlag;
    /**
     * Final, so the set is filled in place: callers add to the set that getVoices returns rather
     * than replacing it.
     */
    private final Set<Voice> voices = new HashSet<>();
    /**
     * Stays empty until setCurrentVoiceName is called, because the constructor does not set it.
     */
    private String currentVoiceName = "";
    private String textTestVoice = "";

    public Language(String code, String displayedName, Locale locale, int idFlag, String textTestVoice) {
        this.code = code;
        this.displayedName = displayedName;
        this.locale = locale;
        this.idFlag = idFlag;
        this.textTestVoice = textTestVoice;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDisplayedName() {
        return displayedName;
    }

    public void setDisplayedName(String displayedName) {
        this.displayedName = displayedName;
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public int getIdFlag() {
        return idFlag;
    }

    public void setIdFlag(int idFlag) {
        this.idFlag = idFlag;
    }

    public Set<Voice> getVoices() {
        return voices;
    }

    public String getCurrentVoiceName() {
        return currentVoiceName;
    }

    public void setCurrentVoiceName(String currentVoiceName) {
        this.currentVoiceName = currentVoiceName;
    }

    public String getTextTestVoice() {
        return textTestVoice;
    }

    public void setTextTestVoice(String textTestVoice) {
        this.textTestVoice = textTestVoice;
    }
}
