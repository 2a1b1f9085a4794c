/*
 * Lets the user confirm a file name and save the current book page as spoken audio through the
 * shared text-to-speech speaker. On Save, the name is given an extension and the page's phrases
 * are split into paragraphs that fit the engine's input limit. The plan is stored on the speaker
 * (mode, paragraph list, index 0, base name, type) and the first paragraph is synthesized. Each
 * EV_OnDoneOfSpeaker received over EventBus on the main thread then advances the index and writes
 * the next part file, and after the last one either hands the files to MyFFmpeg or shows the
 * success dialog. The file name lives in the activity-scoped view model and is updated from the
 * edit dialog through EventValueEditTextChanged.
 */
package hien.code.android.booksvoicereader.view.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.os.Environment
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import hien.code.android.booksvoicereader.R
import hien.code.android.booksvoicereader.common.AppConfig
import hien.code.android.booksvoicereader.common.appBackgroundColor
import hien.code.android.booksvoicereader.common.currentTheme
import hien.code.android.booksvoicereader.worker.helper.ClassHelper
import hien.code.android.booksvoicereader.common.util.FileUtil
import hien.code.android.booksvoicereader.common.util.GraphicUtil
import hien.code.android.booksvoicereader.common.util.TextUtil
import hien.code.android.booksvoicereader.databinding.FragmentDoSaveBinding
import hien.code.android.booksvoicereader.events.EV_OnDoneOfSpeaker
import hien.code.android.booksvoicereader.events.EV_OnErrorWhenSpeak
import hien.code.android.booksvoicereader.events.EV_OnStartOfSpeaker
import hien.code.android.booksvoicereader.events.EventFinishSaveToAudioFile
import hien.code.android.booksvoicereader.events.EventValueEditTextChanged
import hien.code.android.booksvoicereader.model.EnumModeUsageTts
import hien.code.android.booksvoicereader.model.EnumSoundFileType
import hien.code.android.booksvoicereader.view.component.MyProgressDialog
import hien.code.android.booksvoicereader.viewmodel.ViewModelDoSave
import hien.code.android.booksvoicereader.worker.MyFFmpeg
import hien.code.android.booksvoicereader.worker.SpeakerFromText

import java.io.File

import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Extends SupportedThemesFragment and supplies its theme hook and its native ad holders; EventBus
 * subscription is tied to the view, from onCreateView to onDestroyView.
 */
class DoSaveFragment : SupportedThemesFragment() {
    /**
     * Assigned in onViewCreated and shown or dismissed by the start, done, finish and error event
     * handlers.
     */
    private lateinit var progressDialog: MyProgressDialog
    /**
     * Scoped to the activity, so soundFileName outlives this fragment's view; that is why back
     * press clears it and onViewCreated seeds it only when null.
     */
    private val viewModel: ViewModelDoSave by activityViewModels()
    private val bus = EventBus.getDefault()
    private var alertDialog: AlertDialog? = null
    /**
     * Assigned in onCreateView; setUpCustomTheme and getNativeAdsHolders both read it, so they
     * need the view to exist.
     */
    private lateinit var dataBinding: FragmentDoSaveBinding
    val LOG_TAG: String = DoSaveFragment::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enabled from the start and registered with this fragment as lifecycle owner, so it only
        // intercepts back presses while this fragment is active.
        val backPressedCallback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // reset ten tep truoc khi quay ve man hinh SaveToFile
                    viewModel.soundFileName.setValue(null)
                    // Navigates with an explicit action to the SaveToFile screen rather than just
                    // popping the back stack.
                    findNavController().navigate(R.id.action_DoSave_to_SaveToFile)
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Paired with unregister in onDestroyView, so the @Subscribe handlers, which touch the
        // binding and the progress dialog, run only while a view exists.
        bus.register(this)
        dataBinding = FragmentDoSaveBinding.inflate(layoutInflater, container, false)
        // Lets the layout's data-binding expressions observe the view model's LiveData for the
        // lifetime of the view.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.viewmodel = viewModel
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe Args supplies the sound file type used for the title, folder, remark and extension,
        // and the initial file name.
        val args = DoSaveFragmentArgs.fromBundle(requireArguments())

        // Set the toolbar title
        activity?.title = getString(R.string.save_current_page) + " " + args.soundFileType.value

        progressDialog = MyProgressDialog(requireActivity())

        // Pushes the current theme into the view model so the bound layout can style itself.
        viewModel.currentTheme.value = currentTheme
        super.buildAndDisplayNativeAds()

        Log.d(LOG_TAG, ClassHelper.toString(args))

