/*
 * Lets the user set the reading text size and bold, italic and underline styles, and previews each
 * change on a sample text. When the view is created, the activity-scoped view model is filled from
 * AppConfig only where it is still null, and the preview is drawn from it. Seek bar moves and
 * checkbox toggles write into the view model and redraw the preview through TextUtil.majVue. A
 * back press copies the view model back into AppConfig and navigates to the settings home, while
 * the edit button navigates to the font list. The two theme hooks recolor the style labels from
 * the same types set.
 */
package hien.code.android.booksvoicereader.view.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.SeekBar

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import hien.code.android.booksvoicereader.R
import hien.code.android.booksvoicereader.common.AppConfig
import hien.code.android.booksvoicereader.common.ConstantKt
import hien.code.android.booksvoicereader.common.IConstant
import hien.code.android.booksvoicereader.common.appBackgroundColor
import hien.code.android.booksvoicereader.common.currentTheme
import hien.code.android.booksvoicereader.common.getCurrentTextColor
import hien.code.android.booksvoicereader.common.textColor
import hien.code.android.booksvoicereader.common.util.GraphicUtil
import hien.code.android.booksvoicereader.common.util.GraphicUtilKt
import hien.code.android.booksvoicereader.common.util.TextUtil
import hien.code.android.booksvoicereader.databinding.FragmentTextSizeFontTypeBinding
import hien.code.android.booksvoicereader.model.FontsManager
import hien.code.android.booksvoicereader.viewmodel.ViewModelTextSizeFont

/**
 * The fragment is its own SeekBar listener, which is why onViewCreated passes this to
 * setOnSeekBarChangeListener.
 */
