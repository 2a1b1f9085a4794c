/*
 * Runs the app's first-run tour on MainActivity: a chained sequence of spotlight tooltips over the
 * reading controls, then single spotlights for each left drawer row, and a handoff to a right-menu
 * item. presentShowcaseSequence builds eight control steps through createSequenceItem and a ninth
 * rich-text step over the tabs bar, and starts them as one sequence. On any skip, the listeners
 * clear the tour-guide flag and call beginApp; finishing the last step instead opens the left
 * drawer and asks the user to tap its rows. Each row helper builds its text and calls
 * presentTooltipTourguideOfNav, which records the row in GuideLeftNavItemsManager and reopens the
 * drawer, or fires the full-screen menu action once every row is recorded. All text goes through
 * getString, which yields empty strings once the main activity is gone.
 */
package hien.code.android.booksvoicereader.view.helpers;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.common.AppConfig;
import hien.code.android.booksvoicereader.common.AppConfigKt;
import hien.code.android.booksvoicereader.common.AppContext;
import hien.code.android.booksvoicereader.common.IConstant;
import hien.code.android.booksvoicereader.common.util.GraphicUtil;
import hien.code.android.booksvoicereader.model.GuideLeftNavItemsManager;
import hien.code.android.booksvoicereader.model.GuideRightMenuItemsManager;
import hien.code.android.booksvoicereader.view.activity.MainActivity;
import hien.code.android.booksvoicereader.view.component.BulletPointSpan;

import uk.co.deanwild.materialshowcaseview.IShowcaseListener;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;
import uk.co.deanwild.materialshowcaseview.ShowcaseTooltip;

public class TooltipTourGuideHelper {
    /**
     * Key under which MaterialShowcaseSequence records that the tour was shown;
     * presentShowcaseSequence resets it first, so the sequence can be replayed.
     */
    private static final String SHOWCASE_ID = "Showcase of BVR";

    /**
     * Returns the builder unbuilt so a caller can still change the shape, as the seek bar and tabs
     * steps do with withRectangleShape, before calling build. The spotlight target is looked up by
     * viewId in mainAct's current layout. The tooltip text is wrapped in bold tags, and every step
     * shares the same button colours, content colour and padding.
     */
    private static MaterialShowcaseView.Builder  createSequenceItem(final MainActivity mainAct, int viewId,
                                                                       String tooltipText,String titleText,
                                                                       CharSequence contentText,
                                                                       IShowcaseListener listener){

        int currentTheme = AppConfigKt.getCurrentTheme();
        int bgColor = AppConfigKt.getAppBackgroundColor();
        int textColor = GraphicUtil.getForegroundWhiteOrBlack(bgColor);
        int comColor = GraphicUtil.getComplimentColor(bgColor);
        int comTextColor = GraphicUtil.getForegroundWhiteOrBlack(comColor);


        // Skip and dismiss buttons both use dark green, with a text colour that GraphicUtil picks
        // against that green.
        int darkGreen = mainAct.getResources().getColor(R.color.dark_green);
        int darkGreen_textColor = GraphicUtil.getForegroundWhiteOrBlack(darkGreen);
        ShowcaseTooltip shTip = ShowcaseTooltip.build(mainAct)
                .arrowHeight(30)
                .corner(30)
                .textColor(Color.parseColor("#007686"))
                .textSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                .text("<b>"+tooltipText+"</b>");

        // Only the title, target, content and listener differ per step; contentText is a
        // CharSequence so spans built by the caller survive into the view.
        MaterialShowcaseView.Builder builder = new MaterialShowcaseView.Builder(mainAct)
                .setTitleText( titleText)
                .setSkipText(R.string.cancel_tourguide)
                .setTarget(mainAct.findViewById(viewId))
                .setDismissText(getString(R.string.tieptuc))
                .setSkipBtnBackground(darkGreen,darkGreen_textColor)
                .setDismissBtnBackground(darkGreen,darkGreen_textColor)
                .setContentText(contentText)
                .setContentTextColor(mainAct.getResources().getColor(R.color.green))
                .setToolTip(shTip)
                .setListener(listener)
                .setShapePadding(10);
        return builder;
    }

