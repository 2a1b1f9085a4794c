/*
 * Shows font names, each previewed in its own typeface with a checkbox, and keeps exactly one of
 * them marked as the font selected in the view model. Binding reads that selection to set each
 * row's checkbox and title color. Clicking a row or its checkbox writes the row's font name to the
 * view model and then rebinds every row, so the previously selected row loses its check and
 * highlight.
 */
package hien.code.android.booksvoicereader.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.recyclerview.widget.RecyclerView
import hien.code.android.booksvoicereader.R
import hien.code.android.booksvoicereader.common.IConstant
import hien.code.android.booksvoicereader.common.getCurrentTextColor
import hien.code.android.booksvoicereader.common.currentTheme
import hien.code.android.booksvoicereader.common.textColor
import hien.code.android.booksvoicereader.model.FontsManager
import hien.code.android.booksvoicereader.viewmodel.ViewModelTextSizeFont

class FontsToSelectAdapter : GenericRecyAdapter<String> {
    val LOG_TAG = this::class.simpleName
    /**
     * Set only by the three-argument constructor and read on every bind and click.
     */
    private lateinit var viewModel : ViewModelTextSizeFont

    constructor(appContext: Context, list : MutableList<String>) : super(appContext, list) {

    }
    constructor(appContext: Context, viewModelTextSizeFont: ViewModelTextSizeFont,  list : MutableList<String>) : this(appContext, list) {
        this.viewModel =viewModelTextSizeFont
    }
    inner class MyViewHolder : RecyclerView.ViewHolder {

        lateinit var tvTitle : TextView
        lateinit var checkBox : CheckBox

        /**
         * Font name of the row this holder currently shows, reassigned on each bind because
         * holders are reused for other positions; both click listeners read it.
         */
        var associedElement : String? = null

        constructor(view: View) : super(view) {
            tvTitle = view.findViewById<TextView>(R.id.tv_title)
            checkBox = view.findViewById<CheckBox>(R.id.checkbox)

            checkBox.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val isCheckBoxChecked = checkBox.isChecked
                    if (isCheckBoxChecked) {
                        // The other rows are unchecked by the full rebind below, not here.
                        viewModel.getCurrentSelectedFont().value  =    associedElement
                    } else {
                        // cannot unselect only a checkbox, the user needs to click another checkbox to unselect the one
                        if(associedElement.equals(viewModel.getCurrentSelectedFont().value)) {
                            checkBox.isChecked  = true
                        }
                    }
                    // Rebinds all rows so each checkbox and title color match the single selection
                    // again, including a row whose check the user just cleared.
                    this@FontsToSelectAdapter.notifyDataSetChanged()
                }

            })

            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // A click on the row body only acts when it picks a different font; clicking
                    // the selected row changes nothing and skips the rebind.
                    val isAlreadyChecked = associedElement.equals(viewModel.getCurrentSelectedFont().value)
                    if(isAlreadyChecked == false) {
                        viewModel.getCurrentSelectedFont().value   = associedElement
                        this@FontsToSelectAdapter.notifyDataSetChanged()
                    }
                }

            })

        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val itemView =  LayoutInflater.from(parent.context)
            .inflate(R.layout.text_and_checkbox_item, parent, false)

        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myStructHolder : MyViewHolder = holder as MyViewHolder
        val fontName : String = filteredList.get(position)

        val fontManager : FontsManager = FontsManager.getInstance()

        // Looked up by name so the title previews the font itself; null if the map has no entry
        // for this name.
        val fontTypeFace : Typeface?  = fontManager.mapTypeFaceByFontName.get(fontName)

        val tvTitle : TextView = myStructHolder.tvTitle
        val checkbox : CheckBox = myStructHolder.checkBox
        tvTitle.setTypeface(fontTypeFace, Typeface.NORMAL)


        tvTitle.setText(fontName)



        // Exact, case-sensitive comparison; false while no font is selected.
        val isFontEqualToTheSelectedInViewModel : Boolean = fontName.equals(viewModel.getCurrentSelectedFont().value)



        checkbox.isChecked = isFontEqualToTheSelectedInViewModel
        myStructHolder.associedElement = fontName
        // Under the custom theme the colors come from the current settings and also tint the
        // checkbox; other themes use fixed color resources for the title only.
        when (currentTheme) {
            IConstant.CUSTOM_THEME_KEY -> {
                val  selectedColor : Int = getCurrentTextColor(this.context)
                val  defaultTextColor: Int = textColor
                if(isFontEqualToTheSelectedInViewModel == true) {

                    tvTitle.setTextColor(selectedColor)
                } else {

                    tvTitle.setTextColor(defaultTextColor)
                }

                // States are matched in order and the empty set matches any state, so checked must
                // come first: a checked box gets selectedColor, an unchecked one falls through to
                // defaultTextColor.
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(),
                )

                val colors = intArrayOf(
                    selectedColor,
                    defaultTextColor

                )

                val checkboxTint = ColorStateList(states, colors)

                CompoundButtonCompat.setButtonTintList(checkbox, checkboxTint)

            }

            else -> {
                if(isFontEqualToTheSelectedInViewModel == true) {
                    tvTitle.setTextColor(ContextCompat.getColor(this.context, R.color.text_color_blue_green))
                } else {
                    tvTitle.setTextColor(ContextCompat.getColor(this.context, R.color.text_color_black_white))

                }
            }
        }

    }

}
