/*
 * Finds a Language's Voice by exact name match, including the voice named as its current one.
 */
package hien.code.android.booksvoicereader.worker.helper;

import android.speech.tts.Voice;

import hien.code.android.booksvoicereader.model.Language;

public class LanguageHelper {

    private LanguageHelper() {
    }

    /**
     * A linear scan returns the first voice whose name equals the argument, or null if none does.
     * A null name never matches.
     */
    public static Voice getVoiceByName(Language lang, String name) {
        for (Voice voice : lang.getVoices()) {
            if ( voice.getName().equals(name) ) {
                return voice;
            }
        }
        return null;
    }

    public static Voice getCurrentVoice(Language lang) {
        return LanguageHelper.getVoiceByName(lang, lang.getCurrentVoiceName());
    }

}
