/*
 * A non-cancellable dialog asks the user whether to install the ad-free app, with a checkbox to
 * stop asking again. onCreateView builds the texts and buttons, applies the custom theme colours
 * and wraps the content in a 1dp padded frame. Each button stores the checkbox choice in
 * AppConfig, calls the optional listener, sets the shared view-model flag to false and dismisses.
 * onViewCreated observes that flag on the activity-scoped ViewModelMainActivity and dismisses
 * whenever it turns false, so other screens can close the dialog by clearing it; onStart sizes the
 * window.
 */
package hien.code.android.booksvoicereader.view.fragment;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.CompoundButtonCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.common.AppConfig;
import hien.code.android.booksvoicereader.common.AppConfigKt;
import hien.code.android.booksvoicereader.common.IConstant;
import hien.code.android.booksvoicereader.common.util.GraphicUtil;
import hien.code.android.booksvoicereader.common.util.GraphicUtilKt;
import hien.code.android.booksvoicereader.viewmodel.ViewModelMainActivity;

public class PromptUserInstallAppNoAdsDialog extends DialogFragment {
    public static final String LOG_TAG = "Book_" + PromptUserInstallAppNoAdsDialog.class.getSimpleName();
    /**
     * Set in onViewCreated; the button handlers use it, which works because clicks can only happen
     * once the view exists.
     */
    private ViewModelMainActivity model;

    public static PromptUserInstallAppNoAdsDialog newInstance() {
        PromptUserInstallAppNoAdsDialog fragment = new PromptUserInstallAppNoAdsDialog();
        return fragment;

    }

    /**
     * Optional; both button handlers check for null before calling it.
     */
    private IBtnClickListener dialogBtnClickListener;

    public void setDialogBtnClickListener(IBtnClickListener listener) {
        dialogBtnClickListener = listener;
    }

    private CheckBox checkBox;

    public PromptUserInstallAppNoAdsDialog() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Dialog dialog = getDialog();
        // requestFeature must run before the dialog gets its content, which is why it is called
        // here rather than after the view is returned.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE); // to Remove Dialog Title


        int currentTheme = AppConfigKt.getCurrentTheme();
        int appBackgroundColor = AppConfigKt.getAppBackgroundColor();
        int currentTextColor = AppConfigKt.getCurrentTextColor(requireContext());
        int textColor = AppConfigKt.getTextColor();
        int foregroundWhiteOrBlack = GraphicUtil.getForegroundWhiteOrBlack(appBackgroundColor);



        View v = inflater.inflate(R.layout.msg_ok_cancel_remark_checbox_dialog, container, false);

        Button btnOk = v.findViewById(R.id.ok_btn);
        btnOk.setText( getString( R.string.accept) );
        Button btnCancel = v.findViewById(R.id.cancel_btn);
        btnCancel.setText( getString( R.string.no_accept) );

        //// content
        TextView tvTitle = v.findViewById(R.id.tv_title);
        tvTitle.setText( R.string.install_app_no_ads );
        TextView tvContent1 = v.findViewById(R.id.tv_content_1);
        //// black theme
        if (currentTheme == IConstant.CUSTOM_THEME_KEY) {
            tvContent1.setTextColor(foregroundWhiteOrBlack);
        }
        // Appends a full stop to the string resource.
        tvContent1.setText( String.format( "%s%s",  getString(R.string.app_contain_ads) , ".") );
        TextView tvContent2 = v.findViewById(R.id.tv_content_2);
        //// black theme
        if (currentTheme == IConstant.CUSTOM_THEME_KEY) {
            tvContent2.setTextColor(foregroundWhiteOrBlack);
        }
        tvContent2.setText( R.string.install_app_no_ads_now );

        //// not pop up this dialog for later
        checkBox = v.findViewById(R.id.checkbox);
        if (currentTheme == IConstant.CUSTOM_THEME_KEY) {
            checkBox.setTextColor(foregroundWhiteOrBlack);
            // ColorStateList picks the first matching state, so the checked entry must come before
            // the empty set that matches every other state.
            int[][] states = new int[][]{ // Create color state list
                    new int[]{android.R.attr.state_checked}, // checked
                    new int[]{}
            };
            int[] colors = new int[]{ // Create colors list based on theme
                    currentTextColor,
                    textColor
            };
            // This actually changes the color
            CompoundButtonCompat.setButtonTintList( checkBox, new ColorStateList(states, colors) );
        }

        ////////
        // ok
        btnOk.setOnClickListener( (view) -> {
            // Leaving the box unticked keeps the stored setting unchanged, so the prompt may
            // appear again.
            if ( checkBox.isChecked() ) {
                // Save the choice using the singleton
                AppConfig.getInstance().setshouldDislayPromptInstallAppNoAdsDialog( false );
            }
            if(dialogBtnClickListener != null) {
                dialogBtnClickListener.onOkBtnClicked();
            }
            // Setting false also reaches the observer in onViewCreated, which calls dismiss as
            // well.
            model.getCanDisplayingDialogInstallAppNoAds().setValue( false );
            dismiss();
        } );
        // cancel
        btnCancel.setOnClickListener( (view) -> {
            if ( checkBox.isChecked() ) {
                // Save the choice using the singleton
                AppConfig.getInstance().setshouldDislayPromptInstallAppNoAdsDialog( false );
            }
            if(dialogBtnClickListener != null) {
                dialogBtnClickListener.onCancelBtnClicked();
            }
            // Both buttons end the same way; only the listener callback differs.
            model.getCanDisplayingDialogInstallAppNoAds().setValue( false );
            dismiss();
        } );

