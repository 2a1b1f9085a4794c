/*
 * Data binding adapters that color and show views from a theme number or a table-of-contents
 * status. Theme IConstant.CUSTOM_THEME_KEY takes its colors from the shared appBackgroundColor and
 * textColor values through GraphicUtil and the lighter-or-darker helpers, and every other theme
 * reads a color resource from the context. Many adapters route by the view's tag rather than its
 * id, so a tag missing from a when falls to a default. The getColor helpers are plain functions
 * shared by several adapters. Colors are read on each call, so a change to the shared values shows
 * only after the binding runs again.
 */
package hien.code.android.booksvoicereader.viewmodel

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout

import hien.code.android.booksvoicereader.R
import hien.code.android.booksvoicereader.common.IConstant
import hien.code.android.booksvoicereader.common.appBackgroundColor
import hien.code.android.booksvoicereader.common.getCurrentTextColor
import hien.code.android.booksvoicereader.common.getLighterOrDarkerColor13
import hien.code.android.booksvoicereader.common.getLighterOrDarkerColor14
import hien.code.android.booksvoicereader.common.textColor
import hien.code.android.booksvoicereader.common.util.GraphicUtil

/**
 * Data binding picks this adapter for android:text when the bound value is an
 * EnumStatusTableContents. It writes a status message, or an empty string once the book has a
 * table of contents.
 */
@BindingAdapter("android:text")
fun TextView.text(status: EnumStatusTableContents) {
    val string =
            when (status) {
                EnumStatusTableContents.UNKNOWN -> {
                    context.getString(R.string.retrieving_data)
                }

                EnumStatusTableContents.NO_TABLE_CONTENTS -> {
                    context.getString(R.string.ko_co_mucluc)
                }

                EnumStatusTableContents.CAN_NOT_DISPLAY -> {
                    context.getString(R.string.kothe_hienthi_mucluc_cuasach)
                }

                // Empty text goes with the visibility adapter below, which hides the view in this
                // same state.
                EnumStatusTableContents.HAVE_TABLE_CONTENTS -> ""
            }

    text = string
}

/**
 * Hides the message only for HAVE_TABLE_CONTENTS. UNKNOWN, NO_TABLE_CONTENTS and CAN_NOT_DISPLAY
 * all keep it visible.
 */
@BindingAdapter("android:visibility")
fun TextView.visibility(status: EnumStatusTableContents) {
    visibility =
            if (status == EnumStatusTableContents.HAVE_TABLE_CONTENTS) {
                View.GONE
            } else {
                View.VISIBLE
            }
}

/**
 * Filters a list row by search text. The row must contain a TextView with id tv_title for
 * findViewById to find, and a null search shows every row.
 */
