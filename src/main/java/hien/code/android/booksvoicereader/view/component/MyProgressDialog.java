/*
 * Builds, entirely in code, an untitled progress dialog that cannot be cancelled. A horizontal row
 * puts a spinner in the left quarter and a message in the right three quarters, coloured to match
 * the custom theme or the fixed resources. show and dismiss check the current state, so repeated
 * calls do nothing. Callers change the message, the spinner colour and cancelability through the
 * setters after construction.
 */
package hien.code.android.booksvoicereader.view.component;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.common.AppConfigKt;
import hien.code.android.booksvoicereader.common.IConstant;
import hien.code.android.booksvoicereader.common.util.GraphicUtil;
import hien.code.android.booksvoicereader.common.util.GraphicUtilKt;

public class MyProgressDialog {
    /**
     * Kept so that show can refuse to open once this activity is finishing or destroyed.
     */
    private final Activity activity;
    private final ProgressBar progressBar;
    private final TextView tvMsg;
    private final Dialog dialog;

    public MyProgressDialog(Activity activity) {
        this.activity = activity;
        this.dialog = new Dialog(activity);
        // The window feature must be requested before content is set, or Android throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The back key cannot close the dialog by default. setCancelable below can change this.
        dialog.setCancelable(false);

        int theme = AppConfigKt.getCurrentTheme();
        int bkgrColorHien = AppConfigKt.getAppBackgroundColor();
        Resources resc = activity.getResources();
        int textColorHien = AppConfigKt.getCurrentTextColor(activity);
        AppConfigKt.getTextColor();
        int textForegroundColorHien = GraphicUtil.getForegroundWhiteOrBlack(bkgrColorHien);

        LinearLayout linearLayout = new LinearLayout(activity);
        // A weight sum of 10 turns the child weights 2.5 and 7.5 into 25% and 75% of the row
        // width.
        linearLayout.setWeightSum(10.0f);
        // These parameters are applied only when the row becomes the window content at the end of
        // the constructor.
        ViewGroup.MarginLayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        linearLayout.setPadding(20, 20, 20, 20);
        ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

        // Width 0 together with a weight lets LinearLayout share out the width purely by weight.
        ViewGroup.MarginLayoutParams progressBarLayoutParams = new LinearLayout.LayoutParams(
                0, ViewGroup.MarginLayoutParams.WRAP_CONTENT, 2.5f);
        RelativeLayout progressBarLayout = new RelativeLayout(activity);
        linearLayout.addView(progressBarLayout, progressBarLayoutParams);

        progressBar = new ProgressBar(activity);
        progressBar.setPadding(15, 15, 15, 15);
        ViewGroup.MarginLayoutParams progressBarRlLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        ((RelativeLayout.LayoutParams) progressBarRlLayoutParams).addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        progressBarLayout.addView(progressBar, progressBarRlLayoutParams);

        ViewGroup.MarginLayoutParams msgLayoutParams = new LinearLayout.LayoutParams(
                0, ViewGroup.MarginLayoutParams.WRAP_CONTENT, 7.5f);
        RelativeLayout msgLayout = new RelativeLayout(activity);
        linearLayout.addView(msgLayout, msgLayoutParams);

        tvMsg = new TextView(activity);
        tvMsg.setTag("R");
        tvMsg.setPadding(15, 15, 15, 15);
        tvMsg.setTextColor(resc.getColor(R.color.text_color_black_white));
        tvMsg.setTextSize(16);
        // The message width is fixed to the dialog width from getWidthDialog, not to its 75% cell.
        ViewGroup.MarginLayoutParams tvMsgLayoutParams = new RelativeLayout.LayoutParams(
                GraphicUtilKt.INSTANCE.getWidthDialog(activity.getResources()), ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        ((LinearLayout.LayoutParams) msgLayoutParams).gravity = Gravity.CENTER_VERTICAL;
        ((RelativeLayout.LayoutParams) tvMsgLayoutParams).addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        msgLayout.addView(tvMsg, tvMsgLayoutParams);

        // CUSTOM_THEME_KEY: adaptive reading theme
        if (theme == IConstant.CUSTOM_THEME_KEY) {
            linearLayout.setBackgroundColor(bkgrColorHien);
            tvMsg.setTextColor(textForegroundColorHien);
            GraphicUtil.setColorFilter(progressBar.getIndeterminateDrawable(), textColorHien);
        } else {
            linearLayout.setBackgroundColor(resc.getColor(R.color.background_white_grey));
            tvMsg.setTextColor(resc.getColor(R.color.text_color_black_white));
            GraphicUtil.setColorFilter(progressBar.getIndeterminateDrawable(), resc.getColor(R.color.blue_orange));
        }

        // From here on the dialog shows this row built in code. All views above must exist before
        // this call.
        dialog.getWindow().setContentView(linearLayout, layoutParams);
    }

    public void show() {
        // Show does nothing once the activity is finishing or destroyed. Touching a
        // dialog whose activity window is gone can throw.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // The isShowing check stops a second show from stacking on an open dialog.
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    /**
     * This does nothing when the dialog is already hidden, so callers may dismiss without checking
     * first.
     */
    public void dismiss() {
        if (activity != null) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * This overrides the false set in the constructor.
     */
    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void setCanceledOnTouchOutside(boolean cancelable) {
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    /**
     * MULTIPLY scales each channel by color/255, and it replaces any earlier filter, including the
     * theme tint. Example: a white spinner pixel becomes exactly color, and a channel value of 128
     * multiplied by 255 stays 128.
     */
    public void setColor(int color) {
        progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    public boolean isShowing(){
        return dialog.isShowing();
    }

    public void setMessage(String msg) {
        tvMsg.setText(msg);
    }
}