        //////////////
        //// remark
        TextView tvRemarkcontent1 = v.findViewById(R.id.tv_remark_content_1);
        if (currentTheme == IConstant.CUSTOM_THEME_KEY) {
            tvRemarkcontent1.setTextColor(foregroundWhiteOrBlack);
        }
        tvRemarkcontent1.setText( new StringBuilder().
                append(  getString( R.string.ban_can_traphi_caidat_ungdung_ko_quangcao ) )
                .append(".")
                .toString() );
        ///
        StringBuilder builder = new StringBuilder();
        builder.append( getString( R.string.install_app_anytime ) );
        builder.append( "." );
        TextView tvRemarkcontent2 = v.findViewById(R.id.tv_remark_content_2);
        if (currentTheme == IConstant.CUSTOM_THEME_KEY) {
            tvRemarkcontent2.setTextColor(foregroundWhiteOrBlack);
        }
        tvRemarkcontent2.setText(builder.toString());

        ////// no exit when touch outside dialog
         dialog.setCanceledOnTouchOutside(false);
        // // no exit when touch outside dialog & click back button.
         setCancelable(false);



        // aplly theme
        if (currentTheme == IConstant.CUSTOM_THEME_KEY) {
            v.setBackgroundColor(appBackgroundColor);
            tvTitle.setTextColor(foregroundWhiteOrBlack);
            TextView tvRemarkTitle = v.findViewById(R.id.tv_remark_title);
            tvRemarkTitle.setTextColor(foregroundWhiteOrBlack);
            // Buttons use the complementary colour of the background, and their text takes
            // whichever of white or black contrasts with that colour.
            int backgroundBtnColor = GraphicUtil.getComplimentColor(appBackgroundColor);
            int buttons_text_color = GraphicUtil.getForegroundWhiteOrBlack(backgroundBtnColor);
            // OK button
            btnOk.getBackground().setColorFilter(backgroundBtnColor, PorterDuff.Mode.SRC_ATOP);
            View btnLayout = v.findViewById(R.id.layout_ok_btn);
            // The layout behind each button is tinted with the button text colour.
            btnLayout.getBackground().setColorFilter(buttons_text_color, PorterDuff.Mode.SRC_ATOP);
            btnOk.setTextColor(buttons_text_color);
            // cancel button
            btnCancel.getBackground().setColorFilter(backgroundBtnColor, PorterDuff.Mode.SRC_ATOP);
            btnLayout = v.findViewById(R.id.layout_cancel_btn);
            btnLayout.getBackground().setColorFilter(buttons_text_color, PorterDuff.Mode.SRC_ATOP);
            btnCancel.setTextColor(buttons_text_color);
        }

        ////////
        //// add some spacing around the layout
        LinearLayout layoutToReturn = new LinearLayout(getContext());
        layoutToReturn.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layoutToReturn.setOrientation(LinearLayout.VERTICAL);
        // 1dp on all four sides lets the outer background show as a thin border around the dialog.
        int padding = GraphicUtil.dpToPx(1.0F, getContext());
        layoutToReturn.setPadding(padding, padding, padding, padding);
        ////// apply theme
        if (currentTheme == IConstant.CUSTOM_THEME_KEY) {
            layoutToReturn.setBackgroundColor(foregroundWhiteOrBlack);
        } else { // by default, on WHITE THEME
            layoutToReturn.setBackgroundColor(getResources().getColor(R.color.background_black_white));
        }
        layoutToReturn.addView(v);

        return layoutToReturn;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // get `ViewModel`
        model = new ViewModelProvider(requireActivity()).get(ViewModelMainActivity.class);
        Observer<Boolean> observerIsShow = new Observer<Boolean>() {
            @Override
            public void onChanged(final Boolean canDisplay) {
                // Only a false value acts; true leaves the dialog open.
                if (!canDisplay) {
                    Log.d(LOG_TAG, "onChanged, dismiss");
                    dismiss();
                }

            }
        };
        // The lifecycle owner is this dialog's view, so the observer is removed when the view is
        // destroyed.
        model.getCanDisplayingDialogInstallAppNoAds().observe(getViewLifecycleOwner(), observerIsShow);
    }

    @Override
    public void onStart() {
        super.onStart();
        // set the dialog width
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not shown as a dialog, so the sizing is
        // skipped then.
        if (dialog != null) {
            int width = GraphicUtilKt.INSTANCE.getWidthDialog( getResources() );
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;   // wrap the dialog
            // The width comes from GraphicUtilKt for the current resources, and the height wraps
            // the content.
            dialog.getWindow().setLayout(width, height);
        }
    }

    /**
     * Lets the host react to the chosen button; it is called before the dialog dismisses.
     */
    public interface IBtnClickListener {

        void onOkBtnClicked();

        void onCancelBtnClicked();
    }
}
