/*
 * Stores a file name, and copies texts only when non-null; otherwise reading texts throws
 * UninitializedPropertyAccessException.
 */
package hien.code.android.booksvoicereader.events

class EventOkBtnClickedOnSaveToTxtFragment (fileName: String, texts : String?) {
    lateinit var texts: String
    var fileName : String

    init {
        if (texts != null) {
            this.texts = texts
        }
        this.fileName = fileName
    }
}