class TextSizeFontTypeFragment : SupportedThemesFragment(), SeekBar.OnSeekBarChangeListener {
    val LOG_TAG = TextSizeFontTypeFragment::class.java.simpleName
    /**
     * Scoped to the host activity, so size, font and types outlive this fragment's view, for
     * example across the trip to the font list and back.
     */
    private val viewModel: ViewModelTextSizeFont by activityViewModels()
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataBinding: FragmentTextSizeFontTypeBinding
    /**
     * Sample text for the preview, read in onViewCreated; it stays null if no activity is attached
     * at that moment.
     */
    private var internationalNews: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the dispatcher drops it when the
        // fragment is destroyed. While it is enabled, it replaces the default back behaviour.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(
            true /* enabled by default */
        ) {
            override fun handleOnBackPressed() {
                // The !! relies on onViewCreated having filled the size; AppConfig receives the
                // view model values only here, on back press.
                AppConfig.getInstance().readTextSize = viewModel.getCurrentSize().value!!
                AppConfig.getInstance().currentFont = viewModel.getCurrentSelectedFont().value
                AppConfig.getInstance().currentTypesForReadText = viewModel.getTypes().value
                findNavController().navigate(R.id.action_TextSizeFontType_to_HomeSetting)
            }
        }
        requireActivity().getOnBackPressedDispatcher()
            .addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = FragmentTextSizeFontTypeBinding.inflate(
            layoutInflater,
            container,
            false
        )
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.viewmodel = viewModel
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is filled only when a value is null, so edits made earlier in this
        // activity survive a return from the font list instead of being reset from AppConfig.
        if (viewModel.getCurrentSize().value == null) viewModel.getCurrentSize().value =
            AppConfig.getInstance().readTextSize
        if (viewModel.getCurrentSelectedFont().value == null) viewModel
            .getCurrentSelectedFont()
            .setValue(AppConfig.getInstance().currentFont)
        if (viewModel.getTypes().value == null) viewModel.getTypes()
            .setValue(AppConfig.getInstance().currentTypesForReadText.toMutableSet())
        // The theme hooks below read getTypes() with !!, so the three values are filled before the
        // base class setup runs.
        super.onViewCreated(view, savedInstanceState)
        if (activity != null) {
            requireActivity().setTitle(R.string.text_form_setting)
        }
        internationalNews = activity?.getString(R.string.international_news)
        // The map is keyed by font name; with no matching entry, the typeface is null and is
        // passed on as null.
        val typeface =
            FontsManager.getInstance().mapTypeFaceByFontName[viewModel.getCurrentSelectedFont().value]
        viewModel.getCurrentSize().value?.let { size ->
            TextUtil.majVue(
                dataBinding.tvExample,
                size,
                typeface, viewModel.getTypes().value,
                internationalNews
            )
        }
        dataBinding.tvFontValue.setTypeface(typeface, Typeface.NORMAL)
        // Applies the underline style to the underline label's own current text.
        GraphicUtilKt.setTextViewUnderline(
            dataBinding.tvUnderline, dataBinding
                .tvUnderline.text.toString()
        )
        val seekBar = dataBinding.seekBar
        // The seek bar spans 51 steps, so sizes run from DEFAULT_TEXT_SIZE_MIN_VALUE to that value
        // plus 50.
        seekBar.max = 50
        // Converts size to a bar offset, e.g. a size of MIN+12 becomes progress 12;
        // onProgressChanged adds MIN back. SeekBar clamps a size below MIN to progress 0.
        seekBar.progress = viewModel.getCurrentSize().value!! - ConstantKt.DEFAULT_TEXT_SIZE_MIN_VALUE
        // The listener is attached after the initial progress is set, so that assignment does not
        // trigger onProgressChanged.
        seekBar.setOnSeekBarChangeListener(this)

        val cbBold = dataBinding.cbBold
        val cbItalic = dataBinding.cbItalic
        val cbUnderline = dataBinding.cbUnderline
        // One instance serves all three boxes; it tells them apart by view id.
        val cbListener = CheckBoxListener()
        cbBold.setOnCheckedChangeListener(cbListener)
        cbItalic.setOnCheckedChangeListener(cbListener)
        cbUnderline.setOnCheckedChangeListener(cbListener)

        viewModel.currentTheme.value = currentTheme
        // Setting isChecked after the listener is attached fires onCheckedChanged only when the
        // state actually changes, which colors the label and redraws the preview. Re-adding a
        // style already in the set does nothing, since it is a set. These strings must match the
        // ones the listener adds and removes.
        cbBold.isChecked = viewModel.getTypes().value!!.contains("Bold type")
        cbItalic.isChecked = viewModel.getTypes().value!!.contains("Italic type")
        cbUnderline.isChecked = viewModel.getTypes().value!!.contains("Underline type")

        dataBinding.imgBtnModif.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                findNavController().navigate(R.id.action_TextSizeFontType_to_FontsToSelect)
            }
        })
        // Fills the frames returned by getNativeAdsHolders.
        super.buildAndDisplayNativeAds()
    }

    /**
     * Runs for both user and programmatic changes; fromUser is ignored. Progress 0 gives size
     * DEFAULT_TEXT_SIZE_MIN_VALUE.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        viewModel.getCurrentSize().value = progress + ConstantKt.DEFAULT_TEXT_SIZE_MIN_VALUE
        val typeface =
            FontsManager.getInstance().mapTypeFaceByFontName[viewModel.getCurrentSelectedFont().value]

        viewModel.getCurrentSize().value?.let { size ->
            TextUtil.majVue(
                dataBinding.tvExample,
                size, typeface,
                viewModel.getTypes().value, internationalNews
            )
        }
        // Re-applies the selected font to the font-name label with a plain style on every move.
        dataBinding.tvFontValue.setTypeface(typeface, Typeface.NORMAL)
    }

    /**
     * Required by SeekBar.OnSeekBarChangeListener; this screen needs no touch start or stop
     * handling.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}


    /**
     * An inner class, so it can reach the fragment's binding, view model and theme. For the
     * toggled box, it adds or removes that style's label string in the view model set, recolors
     * the box and label, then redraws the preview with all current styles.
     */
    inner class CheckBoxListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // The color for checked labels under the custom theme; unchecked ones go back to
            // textColor.
            val currentTextColor = getCurrentTextColor(requireContext())
            GraphicUtil.getForegroundWhiteOrBlack(appBackgroundColor)
            val cbBold = dataBinding.cbBold
            val cbItalic = dataBinding.cbItalic
            val cbUnderline = dataBinding.cbUnderline
            val tvBold = dataBinding.tvBold
            val tvItalic = dataBinding.tvItalic
            val tvUnderline = dataBinding.tvUnderline
            val lightOrDarkTextColor = ContextCompat.getColor(
                requireContext(), R.color.text_color_blue_green
            )
            val whiteOrBlackTextColor = ContextCompat.getColor(
                requireContext(), R.color.text_color_black_white
            )
            // Only one of the three branches matches, based on which box fired.
            if (buttonView.id == cbBold.id) {
                if (isChecked) {
                    viewModel.getTypes().value?.add("Bold type")
                    // When the theme equals CUSTOM_THEME_KEY, both the box and its label are colored;
                    // otherwise only the label is, using the light/dark resource colors.
                    if (currentTheme == IConstant.CUSTOM_THEME_KEY) {
                        cbBold.setTextColor(currentTextColor)
                        tvBold.setTextColor(currentTextColor)
                    } else {
                        tvBold.setTextColor(lightOrDarkTextColor)
                    }
                } else {
                    // Removing a style that is not in the set changes nothing.
                    viewModel.getTypes().value?.remove("Bold type")
                    if (currentTheme == IConstant.CUSTOM_THEME_KEY) {
                        cbBold.setTextColor(textColor)
                        tvBold.setTextColor(textColor)
                    } else {
                        tvBold.setTextColor(whiteOrBlackTextColor)
                    }
                }
            } else if (buttonView.id == cbItalic.id) {
                if (isChecked) {
                    viewModel.getTypes().value?.add("Italic type")
                    if (currentTheme == IConstant.CUSTOM_THEME_KEY) {
                        cbItalic.setTextColor(currentTextColor)
                        tvItalic.setTextColor(currentTextColor)
                    } else {
                        tvItalic.setTextColor(lightOrDarkTextColor)
                    }
                } else {
                    viewModel.getTypes().value?.remove("Italic type")
                    if (currentTheme == IConstant.CUSTOM_THEME_KEY) {
                        cbItalic.setTextColor(textColor)
                        tvItalic.setTextColor(textColor)
                    } else {
                        tvItalic.setTextColor(whiteOrBlackTextColor)
                    }
                }
            } else if (buttonView.id == cbUnderline.id) {
                if (isChecked) {
                    viewModel.getTypes().value?.add("Underline type")
                    if (currentTheme == IConstant.CUSTOM_THEME_KEY) {
                        cbUnderline.setTextColor(currentTextColor)
                        tvUnderline.setTextColor(currentTextColor)
                    } else {
                        tvUnderline.setTextColor(lightOrDarkTextColor)
                    }
                } else {
                    viewModel.getTypes().value?.remove("Underline type")
                    if (currentTheme == IConstant.CUSTOM_THEME_KEY) {
                        cbUnderline.setTextColor(textColor)
                        tvUnderline.setTextColor(textColor)
                    } else {
                        tvUnderline.setTextColor(whiteOrBlackTextColor)
                    }
                }
            }
            // The preview is redrawn after every toggle, so it always shows the full current set
            // of styles, not just the one changed.
            val typeface =
                FontsManager.getInstance().mapTypeFaceByFontName[viewModel.getCurrentSelectedFont().value]
            TextUtil.majVue(
                dataBinding.tvExample, viewModel.getCurrentSize().value, typeface,
                viewModel.getTypes().value, internationalNews
            )
        }
    }


    /**
     * Three frames from the left column and three from the right; returned as a set, so any
     * duplicates would collapse.
     */
    override fun getNativeAdsHolders(): Set<FrameLayout> {
        val frameBinding = dataBinding.layoutNativeAds.listNativeAdsLeft
        val frameBinding2 = dataBinding.layoutNativeAds.listNativeAdsRight
        return setOf(
            frameBinding.nativeAds1,
            frameBinding.nativeAds2,
            frameBinding.nativeAds3,
            frameBinding2.nativeAds1,
            frameBinding2.nativeAds2,
            frameBinding2.nativeAds3
        )
    }

    /**
     * Tints all three boxes so checked ones use the current text color and unchecked ones use
     * textColor, then colors the labels to match the types set.
     */
    override fun setUpCustomTheme() {
        super.setUpCustomTheme()
        val currentTextColor = getCurrentTextColor(requireContext())
        val foregroundWhiteOrBlack: Int = GraphicUtil.getForegroundWhiteOrBlack(appBackgroundColor)

        // ColorStateList uses the first entry whose states match. The empty array matches every
        // state, so it must come last, or checked boxes would get the unchecked color too.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),  // checked state
            intArrayOf() // unchecked state
        )
        val colors = intArrayOf(
            currentTextColor,  // checked color
            textColor  // unchecked color
        )
        val boxs = arrayOf<CheckBox>(
            dataBinding.cbBold,
            dataBinding.cbItalic,
            dataBinding.cbUnderline
        )
        // Each box gets its own ColorStateList built from the same states and colors.
        for (box in setOf(*boxs)) {
            CompoundButtonCompat.setButtonTintList(box, ColorStateList(states, colors))
        }
        // Matches what CheckBoxListener sets for the same state, so labels look the same after a
        // theme refresh and after a toggle.
        if (viewModel.getTypes().value!!.contains("Bold type")) {
            dataBinding.tvBold.setTextColor(currentTextColor)
        } else {
            dataBinding.tvBold.setTextColor(textColor)
        }
        if (viewModel.getTypes().value!!.contains("Italic type")) {
            dataBinding.tvItalic.setTextColor(currentTextColor)
        } else {
            dataBinding.tvItalic.setTextColor(textColor)
        }
        if (viewModel.getTypes().value!!.contains("Underline type")) {
            dataBinding.tvUnderline.setTextColor(currentTextColor)
        } else {
            dataBinding.tvUnderline.setTextColor(textColor)
        }
        // Picks the icon variant that matches the foreground shade computed from the app
        // background, e.g. a black foreground gets the black icon.
        if (foregroundWhiteOrBlack == Color.BLACK) {
            dataBinding.imgBtnModif.setImageResource(R.drawable.ic_view_list_black_24_0)
        } else {
            dataBinding.imgBtnModif.setImageResource(R.drawable.ic_view_list_white_24_0)
        }
    }

    /**
     * Checked labels use the blue-green color and unchecked labels the black/white color, the same
     * pair CheckBoxListener applies outside the CUSTOM_THEME_KEY theme.
     */
    override fun setUpLightOrDarkTheme() {
        super.setUpLightOrDarkTheme()
        val lightOrDarkTextColor = ContextCompat.getColor(
            requireContext(), R.color.text_color_blue_green
        )
        val whiteOrBlackTextColor = ContextCompat.getColor(
            requireContext(), R.color.text_color_black_white
        )
        // Reads membership from the same view model set the listener edits, so labels reflect
        // toggles made before the theme was applied.
        if (viewModel.getTypes().value!!.contains("Bold type")) {
            dataBinding.tvBold.setTextColor(lightOrDarkTextColor)
        } else {
            dataBinding.tvBold.setTextColor(whiteOrBlackTextColor)
        }
        if (viewModel.getTypes().value!!.contains("Italic type")) {
            dataBinding.tvItalic.setTextColor(lightOrDarkTextColor)
        } else {
            dataBinding.tvItalic.setTextColor(whiteOrBlackTextColor)
        }
        if (viewModel.getTypes().value!!.contains("Underline type")) {
            dataBinding.tvUnderline.setTextColor(lightOrDarkTextColor)
        } else {
            dataBinding.tvUnderline.setTextColor(whiteOrBlackTextColor)
        }
    }
}
