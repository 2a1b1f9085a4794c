/*
 * Wraps a string in a SpannableString that is underlined from its first character to its last, for
 * use wherever a CharSequence is shown.
 */
package hien.code.android.booksvoicereader.common.util

import android.text.SpannableString
import android.text.style.UnderlineSpan

object StringUtil {

    fun getTextUnderline(text: String): CharSequence {
        val spannableString = SpannableString(text)
        spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
        return spannableString
    }
}
