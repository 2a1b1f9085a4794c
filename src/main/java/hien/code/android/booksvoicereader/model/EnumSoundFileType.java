/*
 * Sound file formats, each holding its extension without a leading dot.
 */
package hien.code.android.booksvoicereader.model;

public enum EnumSoundFileType {
    MP3("mp3"),
    WAV("wav");

    private String value;

    EnumSoundFileType(String str) {
        value = str;
    }

    public String getValue() {
        return value;
    }
}
