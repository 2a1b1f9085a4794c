/*
 * Asks whether to start the usage guide, offering accept and decline buttons. Each button calls
 * the optional IBtnClickListener, sets the shared canDisplayingDialogTourGuide flag to false and
 * dismisses. onViewCreated observes that same LiveData and dismisses whenever it turns false, so
 * other screens can close the dialog too. show adds the dialog with a back-stack entry and keeps
 * its id, and dismiss pops that entry before the normal dismissal.
 */
package hien.code.android.booksvoicereader.view.fragment;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.common.AppConfigKt;
import hien.code.android.booksvoicereader.common.IConstant;
import hien.code.android.booksvoicereader.common.util.GraphicUtil;
import hien.code.android.booksvoicereader.common.util.GraphicUtilKt;
import hien.code.android.booksvoicereader.viewmodel.ViewModelMainActivity;

public class OpenTourguideDialog extends DialogFragment {
    /**
     * Activity-scoped ViewModel fetched in onViewCreated; the button handlers use it, and clicks
     * can only arrive after the view exists.
     */
    private ViewModelMainActivity model;
    public static final String LOG_TAG = OpenTourguideDialog.class.getSimpleName();
    /**
     * Optional and held only in memory; it is not saved, so a re-created dialog has none and its
     * buttons only clear the flag and dismiss.
     */
    private IBtnClickListener dialogBtnClickListener;
    /**
     * Back-stack entry id returned by show, or -1 when there is no entry to pop; dismiss resets it
     * to -1 after popping.
     */
    private int backStackId = -1;

    public static OpenTourguideDialog newInstance() {
        return new OpenTourguideDialog();
    }

    /**
     * Callbacks for the two buttons; they run before the flag is cleared and the dialog is
     * dismissed.
     */
    public interface IBtnClickListener {
        public abstract void onOkBtnClicked();
        public abstract void onCancelBtnClicked();
    }

