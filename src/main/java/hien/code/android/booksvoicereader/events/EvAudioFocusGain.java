/*
 * Empty marker class with no fields, so only its type carries meaning.
 */
package hien.code.android.booksvoicereader.events;

public class EvAudioFocusGain {

}
