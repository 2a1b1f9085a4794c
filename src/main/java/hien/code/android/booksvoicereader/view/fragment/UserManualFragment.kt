/*
 * Sets up a user manual screen with two tappable entries: one finishes the hosting activity with a
 * tour-guide result, the other opens a demo video link through the system. The binding is created
 * in onCreateView, used by onViewCreated and getNativeAdsHolders, and cleared in onDestroyView, so
 * binding access is valid only between those calls. The screen also pushes the current theme into
 * the activity-scoped view model and returns the frames used for native ads.
 */
package hien.code.android.booksvoicereader.view.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import hien.code.android.booksvoicereader.R
import hien.code.android.booksvoicereader.common.currentTheme
import hien.code.android.booksvoicereader.databinding.FragmentUserManualBinding
import hien.code.android.booksvoicereader.viewmodel.ViewModelCommon

class UserManualFragment : SupportedThemesFragment() {

    /**
     * Scoped to the hosting activity, so the theme written here is seen by anything else sharing
     * that activity's view model.
     */
    private val viewModel: ViewModelCommon by activityViewModels()

    private  var  _dataBinding: FragmentUserManualBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _dataBinding is null
     * then.
     */
    private val dataBinding get() = _dataBinding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _dataBinding = FragmentUserManualBinding.inflate(inflater, container, false)


        
        
        dataBinding.run{
            // Lets LiveData-bound layout expressions update and stop with the view's lifecycle
            // rather than the fragment's.
            lifecycleOwner  = viewLifecycleOwner
            this.viewmodel = viewModel
        }

        return dataBinding.root
    }


    
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // date lên UI
        activity?.title =  getString(R.string.user_manual)

        // Set description for launch visite
        dataBinding.layoutGuideVisite.run{
            tvTitle.text = getString(R.string.huongdan_sudung)  // dé ý: ko yêu cầu phải set nội dung ở file xml
            tvDescription.text = getString(R.string.huongdan_se_lanluot_gioithieu)


            rootLayout.setOnClickListener {

                // The result holds only this action string with RESULT_OK; whatever started the
                // activity for a result receives it after finish.
                Intent("ACTION_TOUR_GUIDE").let {
                    activity?.setResult(Activity.RESULT_OK, it)
                }
                activity?.finish()

            }
        }



        // Set description for demo video
        dataBinding.layoutVideo.run{
            tvTitle.text = getString(R.string.video_demo)
            tvDescription.text = getString(R.string.demo_video_of_developer)


            rootLayout.setOnClickListener {
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.youtube.com/watch?v=4MC1Ry421-Q&feature=youtu.be")
                )
                    .apply {
                        startActivity(this)
                    }
            }



        }


        // Áp dụng theme hiện tại cho view model
        currentTheme.let {
            // Copies the theme into the shared view model so bindings observing currentTheme
            // restyle.
            viewModel.currentTheme.value = it
        }

        // Tạo ra và load list AdView to construct Native Ads instances.
        buildAndDisplayNativeAds()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to avoid holding
        // destroyed views.
        _dataBinding = null
    }


    /**
     * Joins the three frames of the left list with the three of the right list into one set.
     */
    override fun getNativeAdsHolders(): Set<FrameLayout> {
        return (dataBinding.layoutNativeAds.listNativeAdsLeft.run {
            setOf(nativeAds1, nativeAds2, nativeAds3)
        }

        +

        dataBinding.layoutNativeAds.listNativeAdsRight.run {
                setOf(nativeAds1, nativeAds2, nativeAds3)
        })
    }


}
