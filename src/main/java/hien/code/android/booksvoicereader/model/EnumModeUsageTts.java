/*
 * Four modes of text-to-speech use: speaking, test speech, updating voices and synthesis to file.
 */
package hien.code.android.booksvoicereader.model;

public enum EnumModeUsageTts {
    SPEAK,
    SPEAK_TO_TEST,
    SPEAK_TO_UPDATE_VOICES,
    SYNTHESIS_TO_FILE;
}
