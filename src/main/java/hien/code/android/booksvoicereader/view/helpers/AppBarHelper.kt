/*
 * Colors an activity's status bar, navigation bar and toolbar to match the current theme. The
 * custom-theme path derives every color from appBackgroundColor. It then chooses the bar colors
 * based on whether white or black contrasts with that background. The light/dark path only sets
 * the status bar to the black color resource.
 */
package hien.code.android.booksvoicereader.view.helpers

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import hien.code.android.booksvoicereader.R
import hien.code.android.booksvoicereader.common.appBackgroundColor
import hien.code.android.booksvoicereader.common.getLighterOrDarkerColor13
import hien.code.android.booksvoicereader.common.getMoreDarkerColor15
import hien.code.android.booksvoicereader.common.util.GraphicUtil

object AppBarHelper {

    fun setUpToolbarInCustomTheme(activity: AppCompatActivity){
        activity.window.let { window ->

            val backgroundColorCurrentTheme = appBackgroundColor
            val contentColorCurrentTheme = GraphicUtil.getForegroundWhiteOrBlack(backgroundColorCurrentTheme)
            val complimentContentColorCurrentTheme = GraphicUtil.getComplimentColor(backgroundColorCurrentTheme) // Pas utilisé
            // This shade becomes the toolbar background, and the toolbar's text and icon color is
            // derived from it on the next line but one.
            val toolbarContentColorCurrentTheme = getLighterOrDarkerColor13(backgroundColorCurrentTheme)
            val dummyToolbarContentColorCurrentTheme = getMoreDarkerColor15(backgroundColorCurrentTheme)
            val foregroundToolbarContentColorCurrentTheme = GraphicUtil.getForegroundWhiteOrBlack(toolbarContentColorCurrentTheme)

            // When the foreground picked for the background is opaque white, the status bar uses
            // the background itself and the navigation bar the toolbar shade. Otherwise both bars
            // use the darker shade.
            if(contentColorCurrentTheme == 0xFFFFFFFF.toInt()){
                window.statusBarColor = backgroundColorCurrentTheme
                window.navigationBarColor = toolbarContentColorCurrentTheme
            }else{
                window.statusBarColor = dummyToolbarContentColorCurrentTheme
                window.navigationBarColor = dummyToolbarContentColorCurrentTheme
            }

            activity.findViewById<Toolbar>(R.id.toolbar).let { toolbar ->
                with(toolbar) {
                    setBackgroundColor(toolbarContentColorCurrentTheme)
                    setTitleTextColor(foregroundToolbarContentColorCurrentTheme)
                    setSubtitleTextColor(foregroundToolbarContentColorCurrentTheme)
                    // Title, subtitle and colouriseToolbar all use the foreground computed from
                    // the toolbar's own color, not the window background.
                    GraphicUtil.colouriseToolbar(this, foregroundToolbarContentColorCurrentTheme)
                }
            }


        }
    }



    /**
     * Only the status bar changes here; the toolbar and navigation bar keep their theme values.
     */
    fun setUpToolbarInLightOrDarkTheme(activity: AppCompatActivity){
        activity.window.let { window ->
            val colorRes = ContextCompat.getColor(activity, R.color.black)
            window.statusBarColor = colorRes
        }
    }




}
