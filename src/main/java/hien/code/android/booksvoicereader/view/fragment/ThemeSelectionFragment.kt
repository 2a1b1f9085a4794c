/*
 * Screen for choosing among light, dark, battery-saver, system-default and custom themes, where
 * the custom theme has three editable colors. The chosen theme index and the three colors are kept
 * in an activity-scoped view model, so they survive trips to the color-picker destinations and the
 * view being rebuilt. onViewCreated fills the view model from stored preferences only when it is
 * still empty, wires the row clicks, and lets LiveData observers drive the checkboxes and the
 * visibility of the custom zone. On back press the selection is compared with the stored
 * preferences. If it differs, the four values are written to AppConfig and the activity finishes
 * with RESULT_OK; otherwise the app navigates back to the home settings.
 */
package hien.code.android.booksvoicereader.view.fragment

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import hien.code.android.booksvoicereader.R
import hien.code.android.booksvoicereader.common.AppConfig
import hien.code.android.booksvoicereader.common.IConstant
import hien.code.android.booksvoicereader.common.appBackgroundColor
import hien.code.android.booksvoicereader.common.currentTheme
import hien.code.android.booksvoicereader.common.getCurrentTextColor
import hien.code.android.booksvoicereader.common.textColor
import hien.code.android.booksvoicereader.common.util.GraphicUtil
import hien.code.android.booksvoicereader.databinding.FragmentThemeSelectionBinding
import hien.code.android.booksvoicereader.viewmodel.ViewModelThemesSelection

/**
 * Overrides the superclass hooks setUpLightOrDarkTheme and setUpCustomTheme to colour its own
 * rows, and supplies the frames used for native ads.
 */
class ThemeSelectionFragment: SupportedThemesFragment() {

    val LOG_TAG = ThemeSelectionFragment::class.simpleName

    private var _dataBinding: FragmentThemeSelectionBinding? = null

    /**
     * Non-null view of the binding, valid only between onCreateView and onDestroyView; reading it
     * outside that window throws a NullPointerException.
     */
    private val dataBinding get() = _dataBinding!!

    /**
     * Scoped to the host activity rather than to this fragment, so its values outlive this
     * fragment's view while a color-picker destination is shown.
     */
    private val viewModel by activityViewModels<ViewModelThemesSelection>()

