/*
 * Maps a theme code to its localized display label through the given Context's string resources.
 */
package hien.code.android.booksvoicereader.view.helpers

import android.content.Context

import hien.code.android.booksvoicereader.R
import hien.code.android.booksvoicereader.common.IConstant

object ThemeHelper {
    //for dynamic theme
    fun getTextThemeValue(context: Context?, theme : Int): String {
        // Stays empty when context is null or theme matches no branch, so callers get an empty
        // label.
        var textTheme : String = ""
        context?.let{_context->
            when(theme){
                -1  -> {
                    textTheme = _context.getString(R.string.system_default)
                }
                // when takes the first equal branch, so this constant's position decides ties with
                // -1, 1, 2 or 3.
                IConstant.CUSTOM_THEME_KEY  -> {
                    textTheme = _context.getString(R.string.custom)
                }
                1      -> {
                    textTheme = _context.getString(R.string.light)
                }
                2       -> {
                    textTheme = _context.getString(R.string.dark)
                }
                3 -> {
                    textTheme = _context.getString(R.string.battery_saving)
                }
            }
        }
        return textTheme
    }
}