    public static void presentShowcaseSequence() {
        // Assumes the activity held by AppContext is a MainActivity; the cast fails for any other
        // activity.
        final MainActivity mainAct = (MainActivity)AppContext.getInstance().getMainAct();
        // Without this reset the library would treat SHOWCASE_ID as already used and skip the
        // whole sequence on a second run.
        MaterialShowcaseView.resetSingleUse(mainAct, SHOWCASE_ID);
        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(500); // half second between each showcase view
        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(mainAct, SHOWCASE_ID);
        sequence.setConfig(config);

        // Shared by the first eight steps. A plain dismiss does nothing here, so the sequence
        // simply moves to its next item. A skip ends the tour for good by turning off the tour
        // flag and starting the app normally.
        IShowcaseListener listener = new IShowcaseListener() {
            @Override
            public void onShowcaseDisplayed(MaterialShowcaseView materialShowcaseView) {

            }

            @Override
            public void onShowcaseDismissed(MaterialShowcaseView materialShowcaseView) {
                if(materialShowcaseView.isWasSkipped()){
                    AppConfig.getInstance().setShouldDisplayTourGuide(false);
                    mainAct.beginApp();
                }
            }
        };

        // nutplay is reused as the content-text buffer for each following step; each content
        // sentence is closed with a period.
        String nutplay = getString(R.string.click_btn_to_read_pause)+".";
        sequence.addSequenceItem(
                createSequenceItem(mainAct,R.id.play_pause_btn,getString(R.string.read_pause_btn),
                        getString(R.string.below_read_pause_btn),
                        nutplay,
                        listener).build()
        );
        // Content is built as "<click prefix>, <effect>." from two resources; the same pattern
        // repeats for backward, previous page and next page.
        nutplay = getString(R.string.when_you_click_this_button)+", "+getString(R.string.bodoc_tien_len)+".";
        sequence.addSequenceItem(
                createSequenceItem(mainAct,R.id.fast_forward_btn,getString(R.string.fast_forward_button),
                        getString(R.string.below_fast_forward_button),
                        nutplay,
                        listener).build()
        );

        nutplay = getString(R.string.when_you_click_this_button)+", "+getString(R.string.bodoc_lui_lai)+".";
        sequence.addSequenceItem(
                createSequenceItem(mainAct,R.id.fast_backward_btn,getString(R.string.fast_backward_button),
                        getString(R.string.below_fast_backward_button),
                        nutplay,
                        listener).build()
        );

        nutplay = getString(R.string.nhan_nay_cho_biet_ty_le)+".";
        sequence.addSequenceItem(
                createSequenceItem(mainAct,R.id.tv_progress, getString(R.string.nhan_ty_le_doc),
                        getString(R.string.duoiday_nhan_tyle),
                        nutplay,
                        listener).build()
        );

        nutplay = getString(R.string.nhan_nay_cho_biet_tyle_phantram)+".";
        sequence.addSequenceItem(
                createSequenceItem(mainAct,R.id.tv_percent,getString(R.string.nhan_tyle_phantram),
                        getString(R.string.duoiday_nhan_tyle_phantram),
                        nutplay,
                        listener).build()
        );

        // The seek bar's content joins two sentences, each ending with a period, so it is built
        // into its own variable.
        String thanhTyle = getString(R.string.thanhnay_chobiet_tyle)+". "+getString(R.string.ban_cothe_truotngang_hinhtron)+".";
        MaterialShowcaseView.Builder builder = createSequenceItem(mainAct,R.id.seekBar, getString(R.string.thanh_tyle),
                getString(R.string.duoiday_la_thanh_tyle),
                thanhTyle,
                listener);
        // A rectangle outlines the wide seek bar; the other control steps keep the library's
        // default circle.
        builder.withRectangleShape();
        sequence.addSequenceItem(builder.build());

        nutplay = getString(R.string.when_you_click_this_button)+", "+getString(R.string.trangtruoc_sovoi_hientai)+".";
        sequence.addSequenceItem(
                createSequenceItem(mainAct,R.id.previous_page_btn,getString(R.string.nut_trove_trangtruoc),
                        getString(R.string.duoiday_la_nut_trove_trangtruoc),
                        nutplay,
                        listener).build()
        );
        nutplay = getString(R.string.when_you_click_this_button)+", "+getString(R.string.trang_tieptheo_sovoi_tranghientai)+".";
        sequence.addSequenceItem(
                createSequenceItem(mainAct,R.id.next_page_btn,getString(R.string.nut_sang_trang_tieptheo),
                        getString(R.string.duoiday_la_nut_sangtrang_tieptheo),
                        nutplay,
                        listener).build()
        );

        // Used only by the final tabs step. On a skip it behaves like the first listener; on a
        // normal dismiss it opens the left drawer and shows a dialog telling the user to tap the
        // drawer rows, which hands the tour over to the per-row helpers below.
        IShowcaseListener listener2 = new IShowcaseListener() {
            @Override
            public void onShowcaseDisplayed(MaterialShowcaseView materialShowcaseView) {

            }

            @Override
            public void onShowcaseDismissed(MaterialShowcaseView materialShowcaseView) {
                if(materialShowcaseView.isWasSkipped()){
                    AppConfig.getInstance().setShouldDisplayTourGuide(false);
                    mainAct.beginApp();
                }
                else {
                        // show menu bên trái
                        DrawerLayout drawer = mainAct.findViewById(R.id.drawer_layout);
                        // START opens the drawer from the layout's leading edge, which respects
                        // right-to-left layouts.
                        drawer.openDrawer(GravityCompat.START);

                        final String msg_de_tt = getString(R.string.de_tieptuc_xem_huongdan)+", " +getString(R.string.nhapvao_tungdong_menu_bentrai)+".";
                        GraphicUtil.showAlertDialog(mainAct,getString(R.string.huongdan_sudung),msg_de_tt,-1, 0L, null);
                }
            }
        };

        // Content for the tabs step: an intro sentence, a separator line ending in a newline, then
        // five bullet items. Every item except the last ends with a newline.
        String sotrang = getString(R.string.ban_nhapvao_cac_tieude);
        String congdung = getString(R.string.ungdung_cocac_cuaso);
        String chitiet = getString(R.string.two_points)+"\n";

        String ngonngu = getString(R.string.language)+
                getString(R.string.two_points)+" "+getString(R.string.hienthi_cac_ngonngu_chophep_chon_ngonngu)+"\n";
        String tongsotrang = getString(R.string.tong_so_trang)+
                getString(R.string.two_points)+" "+getString(R.string.hienthi_tatca_trang_chophep_chon_1trang)+"\n";
        String trang_hientai = getString(R.string.chitiet_trang_hientai)+
                getString(R.string.two_points)+" "+getString(R.string.noidung_trang_hientai)+"\n";
        String sach = getString(R.string.trinhxem_pdf_cua_sach)+
                getString(R.string.two_points)+" "+getString(R.string.noidung_cuasach_hienthi_tren_trinhxempdf)+"\n";
        String copyPaste = getString(R.string.copy_paste_texts)+
                getString(R.string.two_points)+" "+getString(R.string.chophep_ban_saochep_va_dan_hoac_viet);

        // Result is "<intro>. <windows sentence><separator>\n"; the bullet items are appended
        // after it.
        String noidung = sotrang+". "+congdung +chitiet;

        // A SpannableStringBuilder keeps the spans of each appended SpannableString, so each
        // bullet item carries its own styling.
        SpannableStringBuilder span = new SpannableStringBuilder(noidung);

        SpannableString item_ngonngu = new SpannableString(ngonngu);
        // The spans end at length()-1, so the trailing newline stays outside them. For example,
        // for "ab\n" (length 3) the spans cover indices 0 to 2, the text "ab". RelativeSizeSpan
        // 0.9f draws the item at 90% of the base text size.
        item_ngonngu.setSpan(new BulletPointSpan(30,Color.YELLOW), 0, ngonngu.length()-1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        item_ngonngu.setSpan(new RelativeSizeSpan(0.9f), 0, ngonngu.length()-1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.append(item_ngonngu);

        SpannableString item_tongsotrang = new SpannableString(tongsotrang);
        item_tongsotrang.setSpan(new BulletPointSpan(30,Color.YELLOW), 0, tongsotrang.length()-1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        item_tongsotrang.setSpan(new RelativeSizeSpan(0.9f), 0, tongsotrang.length()-1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.append(item_tongsotrang);

        SpannableString item_trang_hientai = new SpannableString(trang_hientai);
        item_trang_hientai.setSpan(new BulletPointSpan(30,Color.YELLOW), 0, trang_hientai.length()-1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        item_trang_hientai.setSpan(new RelativeSizeSpan(0.9f), 0, trang_hientai.length()-1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.append(item_trang_hientai);

        SpannableString item_sach = new SpannableString(sach);
        item_sach.setSpan(new BulletPointSpan(30,Color.YELLOW), 0, sach.length()-1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        item_sach.setSpan(new RelativeSizeSpan(0.9f), 0, sach.length()-1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.append(item_sach);


        SpannableString item_copypaste = new SpannableString(copyPaste);
        item_copypaste.setSpan(new BulletPointSpan(30,Color.YELLOW), 0, copyPaste.length()-1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        item_copypaste.setSpan(new RelativeSizeSpan(0.9f), 0, copyPaste.length()-1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.append(item_copypaste);



         // Reuses the builder variable for the last step; the styled span becomes the content, and
         // listener2 replaces the shared listener.
         builder = createSequenceItem(mainAct,R.id.sliding_tabs, getString(R.string.thanh_tieude_cac_cuaso),
                getString(R.string.trenday_la_thanh_tieude_caccuaso),
                span,
                listener2);
        builder.withRectangleShape();
        sequence.addSequenceItem(builder.build());

        // Items show in the order they were added, each after the 500 ms delay set in the config.
        sequence.start();
    }
    /**
     * Returns an empty string when there is no main activity or it is finishing or destroyed, so
     * text building never calls into a dead activity. In that case the built messages shrink to
     * bare separators; for example, an empty resource plus "." gives ".".
     */
    public static String getString(int res){
        Activity act = AppContext.getInstance().getMainAct();
        if(act==null || act.isFinishing() || act.isDestroyed()) return "";
        return act.getString(res);
    }

    /**
     * Shows one standalone spotlight, outside any sequence, for the drawer row idNav. The target
     * is a new View created here, not the row itself. Colours depend on whether the current theme
     * is the custom theme: if it is, they come from the app background and GraphicUtil contrast
     * colours; otherwise they are fixed colour resources.
     */
    public static void presentTooltipTourguideOfNav(final int idNav, String tooltipText, String contentText){
        final MainActivity mainAct = (MainActivity)AppContext.getInstance().getMainAct();
        int currentTheme = AppConfigKt.getCurrentTheme();
        int backColor = AppConfigKt.getAppBackgroundColor();
        int textColor = AppConfigKt.getCurrentTextColor(mainAct);
        int markerColor = AppConfigKt.getTextColor();
        int titleColor =  GraphicUtil.getForegroundWhiteOrBlack(backColor);
        int textButtonColor = GraphicUtil.getComplimentColor(backColor);
        int textButtonColor2 = GraphicUtil.getForegroundWhiteOrBlack(textButtonColor);

        // True only when the current theme equals CUSTOM_THEME_KEY; every themed colour choice
        // below branches on this flag.
        boolean isBlackTheme = currentTheme==IConstant.CUSTOM_THEME_KEY;

        int blue_white = mainAct.getResources().getColor(R.color.blue_white);
        int black_white = mainAct.getResources().getColor(R.color.black_white);
        int white_black = mainAct.getResources().getColor(R.color.white_black);
        int black_orange = mainAct.getResources().getColor(R.color.black_orange);

        View v = new View(mainAct);

        new MaterialShowcaseView.Builder(mainAct)
                .setTitleText(tooltipText)
                .setTitleTextColor(isBlackTheme?titleColor:blue_white)
                .setTarget(v)
                .setShapePadding(96)
                .setSkipText(R.string.cancel_tourguide)
                .setDismissText(getString(R.string.tieptuc))
                .setDismissBtnBackground(isBlackTheme?textButtonColor:black_white,isBlackTheme?textButtonColor2:white_black)
                .setSkipBtnBackground(isBlackTheme?textButtonColor:black_white,isBlackTheme?textButtonColor2:white_black)
                .setContentText(contentText)
                .setContentTextColor(isBlackTheme? textColor :black_orange)
                .setMaskColour(isBlackTheme? backColor :white_black)
                .setListener(new IShowcaseListener() {
                    @Override
                    public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {

                    }

                    @Override
                    public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
                        // The row is recorded as presented before the skip check, so it counts in
                        // both branches.
                        GuideLeftNavItemsManager.getInstance().setObjectToPresented(idNav);
                        // A skip marks every item in both the left and the right guide managers as
                        // presented, so no later per-item tooltip fires, then turns off the tour
                        // and starts the app.
                        if(showcaseView.isWasSkipped()){
                            AppConfig.getInstance().setShouldDisplayTourGuide(false);
                            GuideRightMenuItemsManager.getInstance().setAllObjectToPresented();
                            GuideLeftNavItemsManager.getInstance().setAllObjectToPresented();
                            mainAct.beginApp();
                        }
                        else {
                            // Once every left row has been presented, the tour moves on by running
                            // the full-screen menu item's action and stops here. Otherwise the
                            // drawer is reopened so the user can tap the next row.
                            if(GuideLeftNavItemsManager.getInstance().isAllObjectsPresented()){
                                mainAct.getMenu().performIdentifierAction(R.id.action_full_screen,0);
                                return;
                            }

                            DrawerLayout drawer = mainAct.findViewById(R.id.drawer_layout);
                            drawer.openDrawer(GravityCompat.START);

                        }
                    }
                })
                .show();
    }

    /**
     * Each row helper builds a three-part message joined by ", " and closed with ".", and a title
     * made of a prefix plus the row's label in single quotes, then delegates to
     * presentTooltipTourguideOfNav with the row's id.
     */
    public static void presentTooltipTourGuideOfNavRecents(){
        final String msg = getString(R.string.khi_ungdung_hoatdong)+", " +getString(R.string.saukhi_nhapvao_dongnay)+", " +getString(R.string.chua_cac_sach_da_va_dang_duocdoc)+".";

        presentTooltipTourguideOfNav(R.id.nav_recent_books,getString(R.string.ban_vua_nhap_vao_dong)+" '"+getString(R.string.sach_tep_da_hoac_dangdoc)+"'",msg);
    }
    public static void presentTooltipTourGuideOfNavSearchBook(){
        final String msg = getString(R.string.khi_ungdung_hoatdong)+", " +getString(R.string.saukhi_nhapvao_dongnay)+", " +getString(R.string.mo_cuaso_chophep_diden_tung_thumuc)+".";

        presentTooltipTourguideOfNav(R.id.nav_search_book,getString(R.string.ban_vua_nhap_vao_dong)+" '"+getString(R.string.timkiem_sach_tep)+"'",msg);
    }
    /**
     * For the file-type rows, the literal extension sits between two resources in the message ("
     * .txt ") and inside the quoted title label (" .txt'"); the pdf, docx and epub helpers repeat
     * this with their own extensions.
     */
    public static void presentTooltipTourGuideOfNavAllTxtBooks(){
        final String msg = getString(R.string.khi_ungdung_hoatdong)+", " +getString(R.string.saukhi_nhapvao_dongnay)+", "
                +getString(R.string.ungdung_mo_cuaso_lietke_tatca_sachtep)+" .txt "+getString(R.string.trong_thiebi_va_chophep_chon_sach_hoac_tep_muon_nghe)+".";

        presentTooltipTourguideOfNav(R.id.nav_all_txt,getString(R.string.ban_vua_nhap_vao_dong)+" '"+getString(R.string.tatca_sach_tep)+" .txt'",msg);
    }
    public static void presentTooltipTourGuideOfNavAllPdfBooks(){
        final String msg = getString(R.string.khi_ungdung_hoatdong)+", " +getString(R.string.saukhi_nhapvao_dongnay)+", "
                +getString(R.string.ungdung_mo_cuaso_lietke_tatca_sachtep)+" .pdf "+getString(R.string.trong_thiebi_va_chophep_chon_sach_hoac_tep_muon_nghe)+".";

        presentTooltipTourguideOfNav(R.id.nav_all_pdf,getString(R.string.ban_vua_nhap_vao_dong)+" '"+getString(R.string.tatca_sach_tep)+" .pdf'",msg);
    }
    public static void presentTooltipTourGuideOfNavAllDocxBooks(){
        final String msg = getString(R.string.khi_ungdung_hoatdong)+", " +getString(R.string.saukhi_nhapvao_dongnay)+", "
                +getString(R.string.ungdung_mo_cuaso_lietke_tatca_sachtep)+" .docx "+getString(R.string.trong_thiebi_va_chophep_chon_sach_hoac_tep_muon_nghe)+".";

        presentTooltipTourguideOfNav(R.id.nav_all_docx,getString(R.string.ban_vua_nhap_vao_dong)+" '"+getString(R.string.tatca_sach_tep)+" .docx'",msg);
    }
    public static void presentTooltipTourGuideOfNavAllEpubBooks(){
        final String msg = getString(R.string.khi_ungdung_hoatdong)+", " +getString(R.string.saukhi_nhapvao_dongnay)+", "
                +getString(R.string.ungdung_mo_cuaso_lietke_tatca_sachtep)+" .epub "+getString(R.string.trong_thiebi_va_chophep_chon_sach_hoac_tep_muon_nghe)+".";

        presentTooltipTourguideOfNav(R.id.nav_all_epub,getString(R.string.ban_vua_nhap_vao_dong)+" '"+ getString(R.string.tatca_sach_tep)+" .epub'",msg);
    }

    /**
     * Builds a bold tooltip, a title and a content text for the full-screen item and passes them
     * to the Kotlin helper. Note its argument order: id, title, content, then tooltip.
     */
    public static void presentTooltipTourguideOfMenuItemFullScreen(){
        String tooltipText = "<b>"+getString(R.string.nut_chuyensang_chedo)+" '"+getString(R.string.full_screen)+"'</b>";
        String titleText = getString(R.string.trenday_la_nut_chuyensang_chedo)+" '"+getString(R.string.full_screen)+"'";
        String contentText = getString(R.string.when_you_click_this_button)+", "+getString(R.string.ungdung_se_chuyensang_chedo)+" '"+getString(R.string.full_screen)+"'. "
                        +getString(R.string.chedo_manhinh_giup_ungdung)+". "+getString(R.string.o_chedo_nay_phia_duoi_day_man_hinh_co)+".";

        // Unlike the left rows, right-menu items are shown through TooltipTourGuideHelperKt rather
        // than presentTooltipTourguideOfNav.
        TooltipTourGuideHelperKt.INSTANCE.presentTooltipTourguideOfRightMenuItem(R.id.action_full_screen,titleText,contentText,tooltipText);
    }
}
