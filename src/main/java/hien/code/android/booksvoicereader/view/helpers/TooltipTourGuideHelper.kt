package hien.code.android.booksvoicereader.view.helpers

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat

import hien.code.android.booksvoicereader.R
import hien.code.android.booksvoicereader.common.AppConfig
import hien.code.android.booksvoicereader.common.AppContext
import hien.code.android.booksvoicereader.common.appBackgroundColor
import hien.code.android.booksvoicereader.common.currentTheme
import hien.code.android.booksvoicereader.common.util.GraphicUtil
import hien.code.android.booksvoicereader.model.GuideLeftNavItemsManager
import hien.code.android.booksvoicereader.model.GuideRightMenuItemsManager
import hien.code.android.booksvoicereader.view.activity.MainActivity

import uk.co.deanwild.materialshowcaseview.IShowcaseListener
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView
import uk.co.deanwild.materialshowcaseview.ShowcaseTooltip

object TooltipTourGuideHelperKt {
    //TODO nên hiện tooltips ở 1 nơi thì tốt hơn.
    /*
     Present tooltip tour guide ứng dụng cho menu item idMenuItem
    * */
    @SuppressLint("SetTextI18n")
    fun presentTooltipTourguideOfRightMenuItem(idMenuItem: Int, title: String, content: CharSequence, tooltipText: String) {
        // The cast throws if mainAct is not a MainActivity.
        val activity: MainActivity = AppContext.getInstance().mainAct as MainActivity
        currentTheme
        val bgIcon = GraphicUtil.getComplimentColor(appBackgroundColor)
        bgIcon.let{
            GraphicUtil.getForegroundWhiteOrBlack(bgIcon)
        }
        val context: Context = activity
        // Skip and dismiss both use dark green, and the foreground is picked as white or black to
        // contrast with it.
        val bgMenuItem = ContextCompat.getColor(context, R.color.dark_green)
        val bgBtnColor = bgMenuItem
        val bgBtnForegroundColor = GraphicUtil.getForegroundWhiteOrBlack(bgBtnColor)
        val goalView = activity.findViewById<View>(idMenuItem)
        val tooltipBuilder = ShowcaseTooltip.build(context)
            .arrowHeight(30)
            .corner(30)
            .textColor(Color.parseColor("#007686"))
            .textSize(TypedValue.COMPLEX_UNIT_SP, 16F) //in SP

        tooltipBuilder.text(tooltipText)

        TooltipTourGuideHelper.getString(R.string.chedo_manhinh_giup_ungdung)
        TooltipTourGuideHelper.getString(R.string.o_chedo_nay_phia_duoi_day_man_hinh_co)
        val tooltipTxtColor = ContextCompat.getColor(context, R.color.green)
        MaterialShowcaseView.Builder(activity)
            .setTitleText(title)
            .setTarget(goalView)
            .setSkipText(R.string.cancel_tourguide)
            .setDismissText(TooltipTourGuideHelper.getString(R.string.tieptuc))
            .setSkipBtnBackground(bgBtnColor, bgBtnForegroundColor)
            .setDismissBtnBackground(bgBtnColor, bgBtnForegroundColor)
            .setContentText(content)
            .setContentTextColor(tooltipTxtColor)
            .setListener(object : IShowcaseListener {
                override fun onShowcaseDisplayed(showcaseView: MaterialShowcaseView) {}
                // This item is marked presented before the checks below, so isAllObjectsPresented
                // counts it.
                override fun onShowcaseDismissed(showcaseView: MaterialShowcaseView) {
                    //xử lí như hướng dẫn này đã được presented
                    GuideRightMenuItemsManager.getInstance().setObjectToPresented(idMenuItem)
                    // Branch order matters. Skipping wins over every other case. Finishing all
                    // items comes next. Only after that does the item id choose the next step.
                    when {
                        // Skipping ends the whole tour. Future tours are turned off, every
                        // right-menu and left-nav guide is marked presented, and the app resumes.
                        showcaseView.isWasSkipped -> { //Nếu hiện tại đang skip
                            AppConfig.getInstance().isShouldDisplayTourGuide = false//set flag dừng việc hiển thị tourguide sau này
                            GuideRightMenuItemsManager.getInstance().setAllObjectToPresented()//set all = Presented => sau này ko xuất hiện dòng nào ở dạng hướng dẫn
                            GuideLeftNavItemsManager.getInstance().setAllObjectToPresented()
                            activity.beginApp() //Tiếp tục lại đường ra cho ứng dụng
                        }
                        // Once the last right-menu guide is done, the left-nav guides are marked
                        // presented too, so they never appear.
                        GuideRightMenuItemsManager.getInstance().isAllObjectsPresented() -> {//hiện tại vòng đã extend đến phần tử hợp lệ cuối
                            AppConfig.getInstance().isShouldDisplayTourGuide = false//set flag dừng việc hiển thị tourguide sau này
                            GuideLeftNavItemsManager.getInstance().setAllObjectToPresented()
                            activity.beginApp() //Tiếp tục lại đường ra cho ứng dụng
                        }
                        // Dismissing full screen chains to the settings guide. tooltipTxt becomes
                        // its title, and the bold btnOpenWindowTxt becomes its tooltip text.
                        idMenuItem == R.id.action_full_screen -> {
                            val g1 = TooltipTourGuideHelper.getString(R.string.settings) + " - " + TooltipTourGuideHelper.getString(R.string.functions)
                            val tooltipTxt = TooltipTourGuideHelper.getString(R.string.above_is_btn_to_open_window) + " '" + g1 + "'"
                            val btnOpenWindowTxt = "<b>" + TooltipTourGuideHelper.getString(R.string.btn_open_window) + " '" + g1 + "'</b>"
                            val contentTxt = TooltipTourGuideHelper.getString(R.string.when_you_click_this_button) + ", " +
                                    TooltipTourGuideHelper.getString(R.string.ungdung_se_mocuaso) + " '" + g1 + "'. " +
                                    TooltipTourGuideHelper.getString(R.string.this_window_help_you) + "."
                            presentTooltipTourguideOfRightMenuItem(R.id.action_settings, tooltipTxt, contentTxt, btnOpenWindowTxt)
                        }
                        // Settings is the last item in the chain, so it ends the tour the same way
                        // finishing all items does.
                        idMenuItem == R.id.action_settings -> {//hiện tại là mục cuối cùng
                            AppConfig.getInstance().isShouldDisplayTourGuide = false//set flag dừng việc hiển thị tourguide sau này

                            GuideLeftNavItemsManager.getInstance().setAllObjectToPresented()//set all = Presented => sau này ko xuất hiện dòng nào ở dạng hướng dẫn

                            activity.beginApp() //Tiếp tục lại đường ra cho ứng dụng
                        }
                    }
                }
            })
            .setToolTip(tooltipBuilder) //Add tooltip manually
            .show()
    }
}
