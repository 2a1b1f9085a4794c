/*
 * Holds one mutable fileName string passed in through the constructor.
 */
package hien.code.android.booksvoicereader.events

class EventValueEditTextChanged (var fileName: String)