    public void setDialogBtnClickListener(IBtnClickListener dialogBtnClickListener) {
        this.dialogBtnClickListener = dialogBtnClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The no-title feature has to be requested before the dialog gets its content view, which
        // is why it is done while the view is still being built.
        Dialog dialog = getDialog();

        // request a window without the title
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View root = inflater.inflate(R.layout.msg_ok_cancel_remark_dialog, container, false);

        final int currentTheme = AppConfigKt.getCurrentTheme();
        final int appBackgroundColor = AppConfigKt.getAppBackgroundColor();
        AppConfigKt.getCurrentTextColor(requireContext());
        AppConfigKt.getTextColor();
        // The white or black picked for the app background; used for text and for the border in
        // the custom theme.
        final int foregroundBackgroundColor = GraphicUtil.getForegroundWhiteOrBlack(appBackgroundColor);
        Button okButton = root.findViewById(R.id.ok_btn);
        okButton.setText(getString(R.string.accept));

        Button cancelBtn = root.findViewById(R.id.cancel_btn);
        cancelBtn.setText(getString(R.string.no_accept));

        TextView tvTitle = root.findViewById(R.id.tv_title);
        tvTitle.setText(R.string.xem_huongdan_sudung);

        // CUSTOM_THEME_KEY is the dark theme
        TextView tvContent1 = root.findViewById(R.id.tv_content_1);
        if(currentTheme == IConstant.CUSTOM_THEME_KEY) {
            tvContent1.setTextColor(foregroundBackgroundColor);
        }
        tvContent1.setText(getString(R.string.welcome_to) + " " + "'" + getString(R.string.app_name) + "'");

        TextView tvContent2 = root.findViewById(R.id.tv_content_2);
        if(currentTheme == IConstant.CUSTOM_THEME_KEY) {
            tvContent2.setTextColor(foregroundBackgroundColor);
        }
        tvContent2.setText(R.string.ban_comuon_xem_huongdan_sudung_ngaybaygio_khong);

        // Setting the flag to false also fires the observer from onViewCreated, which dismisses.
        // LiveData.setValue dispatches to active observers at once, so dismiss can run twice for
        // one click. Resetting backStackId keeps the back-stack pop to one.
        okButton.setOnClickListener(v -> {
            if(dialogBtnClickListener != null) {
                dialogBtnClickListener.onOkBtnClicked();
            }
            model.getCanDisplayingDialogTourGuide().setValue(false);
            dismiss();
        });

        cancelBtn.setOnClickListener(v -> {
            if(dialogBtnClickListener != null) {
                dialogBtnClickListener.onCancelBtnClicked();
            }
            model.getCanDisplayingDialogTourGuide().setValue(false);
            dismiss();
        });

        TextView tvRemarkContent1 = root.findViewById(R.id.tv_remark_content_1);
        if(currentTheme == IConstant.CUSTOM_THEME_KEY) {
            tvRemarkContent1.setTextColor(foregroundBackgroundColor);
        }
        tvRemarkContent1.setText(
                new StringBuilder(getString(R.string.huongdan_se_lanluot_gioithieu)).append(".").toString());

        String strFinish = getString(R.string.tieptuc);
        StringBuilder sb2 = new StringBuilder(
                getString(R.string.de_chuyensang_phan_gioithieu_tieptheo))
                .append(" ").append("'").append(strFinish).append("'").append(".");
        TextView tvRemarkContent2 = root.findViewById(R.id.tv_remark_content_2);
        if(currentTheme == IConstant.CUSTOM_THEME_KEY) {
            tvRemarkContent2.setTextColor(foregroundBackgroundColor);
        }
        tvRemarkContent2.setText(sb2.toString());

        String strCancel = getString(R.string.cancel_tourguide);
        StringBuilder sb3 = new StringBuilder(
                getString(R.string.de_thoat_huongdan_ban_hay_nhapvao_dongchu))
                .append(" ").append("'").append(strCancel).append("'").append(".");

        TextView tvRemarkContent3 = root.findViewById(R.id.tv_remark_content_3);
        if(currentTheme == IConstant.CUSTOM_THEME_KEY) {
            tvRemarkContent3.setTextColor(foregroundBackgroundColor);
        }
        tvRemarkContent3.setText(sb3.toString());

        String strGuide = getString(R.string.huongdan_sudung);
        StringBuilder sb4 = new StringBuilder(
                getString(R.string.ban_luonluon_cothe_xem_huongdansudung_bangcach))
                .append(" ").append("'").append(strGuide).append("'").append(".");

        TextView tvRemarkContent4 = root.findViewById(R.id.tv_remark_content_4);
        if(currentTheme == IConstant.CUSTOM_THEME_KEY) {
            tvRemarkContent4.setTextColor(foregroundBackgroundColor);
        }
        tvRemarkContent4.setText(sb4.toString());

        // Together these keep back presses and outside touches from closing the dialog, so only
        // the buttons or the flag close it.
        dialog.setCanceledOnTouchOutside(false);

        setCancelable(false);

        // In the custom theme the background takes the app colour, the titles take the foreground
        // colour, and the buttons are tinted with the complement colour, with text and frames in
        // that colour's white or black.
        if(currentTheme == IConstant.CUSTOM_THEME_KEY) {

            root.setBackgroundColor(appBackgroundColor);
            tvTitle.setTextColor(foregroundBackgroundColor);
            TextView tvRemarkTitle = root.findViewById(R.id.tv_remark_title);
            tvRemarkTitle.setTextColor(foregroundBackgroundColor);
            final int compliment = GraphicUtil.getComplimentColor(appBackgroundColor);
            final int colorTxtBtn = GraphicUtil.getForegroundWhiteOrBlack(compliment);
            okButton.getBackground().setColorFilter(compliment, PorterDuff.Mode.SRC_ATOP);
            root.findViewById(R.id.layout_ok_btn).getBackground().setColorFilter(colorTxtBtn, PorterDuff.Mode.SRC_ATOP);
            okButton.setTextColor(colorTxtBtn);
            cancelBtn.getBackground().setColorFilter(compliment, PorterDuff.Mode.SRC_ATOP);
            root.findViewById(R.id.layout_cancel_btn).getBackground().setColorFilter(colorTxtBtn, PorterDuff.Mode.SRC_ATOP);
            cancelBtn.setTextColor(colorTxtBtn);
        }

        // The wrapper's 1dp padding on every side lets its background show as a border around the
        // dialog content.
        final LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        final int borderWidth = GraphicUtil.dpToPx(1.0F, getContext());
        linearLayout.setPadding(borderWidth, borderWidth, borderWidth, borderWidth);
        if(currentTheme == IConstant.CUSTOM_THEME_KEY) {
            linearLayout.setBackgroundColor(foregroundBackgroundColor);
        } else {
            linearLayout.setBackgroundColor(getResources().getColor(R.color.background_black_white));
        }

        linearLayout.addView(root);

        return linearLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireActivity() scopes the ViewModel to the activity, so this dialog and other screens
        // share one canDisplayingDialogTourGuide LiveData.
        model = new ViewModelProvider(requireActivity()).get(ViewModelMainActivity.class);
        // Only a false value acts; true leaves the dialog as it is.
        Observer<Boolean> canDisplayingObserver = canDisplay -> {
            if(!canDisplay) {
                Log.d(LOG_TAG, "onChanged, dismiss");
                dismiss();
            }
        };

        // The dialog's view is the lifecycle owner, so this observer is removed when the view is
        // destroyed.
        model.getCanDisplayingDialogTourGuide().observe(getViewLifecycleOwner(), canDisplayingObserver);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Width comes from GraphicUtilKt.getWidthDialog and height wraps the content; this is set
        // in onStart, once the dialog window exists.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(GraphicUtilKt.INSTANCE.getWidthDialog(getResources()), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag).addToBackStack(null);
            backStackId = transaction.commitAllowingStateLoss();
        } catch(IllegalStateException e) {
            Log.e("IllegalStateException", "Exception", e);
        }
    }

    @Override
    public void dismiss() {
        if (backStackId >= 0) {
            getParentFragmentManager().popBackStack(backStackId, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            backStackId = -1;
        }
        super.dismiss();
    }

}
