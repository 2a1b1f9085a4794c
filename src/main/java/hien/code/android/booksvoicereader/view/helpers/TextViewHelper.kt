package hien.code.android.booksvoicereader.view.helpers

import android.widget.TextView

object TextViewHelper {
    /**
     * check xem textview có bao gồm string text hay không (không phân biệt hoa thường) để còn đi searchText.
     */
    fun isContainTextOrNoTreat(textView: TextView?, text: String?): Boolean {
        // A null view or null text counts as a match, so it is never filtered out. Otherwise the
        // check ignores case.
        textView?.let {
            text?.let {
                return textView.text.contains(text, ignoreCase = true)
            }
                ?: return true//nếu text null mà cũng ko muốn xử lí thì
        }?: return true//nếu textview đang được duyệt null mà cũng ko muốn xử lí thì
    }
}
