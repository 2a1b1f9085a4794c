/*
 * Shows a progress dialog from the progress_dialog_msg_cancel_btn layout, with a spinner, a
 * message, a titled remark and one Cancel button. Neither the back key nor a touch outside closes
 * it at first, so by default only Cancel does. Cancel dismisses the dialog and then calls the
 * supplied listener. Colours follow the custom theme; there the button takes the background's
 * complement colour. After construction, the setters change the message, the remark, the spinner
 * colour and cancelability.
 */
package hien.code.android.booksvoicereader.view.component;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.common.AppConfigKt;
import hien.code.android.booksvoicereader.common.IConstant;
import hien.code.android.booksvoicereader.common.util.GraphicUtil;
import hien.code.android.booksvoicereader.common.util.GraphicUtilKt;
import hien.code.android.booksvoicereader.worker.listener.IBtnCancelClickListener;

public class MyProgressDialogWithCancelBtn {
    private Activity activity;
    private ProgressBar progressBar;
    private TextView tvMsg;
    private Dialog dialog;
    private TextView tvRemark;

    public MyProgressDialogWithCancelBtn(Activity activity,
                                         IBtnCancelClickListener btnCancelClickListener) {
        this.activity = activity;
        this.dialog = new Dialog(activity);
        Window window = dialog.getWindow();
        // Must come before setContentView, or Android throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // Outside touches are disabled too. Together with the line above, this leaves the Cancel
        // button as the only way to close the dialog by default.
        dialog.setCanceledOnTouchOutside(false);

        Resources resc = activity.getResources();

        int theme = AppConfigKt.getCurrentTheme();
        int bkgrColorHien = AppConfigKt.getAppBackgroundColor();
        int textColorHien = AppConfigKt.getCurrentTextColor(activity);
        AppConfigKt.getTextColor();
        int textForegroundColorHien = GraphicUtil.getForegroundWhiteOrBlack(bkgrColorHien);

        // The complement colour becomes the button background, and a black or white that contrasts
        // with it becomes the button text. Both are used only in the custom theme.
        int complimentColor = GraphicUtil.getComplimentColor(bkgrColorHien);
        int complimentForegroundColor = GraphicUtil.getForegroundWhiteOrBlack(complimentColor);

        window.setContentView(R.layout.progress_dialog_msg_cancel_btn);

        resc.getDisplayMetrics();

        // This follows setContentView and fixes the window width to getWidthDialog; the height
        // wraps the content.
        window.setLayout(GraphicUtilKt.INSTANCE.getWidthDialog(activity.getResources()),
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // These lookups work only because the content view is already set. Before that,
        // findViewById on the dialog finds nothing.
        progressBar = dialog.findViewById(R.id.progress_bar);
        tvMsg = dialog.findViewById(R.id.tv_msg);

        tvRemark = dialog.findViewById(R.id.tv_remark_content_1);

        TextView tvTitle = dialog.findViewById(R.id.tv_remark_title);
        // The title is the two strings joined with no separator.
        tvTitle.setText(activity.getString(R.string.chu_y) + activity.getString(R.string.two_points));

        Button btnCancel = dialog.findViewById(R.id.btn);
        btnCancel.setText(activity.getString(R.string.cancel));
        // Dismisses before notifying, so the listener runs with the dialog already closed. The
        // listener is still called when the activity is finishing.
        btnCancel.setOnClickListener((view) -> {
            dismiss();
            btnCancelClickListener.onCancelBtnClicked();
        });

        View linearLayout = dialog.findViewById(R.id.linear_layout);

        // CUSTOM_THEME_KEY: adaptive reading theme
        if (theme == IConstant.CUSTOM_THEME_KEY) {
            linearLayout.setBackgroundColor(bkgrColorHien);
            tvMsg.setTextColor(textForegroundColorHien);
            GraphicUtil.setColorFilter(progressBar.getIndeterminateDrawable(), textColorHien);
            tvTitle.setTextColor(textForegroundColorHien);
            tvRemark.setTextColor(textForegroundColorHien);

            // SRC_ATOP tints the button's own background drawable, keeping its shape.
            btnCancel.getBackground().setColorFilter(complimentColor, PorterDuff.Mode.SRC_ATOP);
            btnCancel.setTextColor(complimentForegroundColor);
        } else {
            // Outside the custom theme the button keeps the colours its layout defines.
            linearLayout.setBackgroundColor(resc.getColor(R.color.background_white_grey));
            tvMsg.setTextColor(resc.getColor(R.color.text_color_black_white));
            GraphicUtil.setColorFilter(progressBar.getIndeterminateDrawable(), resc.getColor(R.color.blue_orange));
            tvTitle.setTextColor(resc.getColor(R.color.text_color_black_white));
            tvRemark.setTextColor(resc.getColor(R.color.text_color_black_white));
        }
    }

    public void show() {
        // As in MyProgressDialog, showing is refused once the activity is finishing or destroyed,
        // and a second show on an open dialog is skipped.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    public void dismiss() {
        if (activity != null) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void setCanceledOnTouchOutside(boolean cancelable) {
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    /**
     * The MULTIPLY filter replaces the theme tint on the spinner's indeterminate drawable.
     */
    public void setColor(int color) {
        progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void setMessage(String msg) {
        tvMsg.setText(msg);
    }

    /**
     * Replaces the body under the remark title. The title itself is fixed in the constructor.
     */
    public void setRemark(String msg) {
        tvRemark.setText(msg);
    }
}
