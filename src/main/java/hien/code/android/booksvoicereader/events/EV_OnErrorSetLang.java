/*
 * Pairs a TextToSpeech instance with a Language, both set at construction and replaceable through
 * setters. The engine reference is stored as given, so a receiver works on the same engine object,
 * not on a copy.
 */
package hien.code.android.booksvoicereader.events;

import android.speech.tts.TextToSpeech;

import hien.code.android.booksvoicereader.model.Language;

public class EV_OnErrorSetLang {
    private TextToSpeech tts;
    private Language language;
    public EV_OnErrorSetLang(TextToSpeech tts, Language language) {
        this.tts=tts;
        this.language=language;
    }

    public TextToSpeech getTts() {
        return tts;
    }

    public void setTts(TextToSpeech tts) {
        this.tts = tts;
    }

    public Language getLanguage() {
        return language;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }
}
