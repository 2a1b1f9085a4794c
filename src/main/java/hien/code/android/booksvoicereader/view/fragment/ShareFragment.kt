/*
 * Shows two tappable rows, one to share the app's store link and one to share the currently
 * selected book file, plus six native ad frames. The view binding exists only between onCreateView
 * and onDestroyView, so the dataBinding getter throws outside that window. Sharing a book checks
 * the file first, then builds a send Intent whose file URI depends on the Android version. The
 * activity-scoped view model receives the current theme for the bound layout.
 */
package hien.code.android.booksvoicereader.view.fragment

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import hien.code.android.booksvoicereader.R
import hien.code.android.booksvoicereader.common.AppConfig
import hien.code.android.booksvoicereader.common.currentTheme
import hien.code.android.booksvoicereader.common.util.GraphicUtil
import hien.code.android.booksvoicereader.databinding.FragmentShareBinding
import hien.code.android.booksvoicereader.viewmodel.ViewModelCommon
import java.io.File

class ShareFragment : SupportedThemesFragment() {
    /**
     * Scoped to the activity, so this fragment and others in it share one ViewModelCommon
     * instance.
     */
    private val viewModel by activityViewModels<ViewModelCommon>()
    private var _dataBinding: FragmentShareBinding? = null
    private val dataBinding: FragmentShareBinding
        get() {
            return _dataBinding!!
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _dataBinding = FragmentShareBinding.inflate(inflater, container, false)
        // The view lifecycle owner lets bound LiveData stop updating once this view is destroyed,
        // even while the fragment lives on.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.viewmodel = viewModel
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.chia_se)

        dataBinding.layoutShareApp.let { layoutShareApp ->
            layoutShareApp.tvTitle.text = getString(R.string.share_app)
            layoutShareApp.tvDescription.text = getString(R.string.share_app_install_link_via_social_network)
            layoutShareApp.rootLayout.setOnClickListener {
                shareApp()
            }
        }
        dataBinding.layoutShareBook.let { layoutShareBook ->
            layoutShareBook.tvTitle.text = getString(R.string.share_current_book_file)
            layoutShareBook.tvDescription.text = getString(R.string.share_current_book_via_social_network)
            layoutShareBook.rootLayout.setOnClickListener {
                shareBook()
            }
        }

        // view model
        viewModel.currentTheme.value = currentTheme

        // Called last, after the binding is set, because getNativeAdsHolders reads its frames.
        super.buildAndDisplayNativeAds()
    }

    /**
     * Each failed check shows a non-cancelable alert and returns without sharing. The book's id is
     * used directly as a file path.
     */
    private fun shareBook() {
        val bookInDb = AppConfig.getInstance().currentBookInDB
        if (bookInDb == null) {
            GraphicUtil.showAlertDialog(context, getString(R.string.chua_co_sach_duoc_chon), getString(R.string.goback_to_the_main_page_and_choose_a_book) + ".", false, 0L)
            return
        }

        val shareBook = File(bookInDb.id)
        if (!shareBook.exists()) {
            GraphicUtil.showAlertDialog(context, getString(R.string.khongthe_chiase_sach), getString(R.string.sach_ko_con_trong_thietbi) + ". " + getString(R.string.ban_haychon_sachkhac) + ".", false, 0L)
            return
        }
        if (!shareBook.canRead()) {
            GraphicUtil.showAlertDialog(context, getString(R.string.khongthe_chiase_sach), getString(R.string.kothe_layduocsach_dechiase) + ". " + getString(R.string.ban_haychon_sachkhac) + ".", false, 0L)
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) shareBookOnAndroid7AndLater(shareBook)
        else shareBookOnAndroid6AndEarlier(shareBook)
    }

    private fun shareBookOnAndroid6AndEarlier(shareBook: File) {
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.chiase_sach_tep))
        share.putExtra(Intent.EXTRA_TEXT, shareBook.name)
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shareBook))
        // The chooser makes the user pick a target app each time.
        startActivity(Intent.createChooser(share, getString(R.string.chonbanbe_hc_ungdung_dechiase)))
    }

    private fun shareBookOnAndroid7AndLater(shareBook: File) {
        val share = Intent(Intent.ACTION_SEND)
        share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.chiase_sach_tep))
        share.putExtra(Intent.EXTRA_TEXT, shareBook.name)
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The authority string must match a FileProvider declared for the app, and the file must
        // lie under its configured paths, or getUriForFile throws.
        val fileUri = FileProvider.getUriForFile(requireContext(), "hien.code.android.booksvoicereader.fileprovider", shareBook)
        // The MIME type comes from the provider, which derives it from the file extension, and may
        // be null.
        val fileMimeType = fileUri?.let { activity?.contentResolver?.getType(it) }
        // The read grant flag covers the Intent's data URI, so the content URI goes in both the
        // data and EXTRA_STREAM.
        share.setDataAndType(fileUri, fileMimeType)
        share.putExtra(Intent.EXTRA_STREAM, fileUri)
        startActivity(share)
    }

    /**
     * Sends the Play Store listing URL as plain text, without a chooser.
     */
    private fun shareApp() {
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        val url = "https://play.google.com/store/apps/details?id=hien.code.android.booksvoicereader"
        share.putExtra(Intent.EXTRA_TEXT, url)
        startActivity(share)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here avoids holding views past the view's lifetime. Any later
        // dataBinding access throws.
        _dataBinding = null
    }

    /**
     * Returns the three frames from the left list and the three from the right.
     */
    override fun getNativeAdsHolders(): Set<FrameLayout> {
        return setOf(
            dataBinding.layoutNativeAds.listNativeAdsLeft.nativeAds1,
            dataBinding.layoutNativeAds.listNativeAdsLeft.nativeAds2,
            dataBinding.layoutNativeAds.listNativeAdsLeft.nativeAds3,
            dataBinding.layoutNativeAds.listNativeAdsRight.nativeAds1,
            dataBinding.layoutNativeAds.listNativeAdsRight.nativeAds2,
            dataBinding.layoutNativeAds.listNativeAdsRight.nativeAds3
        )
    }
}