    // Handle back pressed
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enabled from the start. Because it is registered with this fragment as lifecycle owner,
        // it takes part in back handling only while the fragment is started and is removed when
        // the fragment is destroyed.
        val callback = object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {

                if (isThemeChanged()) {
                    // All four values are persisted together, so the three custom colors are
                    // written even when only the theme index changed. The values are read with !!,
                    // which relies on onViewCreated having filled them before back can be pressed.
                    AppConfig.getInstance().setInt("App background color", viewModel.selectedAppBackgroundColor.value!!)
                    AppConfig.getInstance().setInt("Text color", viewModel.selectedTextColor.value!!)
                    AppConfig.getInstance().setInt("Current text color", viewModel.selectedCurrentTextColor.value!!)
                    AppConfig.getInstance().setInt("Book -> Theme", viewModel.selectedTheme.value!!)

                    // Return the result to the calling activity
                    val resultIntent = Intent("ACTION_THEME_SELECTION")
                    // The caller receives RESULT_OK with the marker action, and the activity ends
                    // instead of navigating inside the graph.
                    activity?.setResult(Activity.RESULT_OK, resultIntent)
                    activity?.finish()
                } else {
                    // Back to Home setting
                    findNavController().navigate(R.id.action_ThemeSelection_to_HomeSetting)
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * Tells whether the selection differs from the stored theme. A null selection counts as
     * changed. Colors are compared only when both the stored and the selected theme are custom.
     * Example: stored 2 and selected 1 gives true. Stored and selected custom with an edited
     * background gives true. Stored 1 and selected 1 gives false, even if the custom colors were
     * edited.
     */
    private fun isThemeChanged() : Boolean {
        val oldTheme = currentTheme
        val newTheme = viewModel.selectedTheme.value
        if (newTheme != null) {
            return if (oldTheme != newTheme) true
            // CUSTOM_THEME_KEY is the custom theme
            else if (oldTheme == IConstant.CUSTOM_THEME_KEY) isColorsCustomThemeChanged()
            else false
        }
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _dataBinding = FragmentThemeSelectionBinding.inflate(inflater, container, false)
        // Ties the layout's LiveData bindings to the view lifecycle, so they stop updating once
        // the view is destroyed.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.viewmodel = viewModel
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.title = getString(R.string.choose_theme)

        // Set main display
        dataBinding.layoutLight.tvTitle.text = getString(R.string.light)
        dataBinding.layoutLight.tvDescription.text = getString(R.string.light_theme)
        dataBinding.layoutLight.imgv.setImageResource(R.drawable.ic_sun_white_20_0)

        dataBinding.layoutDark.tvTitle.text = getString(R.string.dark)
        dataBinding.layoutDark.tvDescription.text = getString(R.string.dark_theme)
        dataBinding.layoutDark.imgv.setImageResource(R.drawable.ic_moon_white_20_0)

        dataBinding.layoutEconomiseur.tvTitle.text = getString(R.string.set_by_battery_saver)
        dataBinding.layoutEconomiseur.tvDescription.text = getString(R.string.regulated_by_battery_saver)
        dataBinding.layoutEconomiseur.imgv.setImageResource(R.drawable.ic_battery_white_20_0)

        // Display 'System Default' only from Android P
        dataBinding.layoutSystem.tvTitle.text = getString(R.string.system_default)
        dataBinding.layoutSystem.tvDescription.text = getString(R.string.use_current_theme_of_os)
        dataBinding.layoutSystem.imgv.setImageResource(R.drawable.ic_setting_brightness_white_20_0)
        // Below Android P the system-default row is hidden, so the value -1 cannot be picked by
        // tapping there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            dataBinding.layoutSystem.rootLayout.visibility = View.GONE
        } else {
            dataBinding.layoutSystem.rootLayout.visibility = View.VISIBLE
        }

        dataBinding.layoutCustom.tvTitle.text = getString(R.string.custom)
        dataBinding.layoutCustom.tvDescription.text = getString(R.string.vary_by_3_basic_colors)
        dataBinding.layoutCustom.imgv.setImageResource(R.drawable.ic_colorize_white_20_0)

        // Set detail display
        dataBinding.layoutCustomEdit.layoutResetColors.tvTitle.text = getString(R.string.reset_colors)
        dataBinding.layoutCustomEdit.layoutResetColors.tvDescription.text = getString(R.string.restore_theme_and_3_colors)
        dataBinding.layoutCustomEdit.layoutResetColors.imgv.setImageResource(R.drawable.ic_format_color_reset_white_20_0)

        dataBinding.layoutCustomEdit.layoutAppBackgroundColor.tvTitle.text = getString(R.string.background_app_color)
        dataBinding.layoutCustomEdit.layoutTextColor.tvTitle.text = getString(R.string.text_color)
        dataBinding.layoutCustomEdit.layoutCurrentTextColor.tvTitle.text = getString(R.string.current_text_color)

        // Click listener (1: light, 2: dark, 3: battery saver, -1: system, CUSTOM_THEME_KEY: custom)
        dataBinding.layoutLight.checkbox.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                viewModel.selectedTheme.value = 1
            }
        })
        dataBinding.layoutLight.rootLayout.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                viewModel.selectedTheme.value = 1
            }
        })
        dataBinding.layoutDark.checkbox.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                viewModel.selectedTheme.value = 2
            }
        })
        dataBinding.layoutDark.rootLayout.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                viewModel.selectedTheme.value = 2
            }
        })
        dataBinding.layoutEconomiseur.checkbox.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                viewModel.selectedTheme.value = 3
            }
        })
        dataBinding.layoutEconomiseur.rootLayout.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                viewModel.selectedTheme.value = 3
            }
        })
        dataBinding.layoutSystem.checkbox.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                viewModel.selectedTheme.value = -1
            }
        })
        dataBinding.layoutSystem.rootLayout.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                viewModel.selectedTheme.value = -1
            }
        })
        dataBinding.layoutCustom.checkbox.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                viewModel.selectedTheme.value = IConstant.CUSTOM_THEME_KEY
            }
        })
        dataBinding.layoutCustom.rootLayout.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                viewModel.selectedTheme.value = IConstant.CUSTOM_THEME_KEY
            }
        })
        dataBinding.layoutCustomEdit.layoutResetColors.rootRelaLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Reloads the three colors from preferences and clears the changed flag. It then
                // repaints the buttons and the preview, which are not driven by an observer and
                // would otherwise show the old colors.
                initColorsCustomThemeWithPrefs()
                setLayoutZoneCustomEdit()
            }
        })
        dataBinding.layoutCustomEdit.layoutAppBackgroundColor.btnChooseColor.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                Log.d(LOG_TAG, "Launch Pick fragment : "+ viewModel.selectedAppBackgroundColor.value)
                // The picked color comes back through the shared view model. On return the view is
                // recreated and onViewCreated repaints it with the new value.
                findNavController().navigate(R.id.action_ThemeSelection_to_PickColorAppBackground)
            }
        })
        dataBinding.layoutCustomEdit.layoutTextColor.btnChooseColor.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                findNavController().navigate(R.id.action_ThemeSelection_to_PickColorText)
            }
        })
        dataBinding.layoutCustomEdit.layoutCurrentTextColor.btnChooseColor.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                findNavController().navigate(R.id.action_ThemeSelection_to_PickColorCurrentText)
            }
        })

        // Observers
        val selectTheme = object : Observer<Int> {
            // Checks exactly one box for the five known values; any other value leaves every box
            // unchecked. The custom color editor is shown only while the custom theme is selected.
            override fun onChanged(theme: Int?) {
                dataBinding.layoutLight.checkbox.isChecked = theme == 1
                dataBinding.layoutDark.checkbox.isChecked = theme == 2
                dataBinding.layoutEconomiseur.checkbox.isChecked = theme == 3
                dataBinding.layoutSystem.checkbox.isChecked = theme == -1
                val isCustom = theme == IConstant.CUSTOM_THEME_KEY
                dataBinding.layoutCustom.checkbox.isChecked = isCustom
                dataBinding.layoutCustomEdit.rootLayout.visibility = if (isCustom) View.VISIBLE else View.GONE
            }
        }
        viewModel.selectedTheme.observe(viewLifecycleOwner, selectTheme)
        val observerColorsCustomTheme = object : Observer<Boolean> {
            // The reset row appears only while the custom colors differ from the stored ones.
            override fun onChanged(hasChanged: Boolean) {
                dataBinding.layoutCustomEdit.layoutResetColors.rootRelaLayout.visibility =
                    if (hasChanged) View.VISIBLE else View.GONE
            }
        }
        viewModel.colorsCustomThemeChanged.observe(viewLifecycleOwner, observerColorsCustomTheme)

        // Show current selected theme
        val currentTheme = currentTheme
        // Seeds the selection only on first display, so a choice made before navigating to a
        // picker survives the view being recreated.
        if (viewModel.selectedTheme.value == null) viewModel.selectedTheme.value = currentTheme

        // Show theme customs colors
        if (viewModel.selectedAppBackgroundColor.value == null
                && viewModel.selectedTextColor.value == null
                && viewModel.selectedCurrentTextColor.value == null) {
            // Runs only when all three colors are null, so colors picked on another destination
            // are not overwritten by the stored ones.
            initColorsCustomThemeWithPrefs()
            Log.d(LOG_TAG, "Init from prefs")
        }
        setLayoutZoneCustomEdit()

        // Forced to call for the first time
        viewModel.colorsCustomThemeChanged.value = isColorsCustomThemeChanged()
        viewModel.currentTheme.value = currentTheme

        // Display Native Ads
        super.buildAndDisplayNativeAds()
    }

    /**
     * Returns false only when all three selected colors are non-null and equal to the stored ones.
     * The nested checks stop at the first mismatch. Example: with an equal background but a
     * different text color, it returns true without reading the current text color.
     */
    fun isColorsCustomThemeChanged() : Boolean {
        val appBackgroundColorPref = appBackgroundColor
        val appBackgroundColorCur = viewModel.selectedAppBackgroundColor.value
        if (appBackgroundColorCur != null && appBackgroundColorPref == appBackgroundColorCur) {
            val textColorPref = textColor
            val textColorCur = viewModel.selectedTextColor.value
            if (textColorCur != null && textColorPref == textColorCur) {
                val currentTextColorPref = getCurrentTextColor(requireContext())
                val currentTextColorCur = viewModel.selectedCurrentTextColor.value
                if (currentTextColorCur != null && currentTextColorPref == currentTextColorCur) {
                    return false
                }
            }
        }
        return true
    }

    private fun initColorsCustomThemeWithPrefs() {
        viewModel.selectedAppBackgroundColor.value = appBackgroundColor
        viewModel.selectedTextColor.value = textColor
        viewModel.selectedCurrentTextColor.value = getCurrentTextColor(requireContext())
        // Set directly to false because the three values now equal the stored ones by
        // construction.
        viewModel.colorsCustomThemeChanged.value = false
    }

    /**
     * Paints each color button with its selected color and refreshes the preview. It needs all
     * three colors to be non-null.
     */
    private fun setLayoutZoneCustomEdit() {
        val btnChooseAppBackgroundColor = dataBinding.layoutCustomEdit.layoutAppBackgroundColor.btnChooseColor
        val btnChooseTextColor = dataBinding.layoutCustomEdit.layoutTextColor.btnChooseColor
        val btnChooseCurrentTextColor = dataBinding.layoutCustomEdit.layoutCurrentTextColor.btnChooseColor

        // App background color
        btnChooseAppBackgroundColor.setBackgroundColor(viewModel.selectedAppBackgroundColor.value!!)
        // When the helper says black is the readable foreground on this color, the dark list icon
        // is used; otherwise the white variant is used, so the icon stays visible on the button.
        if (GraphicUtil.getForegroundWhiteOrBlack(viewModel.selectedAppBackgroundColor.value!!) == Color.BLACK)
            btnChooseAppBackgroundColor.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_view_list, 0)
        else
            btnChooseAppBackgroundColor.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_view_list_white, 0)

        // Foreground text color
        btnChooseTextColor.setBackgroundColor(viewModel.selectedTextColor.value!!)
        if (GraphicUtil.getForegroundWhiteOrBlack(viewModel.selectedTextColor.value!!) == Color.BLACK)
            btnChooseTextColor.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_view_list, 0)
        else
            btnChooseTextColor.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_view_list_white, 0)

        // Current Foreground text color
        btnChooseCurrentTextColor.setBackgroundColor(viewModel.selectedCurrentTextColor.value!!)
        if (GraphicUtil.getForegroundWhiteOrBlack(viewModel.selectedCurrentTextColor.value!!) == Color.BLACK)
            btnChooseCurrentTextColor.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_view_list, 0)
        else
            btnChooseCurrentTextColor.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_view_list_white, 0)

        // Update example
        dataBinding.layoutCustomEdit.linearLayoutPreview.setBackgroundColor(viewModel.selectedAppBackgroundColor.value!!)
        // Only the current sentence uses the current text color, so the preview shows the
        // highlighted line against ordinary lines.
        dataBinding.layoutCustomEdit.tvFirstSentence.setTextColor(viewModel.selectedTextColor.value!!)
        dataBinding.layoutCustomEdit.tvSecondSentence.setTextColor(viewModel.selectedTextColor.value!!)
        dataBinding.layoutCustomEdit.tvCurrentSentence.setTextColor(viewModel.selectedCurrentTextColor.value!!)
        dataBinding.layoutCustomEdit.tvNextSentence.setTextColor(viewModel.selectedTextColor.value!!)
        dataBinding.layoutCustomEdit.tvOtherSentence.setTextColor(viewModel.selectedTextColor.value!!)
    }

    /**
     * After the superclass setup, each row's circle gets its own fixed color, independent of user
     * colors.
     */
    override fun setUpLightOrDarkTheme() {

        super.setUpLightOrDarkTheme()

        dataBinding.layoutLight.imgvBackground.setColorFilter(ContextCompat.getColor(requireContext(), R.color.red_light_2))
        dataBinding.layoutDark.imgvBackground.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black_grey))
        dataBinding.layoutEconomiseur.imgvBackground.setColorFilter(ContextCompat.getColor(requireContext(), R.color.green_moyen))
        dataBinding.layoutSystem.imgvBackground.setColorFilter(ContextCompat.getColor(requireContext(), R.color.blue_dark_2))
        dataBinding.layoutCustom.imgvBackground.setColorFilter(ContextCompat.getColor(requireContext(), R.color.yellow_dark))
        dataBinding.layoutCustomEdit.layoutResetColors.imgvBackground.setColorFilter(ContextCompat.getColor(requireContext(), R.color.yellow_dark))
    }

    override fun setUpCustomTheme() {

        super.setUpCustomTheme()

        // Get current prefs colors
        val appBackgroundColor = appBackgroundColor
        val currentTextColor = getCurrentTextColor(requireContext())
        val textColor = textColor
        // Row circles use the complement of the background so they stand out from it. Row icons
        // then take black or white, whichever the helper picks as readable on that complement.
        val appBackgroundColorComparison = GraphicUtil.getComplimentColor(appBackgroundColor)
        val foreground = GraphicUtil.getForegroundWhiteOrBlack(appBackgroundColorComparison)
        // Update background color
        setOf(dataBinding.layoutLight.imgvBackground, dataBinding.layoutDark.imgvBackground, dataBinding.layoutEconomiseur.imgvBackground,
                dataBinding.layoutSystem.imgvBackground, dataBinding.layoutCustom.imgvBackground, dataBinding.layoutCustomEdit.layoutResetColors.imgvBackground).forEach {
            it.setColorFilter(appBackgroundColorComparison)
        }

        // Update icons color
        setOf(dataBinding.layoutLight.imgv, dataBinding.layoutDark.imgv, dataBinding.layoutEconomiseur.imgv,
                dataBinding.layoutSystem.imgv, dataBinding.layoutCustom.imgv, dataBinding.layoutCustomEdit.layoutResetColors.imgv).forEach {
            it.setColorFilter(foreground)
        }

        // Update 5 checkbox color
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        // Set the colors for each state
        val colors = intArrayOf(currentTextColor, textColor)
        setOf(dataBinding.layoutLight.checkbox, dataBinding.layoutDark.checkbox, dataBinding.layoutEconomiseur.checkbox,
                dataBinding.layoutSystem.checkbox, dataBinding.layoutCustom.checkbox).forEach {
            CompoundButtonCompat.setButtonTintList(it, ColorStateList(states, colors))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone but the fragment may stay on the back stack, so the binding is dropped
        // to release its view references.
        _dataBinding = null
    }

    override fun getNativeAdsHolders(): Set<FrameLayout> {

        // Six ad frames are returned, three from each column.
        val listLeft = dataBinding.layoutNativeAds.listNativeAdsLeft
        val listRight = dataBinding.layoutNativeAds.listNativeAdsRight

        return setOf(listLeft.nativeAds1, listLeft.nativeAds2, listLeft.nativeAds3,
                listRight.nativeAds1, listRight.nativeAds2, listRight.nativeAds3)
    }
}
