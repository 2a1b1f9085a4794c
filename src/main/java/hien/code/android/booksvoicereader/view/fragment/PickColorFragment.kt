/*
 * Lets the user pick a color with three interchangeable editors: an RGB picker, an HSL picker and
 * a pair of hex text fields. Each subclass decides where the color lives, through setColor,
 * getColor and setUpSelectedColorObserver. onViewCreated first seeds both pickers from getColor,
 * then attaches observers, then attaches listeners. The shared view model's currentTypePickColor
 * picks which editor is visible and which radio button is checked, and colorValueValid shows or
 * hides the hex error message. Any edit goes to setColor, and the subclass's selected-color
 * observer pushes the new value back into the RGB and HSL widgets.
 */
package hien.code.android.booksvoicereader.view.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.CompoundButtonCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer

import com.madrapps.pikolo.listeners.SimpleColorSelectionListener

import hien.code.android.booksvoicereader.R
import hien.code.android.booksvoicereader.common.appBackgroundColor
import hien.code.android.booksvoicereader.common.currentTheme
import hien.code.android.booksvoicereader.common.getCurrentTextColor
import hien.code.android.booksvoicereader.common.textColor
import hien.code.android.booksvoicereader.common.util.GraphicUtil
import hien.code.android.booksvoicereader.common.util.GraphicUtilKt
import hien.code.android.booksvoicereader.databinding.FragmentPickColorBinding
import hien.code.android.booksvoicereader.model.EnumTypePickColor
import hien.code.android.booksvoicereader.viewmodel.ViewModelThemesSelection

abstract class PickColorFragment : SupportedThemesFragment()
{
    val LOG_TAG = PickColorFragment::class.simpleName

    /**
     * Scoped to the activity, so the chosen editor type and the validity flag are shared with
     * other fragments of the same activity and outlive this fragment's view.
     */
    val viewModel: ViewModelThemesSelection by activityViewModels()

    private var _dataBinding: FragmentPickColorBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws,
     * because the backing field is null.
     */
    val dataBinding get() = _dataBinding!!

    /**
     * The text watchers only check whether a hex field's tag is null, so any non-null value here
     * marks a programmatic change.
     */
    private val HEX_COLOR_VALUE_ARGB = "Hex color value ARGB"
    private val HEX_COLOR_VALUE_RGB = "Hex color value RGB"
    abstract fun setColor(newColor: Int)
    abstract fun getColor(): Int
    /**
     * Implementations must register the given observer on whatever holds their color. It is called
     * once from setUpObservers, and each value it receives redraws the pickers through
     * setUpWithColor.
     */
    abstract fun setUpSelectedColorObserver(selectedColorObserver: Observer<Int>)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        _dataBinding = FragmentPickColorBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh the
        // views.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.viewmodel = viewModel
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        activity?.setTitle(getString(R.string.selecting_a_color))

        // Seeding runs before setUpListeners, so the pickers show the stored color before any
        // selection or text listener is attached.
        setUpWithColor(getColor())

        setUpObservers()

        setUpListeners()

        // Publishes this fragment's theme into the shared view model so the bound layout can react
        // to it.
        viewModel.currentTheme.value = currentTheme