@BindingAdapter("android:visibility")
fun View.visibility(textToSearch: String?) {
    if (textToSearch == null) {
        visibility = View.VISIBLE
        return
    }

    // This is a case-insensitive substring match on the tv_title text. For example, the search
    // "war" keeps a row titled "War and Peace", and an empty search string matches every title.
    val isIncluded =
            findViewById<TextView>(R.id.tv_title).text.contains(textToSearch, true) ||
                    findViewById<TextView>(R.id.tv_title).text.contains(textToSearch, true) ||
                    findViewById<TextView>(R.id.tv_title).text.contains(textToSearch, true)

    visibility = if (isIncluded) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

@BindingAdapter("android:background")
fun View.background(theme: Int) {
    val ctx = context
    // These values are computed on every call, whichever tag branch runs. colorForUnselect comes
    // from appBackgroundColor through getComplimentColor, and foregroundBlack is the
    // white-or-black foreground for that color.
    val currentTextColor = getCurrentTextColor(ctx)
    val colorText = textColor
    val foregroundWhite = GraphicUtil.getForegroundWhiteOrBlack(appBackgroundColor)
    val colorForUnselect = GraphicUtil.getComplimentColor(appBackgroundColor)
    val foregroundBlack = GraphicUtil.getForegroundWhiteOrBlack(colorForUnselect)

    // Routes by tag. An untagged view, or one with any tag not listed here, gets the plain theme
    // background.
    when (tag) {
        "background_dialog"                     -> {
            setBackgroundColor(getColorBackgroundDialog(ctx, theme))
        }
        "root_layout_zone_auto_read_of_home_setting" -> {
            setBackgroundResource(R.drawable.bg_rectangle_state_pressed)
            // With theme CUSTOM_THEME_KEY both images are tinted from appBackgroundColor. With any other
            // theme only imgv_background is tinted, and imgv keeps its existing filter.
            if (theme == IConstant.CUSTOM_THEME_KEY) {
                findViewById<ImageView>(R.id.imgv_background).setColorFilter(colorForUnselect)
                findViewById<ImageView>(R.id.imgv).setColorFilter(foregroundBlack)
            } else {
                findViewById<ImageView>(R.id.imgv_background).setColorFilter(
                        ContextCompat.getColor(ctx, R.color.yellow_dark)
                )
            }
        }
        "root_layout_zone_auto_stop_of_home_setting" -> {
            setBackgroundResource(R.drawable.bg_rectangle_state_pressed)
            if (theme == IConstant.CUSTOM_THEME_KEY) {
                findViewById<ImageView>(R.id.imgv_background).setColorFilter(colorForUnselect)
                findViewById<ImageView>(R.id.imgv).setColorFilter(foregroundBlack)
            } else {
                findViewById<ImageView>(R.id.imgv_background).setColorFilter(
                        ContextCompat.getColor(ctx, R.color.blue_dark)
                )
            }
        }
        "root_layout_edit_text_btn"        -> {
            // textColor routes by this EditText's own tag, not its id. It gets the title color
            // only if it is tagged et_test; with any other tag its text is black.
            findViewById<EditText>(R.id.et_test).textColor(theme)
            // Calls the android:src adapter directly. That adapter changes the button only for the
            // custom theme and only for the tags btn_view_list or btn_test_voice.
            setBackgroundResource(findViewById<ImageButton>(R.id.img_btn), theme)
        }
        else -> {
            setBackgroundColor(getColorBackground(ctx, theme))
        }
    }
}

/**
 * Theme CUSTOM_THEME_KEY derives the color from appBackgroundColor. Every other value, including the
 * default 1, uses a color resource.
 */
fun getColorBackground(ctx: Context, theme: Int): Int {
    return when (theme) {
        IConstant.CUSTOM_THEME_KEY -> appBackgroundColor

        else                         -> ContextCompat.getColor(ctx, R.color.background_white_black)
    }
}

/**
 * For the custom theme this is appBackgroundColor passed once through getLighterOrDarkerColor13.
 * The value is computed even when the resource branch is taken.
 */
fun getColorBackgroundDialog(ctx: Context, theme: Int): Int {
    val color = getLighterOrDarkerColor13(appBackgroundColor)

    return when (theme) {
        IConstant.CUSTOM_THEME_KEY -> color

        else                         -> ContextCompat.getColor(ctx, R.color.background_white_grey)
    }
}

/**
 * Several tags share one color helper; for example, tv_msg and tv_value both use getColorForMsg.
 * An untagged TextView, or one with another tag, is set to black for every theme.
 */
@BindingAdapter("android:textColor")
fun TextView.textColor(theme: Int) {
    val ctx = context

    setTextColor(
            when (tag) {
                "tv_msg", "tv_value"                                    -> getColorForMsg(ctx, theme)
                "tv_title_dialog", "tv_msg_dialog", "et_value"          -> getColorEditValue(ctx, theme)
                "tv_title", "et_test"                                   -> getColorForTitle(ctx, theme)
                "tv_description"                                        -> getColorForDescription(ctx, theme)
                "tv_min_max_value"                                      -> getColorForMinMaxValue(ctx, theme)

                else                                                    -> Color.BLACK
            }
    )
}

/**
 * Dialog buttons, seek bars and the tv_msg and tv_value tags also use this helper, so changing it
 * recolors all of them.
 */
fun getColorForMsg(ctx: Context, theme: Int): Int {
    return when (theme) {
        IConstant.CUSTOM_THEME_KEY -> getCurrentTextColor(ctx)

        else                         -> ContextCompat.getColor(ctx, R.color.text_color_blue_green)
    }
}

fun getColorForMinMaxValue(ctx: Context, theme: Int): Int {
    return when (theme) {
        IConstant.CUSTOM_THEME_KEY -> textColor

        else                         -> ContextCompat.getColor(ctx, R.color.gray_color)
    }
}

/**
 * For the custom theme this is the white-or-black foreground for the same shade that
 * getColorBackgroundDialog paints behind dialogs.
 */
fun getColorEditValue(ctx: Context, theme: Int): Int {
    val bgColor = appBackgroundColor
    val foregroundColor = GraphicUtil.getForegroundWhiteOrBlack(getLighterOrDarkerColor13(bgColor))

    return when (theme) {
        IConstant.CUSTOM_THEME_KEY -> foregroundColor

        else                         -> ContextCompat.getColor(ctx, R.color.text_color_black_white)
    }
}

/**
 * For the custom theme this is the white-or-black foreground for appBackgroundColor itself, which
 * is the color the plain background branch paints. The hint color adapter also uses it.
 */
fun getColorForTitle(ctx: Context, theme: Int): Int {
    val foregroundColor = GraphicUtil.getForegroundWhiteOrBlack(appBackgroundColor)

    return when (theme) {
        IConstant.CUSTOM_THEME_KEY -> foregroundColor

        else                         -> ContextCompat.getColor(ctx, R.color.text_color_black_white)
    }
}

fun getColorForDescription(ctx: Context, theme: Int): Int {
    return when (theme) {
        IConstant.CUSTOM_THEME_KEY -> textColor

        else                         -> ContextCompat.getColor(ctx, R.color.grey_73_grey_80)
    }
}

/**
 * Every state in the list maps to the title color, so the hint has the same color whether it is
 * enabled, disabled, unchecked or pressed.
 */
@BindingAdapter("app:hintTextColor")
fun TextInputLayout.hintTextColor(theme: Int) {
    val ctx = context
    val colorForTitle = getColorForTitle(ctx, theme)

    val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled),    // enabled
            intArrayOf(-android.R.attr.state_enabled),   // disabled
            intArrayOf(-android.R.attr.state_checked),   // unchecked
            intArrayOf(android.R.attr.state_pressed)     // pressed
    )
    val colors = intArrayOf(
            colorForTitle,
            colorForTitle,
            colorForTitle,
            colorForTitle
    )
    val colorStateList = ColorStateList(states, colors)
    setHintTextColor(colorStateList)
}

