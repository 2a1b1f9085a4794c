/*
 * Five fixed text-to-speech status values, with no fields or behavior.
 */
package hien.code.android.booksvoicereader.model;

public enum ETtsStatus {
    GUIDE_LAUNCH_APP,
    NO_ENGINE,
    ONE_ENGINE_NO_GOOGLE_TTS,
    MORE_ONE_ENGINE_NO_GOOGLE_TTS,
    UN_KNOWN;
}
