package hien.code.android.booksvoicereader.common.util

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

object GraphicUtilKt {

    /**
     * 90% of the screen width, for example 972 px on a 1080 px wide screen.
     */
    fun getWidthDialog(resources: Resources): Int = (resources.displayMetrics.widthPixels * 0.9f).toInt()

    fun hideKeyboard(context: Context, window: Window) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    fun setTextViewUnderline(textView: TextView, text: String) {
        textView.text = StringUtil.getTextUnderline(text)
    }

    /**
     * Six hex digits without '#', for example 0xFF1A2B3C gives "1A2B3C".
     */
    fun intColorToHexRGB(color: Int): String = String.format("%06X", color and 0xFFFFFF)

    /**
     * Eight hex digits without '#', alpha first, for example 0xFF1A2B3C gives "FF1A2B3C".
     */
    fun intColorToHexARGB(color: Int): String = String.format("%08X", color)

    fun View.doGoneView() {
        visibility = View.GONE
    }

    fun View.doVisibleView() {
        visibility = View.VISIBLE
    }
}