@BindingAdapter("android:textColorHint")
fun EditText.textColorHint(theme: Int) {
    val ctx = context
    val colorForDarkAppTheme = getLighterOrDarkerColor13(appBackgroundColor)
    // getLighterOrDarkerColor13 is applied twice here, while the dialog background applies it
    // once.
    val color3 = getLighterOrDarkerColor13(colorForDarkAppTheme)

    setHintTextColor(
            when (theme) {
                IConstant.CUSTOM_THEME_KEY -> color3

                else                         -> ContextCompat.getColor(ctx, R.color.grey_light_grey_dark)
            }
    )
}

@BindingAdapter("android:textColor")
fun Button.textColor(theme: Int) {
    val ctx = context

    // This initial value is kept only for theme CUSTOM_THEME_KEY on a button not tagged btn_of_dialog.
    var foregroundWhiteOrBlack = GraphicUtil.getForegroundWhiteOrBlack(GraphicUtil.getComplimentColor(appBackgroundColor))

    // Dialog buttons take the message color for any theme. Other buttons get the foreground over
    // the complement color for the custom theme and white for any other theme.
    if (tag.equals("btn_of_dialog")) {
        foregroundWhiteOrBlack = getColorForMsg(ctx, theme)
    } else {
        foregroundWhiteOrBlack =
                when (theme) {
                    IConstant.CUSTOM_THEME_KEY -> foregroundWhiteOrBlack

                    else                         -> ContextCompat.getColor(ctx, R.color.white)
                }
    }

    setTextColor(foregroundWhiteOrBlack)
}

