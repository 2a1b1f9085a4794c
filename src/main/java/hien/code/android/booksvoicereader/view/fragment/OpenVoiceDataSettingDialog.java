/*
 * Builds a non-cancelable OK/Cancel dialog for one Language from the msg_ok_cancel_remark_dialog
 * layout, filled with string resources and the language's displayed name. OK and Cancel each call
 * the optional IBtnClickListener and then dismiss. The one-argument constructor stores the
 * language's code in the fragment arguments. When the system re-creates the dialog with the empty
 * constructor, onCreateView looks the language up again through LanguagesManager.
 */
package hien.code.android.booksvoicereader.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.model.Language;
import hien.code.android.booksvoicereader.model.LanguagesManager;

public class OpenVoiceDataSettingDialog extends DialogFragment {
    public static final String LOG_TAG = OpenVoiceDataSettingDialog.class.getSimpleName();
    /**
     * Argument key under which the language code survives re-creation.
     */
    private static final String LANGUAGE_CODE_KEY = "language_code";
    private IBtnClickListener dialogBtnClickListener;
    /**
     * Set by the one-argument constructor, or filled in from the arguments in onCreateView when
     * null.
     */
    private Language language;

    public static OpenVoiceDataSettingDialog newInstance(Language language) {
        return new OpenVoiceDataSettingDialog(language);
    }

    public interface IBtnClickListener {
        public abstract void onOkBtnClicked();
        public abstract void onCancelBtnClicked();
    }

    /** Used when the system re-creates the dialog: the language comes back from the arguments. */
    public OpenVoiceDataSettingDialog() {
    }

    /**
     * Keeps the language for the first display and its code in the arguments for later
     * re-creation; language must not be null, since its code is read here.
     */
    public OpenVoiceDataSettingDialog(Language language) {
        this.language = language;
        Bundle arguments = new Bundle();
        arguments.putString(LANGUAGE_CODE_KEY, language.getCode());
        setArguments(arguments);
    }

    public void setDialogBtnClickListener(IBtnClickListener dialogBtnClickListener) {
        this.dialogBtnClickListener = dialogBtnClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Dialog dialog = getDialog();

        // request a window without the title
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.msg_ok_cancel_remark_dialog, container, false);

        Button okButton = view.findViewById(R.id.ok_btn);
        Button cancelBtn = view.findViewById(R.id.cancel_btn);

        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(R.string.ko_timthay_giongdoc_de_chon);

        TextView tvContent1 = view.findViewById(R.id.tv_content_1);
        tvContent1.setText(String.format("%s%s", getString(R.string.ungdung_canmo_cuaso_caidat_giongdoc), "."));

        TextView tvContent2 = view.findViewById(R.id.tv_content_2);
        tvContent2.setText(R.string.ban_comuon_mo_cuasodo_ko);

        // If no listener was set through setDialogBtnClickListener (as after a re-creation), the
        // buttons only dismiss.
        okButton.setOnClickListener(v -> {
            if (dialogBtnClickListener != null) {
                dialogBtnClickListener.onOkBtnClicked();
            }
            dismiss();
        });

        cancelBtn.setOnClickListener(v -> {
            if (dialogBtnClickListener != null) {
                dialogBtnClickListener.onCancelBtnClicked();
            }
            dismiss();
        });

        TextView tvRemarkContent1 = view.findViewById(R.id.tv_remark_content_1);
        tvRemarkContent1.setText(
                new StringBuilder(getString(R.string.neu_nhieu_bodoc_haychon_google)).append(".").toString());

        TextView tvRemarkContent2 = view.findViewById(R.id.tv_remark_content_2);
        // Null only when the empty constructor built the dialog, as after re-creation; the code
        // from the arguments is mapped back to a Language.
        if (language == null) {
            language = LanguagesManager.getInstance().getLangByCode(requireArguments().getString(LANGUAGE_CODE_KEY));
        }
        // Joins a resource, the two_points resource, a space, the displayed name and a space, then
        // two more resources, each followed by a full stop.
        final StringBuilder sb2 = new StringBuilder(
                getString(R.string.saukhi_cuasomo_haychon_ngonngu))
                .append(getString(R.string.two_points)).append(" ")
                .append(language.getDisplayedName()).append(" ")
                .append(getString(R.string.vatai_cac_goidulieu_giongdoc)).append(".").append(" ")
                .append(getString(R.string.cac_goi_dulieu_daduoc_taixuong_ko_lamgi_them)).append(".");
        tvRemarkContent2.setText(sb2.toString());

        TextView tvRemarkContent3 = view.findViewById(R.id.tv_remark_content_3);
        final StringBuilder sb3 = new StringBuilder(
                getString(R.string.saudo_quaylai_va_thulai)).append(".");
        tvRemarkContent3.setText(sb3.toString());

        TextView tvRemarkContent4 = view.findViewById(R.id.tv_remark_content_4);
        final StringBuilder sb4 = new StringBuilder(
                getString(R.string.neu_ko_timthay_se_sudung_giong_macdinh)).append(".");
        tvRemarkContent4.setText(sb4.toString());

        // Together with setCancelable(false), this keeps outside touches and back presses from
        // closing the dialog, so it closes only through OK or Cancel.
        dialog.setCanceledOnTouchOutside(false);

        setCancelable(false);

        return view;
    }
}
