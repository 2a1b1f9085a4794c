/*
 * Builds a settings menu screen. It fills each row's icon, title, description and current value
 * from string resources, helpers and AppConfig. It seeds an activity-scoped view model with the
 * four auto-start and auto-stop settings, and the time pickers and switches edit those view model
 * values. When Back is pressed, the edited values are copied into AppConfig, the view model is
 * reset, and the host activity is finished with a result intent. Other rows navigate to
 * sub-screens, launch another app or quit. The binding is only usable between onCreateView and
 * onDestroyView, and the search, theme and ad-holder overrides all read it.
 */
package hien.code.android.booksvoicereader.view.fragment

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.switchmaterial.SwitchMaterial
import hien.code.android.booksvoicereader.R
import hien.code.android.booksvoicereader.common.AppConfig
import hien.code.android.booksvoicereader.common.currentTheme
import hien.code.android.booksvoicereader.common.appBackgroundColor
import hien.code.android.booksvoicereader.common.util.AppUtil
import hien.code.android.booksvoicereader.databinding.FragmentHomeSetttingBinding
import hien.code.android.booksvoicereader.view.helpers.HomeSettingFragmentHelper
import hien.code.android.booksvoicereader.view.helpers.SpeechSettingHelper
import hien.code.android.booksvoicereader.view.helpers.ThemeHelper
import hien.code.android.booksvoicereader.viewmodel.setThumbAndTrack
import hien.code.android.booksvoicereader.viewmodel.ViewModelHomeSetting
import java.util.Calendar

/**
 * Extends SupportedSearchFragment and supplies its theme, search, log-tag and native-ad-holder
 * overrides for this screen's rows.
 */
class HomeSettingFragment : SupportedSearchFragment() {

    /**
     * Tag used by every Log.d call in this fragment.
     */
    override val LOG_TAG: String = HomeSettingFragment::class.java.simpleName

    /**
     * Nullable backing field for the binding. It is assigned in onCreateView and cleared in
     * onDestroyView, so the fragment does not keep the view hierarchy once the view is destroyed.
     */
    private var _dataBinding: FragmentHomeSetttingBinding? = null

    /**
     * Non-null view of the binding. It throws a NullPointerException if read before onCreateView
     * or after onDestroyView, so only call it while the view exists.
     */
    private val dataBinding: FragmentHomeSetttingBinding
        get() = _dataBinding!!

    /**
     * Scoped to the activity, not the fragment. Values edited here survive navigating to a
     * sub-screen and back, which is why onViewCreated only seeds fields that are still null.
     */
    internal val viewModel: ViewModelHomeSetting by activityViewModels()

    /**
     * The back callback is registered here rather than in onCreateView, so it is added once per
     * fragment instance and not again each time the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Save the settings and close when the user taps the "Back" button
        val callback = object : OnBackPressedCallback(true) {
            // Relies on the four view model values having been seeded in onViewCreated, since each
            // is read with a non-null assertion. Each AppConfig setting is written only when it
            // differs from the view model value.
            override fun handleOnBackPressed() {
                Log.d(LOG_TAG, "handleOnBackPressed")

                // Comparing before assigning means AppConfig's setter runs only for settings the
                // user actually changed.
                if (AppConfig.getInstance().isTimeStartAppActivated != viewModel.autoLectureActivated.value!!)
                    AppConfig.getInstance().isTimeStartAppActivated = viewModel.autoLectureActivated.value!!

                if (AppConfig.getInstance().isTimeStopAppActivated != viewModel.autoArretActivated.value!!)
                    AppConfig.getInstance().isTimeStopAppActivated = viewModel.autoArretActivated.value!!

                if (AppConfig.getInstance().timeStartApp != viewModel.timeStartApp.value!!)
                    AppConfig.getInstance().timeStartApp = viewModel.timeStartApp.value!!

                if (AppConfig.getInstance().timeStopApp != viewModel.timeStopApp.value!!)
                    AppConfig.getInstance().timeStopApp = viewModel.timeStopApp.value!!

                // Called only after all four values are copied, so AppConfig already holds them
                // whatever reInit does to the view model's state.
                viewModel.reInit()

                //return the result to the calling activity and close
                val intent = Intent("ACTION_BACK_FROM_HOME_SETTING")
                // The action string lets the calling activity tell a normal return apart from the
                // "ACTION_QUIT_APP" result sent by the Quit row. With the safe calls, nothing
                // happens if the fragment is no longer attached.
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            }
        }

        // Passing this fragment as the lifecycle owner makes the dispatcher use the callback only
        // while the fragment is started, and drop it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * Creates the binding and wires the view model into the layout's data-binding variables.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        Log.d(LOG_TAG, "==========================================================================================================")
        Log.d(LOG_TAG, "onCreateView")

        /*
           Important !
           Must be placed before its execution
        */
        super.setViewModel(viewModel)

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _dataBinding = FragmentHomeSetttingBinding.inflate(inflater, container, false)