        // Seeds the name only when it is empty, so a name the user already edited survives the
        // view being recreated.
        if (viewModel.soundFileName.value == null) viewModel.soundFileName.setValue(args.initialSoundFileName)

        dataBinding.layoutFolder.tvTitle.text = getString(R.string.directory)
        // Shows external storage root + "/Book_Voice_Reader/" + book name + "/" + capitalized
        // type; this mirrors the book/type relative folder passed to FileUtil.getFile when saving.
        dataBinding.layoutFolder.tvValue.text =
            Environment.getExternalStorageDirectory()
                .toString() + "/Book_Voice_Reader/" + AppConfig.getInstance().currentBookName + "/" + TextUtil.upperCaseFirstLetter(
                args.soundFileType.value
            )

        dataBinding.layoutFile.tvTitle.text = getString(R.string.file)
        // Sets the first value directly; the observer below keeps the text in step with later
        // changes.
        dataBinding.layoutFile.tvValue.text = viewModel.soundFileName.value

        // cap nhat ten tep hien thi moi khi soundFileName thay doi
        viewModel.soundFileName.observe(
            viewLifecycleOwner
        ) { value -> dataBinding.layoutFile.tvValue.text = value }

        dataBinding.layoutRemark.tvTitle.text = getString(R.string.chu_y)
        dataBinding.layoutRemark.tvDescription.text =
            getRemarkContent(args.soundFileType)

        // The edited name comes back through EventValueEditTextChanged; the !! relies on the name
        // having been seeded in onViewCreated.
        dataBinding.btnModifFileName.setOnClickListener {
            val fm = requireActivity().supportFragmentManager
            DialogWithEditTextFragment.newInstance(
                getString(R.string.file),
                getString(R.string.write_below_to_edit_file_name),
                viewModel.soundFileName.value!!
            )
                .show(
                    fm,
                    DialogWithEditTextFragment.LOG_TAG
                )
        }

