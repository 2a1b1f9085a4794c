/*
 * Lets the user tune speech rate, pitch and a test sentence for the current book's language, and
 * hear the result. The values live in an activity-scoped view model, so onViewCreated fills them
 * from AppConfig only while they are still null. The seek bars and the text field then write back
 * into that view model. The back handler copies any changed values into AppConfig before
 * navigating to the home settings screen. A test-speech event from the event bus reads the same
 * values and passes them to the speaker; the subscription runs from onCreateView to onDestroyView.
 */
package hien.code.android.booksvoicereader.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import hien.code.android.booksvoicereader.R
import hien.code.android.booksvoicereader.common.AppConfig
import hien.code.android.booksvoicereader.common.ConstantKt
import hien.code.android.booksvoicereader.common.IConstant
import hien.code.android.booksvoicereader.common.currentTheme
import hien.code.android.booksvoicereader.databinding.FragmentSpeechSettingBinding
import hien.code.android.booksvoicereader.databinding.List3NativeAdsVerticalBinding
import hien.code.android.booksvoicereader.events.EventBtnTestSpeech
import hien.code.android.booksvoicereader.model.Book
import hien.code.android.booksvoicereader.model.Language
import hien.code.android.booksvoicereader.model.LanguagesManager
import hien.code.android.booksvoicereader.viewmodel.ViewModelSpeechSetting
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SpeechSettingFragment : SupportedThemesFragment() {
    private lateinit var dataBinding: FragmentSpeechSettingBinding
    /**
     * Scoped to the activity, so its values outlive this fragment's view; the null checks in
     * onViewCreated depend on that to keep unsaved edits.
     */
    private val viewModel: ViewModelSpeechSetting by activityViewModels()
    private val bus: EventBus = EventBus.getDefault()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    val cfg: AppConfig = AppConfig.getInstance()
                    // AppConfig is written only when a value changed; the !! relies on
                    // onViewCreated having seeded both values.
                    if (viewModel.currentSpeechRate.value != cfg.speechRate) {
                        cfg.speechRate = viewModel.currentSpeechRate.value!!
                    }
                    if (viewModel.currentSpeechPitch.value != cfg.speechPitch) {
                        cfg.speechPitch = viewModel.currentSpeechPitch.value!!
                    }
                    val currentBook: Book? = cfg.currentBookInDB
                    if (currentBook != null) {
                        // Test sentences are kept per language code in one map under a fixed key,
                        // and only the current book's entry is compared and replaced.
                        val langCodeAndTextTestVoice =
                            cfg.getMap("Lang code and text test voice")
                        if (langCodeAndTextTestVoice.get(currentBook.languageCode) != viewModel.currentTextTestOfLangOfCurrentBook.value) {
                            langCodeAndTextTestVoice.put(
                                currentBook.languageCode,
                                viewModel.currentTextTestOfLangOfCurrentBook.value
                            )
                            // The map is written back whole, so the put above only persists
                            // through this call.
                            cfg.setMap("Lang code and text test voice",langCodeAndTextTestVoice)
                        }
                    }
                    // The callback is enabled and consumes the back press, so leaving the screen
                    // has to be done by this explicit navigation.
                    findNavController().navigate(R.id.action_SpeechSetting_to_HomeSetting)
                }
            }
        // Tying the callback to this fragment's lifecycle removes it when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Paired with the unregister in onDestroyView, so each created view registers once.
        bus.register(this)

        dataBinding = FragmentSpeechSettingBinding.inflate(layoutInflater, container, false)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.viewmodel = viewModel

        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(getString(R.string.speech_settings))
        dataBinding.layoutTest.etTest.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Stores the full text on every edit; it reaches AppConfig only through the back
                // handler.
                viewModel.currentTextTestOfLangOfCurrentBook.value = s.toString()
            }

        })


        // Seek bar progress is the value minus the minimum, giving 300 steps from 0 to 299; for
        // example, a rate of MIN+100 shows progress 100.
        viewModel.currentSpeechRate.value = viewModel.currentSpeechRate.value ?: AppConfig.getInstance().speechRate
        dataBinding.seekBarRate.max = 299
        dataBinding.seekBarRate.setProgress(viewModel.currentSpeechRate.value!! - ConstantKt.DEFAULT_SPEECH_RATE_MIN_VALUE)

        viewModel.currentSpeechPitch.value = viewModel.currentSpeechPitch.value ?: AppConfig.getInstance().speechPitch
        dataBinding.seekBarPitch.max = 299
        dataBinding.seekBarPitch.setProgress(viewModel.currentSpeechPitch.value!! - ConstantKt.DEFAULT_SPEECH_PITCH_MIN_VALUE)

        val cfg: AppConfig = AppConfig.getInstance()
        val currentBook: Book? = cfg.currentBookInDB

        // Only the first time, so a language chosen later in the view model is not overwritten.
        if (viewModel.currentLangId.value == null && currentBook != null) {
            viewModel.currentLangId.value = currentBook.languageCode
        }

        if (viewModel.currentTextTestOfLangOfCurrentBook.value == null) {
            val langCodeAndTextTestVoice: Map<String, String> =
                AppConfig.getInstance().getMap("Lang code and text test voice")
            // With no current book this is an empty string; if the map has no entry for the
            // language, it stays null and is read again next time.
            viewModel.currentTextTestOfLangOfCurrentBook.value =
                if (currentBook != null) langCodeAndTextTestVoice.get(currentBook.languageCode) else ""
        }

        viewModel.currentTheme.value = currentTheme

        // Runs after the binding exists, because getNativeAdsHolders reads its layouts.
        super.buildAndDisplayNativeAds()

    }

    /**
     * Six slots, three from the left column and three from the right.
     */
    override fun getNativeAdsHolders(): Set<FrameLayout> {
        val layoutNativeAdsLeft: List3NativeAdsVerticalBinding =
            dataBinding.layoutNativeAds.listNativeAdsLeft
        val layoutNativeAdsRight: List3NativeAdsVerticalBinding =
            dataBinding.layoutNativeAds.listNativeAdsRight
        return setOf(
            layoutNativeAdsLeft.nativeAds1,
            layoutNativeAdsLeft.nativeAds2,
            layoutNativeAdsLeft.nativeAds3,
            layoutNativeAdsRight.nativeAds1,
            layoutNativeAdsRight.nativeAds2,
            layoutNativeAdsRight.nativeAds3
        )
    }

    /**
     * Delivered on the main thread, and only while the view is registered; it does nothing without
     * a current book.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventBtnTestSpeech) {
        val cfg: AppConfig = AppConfig.getInstance()
        val currentBook: Book? = cfg.currentBookInDB
        if (currentBook != null) {
            // Converting to Float before dividing keeps the fraction, so a stored value of 3 with
            // a divisor of 2 gives 1.5f instead of 1.
            val rate: Float = viewModel.currentSpeechRate.value!!.toFloat() / IConstant.SPEECH_SETTING_DIVISOR
            val pitch: Float = viewModel.currentSpeechPitch.value!!.toFloat() / IConstant.SPEECH_SETTING_DIVISOR
            val testText: String? = viewModel.currentTextTestOfLangOfCurrentBook.value
            val langCode: String? = currentBook.languageCode
            val lang: Language = LanguagesManager.getInstance().getLangByCode(langCode)
            val cfg: AppConfig = AppConfig.getInstance()
            cfg.speaker!!.speakToTest(lang, lang.currentVoiceName, testText, rate, pitch)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bus.unregister(this)
    }

}
