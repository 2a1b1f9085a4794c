/*
 * Pairs an EnumModeUsageTts value with a TextToSpeech instance, both set at construction and
 * replaceable through setters.
 */
package hien.code.android.booksvoicereader.events;

import android.speech.tts.TextToSpeech;

import hien.code.android.booksvoicereader.model.EnumModeUsageTts;

public class EV_OnStartOfSpeaker {
    private EnumModeUsageTts modeUsageTts;
    private TextToSpeech textToSpeech;
    /**
     * The engine reference is kept as given, so a receiver acts on the same engine object that was
     * passed in; neither argument is checked for null.
     */
    public EV_OnStartOfSpeaker(EnumModeUsageTts modeUsageTts, TextToSpeech textToSpeech) {
        this.modeUsageTts = modeUsageTts;
        this.textToSpeech = textToSpeech;
    }

    public EnumModeUsageTts getModeUsageTts() {
        return modeUsageTts;
    }

    public void setModeUsageTts(EnumModeUsageTts modeUsageTts) {
        this.modeUsageTts = modeUsageTts;
    }

    public TextToSpeech getTextToSpeech() {
        return textToSpeech;
    }

    public void setTextToSpeech(TextToSpeech textToSpeech) {
        this.textToSpeech = textToSpeech;
    }
}
