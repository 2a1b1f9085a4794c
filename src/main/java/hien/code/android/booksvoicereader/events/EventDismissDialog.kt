/*
 * Declares a class with only an explicit no-argument constructor and no state.
 */
package hien.code.android.booksvoicereader.events

class EventDismissDialog {
    constructor()
}
