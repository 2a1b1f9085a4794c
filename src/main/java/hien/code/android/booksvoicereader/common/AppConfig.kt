/*
 * Top-level accessors that read display settings and the current book name from stored settings,
 * each falling back to a fixed default when nothing is stored. The colour helpers only pass a
 * fixed factor (1.3, 1.4 or 1.5) to GraphicUtil.
 */
package hien.code.android.booksvoicereader.common

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import hien.code.android.booksvoicereader.R
import hien.code.android.booksvoicereader.common.util.GraphicUtil

/**
 * As a getter, this reads the setting again on every access instead of caching it, and gives 1
 * when none is stored.
 */
val currentTheme: Int inline get() = AppConfig.getInstance().getInt("Book -> Theme", 1)

val appBackgroundColor: Int inline get() = AppConfig.getInstance().getInt("App background color", Color.BLACK)

inline fun getCurrentTextColor(context: Context): Int = AppConfig.getInstance().getInt("Current text color", ContextCompat.getColor(context, R.color.orange_3))

val textColor: Int inline get() = AppConfig.getInstance().getInt("Text color", Color.WHITE)

inline fun getLighterOrDarkerColor13(color: Int): Int = GraphicUtil.getLighterOrDarkerColor(color, 1.3f)

inline fun getLighterOrDarkerColor14(color: Int): Int = GraphicUtil.getLighterOrDarkerColor(color, 1.4f)


inline fun getMoreDarkerColor15(color: Int): Int = GraphicUtil.toDarkerColor(color, 1.5f)

fun getString(context: Context, key: String, defaultValue: String): String? {
    // The result is nullable because the preferences getString call it wraps is nullable.
    return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue)
}

fun getCurrentBookName(context: Context): String? {
    // An empty string comes back when no book name has been stored.
    return getString(context, "Book -> Current book name", "")
}
