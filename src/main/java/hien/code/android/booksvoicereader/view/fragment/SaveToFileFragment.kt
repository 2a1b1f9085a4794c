/*
 * Shows the screen for saving the current page as an audio file, offering an MP3 choice and a WAV
 * choice. Tapping either one reads the current book from AppConfig. With no book it shows an
 * alert; otherwise it builds a file name from the page number and navigates to the save step with
 * that name and the chosen type. The binding is created in onCreateView, and onViewCreated then
 * fills the two choice rows and passes the current theme into the view model.
 */
package hien.code.android.booksvoicereader.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import hien.code.android.booksvoicereader.R
import hien.code.android.booksvoicereader.common.AppConfig
import hien.code.android.booksvoicereader.common.currentTheme
import hien.code.android.booksvoicereader.common.util.GraphicUtil
import hien.code.android.booksvoicereader.databinding.FragmentSaveToFileBinding
import hien.code.android.booksvoicereader.model.EnumSoundFileType
import hien.code.android.booksvoicereader.viewmodel.ViewModelSaveToFile

class SaveToFileFragment : SupportedThemesFragment() {
    val LOG_TAG = SaveToFileFragment::class.java.simpleName
    /**
     * Scoped to the hosting activity, so other fragments of that activity share this same
     * ViewModelSaveToFile instance.
     */
    private val viewModel: ViewModelSaveToFile by activityViewModels()
    /**
     * Set in onCreateView; any access before that, including from getNativeAdsHolders, throws.
     */
    private lateinit var dataBinding: FragmentSaveToFileBinding

    //region override
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = FragmentSaveToFileBinding.inflate(layoutInflater, container, false)
        // Ties the layout's LiveData observers to the view's lifecycle, so they stop when the view
        // is destroyed even if the fragment lives on.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.viewmodel = viewModel
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.save_current_page)
        setupListener()
        viewModel.currentTheme.value = currentTheme
        super.buildAndDisplayNativeAds()
    }

    /**
     * Gathers three ad containers from the left list and three from the right list; as a Set, any
     * repeated reference would count once.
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
            listNativeAdsRight.nativeAds3,
        )
    }
    //endregion

    //region private methods
    private fun setupListener() {
        // Titles are literal text, while descriptions come from string resources.
        dataBinding.layoutMp3.tvTitle.text = "Mp3"
        dataBinding.layoutMp3.tvDescription.text = getString(R.string.luu_noidung_tranghientai_vao_mp3)
        dataBinding.layoutMp3.rootLayout.setOnClickListener {
            doSaveAudioFile(EnumSoundFileType.MP3)
        }

        dataBinding.layoutWav.tvTitle.text = "Wav"
        dataBinding.layoutWav.tvDescription.text = getString(R.string.luu_noidung_tranghientai_vao_wav)
        dataBinding.layoutWav.rootLayout.setOnClickListener {
            doSaveAudioFile(EnumSoundFileType.WAV)
        }
    }

    private fun doSaveAudioFile(soundFileType: EnumSoundFileType) {
        val appConfig = AppConfig.getInstance()
        val currentBook = appConfig.getCurrentBookInDB()
        // Without a current book, the user only gets an alert and no navigation happens.
        if(null == currentBook) {
            promptUserSelectBook(getString(R.string.chua_co_sach_duoc_chon), getString(R.string.hay_chon_mot_sach_tu_bonho_thietbi) + ".")
        } else {
            val currentPage = currentBook.currentPage

            // The stored page is shown one higher, so if currentPage is 4 and the type's value is
            // "mp3", the name is the page string followed by "_5.mp3".
            val fileName = "${getString(R.string.page)}_${currentPage + 1}.${soundFileType.value}"
            val action = SaveToFileFragmentDirections.actionSaveToFileToDoSave(fileName, soundFileType)
            findNavController().navigate(action)
        }
    }

    private fun promptUserSelectBook(title: String, msg: String) {
        // The OK handler is empty, so the dialog only informs and then closes.
        val confirmListener: GraphicUtil.IConfirmListener = object : GraphicUtil.IConfirmListener {
            override fun onOkBtnClicked() {
            }
        }
        GraphicUtil.showAlertDialog(context, title, msg, -1, 0, confirmListener)
    }
    //endregion
}
