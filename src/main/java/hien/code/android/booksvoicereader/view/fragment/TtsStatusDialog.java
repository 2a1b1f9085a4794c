/*
 * Shows a configurable two-button message dialog. Callers create it with newInstance, then use the
 * setters for title, two messages, status and an optional OK listener before it is shown;
 * onCreateView copies these fields into the views. A GUIDE_LAUNCH_APP status replaces the title
 * with a fixed greeting. OK runs the listener and then dismisses, Cancel only dismisses, and the
 * custom theme and bordered wrapper match the other dialogs.
 */
package hien.code.android.booksvoicereader.view.fragment;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.common.AppConfigKt;
import hien.code.android.booksvoicereader.common.IConstant;
import hien.code.android.booksvoicereader.common.util.GraphicUtil;
import hien.code.android.booksvoicereader.model.ETtsStatus;

/******************************************************************************************
 *
 *Description	: Dialog used for some cases : Voice test dialog, Voice download dialog, warning dialog.
 *
 ******************************************************************************************/
public class TtsStatusDialog extends DialogFragment {

    /**
     * Display values set by callers; they are held only in fields, not in the argument bundle, and
     * a null one leaves its view without text.
     */
    private String title;
    private String msg;
    private String msg_2;
    /**
     * Status chosen by the caller; only GUIDE_LAUNCH_APP changes what this dialog shows.
     */
    private ETtsStatus ttsStatus;
    private final String LOG_TAG = TtsStatusDialog.class.getSimpleName();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public void setMsg_2(String msg_2) {
        this.msg_2 = msg_2;
    }

    public void setTtsStatus(ETtsStatus status) {
        this.ttsStatus = status;
    }


    public void setMsg(String msg_1) {
        this.msg = msg_1;
    }

    /**
     * create a new instance of this dialog
     */
    public static TtsStatusDialog newInstance() {
        return  new TtsStatusDialog();
    }

    @Override
    @SuppressWarnings("deprecation")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // Removes the window's title bar; the layout carries its own title view.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        final View rootView = inflater.inflate(R.layout.tts_status_dialog, container, false);

        int currentTheme = AppConfigKt.getCurrentTheme();
        int appBackgroundColor = AppConfigKt.getAppBackgroundColor();
        AppConfigKt.getCurrentTextColor(requireContext());
        AppConfigKt.getTextColor();
        int colorHeaderDialog = GraphicUtil.getForegroundWhiteOrBlack(appBackgroundColor);

        Button okBtn = rootView.findViewById(R.id.ok_btn);
        okBtn.setText(getString(R.string.accept));

        Button cancelBtn = rootView.findViewById(R.id.cancel_btn);
        cancelBtn.setText(getString(R.string.no_accept));

        TextView titleTV = rootView.findViewById(R.id.dialog_title);
        TextView msgTV = rootView.findViewById(R.id.dialog_msg);
        TextView msgTV_2 = rootView.findViewById(R.id.dialog_msg_2);
        titleTV.setText(title);
        msgTV.setText(msg);
        msgTV_2.setText(msg_2);

        // Checked after the texts are set, so the greeting overrides any title given through
        // setTitle.
        if (ttsStatus == ETtsStatus.GUIDE_LAUNCH_APP) {
            titleTV.setText(R.string.msg_hello);
        }

        // If no listener was set through setDialogBtnClickListener, OK only dismisses.
        // The callback runs before the dialog is dismissed.
        okBtn.setOnClickListener(view -> {
            if (onDialogBtnClickListener != null) {
                onDialogBtnClickListener.onOkBtnClicked();
            }
            dismiss();
        });

        // Cancel never reaches the listener, since the interface has no callback for it.
        cancelBtn.setOnClickListener(view -> dismiss());

        dialog.setCanceledOnTouchOutside(false);
        // Neither back presses nor taps outside close the dialog, so the user has to press one of
        // the two buttons.
        setCancelable(false);

        // In the custom theme, every text uses the black or white that contrasts with the
        // background, and both buttons share the complement of the background color.
        if (currentTheme == IConstant.CUSTOM_THEME_KEY) {
            rootView.setBackgroundColor(appBackgroundColor);

            titleTV.setTextColor(colorHeaderDialog);
            msgTV.setTextColor(colorHeaderDialog);
            msgTV_2.setTextColor(colorHeaderDialog);

            TextView remark_title = rootView.findViewById(R.id.tv_remark_title);
            remark_title.setTextColor(colorHeaderDialog);

            int plusColor = GraphicUtil.getComplimentColor(appBackgroundColor);
            int plusTextColor = GraphicUtil.getForegroundWhiteOrBlack(plusColor);
            okBtn.getBackground().setColorFilter(plusColor, PorterDuff.Mode.SRC_ATOP);
            rootView.findViewById(R.id.layout_ok_btn).getBackground().setColorFilter(plusTextColor, PorterDuff.Mode.SRC_ATOP);
            okBtn.setTextColor(plusTextColor);

            cancelBtn.getBackground().setColorFilter(plusColor, PorterDuff.Mode.SRC_ATOP);
            rootView.findViewById(R.id.layout_cancel_btn).getBackground().setColorFilter(plusTextColor, PorterDuff.Mode.SRC_ATOP);
            cancelBtn.setTextColor(plusTextColor);
        }

        // Wrapper whose 1 dp padding shows its background as a border around the inflated layout.
        LinearLayout linear = new LinearLayout(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linear.setLayoutParams(lp);
        linear.setOrientation(LinearLayout.VERTICAL);

        int marginSpace = GraphicUtil.dpToPx(1.f, getContext());
        linear.setPadding(marginSpace, marginSpace, marginSpace, marginSpace);

        if (currentTheme == IConstant.CUSTOM_THEME_KEY) {
            linear.setBackgroundColor(colorHeaderDialog);
        } else {
            linear.setBackgroundColor(getResources().getColor(R.color.background_black_white));
        }

        linear.addView(rootView);

        return linear;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    // Let the dialog fill the width and wrap its content height.
    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Single-method callback supplied by the caller; only the OK button uses it.
     */
    public interface IBtnClickListener {
        void onOkBtnClicked();
    }

    private IBtnClickListener onDialogBtnClickListener;
    public void setDialogBtnClickListener(IBtnClickListener listener) {
        onDialogBtnClickListener = listener;
    }

}