        super.buildAndDisplayNativeAds()
    }

    override fun setUpLightOrDarkTheme()
    {
        super.setUpLightOrDarkTheme()
        // The picker panels are forced to white with black outlines and text, whatever the light
        // or dark theme.
        dataBinding.relaLayoutRgbPickerColor.rootLayout.setBackgroundColor(Color.WHITE)
        GraphicUtil.setColorFilter(
            dataBinding.relaLayoutRgbPickerColor.rootLayout.findViewById<LinearLayout>(R.id.linear_layout_for_picked_color_value_rgb).background,
            Color.BLACK)
        dataBinding.linearLayoutHsl.rootLayout.setBackgroundColor(Color.WHITE)
        dataBinding.linearLayoutHsl.linearLayoutForTvColorHsl.setBackgroundColor(Color.BLACK)
        val linearLayoutHex = dataBinding.linearLayoutHex.rootLayout
        linearLayoutHex.setBackgroundColor(Color.WHITE)
        linearLayoutHex.findViewById<LinearLayout>(R.id.linear_layout_for_view_picked_color_hex).setBackgroundColor(Color.BLACK)
        linearLayoutHex.findViewById<TextView>(R.id.tv_rgb_title).setTextColor(Color.BLACK)
        linearLayoutHex.findViewById<TextView>(R.id.tv_argb_title).setTextColor(Color.BLACK)
        linearLayoutHex.findViewById<EditText>(R.id.et_color_value_rgb).setTextColor(Color.BLACK)
        linearLayoutHex.findViewById<EditText>(R.id.et_color_value_argb).setTextColor(Color.BLACK)
    }

    override fun setUpCustomTheme()
    {
        super.setUpCustomTheme()

        val currentAppBackgroundColor = appBackgroundColor
        val currentAppTextColor = getCurrentTextColor(requireContext())
        val textColor = textColor
        // Text color for the radio labels, chosen by getForegroundWhiteOrBlack against the app
        // background.
        val foregroundAppBackgroundColor = GraphicUtil.getForegroundWhiteOrBlack(currentAppBackgroundColor)

        dataBinding.rootLayout.setBackgroundColor(currentAppBackgroundColor)

        val supportBtnRadioTypePickerColor = setOf(dataBinding.radioRgb, dataBinding.radioHsl, dataBinding.radioHex)

        // ColorStateList takes the first state set that matches, so the checked entry must come
        // first. The empty set matches every state and acts as the fallback; placed first, it
        // would hide the checked tint.
        val states: Array<IntArray> = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf()
        )

        // Colors pair with the states above by index: a checked radio is tinted
        // currentAppTextColor, any other radio textColor.
        val colors: IntArray = intArrayOf(
            currentAppTextColor,
            textColor
        )
        supportBtnRadioTypePickerColor.forEach {
            it.setTextColor(foregroundAppBackgroundColor)
            CompoundButtonCompat.setButtonTintList(it, ColorStateList(states, colors))
        }

        dataBinding.relaLayoutRgbPickerColor.rootLayout.setBackgroundColor(Color.WHITE)
        GraphicUtil.setColorFilter(
            dataBinding.relaLayoutRgbPickerColor.rootLayout.findViewById<LinearLayout>(R.id.linear_layout_for_picked_color_value_rgb).background,
            Color.BLACK)

        GraphicUtil.setColorFilter(
            dataBinding.relaLayoutRgbPickerColor.rootLayout.findViewById<LinearLayout>(R.id.linear_layout_for_picked_color_value_rgb).background,
            Color.BLACK)

        dataBinding.linearLayoutHsl.rootLayout.setBackgroundColor(Color.WHITE)
        dataBinding.linearLayoutHsl.linearLayoutForTvColorHsl.setBackgroundColor(Color.BLACK)

        val linearLayoutHex = dataBinding.linearLayoutHex.rootLayout
        linearLayoutHex.setBackgroundColor(Color.WHITE)
        linearLayoutHex.findViewById<LinearLayout>(R.id.linear_layout_for_view_picked_color_hex).setBackgroundColor(Color.BLACK)
        linearLayoutHex.findViewById<TextView>(R.id.tv_rgb_title).setTextColor(Color.BLACK)
        linearLayoutHex.findViewById<TextView>(R.id.tv_argb_title).setTextColor(Color.BLACK)
        linearLayoutHex.findViewById<EditText>(R.id.et_color_value_rgb).setTextColor(Color.BLACK)
        linearLayoutHex.findViewById<EditText>(R.id.et_color_value_argb).setTextColor(Color.BLACK)
        // mutate() gives this EditText its own drawable state, so the filter does not change other
        // views that share the same background drawable.
        GraphicUtil.setColorFilter(linearLayoutHex.findViewById<EditText>(R.id.et_color_value_rgb).background.mutate(), Color.BLACK)
        GraphicUtil.setColorFilter(linearLayoutHex.findViewById<EditText>(R.id.et_color_value_argb).background.mutate(), Color.BLACK)
    }

    /**
     * Redraws the RGB and HSL editors for newColor. The RGB label shows the RGB hex form and the
     * HSL label the ARGB hex form, each on a contrasting white or black text color. The hex fields
     * are not touched here; the type observer fills them when HEX is selected.
     */
    private fun setUpWithColor(newColor: Int)
    {
        dataBinding.relaLayoutRgbPickerColor.colorPickerRgb.setColor(newColor)
        val tvColorValueRgb = dataBinding.relaLayoutRgbPickerColor.rootLayout.findViewById<TextView>(R.id.img_picked_color_value_rgb)
        GraphicUtil.setColorFilter(tvColorValueRgb.background, newColor)
        tvColorValueRgb.text = GraphicUtilKt.intColorToHexRGB(newColor)
        tvColorValueRgb.setTextColor(GraphicUtil.getForegroundWhiteOrBlack(newColor))
        dataBinding.linearLayoutHsl.hslColorPicker.setInitialColor(newColor)
        val tvColorValueHsl = dataBinding.linearLayoutHsl.tvColorHslHex
        tvColorValueHsl.setBackgroundColor(newColor)
        tvColorValueHsl.text = GraphicUtilKt.intColorToHexARGB(newColor)
        tvColorValueHsl.setTextColor(GraphicUtil.getForegroundWhiteOrBlack(newColor))
    }

    private fun setUpObservers()
    {
        val etColorValueRgb = dataBinding.linearLayoutHex.etColorValueRgb
        val etColorValueArgb = dataBinding.linearLayoutHex.etColorValueArgb
        // observer current type pick color
        viewModel.currentTypePickColor.observe(viewLifecycleOwner, Observer { typePickColor ->
            val relaLayoutRgbPicker = dataBinding.relaLayoutRgbPickerColor
            // Each of the three blocks shows exactly one panel and checks exactly one radio button
            // for the current type, and hides or unchecks the rest.
            val visibleRgbPicker = if (typePickColor == EnumTypePickColor.RBG) View.VISIBLE else View.GONE
            relaLayoutRgbPicker.rootLayout.visibility = visibleRgbPicker
            dataBinding.radioRgb.isChecked = typePickColor == EnumTypePickColor.RBG

            val visibleHslPicker = if (typePickColor == EnumTypePickColor.HSL) View.VISIBLE else View.GONE
            dataBinding.linearLayoutHsl.rootLayout.visibility = visibleHslPicker
            dataBinding.radioHsl.isChecked = typePickColor == EnumTypePickColor.HSL
            val visibleHexPicker = if (typePickColor == EnumTypePickColor.HEX) View.VISIBLE else View.GONE
            dataBinding.linearLayoutHex.rootLayout.visibility = visibleHexPicker
            dataBinding.radioHex.isChecked = typePickColor == EnumTypePickColor.HEX

            if (typePickColor == EnumTypePickColor.HEX)
            {
                // Entering HEX mode fills both fields and the preview swatch from the current
                // color.
                dataBinding.linearLayoutHex.viewPickedColorHex.setBackgroundColor(getColor())
                // the tag tells the text watchers to ignore this programmatic change
                etColorValueArgb.tag = HEX_COLOR_VALUE_ARGB
                // setText fires the field's TextWatcher at once, and the non-null tag makes
                // afterTextChanged skip it. The tag is cleared right after, so later typing by the
                // user is parsed.
                etColorValueArgb.setText(GraphicUtilKt.intColorToHexARGB(getColor()))
                etColorValueArgb.tag = null
                etColorValueRgb.tag = HEX_COLOR_VALUE_RGB
                etColorValueRgb.setText(GraphicUtilKt.intColorToHexRGB(getColor()))
                etColorValueRgb.tag = null
            }
            else
            {
                // The RGB and HSL pickers always yield a valid color, so leaving HEX mode clears
                // any hex error and hides the keyboard the hex fields may have opened.
                viewModel.colorValueValid.value = true
                GraphicUtilKt.hideKeyboard(requireContext(), requireActivity().window)
            }
        })

        setUpSelectedColorObserver(androidx.lifecycle.Observer {
            // Null values are ignored, so the widgets keep their last color.
            it ?: return@Observer

            setUpWithColor(it)
        })

        viewModel.colorValueValid.observe(viewLifecycleOwner, Observer {
            // true hides the error message and false shows it.
            val visible = if (it) View.GONE else View.VISIBLE
            dataBinding.linearLayoutHex.tvMsgColorValueError.visibility = visible
        })
    }

    private fun setUpListeners()
    {
        val etColorValueRgb = dataBinding.linearLayoutHex.etColorValueRgb
        val etColorValueArgb = dataBinding.linearLayoutHex.etColorValueArgb
        dataBinding.radioRgb.setOnClickListener {
            // The type changes only when the button is checked after the click.
            if (dataBinding.radioRgb.isChecked) viewModel.currentTypePickColor.value = EnumTypePickColor.RBG
        }

        dataBinding.radioHsl.setOnClickListener {
            if (dataBinding.radioHsl.isChecked) viewModel.currentTypePickColor.value = EnumTypePickColor.HSL
        }

        dataBinding.radioHex.setOnClickListener {
            if (dataBinding.radioHex.isChecked) viewModel.currentTypePickColor.value = EnumTypePickColor.HEX
        }

        dataBinding.relaLayoutRgbPickerColor.colorPickerRgb.setColorSelectionListener(object : SimpleColorSelectionListener()
        {
            override fun onColorSelected(color: Int)
            {
                setColor(color)
                viewModel.colorValueValid.value = true
            }
        })

        // Events not marked fromUser are dropped, so only user changes reach setColor.
        dataBinding.linearLayoutHsl.hslColorPicker.subscribe { color, fromUser, shouldPropagate ->
            if (!fromUser) return@subscribe
            setColor(color)
            viewModel.colorValueValid.value = true
            Log.d(LOG_TAG, "On HSL subscribe : " + color)
        }

        etColorValueRgb.setTextColor(Color.BLACK)

        etColorValueRgb.addTextChangedListener(object : TextWatcher
        {
            override fun afterTextChanged(s: Editable)
            {
                // Runs only for edits made while the tag is null, that is by the user, and only in
                // HEX mode.
                if (etColorValueRgb.tag == null && viewModel.currentTypePickColor.value == EnumTypePickColor.HEX)
                {
                    val newColorValueRgb = s.toString()
                    Log.d(LOG_TAG, "hex rgb : " + newColorValueRgb)
                    try
                    {
                        // An IllegalArgumentException from parsing skips the rest of this block,
                        // so the stored color, swatch and ARGB field keep their last valid values
                        // and only the error flag changes. Partly typed text therefore shows the
                        // error until it parses.
                        setColor(GraphicUtil.hexColorValueRGBToInt(newColorValueRgb))
                        viewModel.colorValueValid.value = true
                        dataBinding.linearLayoutHex.viewPickedColorHex.setBackgroundColor(getColor())
                        // Mirrors the new color into the ARGB field under a tag. Without it, the
                        // ARGB watcher would parse the value again and rewrite this RGB field,
                        // re-entering this method.
                        etColorValueArgb.tag = HEX_COLOR_VALUE_ARGB
                        etColorValueArgb.setText(GraphicUtilKt.intColorToHexARGB(getColor()))
                        etColorValueArgb.tag = null
                    } catch (ex: IllegalArgumentException)
                    {
                        Log.d(LOG_TAG, "Error: " + ex.message)
                        ex.printStackTrace()
                        viewModel.colorValueValid.value = false
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int)
            {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int)
            {
            }
        })

        etColorValueArgb.addTextChangedListener(object : TextWatcher
        {
            override fun afterTextChanged(s: Editable)
            {
                // Same guard as the RGB watcher: only user edits made in HEX mode are handled.
                if (etColorValueArgb.tag == null && viewModel.currentTypePickColor.value == EnumTypePickColor.HEX)
                {
                    val newColorValueArgb = s.toString()
                    Log.d(LOG_TAG, "hex argb : " + newColorValueArgb)

                    try
                    {
                        // Parses the alpha part as well, so this field can change transparency,
                        // which the RGB field cannot express.
                        setColor(GraphicUtil.hexColorValueARGBToInt(newColorValueArgb))
                        viewModel.colorValueValid.value = true
                        dataBinding.linearLayoutHex.viewPickedColorHex.setBackgroundColor(getColor())
                        // The tag stops the RGB watcher from feeding this value back into the ARGB
                        // field.
                        etColorValueRgb.tag = HEX_COLOR_VALUE_RGB
                        etColorValueRgb.setText(GraphicUtilKt.intColorToHexRGB(getColor()))
                        etColorValueRgb.tag = null
                    } catch (ex: IllegalArgumentException)
                    {
                        Log.d(LOG_TAG, "Error: " + ex.message)
                        ex.printStackTrace()
                        viewModel.colorValueValid.value = false
                    }

                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int)
            {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int)
            {
            }
        })
    }

    override fun onDestroyView()
    {
        super.onDestroyView()

        // The fragment can outlive its view, so the binding is dropped here to release the view
        // tree. dataBinding must not be read after this point.
        _dataBinding = null
    }


}