@BindingAdapter("android:progressDrawable")
fun SeekBar.progressDrawable(theme: Int) {
    // Tints the existing progress drawable. The thumb adapter below uses the same message color,
    // so the track and thumb match.
    GraphicUtil.setColorFilter(this.progressDrawable, getColorForMsg(context, theme))
}

@BindingAdapter("android:thumb")
fun SeekBar.thumb(theme: Int) {
    GraphicUtil.setColorFilter(this.thumb, getColorForMsg(context, theme))
}

/**
 * This is not a binding adapter, so callers must pass the checked state. For themes other than
 * CUSTOM_THEME_KEY it returns early and the drawables keep whatever filter they already had.
 */
fun setThumbAndTrack(view: SwitchMaterial, theme: Int, isChecked: Boolean) {
    if (theme != IConstant.CUSTOM_THEME_KEY) {
        return
    }

    val ctx = view.context
    val colorThumb               = getCurrentTextColor(ctx)
    val colorTrackNotChecked     = getLighterOrDarkerColor13(appBackgroundColor)
    val colorThumbNotChecked     = getLighterOrDarkerColor14(appBackgroundColor)

    // When checked, the thumb comes from the current text color and the track from textColor. When
    // unchecked, the thumb comes from getLighterOrDarkerColor14 and the track from
    // getLighterOrDarkerColor13, both applied to appBackgroundColor.
    if (isChecked) {

        GraphicUtil.setColorFilter(view.thumbDrawable, colorThumb)
        GraphicUtil.setColorFilter(view.trackDrawable, textColor)
    } else {
        GraphicUtil.setColorFilter(view.thumbDrawable, colorThumbNotChecked)
        GraphicUtil.setColorFilter(view.trackDrawable, colorTrackNotChecked)
    }
}

/**
 * With requireAll, data binding calls this only when a TextView sets both attributes. The
 * android:textColor value arrives as isChecked and the android:background value as theme, in the
 * order of the value array.
 */
@BindingAdapter(requireAll = true, value = ["android:textColor", "android:background"])
fun TextView.setTextColorWithOnOffStateAndTheme(isChecked: Boolean, theme: Int) {
    val ctx = context

    // For example, the custom theme when unchecked gives getLighterOrDarkerColor14 of
    // appBackgroundColor, the same color setThumbAndTrack uses for an unchecked thumb, so the
    // label and the switch thumb agree.
    if (theme == IConstant.CUSTOM_THEME_KEY) {
        val textColor = getCurrentTextColor(ctx)
        val textColorNotChecked = getLighterOrDarkerColor14(appBackgroundColor)
        if (isChecked) {
            setTextColor(textColor)
        } else {
            setTextColor(textColorNotChecked)
        }
    } else {
        if (isChecked) {
            setTextColor(ContextCompat.getColor(ctx, R.color.text_color_blue_green))
        } else {
            setTextColor(ContextCompat.getColor(ctx, R.color.grey_80))
        }
    }
}

/**
 * Although the function is named setBackgroundResource, it is bound to android:src. It only acts
 * for theme CUSTOM_THEME_KEY and for the two tags listed. Every other case leaves the button unchanged.
 */
@BindingAdapter("android:src")
fun setBackgroundResource(view: ImageButton, theme: Int) {
    if (theme != IConstant.CUSTOM_THEME_KEY) {
        return
    }

    val foregroundWhiteOrBlack = GraphicUtil.getForegroundWhiteOrBlack(appBackgroundColor)
    // Any foreground other than exactly Color.BLACK takes the white icon set.
    if (foregroundWhiteOrBlack == Color.BLACK) {
        // Other tags get no drawable change in either branch.
        when (view.tag) {
            "btn_view_list"    -> view.setBackgroundResource(R.drawable.ic_view_list_black_green_24_0)
            "btn_test_voice"   -> view.setBackgroundResource(R.drawable.ic_volume_black_green)
        }
    } else {
        // White
        when (view.tag) {
            "btn_view_list"    -> view.setBackgroundResource(R.drawable.ic_view_list_white_green_24_0)
            "btn_test_voice"   -> view.setBackgroundResource(R.drawable.ic_volume_white_green)
        }
    }
}