        dataBinding.btnSave.setOnClickListener { view: View? ->
            val bookVoiceReaderDirectory =
                File(Environment.getExternalStorageDirectory().toString() + "/Book_Voice_Reader")
            // Creates the app's root folder on first use before any file is requested.
            if (!bookVoiceReaderDirectory.exists()) {
                bookVoiceReaderDirectory.mkdirs()
            }

            // Empty or whitespace-only names stop the save here with an alert, before any speaker
            // state is touched.
            if (StringUtils.isBlank(viewModel.soundFileName.value!!)) {
                GraphicUtil.showAlertDialog(
                    activity,
                    getString(R.string.file_name_empty),
                    getString(R.string.please_fill_file_name) + ".",
                    false,
                    0
                )
                return@setOnClickListener
            }

            // Normalizes the stored name so later code can assume it ends with the extension, for
            // example "page" becomes "page." followed by the type's value.
            viewModel.soundFileName
                .setValue(
                    preTreatFileName(
                        viewModel.soundFileName.value!!, args.soundFileType
                    )
                )

            val speaker = AppConfig.getInstance().speaker

            // lay can cu vao index trang hien tai, de lay noi dung trang hien tai
            val phrases: List<String> = AppConfig.getInstance().generatePhrasesForCurrentPage(
                AppConfig.getInstance().currentBookInDB
            )
            // Each paragraph stays within TextToSpeech.getMaxSpeechInputLength(), the largest text
            // synthesizeToFile accepts, so a long page becomes several paragraphs and several
            // files.
            val paragraphsWithLimitedMaxCars =
                TextUtil.groupSentencesToParagraphsWithLimitedMaxCars(
                    phrases,
                    TextToSpeech.getMaxSpeechInputLength()
                )
            // Debug logging only: total characters after grouping, phrase count and paragraph
            // count.
            Log.d(
                "Book_Reader",
                "Nombre de caractères de la page : " + StringUtils.join(
                    paragraphsWithLimitedMaxCars,
                    ""
                ).length
            )
            Log.d("Book_Reader", "Nombre de phrases de la page : " + phrases.size)
            Log.d(
                "Book_Reader",
                "Nombre de paragraphes de la page pour sauvergarder dans fichier de son : " + paragraphsWithLimitedMaxCars.size + ", soundFileType : " + args.soundFileType.value
            )

            // These five fields are the state the EV_OnDoneOfSpeaker handler reads to continue the
            // chain, so they are set before the first synthesizeToFile call.
            speaker.modeUsageTts = EnumModeUsageTts.SYNTHESIS_TO_FILE
            speaker.paragraphsToSaveToFile = paragraphsWithLimitedMaxCars
            speaker.indexOfCurrentParagraphSavedToFile = 0
            // Drops the last four characters, the dot and a three-letter extension added just
            // above, for example "page.wav" leaves "page".
            speaker.fileNameToSaveWithoutExtension =
                viewModel.soundFileName.value!!.substring(
                    0,
                    viewModel.soundFileName.value!!.length - 4
                )
            speaker.soundFileTypeToSave = args.soundFileType

            val fileNameWithoutExtension: String = viewModel.soundFileName.value!!.substring(
                0,
                viewModel.soundFileName.value!!.length - 4
            )

            val bookName = AppConfig.getInstance().currentBookName
            // A page with no text produces no paragraphs and goes to the alert in the else branch
            // instead of synthesizing.
            if (!paragraphsWithLimitedMaxCars.isEmpty()) {
                var fileName: String
                // One paragraph keeps the user's full name; several paragraphs start with part 1,
                // for example base "page" with three paragraphs gives "page_<part>_1", then _2 and
                // _3 from the done handler.
                if (paragraphsWithLimitedMaxCars.size == 1) fileName =
                    viewModel.soundFileName.value!! else fileName =
                    fileNameWithoutExtension + "_" + getString(R.string.part) + "_1." + args.soundFileType.value
                val file = FileUtil.getFile(
                    context,
                    bookName + "/" + TextUtil.upperCaseFirstLetter(args.soundFileType.value),
                    fileName,
                    false,
                    true
                )

                // luu doan dau tien vao tep; cac doan tiep theo duoc luu khi nhan EV_OnDoneOfSpeaker
                speaker.tts.synthesizeToFile(
                    paragraphsWithLimitedMaxCars[0],
                    null,
                    file,
                    "BVR"
                )
            } else {
                Log.d("Book_Reader", "Trang ko co noi dung de luu lai")

                // Shows the page number as currentPage + 1, so a zero-based currentPage of 4 is
                // reported as page 5.
                GraphicUtil.showAlertDialog(
                    context, getString(R.string.trangsach_koco_noidung), (getString(
                        R.string.page
                    )
                            + " " + (AppConfig.getInstance().currentBookInDB.currentPage + 1) + " "
                            + getString(R.string.cua_sach) + " " + bookName
                            + " " + getString(R.string.khongco_noidung) + "."
                            + "\n" + getString(
                        R.string.ban_hay_chuyen_trangkhac_de_luu_noidung
                    )) + ".", false, 30000
                )
            }
        }
    }

    /**
     * Builds the note shown under the remark title; the limit warning is added only when FFmpeg is
     * not supported, and the closing three sentences are always added for the chosen type.
     */
    private fun getRemarkContent(soundFileType: EnumSoundFileType): String {
        var remark = ""
        when (soundFileType) {
            EnumSoundFileType.MP3 -> {
                // Without FFmpeg the part files are not merged, so the user is warned that a page
                // over the engine's limit ends up in several files.
                if (!MyFFmpeg.getInstance().isFfmpegSupported) {
                    remark += getString(R.string.bodoc_chi_luuduoc_toida) + " " + TextToSpeech.getMaxSpeechInputLength() + " " +
                            getString(R.string.kitu_vao_mot_tep_mp3) + ". " +
                            getString(R.string.neu_soluong_kitu_cuatrang_vuotqua) + " " +
                            TextToSpeech.getMaxSpeechInputLength() + " " +
                            getString(R.string.thi_noidung_seduoc_luuvao_nhieutep) + ".\n\n"
                }
                remark += getString(R.string.luu_toanbosach_vao_mot_tep_mp3_chiem_nhieu) + ".\n\n" +
                        getString(R.string.vivay_ungdung_chi_hotro_viec_luu_trangsach_hientai_vao_tep_mp3) + ".\n\n" +
                        getString(R.string.de_luu_toanbo_sach_vao_mot_tep_mp3) + "."
            }

            EnumSoundFileType.WAV -> {
                if (!MyFFmpeg.getInstance().isFfmpegSupported) {
                    remark += getString(R.string.bodoc_chi_luuduoc_toida) + " " + TextToSpeech.getMaxSpeechInputLength() + " " +
                            getString(R.string.kitu_vao_mot_tep_wav) + ". " +
                            getString(R.string.neu_soluong_kitu_cuatrang_vuotqua) + " " +
                            TextToSpeech.getMaxSpeechInputLength() + " " +
                            getString(R.string.thi_noidung_seduoc_luuvao_nhieutep) + ".\n\n"
                }
                remark += getString(R.string.luu_toanbosach_vao_mot_tep_wav_chiem_nhieu) + ".\n\n" +
                        getString(R.string.vivay_ungdung_chi_hotro_viec_luu_trangsach_hientai_vao_tep_wav) + ".\n\n" +
                        getString(R.string.de_luu_toanbo_sach_vao_mot_tep_wav) + "."
            }
        }
        return remark
    }

    /**
     * The check ignores case, so a name already ending in the extension in any case is kept
     * unchanged and no second extension is added.
     */
    private fun preTreatFileName(fileName: String, soundFileType: EnumSoundFileType): String {
        return if (!fileName.endsWith("." + soundFileType.value, true))
            "$fileName.${soundFileType.value}"
        else fileName
    }

    /**
     * Closes a dialog still showing when the fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        if (alertDialog != null && alertDialog!!.isShowing) {
            alertDialog!!.dismiss()
        }
    }

    /**
     * Tints both button backgrounds with the complement of the app background color so they
     * contrast with it.
     */
    override fun setUpCustomTheme() {
        super.setUpCustomTheme()

        val colorIconCompliment =
            GraphicUtil.getComplimentColor(
                appBackgroundColor
            )
        val bgBtnModifFileName =
            dataBinding.layoutBtnModifFileName.background
        GraphicUtil.setColorFilter(bgBtnModifFileName, colorIconCompliment)

        val bgBtnSave = dataBinding.layoutBtnSave.background
        GraphicUtil.setColorFilter(bgBtnSave, colorIconCompliment)
    }

    /**
     * Setting the value fires the observer registered in onViewCreated, which refreshes the
     * displayed file name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventValueEditTextChanged) {
        viewModel.soundFileName.setValue(event.fileName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the register call in onCreateView; without it events would keep reaching a
        // fragment whose view is gone.
        bus.unregister(this)
    }

    /**
     * Closes the progress dialog and reports the saved base name plus extension and rebuilds the
     * same folder path shown in onViewCreated.
     */
    private fun doWhenFinishSaveToAudioFile(speaker: SpeakerFromText, soundFileType: String) {
        Log.d(
            "Book_Reader",
            "on doWhenFinishSaveToAudioFile, modeUsageTts is SYNTHESIS_TO_FILE, da luu xong"
        )
        GraphicUtil.dismissProgressDialog(progressDialog)
        GraphicUtil.showAlertDialog(
            this.context,
            getString(R.string.content_saved_success),
            """
                                    ${getString(R.string.content_saved_in_file)}${
                getString(
                    R.string.two_points
                )
            }
                                    ${speaker.fileNameToSaveWithoutExtension}.$soundFileType
                                    
                                    ${getString(R.string.you_can_find_file_in_folder)}${
                getString(
                    R.string.two_points
                )
            }
                                    ${Environment.getExternalStorageDirectory().toString()}/Book_Voice_Reader/${AppConfig.getInstance().currentBookName}/${
                TextUtil.upperCaseFirstLetter(
                    soundFileType
                )
            }
                                    """.trimIndent(),
            true,
            30000
        )
    }

    /**
     * The event carries nothing used here; the file type comes from the speaker state set when
     * saving started.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventFinishSaveToAudioFile?) {
        val speaker = AppConfig.getInstance().speaker
        doWhenFinishSaveToAudioFile(speaker, speaker.soundFileTypeToSave.value)
    }

    /**
     * Drives the save chain: each finished synthesis either starts the next paragraph or finishes
     * the job; events from other speaker modes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EV_OnDoneOfSpeaker) {
        val modeUsageTts = event.modeUsageTts
        val speaker = AppConfig.getInstance().speaker

        when (modeUsageTts) {
            EnumModeUsageTts.SYNTHESIS_TO_FILE -> {
                val paragraphsToSaveToFile = speaker.paragraphsToSaveToFile
                val indexOfCurrentParagraphSavedToFile =
                    speaker.indexOfCurrentParagraphSavedToFile
                val soundFileType = speaker.soundFileTypeToSave.value
                Log.d(
                    "Book_Reader",
                    "onEvent EV_OnDoneOfSpeaker, modeUsageTts is SYNTHESIS_TO_FILE, indexOfCurrentParagraphSavedToFile : " + indexOfCurrentParagraphSavedToFile + ", soundFileType : " + soundFileType
                )
                // With three paragraphs: done at index 0 saves index 1 as part 2, done at index 1
                // saves index 2 as part 3, and done at index 2 falls to the else branch.
                if (indexOfCurrentParagraphSavedToFile < paragraphsToSaveToFile.size - 1) {
                    // con doan chua luu: luu doan tiep theo vao mot tep rieng "<ten>_<part>_<so thu tu>"
                    val paragraphIndexToSave = indexOfCurrentParagraphSavedToFile + 1
                    // Part numbers are one-based, so paragraph index 1 goes to "_<part>_2",
                    // following "_1" written by the Save handler.
                    val fileNameOneParagraph =
                        speaker.fileNameToSaveWithoutExtension + "_" + getString(R.string.part) + "_" + (paragraphIndexToSave + 1) + "." + soundFileType
                    val oneParagraphFile = FileUtil.getFile(
                        context,
                        AppConfig.getInstance().currentBookName + "/" + TextUtil.upperCaseFirstLetter(soundFileType),
                        fileNameOneParagraph,
                        false,
                        true
                    )
                    // Advanced before synthesis starts so the next done event sees the paragraph
                    // now in flight and moves on to the one after it.
                    speaker.indexOfCurrentParagraphSavedToFile = paragraphIndexToSave
                    speaker.tts.synthesizeToFile(
                        paragraphsToSaveToFile[paragraphIndexToSave],
                        null,
                        oneParagraphFile,
                        "BVR"
                    )
                } else {
                    // da luu xong doan cuoi: dung FFmpeg de xu ly cac tep neu duoc ho tro,
                    // tru truong hop chi co mot tep wav
                    val needReplaceExtensionNameOneParagraph =
                        paragraphsToSaveToFile.size == 1 &&
                                soundFileType == EnumSoundFileType.WAV.value
                    // When FFmpeg is used this handler shows no dialog itself; the success dialog
                    // is also triggered by EventFinishSaveToAudioFile.
                    if (MyFFmpeg.getInstance()
                            .isFfmpegSupported && !needReplaceExtensionNameOneParagraph
                    ) MyFFmpeg.getInstance().concatenateFilesOrReduce(
                        context,
                        speaker.fileNameToSaveWithoutExtension,
                        paragraphsToSaveToFile,
                        soundFileType
                    )
                    else doWhenFinishSaveToAudioFile(speaker, soundFileType)
                }
            }

            else -> {}
        }
    }

    /**
     * Fires for each paragraph synthesized to file, so the progress dialog is requested again for
     * every part.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EV_OnStartOfSpeaker) {
        val modeUsageTts = event.modeUsageTts
        Log.d(LOG_TAG, "onEvent EV_OnStartOfSpeaker, modeUsageTts : $modeUsageTts")
        when (modeUsageTts) {
            EnumModeUsageTts.SYNTHESIS_TO_FILE -> {
                GraphicUtil.showProgressDialog(
                    progressDialog,
                    getString(R.string.saving_book_page_content_to_device) +
                            "\n" + getString(R.string.chu_y) + getString(R.string.two_points) + "\n" +
                            getString(R.string.ban_can_chodoi_khoang) + ".",
                    0
                )
            }

            else -> {}
        }
    }

    /**
     * On a failed synthesis the progress dialog is closed and an error naming the base file name
     * and type is shown; the speaker's save state is left as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EV_OnErrorWhenSpeak) {
        val speaker = AppConfig.getInstance().speaker
        when (event.modeUsageTts) {
            EnumModeUsageTts.SYNTHESIS_TO_FILE -> {
                Log.d(
                    "Book_Reader",
                    "onEvent EV_OnErrorWhenSpeak, inSpeakMode is false, loi khi luu noi dung trang sach"
                )
                GraphicUtil.dismissProgressDialog(progressDialog)
                GraphicUtil.showAlertDialog(
                    this.context, getString(R.string.error_save_book_page_content),
                    """
                         ${getString(R.string.can_not_save_content_to_file)}${
                        getString(
                            R.string.two_points
                        )
                    }
                         ${speaker.fileNameToSaveWithoutExtension}.${speaker.soundFileTypeToSave.value}.
                         
                         ${getString(R.string.you_please_try_again)}.
                         """.trimIndent(), false, 30000
                )
            }

            else -> {}
        }
    }

    /**
     * Supplies six frames, three in each side column, for the base class to fill when
     * buildAndDisplayNativeAds is called in onViewCreated.
     */
    override fun getNativeAdsHolders(): Set<FrameLayout> {
        val listNativeAdsLeft = dataBinding.layoutNativeAds.listNativeAdsLeft
        val listNativeAdsRight = dataBinding.layoutNativeAds.listNativeAdsRight
        return setOf(
            listNativeAdsLeft.nativeAds1,
            listNativeAdsLeft.nativeAds2,
            listNativeAdsLeft.nativeAds3,
            listNativeAdsRight.nativeAds1,
            listNativeAdsRight.nativeAds2,
            listNativeAdsRight.nativeAds3
        )
    }
}