        // Using the view lifecycle, not the fragment's, makes LiveData-backed bindings stop
        // updating once the view is destroyed, even if the fragment instance lives on.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.viewmodel = viewModel

        return dataBinding.root
    }

    /**
     * Fills every row, seeds the view model, colours the two switches, then builds the native ads.
     * The binding must already exist, so this depends on onCreateView having run.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d(LOG_TAG, "onViewCreated")

        // The theme is read once into a local so the same value feeds both the theme row text and
        // viewModel.currentTheme further down.
        val currentTheme = currentTheme
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before the rows are filled. That order is harmless because each
        // listener reads the view model only when clicked.
        setListeners()
        // Opts this fragment in to options-menu callbacks.
        setHasOptionsMenu(true)
        // The title is two string resources joined by " - ".
        activity?.title = getString(R.string.settings) + " - "+ getString(R.string.functions)

        /*
            ===========================================
                    Theme
            ===========================================
        */
        dataBinding.layoutThemeWrapper.imgv.setImageResource(R.drawable.theme_blanc_20_0)
        dataBinding.layoutThemeWrapper.tvTitle.text = getString(R.string.themes)
        dataBinding.layoutThemeWrapper.tvDescription.text = getString(R.string.sang_toi_tuychinh)
        // ThemeHelper turns the theme value read above into the text shown on the right of the
        // theme row.
        dataBinding.layoutThemeWrapper.tvValue.text = ThemeHelper.getTextThemeValue(context, currentTheme)

        /*
           ===========================================
                    Speech settings
           ===========================================
        */
        dataBinding.layoutSpeechSettings.imgv.setImageResource(R.drawable.vitesse_parole_blanc_20_0)
        dataBinding.layoutSpeechSettings.tvTitle.text = getString(R.string.speech_settings)
        dataBinding.layoutSpeechSettings.tvDescription.text = getString(R.string.speech_rate_and_pitch)
        // Shows the current speech settings as text computed by SpeechSettingHelper.
        dataBinding.layoutSpeechSettings.tvValue.text = SpeechSettingHelper.getCurrentSpeechSettingsToDisplay()

        /*
           ===========================================
                Text form setting
           ===========================================
        */
        dataBinding.layoutParamsTexteWrapper.imgv.setImageResource(R.drawable.lettre_a_blanc_20_0)
        dataBinding.layoutParamsTexteWrapper.tvTitle.text = getString(R.string.text_form_setting)
        dataBinding.layoutParamsTexteWrapper.tvDescription.text = getString(R.string.size_font_type_of_text)
        // HomeSettingFragmentHelper builds the text-size and font-type summary, and needs a
        // non-null context here.
        dataBinding.layoutParamsTexteWrapper.tvValue.text =
            HomeSettingFragmentHelper.getCurrentTextSizeFontTypeToDisplay(requireContext())

        /*
           ===========================================
                    Auto timing for starting app
           ===========================================
        */
        dataBinding.layoutLectureAutoWrapper.imgv.setImageResource(R.drawable.alarm_blanc_20_0)
        dataBinding.layoutLectureAutoWrapper.tvTitle.text = getString(R.string.title_timer_read_book_auto)
        dataBinding.layoutLectureAutoWrapper.tvDescription.text = getString(R.string.auto_read_book_by_hour)
        // The value text and switch state are read from AppConfig, the persisted setting, not from
        // the view model.
        dataBinding.layoutLectureAutoWrapper.tvValue.text = AppConfig.getInstance().timeStartApp
        dataBinding.layoutLectureAutoWrapper.swValue.isChecked = AppConfig.getInstance().isTimeStartAppActivated

        /*
           ===========================================
                    Stop app automatically
           ===========================================
        */
        dataBinding.layoutArretAutoWrapper.imgv.setImageResource(R.drawable.alarm_off_white_20_0)
        dataBinding.layoutArretAutoWrapper.tvTitle.text = getString(R.string.title_alarm_stop_app_auto)
        dataBinding.layoutArretAutoWrapper.tvDescription.text = getString(R.string.auto_stop_read_book_by_hour)
        // Same pattern as auto-start: the stop time and switch state come from AppConfig.
        dataBinding.layoutArretAutoWrapper.tvValue.text = AppConfig.getInstance().timeStopApp
        dataBinding.layoutArretAutoWrapper.swValue.isChecked = AppConfig.getInstance().isTimeStopAppActivated


        /*
           ===========================================
                        BVR no ads
           ===========================================
        */
        dataBinding.layoutBvrNoAds.imgv.setImageResource(R.drawable.book_voice_reader_white_20_0)
        // The three app rows below have no value field, only an icon, title and description.
        dataBinding.layoutBvrNoAds.tvTitle.text = getString(R.string.app_name)
        dataBinding.layoutBvrNoAds.tvDescription.text = getString(R.string.no_ads)

        /*
           ===========================================
                        NVR no ads
           ===========================================
        */
        dataBinding.layoutNvrNoAds.imgv.setImageResource(R.drawable.news_voice_reader_white_20_0)
        dataBinding.layoutNvrNoAds.tvTitle.text = getString(R.string.news_voice_reader)
        dataBinding.layoutNvrNoAds.tvDescription.text = getString(R.string.no_ads)

        /*
           ===========================================
                        NVR free
           ===========================================
        */
        dataBinding.layoutNvrFree.imgv.setImageResource(R.drawable.news_voice_reader_white_20_0)
        dataBinding.layoutNvrFree.tvTitle.text = getString(R.string.news_voice_reader)
        dataBinding.layoutNvrFree.tvDescription.text = getString(R.string.free)

        /*
           ===========================================
                       Table Of contents
           ===========================================
        */
        dataBinding.layoutTableContents.imgv.setImageResource(R.drawable.ic_bookmarks_white_20_0)
        dataBinding.layoutTableContents.tvTitle.text = getString(R.string.muc_luc)
        dataBinding.layoutTableContents.tvDescription.text = getString(R.string.table_contents_by_part_chapter_page)

        /*
           ===========================================
                        Save to file
           ===========================================
        */
        dataBinding.layoutSaveToFile.imgv.setImageResource(R.drawable.ic_save_white_20_0)
        dataBinding.layoutSaveToFile.tvTitle.text = getString(R.string.save_current_page)
        // The description is a fixed literal rather than a string resource, so it is not
        // translated.
        dataBinding.layoutSaveToFile.tvDescription.text = "Mp3, wav"

        /*
           ===========================================
                            Share
           ===========================================
        */
        dataBinding.layoutShare.imgv.setImageResource(R.drawable.ic_share_white_20_0)
        dataBinding.layoutShare.tvTitle.text = getString(R.string.chia_se)
        dataBinding.layoutShare.tvDescription.text = getString(R.string.share_app_or_current_book)

        /*
           ===========================================
                        User manual
           ===========================================
        */
        dataBinding.layoutGuide.imgv.setImageResource(R.drawable.ic_help_white_20_0)
        dataBinding.layoutGuide.tvTitle.text = getString(R.string.user_manual)
        dataBinding.layoutGuide.tvDescription.text = getString(R.string.tour_guide_video_demo)

        /*
           ===========================================
                        Info
           ===========================================
        */
        dataBinding.layoutInfos.imgv.setImageResource(R.drawable.ic_info_white_20_0)
        dataBinding.layoutInfos.tvTitle.text = getString(R.string.infos)
        dataBinding.layoutInfos.tvDescription.text = getString(R.string.device_app_infos)


        /*
           ===========================================
                            Quit
           ===========================================
        */
        dataBinding.layoutQuit.imgv.setImageResource(R.drawable.ic_exit_white_20_0)
        dataBinding.layoutQuit.tvTitle.text = getString(R.string.quit)
        dataBinding.layoutQuit.tvDescription.text = getString(R.string.quit_app)

        /*
           ===========================================
                    Initialize ViewModel
           ===========================================
        */
        Log.d(LOG_TAG, "Before init, autoLectureActivated = ${viewModel.autoLectureActivated.value}")

        // Seeded only when null. A value the user changed before visiting a sub-screen is kept and
        // not overwritten by AppConfig. Example: toggling auto-read on, opening Themes and coming
        // back leaves it on, even though AppConfig is still off until Back.
        if (viewModel.autoLectureActivated.value == null)
            viewModel.autoLectureActivated.value = AppConfig.getInstance().isTimeStartAppActivated

        Log.d(LOG_TAG, "After init, autoLectureActivated = ${viewModel.autoLectureActivated.value}")

        // Same seed-if-null rule for the start time string.
        if (viewModel.timeStartApp.value == null)
            viewModel.timeStartApp.value = AppConfig.getInstance().timeStartApp

        // Same seed-if-null rule for the auto-stop switch state.
        if (viewModel.autoArretActivated.value == null)
            viewModel.autoArretActivated.value = AppConfig.getInstance().isTimeStopAppActivated

        // Same seed-if-null rule for the stop time string.
        if (viewModel.timeStopApp.value == null)
            viewModel.timeStopApp.value = AppConfig.getInstance().timeStopApp

        // Unlike the four settings above, the theme is always overwritten, so it follows the theme
        // read at the start of this method.
        viewModel.currentTheme.value = currentTheme

        /*
           ===========================================
                    Set color for on/off buttons
           ===========================================
        */
        setThumbAndTrack(dataBinding.layoutLectureAutoWrapper.swValue,
            viewModel.currentTheme.value!!,
            viewModel.autoLectureActivated.value!!
        )
        // setThumbAndTrack colours each switch from the theme and the switch state. The non-null
        // assertions in both calls rely on the seeding just above.
        setThumbAndTrack(dataBinding.layoutArretAutoWrapper.swValue,
            viewModel.currentTheme.value!!,
            viewModel.autoArretActivated.value!!
        )

        // Runs last, once the binding exists, so the ad holders returned by getNativeAdsHolders
        // can be reached.
        super.buildAndDisplayNativeAds()
    }

    /*
       Attach listeners
    */
    private fun setListeners() {

        appBackgroundColor

        // These three settings rows open sub-screens through navigation-graph actions. The view
        // model, scoped to the activity, keeps the edited timer values across these trips.
        dataBinding.layoutThemeWrapper.rootRelaLayout.setOnClickListener {
            findNavController().navigate(
                R.id.action_HomeSetting_to_ThemeSelection
            )
        }
        dataBinding.layoutSpeechSettings.rootRelaLayout.setOnClickListener {
            findNavController().navigate(
                R.id.action_HomeSetting_to_SpeechSetting
            )
        }
        dataBinding.layoutParamsTexteWrapper.rootRelaLayout.setOnClickListener {
            findNavController().navigate(
                R.id.action_HomeSetting_to_TextSizeFontType
            )
        }

        /*
           ==========================================
                    Auto read
           ==========================================
        */
        dataBinding.layoutLectureAutoWrapper.rootLayout.setOnClickListener {

            // Formats the picked time as hour:minute, padding only the minute. For example, 7 and
            // 5 give "7:05", and 14 and 30 give "14:30". The hour is never zero-padded.
            val timeSetListener = TimePickerDialog.OnTimeSetListener { _, hour_of_day, minute ->
                if (minute >= 10)
                    viewModel.timeStartApp.value = "${hour_of_day}:${minute}"
                else
                    viewModel.timeStartApp.value = "${hour_of_day}:0${minute}"
            }

            // The picker opens at the current clock time, not at the stored start time. The true
            // argument selects 24-hour mode, which matches the hour range 0–23 used in the
            // formatted string.
            val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            val currentMinute = Calendar.getInstance().get(Calendar.MINUTE)

            TimePickerDialog(
                activity,
                timeSetListener, currentHour, currentMinute, true
            ).show()
        }
        // Switch clicks are handled by the helper with the shared view model. The cast to
        // SwitchMaterial throws if swValue is ever another view type.
        dataBinding.layoutLectureAutoWrapper.swValue.setOnClickListener { button ->
            HomeSettingFragmentHelper.onClickAutoRead(button as SwitchMaterial, viewModel)
        }

        /*
           ==========================================
                    Auto stop
           ==========================================
        */
        dataBinding.layoutArretAutoWrapper.rootLayout.setOnClickListener {

            // Same formatting as the auto-read picker, written to timeStopApp. For example, 23 and
            // 0 give "23:00", and 6 and 9 give "6:09".
            val timeSetListener = TimePickerDialog.OnTimeSetListener { _, hour_of_day, minute ->
                if (minute >= 10)
                    viewModel.timeStopApp.value = "${hour_of_day}:$minute"
                else
                    viewModel.timeStopApp.value = "${hour_of_day}:0$minute"
            }

            // Like the auto-read picker, this starts at the current clock time rather than the
            // saved stop time.
            val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            val currentMinute = Calendar.getInstance().get(Calendar.MINUTE)

            TimePickerDialog(
                activity,
                timeSetListener, currentHour, currentMinute, true
            ).show()
        }
        // The auto-stop switch is delegated to its own helper method, with the same cast
        // requirement as the auto-read switch.
        dataBinding.layoutArretAutoWrapper.swValue.setOnClickListener { button ->
            HomeSettingFragmentHelper.onClickAutoStop(button as SwitchMaterial, viewModel)
        }

        /*
           ==========================================
                    Apps
           ==========================================
        */

        /**
         * Book Voice Reader no ads
         */
        dataBinding.layoutBvrNoAds.rootRelaLayout.setOnClickListener {
            // Passes the target app's package name and a message built from two string resources
            // joined by a space.
            AppUtil.launchOtherApp(requireContext(),
                "hien.code.android.booksvoicereader_no_ads",
                getString(R.string.ko_timthay_ungdung) + " " + getString(R.string.app_no_ads))
        }

        /**
         * News Voice Reader no ads
         */
        dataBinding.layoutNvrNoAds.rootRelaLayout.setOnClickListener {
            // Same call pattern as above, with a different package name and message.
            AppUtil.launchOtherApp(requireContext(),
                "hien.code.android.newsvoicereader_no_ads",
                getString(R.string.ko_timthay_ungdung) + " " + getString(R.string.docbao_ko_quangcao))
        }

        /**
         * News Voice Reader free
         */
        dataBinding.layoutNvrFree.rootRelaLayout.setOnClickListener {
            // Same call pattern, for a third package name.
            AppUtil.launchOtherApp(requireContext(),
                "hien.newsvoicereader",
                getString(R.string.ko_timthay_ungdung) + " " + getString(R.string.docbao_mienphi))
        }

        /*
           ==========================================
                    Functions
           ==========================================
        */

        /**
         * Table of contents
         */
        dataBinding.layoutTableContents.rootRelaLayout.setOnClickListener {
            // Each function row maps to one navigation action from the HomeSetting destination.
            findNavController().navigate(
                R.id.action_HomeSetting_to_TableContentsFragment
            )
        }

        /**
         * Save
         */
        dataBinding.layoutSaveToFile.rootRelaLayout.setOnClickListener {
            findNavController().navigate(
                R.id.action_HomeSetting_to_SaveToFile
            )
        }

        /**
         * Share
         */
        dataBinding.layoutShare.rootRelaLayout.setOnClickListener {
            findNavController().navigate(
                R.id.action_HomeSetting_to_Share
            )
        }

        /**
         * Getting started
         */
        dataBinding.layoutGuide.rootRelaLayout.setOnClickListener {
            findNavController().navigate(
                R.id.action_HomeSetting_to_UserManual
            )
        }

        /**
         * Infos
         */
        dataBinding.layoutInfos.rootRelaLayout.setOnClickListener {
            findNavController().navigate(
                R.id.action_HomeSetting_to_DeviceAndAppInfos
            )
        }

        /**
         * Quit
         */
        dataBinding.layoutQuit.rootRelaLayout.setOnClickListener {
            // Ends the activity with a result action different from the Back path. Unlike Back, it
            // does not copy the view model values into AppConfig, so timer edits made on this
            // screen are not saved.
            val intent = Intent("ACTION_QUIT_APP")
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        }
    }

    /**
     * The three settings rows, which show a value, use one helper. Every other row uses the
     * WithoutValue variant, the same split that doSearch uses.
     */
    override fun setUpCustomTheme() {
        super.setUpCustomTheme()

        val homeActivity = requireActivity()
        // All rows are coloured with the activity as context, taken by requireActivity, which
        // throws if the fragment is detached.
        HomeSettingFragmentHelper.setColorsOfElementInCustomTheme(homeActivity, dataBinding.layoutThemeWrapper)
        HomeSettingFragmentHelper.setColorsOfElementInCustomTheme(homeActivity, dataBinding.layoutSpeechSettings)
        HomeSettingFragmentHelper.setColorsOfElementInCustomTheme(homeActivity, dataBinding.layoutParamsTexteWrapper)
        HomeSettingFragmentHelper.setColorsOfElementWithoutValueInCustomTheme(homeActivity, dataBinding.layoutBvrNoAds)
        HomeSettingFragmentHelper.setColorsOfElementWithoutValueInCustomTheme(homeActivity, dataBinding.layoutNvrNoAds)
        HomeSettingFragmentHelper.setColorsOfElementWithoutValueInCustomTheme(homeActivity, dataBinding.layoutNvrFree)
        HomeSettingFragmentHelper.setColorsOfElementWithoutValueInCustomTheme(homeActivity, dataBinding.layoutTableContents)
        HomeSettingFragmentHelper.setColorsOfElementWithoutValueInCustomTheme(homeActivity, dataBinding.layoutSaveToFile)
        HomeSettingFragmentHelper.setColorsOfElementWithoutValueInCustomTheme(homeActivity, dataBinding.layoutShare)
        HomeSettingFragmentHelper.setColorsOfElementWithoutValueInCustomTheme(homeActivity, dataBinding.layoutGuide)
        HomeSettingFragmentHelper.setColorsOfElementWithoutValueInCustomTheme(homeActivity, dataBinding.layoutInfos)
        HomeSettingFragmentHelper.setColorsOfElementWithoutValueInCustomTheme(homeActivity, dataBinding.layoutQuit)
    }

    /**
     * After the base setup, each row's icon background gets one fixed colour resource, independent
     * of the light or dark choice. Several rows share a colour, such as red_light on three rows.
     */
    override fun setUpLightOrDarkTheme() {
        super.setUpLightOrDarkTheme()

        val homeActivity = requireActivity()

        dataBinding.layoutThemeWrapper.imgvBackground.setColorFilter(
            ContextCompat.getColor(homeActivity, R.color.blue_marine))

        dataBinding.layoutSpeechSettings.imgvBackground.setColorFilter(
            ContextCompat.getColor(homeActivity, R.color.red_light)
        )

        dataBinding.layoutParamsTexteWrapper.imgvBackground.setColorFilter(
            ContextCompat.getColor(homeActivity, R.color.green_moyen)
        )

        dataBinding.layoutBvrNoAds.imgvBackground.setColorFilter(
            ContextCompat.getColor(homeActivity, R.color.red_light)
        )

        dataBinding.layoutNvrNoAds.imgvBackground.setColorFilter(
            ContextCompat.getColor(homeActivity, R.color.red_light)
        )
        dataBinding.layoutNvrFree.imgvBackground.setColorFilter(
            ContextCompat.getColor(homeActivity, R.color.green_moyen)
        )
        dataBinding.layoutTableContents.imgvBackground.setColorFilter(
            ContextCompat.getColor(homeActivity, R.color.blue_marine)
        )
        dataBinding.layoutSaveToFile.imgvBackground.setColorFilter(
            ContextCompat.getColor(homeActivity, R.color.yellow_dark_more)
        )
        dataBinding.layoutShare.imgvBackground.setColorFilter(
            ContextCompat.getColor(homeActivity, R.color.blue_dark_2)
        )
        dataBinding.layoutGuide.imgvBackground.setColorFilter(
            ContextCompat.getColor(homeActivity, R.color.red_light_2)
        )
        dataBinding.layoutInfos.imgvBackground.setColorFilter(
            ContextCompat.getColor(homeActivity, R.color.grey_73)
        )
        dataBinding.layoutQuit.imgvBackground.setColorFilter(
            ContextCompat.getColor(homeActivity, R.color.blue_dark_3)
        )
    }

    /**
     * Shows or hides each section header and row from the query, in three groups: settings, apps
     * and functions. The header and row rules are inside HomeSettingFragmentHelper, so how a null
     * or empty query is treated is decided there.
     */
    override fun doSearch(query: String?) {


        // Settings
        HomeSettingFragmentHelper.setVisibilityOfTextView(dataBinding.tvSettings, query)
        // Rows that show a value use setVisibilityOfElement. The others use
        // setVisibilityOfElementWithoutValue, matching their different layouts.
        HomeSettingFragmentHelper.setVisibilityOfElement(dataBinding.layoutThemeWrapper, query)
        HomeSettingFragmentHelper.setVisibilityOfElement(dataBinding.layoutSpeechSettings, query)
        HomeSettingFragmentHelper.setVisibilityOfElement(dataBinding.layoutParamsTexteWrapper, query)

        // Apps
        HomeSettingFragmentHelper.setVisibilityOfTextView(dataBinding.tvApps, query)
        HomeSettingFragmentHelper.setVisibilityOfElementWithoutValue(dataBinding.layoutBvrNoAds, query)
        HomeSettingFragmentHelper.setVisibilityOfElementWithoutValue(dataBinding.layoutNvrNoAds, query)
        HomeSettingFragmentHelper.setVisibilityOfElementWithoutValue(dataBinding.layoutNvrFree, query)

        // Functions
        HomeSettingFragmentHelper.setVisibilityOfTextView(dataBinding.tvFunctions, query)
        HomeSettingFragmentHelper.setVisibilityOfElementWithoutValue(dataBinding.layoutTableContents, query)
        HomeSettingFragmentHelper.setVisibilityOfElementWithoutValue(dataBinding.layoutSaveToFile, query)
        HomeSettingFragmentHelper.setVisibilityOfElementWithoutValue(dataBinding.layoutShare, query)
        HomeSettingFragmentHelper.setVisibilityOfElementWithoutValue(dataBinding.layoutGuide, query)
        HomeSettingFragmentHelper.setVisibilityOfElementWithoutValue(dataBinding.layoutInfos, query)
        HomeSettingFragmentHelper.setVisibilityOfElementWithoutValue(dataBinding.layoutQuit, query)
    }

    /**
     * The binding is cleared after the base class's teardown, so that teardown can still use it.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // After this line, any read of dataBinding throws until onCreateView runs again.
        _dataBinding = null
    }

    /**
     * Returns six ad containers, three from the left list and three from the right, all from the
     * current binding. This must only be called while the view exists.
     */
    override fun getNativeAdsHolders(): Set<FrameLayout> {
        val leftNativesAds = dataBinding.layoutNativeAds.listNativeAdsLeft
        val rightNativesAds = dataBinding.layoutNativeAds.listNativeAdsRight
        return setOf(leftNativesAds.nativeAds1,
            leftNativesAds.nativeAds2,
            leftNativesAds.nativeAds3,
            rightNativesAds.nativeAds1,
            rightNativesAds.nativeAds2,
            rightNativesAds.nativeAds3,
        )
    }
}
