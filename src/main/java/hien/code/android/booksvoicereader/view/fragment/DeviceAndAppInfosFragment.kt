/*
 * Builds a screen of title/value rows showing device facts (manufacturer, model, Android release)
 * and app facts (name, type, version, update date), then asks the base fragment to show native ads
 * in six slots. onCreateView inflates the binding and links it to the view lifecycle and the
 * activity-scoped ViewModelCommon. onViewCreated fills each row and writes the current theme into
 * that shared view model. Both onViewCreated and getNativeAdsHolders read the lateinit binding, so
 * they only work after onCreateView has run.
 */
package hien.code.android.booksvoicereader.view.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import hien.code.android.booksvoicereader.R
import hien.code.android.booksvoicereader.common.currentTheme
import hien.code.android.booksvoicereader.common.util.DateTimeUtil
import hien.code.android.booksvoicereader.common.util.TextUtil
import hien.code.android.booksvoicereader.databinding.FragmentDeviceAndAppInfosBinding
import hien.code.android.booksvoicereader.viewmodel.ViewModelCommon

class DeviceAndAppInfosFragment : SupportedThemesFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var dataBinding: FragmentDeviceAndAppInfosBinding
    /**
     * activityViewModels gives the host activity's instance, so other fragments of that activity
     * see the theme value set below.
     */
    private val viewModel: ViewModelCommon by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding =
            FragmentDeviceAndAppInfosBinding.inflate(layoutInflater, container, false).apply {
                // The view lifecycle, not the fragment's, lets bound observers stop when the view
                // is destroyed while the fragment lives on.
                lifecycleOwner = viewLifecycleOwner
                viewmodel = viewModel
            }
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.title = getString(R.string.device_and_app_infos)

        dataBinding.layoutManufacturer.tvTitle.text = getString(R.string.manufacturer)
        dataBinding.layoutManufacturer.tvValue.text =
            TextUtil.upperCaseFirstLetter(Build.MANUFACTURER)

        dataBinding.layoutModel.tvTitle.text = getString(R.string.model)
        dataBinding.layoutModel.tvValue.text = Build.MODEL

        dataBinding.layoutVersionAndroid.tvTitle.text =
            getString(R.string.android_version_off_device)
        dataBinding.layoutVersionAndroid.tvValue.text = Build.VERSION.RELEASE

        dataBinding.layoutAppName.tvTitle.text = getString(R.string.app_name_label)
        dataBinding.layoutAppName.tvValue.text = getString(R.string.app_name)

        dataBinding.layoutAppType.tvTitle.text = getString(R.string.app_type)
        dataBinding.layoutAppType.tvValue.text = getString(R.string.free_contain_ads)

        dataBinding.layoutAppVersion.tvTitle.text = getString(R.string.app_version)
        dataBinding.layoutAppVersion.tvValue.text = "1.5.9"

        dataBinding.layoutUpdateDate.tvTitle.text = getString(R.string.update_date)
        dataBinding.layoutUpdateDate.tvValue.text = DateTimeUtil.getUpdateDate(context)
        // Pushed into the shared view model so observers bound to it pick up the active theme.
        viewModel.currentTheme.value = currentTheme

        // Runs after every row is filled and while dataBinding is set, which getNativeAdsHolders
        // needs.
        super.buildAndDisplayNativeAds()
    }

    /**
     * setOf keeps insertion order, so the six holders come left column 1–3 then right column 1–3.
     */
    override fun getNativeAdsHolders() = with(dataBinding.layoutNativeAds) {
        val listNativeAdsLeft = this.listNativeAdsLeft
        val listNativeAdsRight = this.listNativeAdsRight
        return@with setOf(
            listNativeAdsLeft.nativeAds1,
            listNativeAdsLeft.nativeAds2,
            listNativeAdsLeft.nativeAds3,
            listNativeAdsRight.nativeAds1,
            listNativeAdsRight.nativeAds2,
            listNativeAdsRight.nativeAds3
        )
    }
}
