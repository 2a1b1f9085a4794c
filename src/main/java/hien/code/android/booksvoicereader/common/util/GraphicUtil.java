/*
 * Builds, shows and auto-dismisses alert, confirm and progress dialogs, tints toolbars and
 * drawables, derives colours (lighter, darker, inverted, black-or-white foreground), parses hex
 * colour strings and converts between dp and px. Every alert and confirm dialog comes from
 * buildAlertDialog, whose on-show listener recolours it from the app config when the custom theme
 * is active. Auto-dismiss posts a delayed runnable: the alert and confirm variants post to the
 * main looper, the progress variants to the calling thread's looper. The cancel-button progress
 * dialog is kept in one static field, so each new call replaces the one tracked before.
 */
package hien.code.android.booksvoicereader.common.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ActionMenuView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.appbar.AppBarLayout;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.common.AppConfigKt;
import hien.code.android.booksvoicereader.common.IConstant;
import hien.code.android.booksvoicereader.view.component.MyProgressDialog;
import hien.code.android.booksvoicereader.view.component.MyProgressDialogWithCancelBtn;
import hien.code.android.booksvoicereader.worker.listener.IBtnCancelClickListener;

import org.apache.commons.lang3.StringUtils;

public class GraphicUtil {

    /**
     * Called when the positive button is pressed, before the dialog is dismissed.
     */
    public interface IConfirmListener {
        public void onOkBtnClicked();
    }

    //DIALOG
    public static void showAlertDialog(Context context, String title, String message, Boolean success, long delayToDismiss) {

        AlertDialog dialog = buildAlertDialog(context, title, message);

        // success is auto-unboxed here, so a null Boolean throws NullPointerException; true picks
        // the success icon, false the fail icon, and the positive button only dismisses.
        dialog.setIcon(success ? R.drawable.success : R.drawable.fail);
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.accept_2), (dialog1, which) -> dismissDialog(dialog));
        dialog.show();

        // A positive delay schedules a dismiss on the main looper; if the user has already closed
        // the dialog, dismissDialog finds it not showing and does nothing. Zero or a negative
        // delay keeps it open until the button is pressed.
        if (delayToDismiss > 0) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> dismissDialog(dialog), delayToDismiss);
        }
    }

    /**
     * Takes an icon resource, where -1 means no icon, and an optional listener that runs before
     * the dismiss; with a null listener the button just closes the dialog.
     */
    public static void showAlertDialog(Context context, String title, String message, int icon, long delayToDismiss, IConfirmListener listener) {
        AlertDialog dialog = buildAlertDialog(context, title, message);
        if (icon != -1) {
            dialog.setIcon(icon);
        }
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.accept_2), (dialog1, which) -> {
            if (listener != null) {
                listener.onOkBtnClicked();
            }
            dismissDialog(dialog);
        });
        dialog.show();

        if (delayToDismiss > 0) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> dismissDialog(dialog), delayToDismiss);
        }
    }

    /**
     * Creates the dialog without showing it; callers add buttons, then show it. Back and outside
     * touches can't close it, so only a button or a delayed dismiss does.
     */
    public static AlertDialog buildAlertDialog(Context context, String title, String message) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        // Colours are applied when the dialog is shown because the buttons and window decor exist
        // only from then on. Nothing changes unless the custom theme is the current one.
        dialog.setOnShowListener(dialog1 -> {

            if (AppConfigKt.getCurrentTheme() != IConstant.CUSTOM_THEME_KEY) {
                return;
            }

            int backgroundColor = AppConfigKt.getAppBackgroundColor();
            int colorOfTextAndBtns = AppConfigKt.getCurrentTextColor(context);
            int defaultTextColor = AppConfigKt.getTextColor();

            int theSameColorToAppHeaderColor = GraphicUtil.getForegroundWhiteOrBlack(backgroundColor);
            int defaultHeaderTextColor = GraphicUtil.getForegroundWhiteOrBlack(GraphicUtil.getComplimentColor(backgroundColor));

            // The dialog background is the app background passed through the config helper, and
            // title and message get black or white, whichever contrasts with that background.
            int alertDialogDefaultBackgroundColor = AppConfigKt.getLighterOrDarkerColor13(backgroundColor);
            int alertDialogDefaultTextColor = GraphicUtil.getForegroundWhiteOrBlack(alertDialogDefaultBackgroundColor);
            int alertDialogComplimentColor = GraphicUtil.getComplimentColor(alertDialogDefaultBackgroundColor);

            // SRC_ATOP keeps the shape of the window background drawable and replaces its colour.
            GraphicUtil.setColorFilter(dialog.getWindow().getDecorView().getBackground(), alertDialogDefaultBackgroundColor);

            // A button may be absent (the plain alert has no negative button), hence the null
            // checks.
            Button btn = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            if (btn != null) {
                btn.setTextColor(colorOfTextAndBtns);
            }

            btn = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            if (btn != null) {
                btn.setTextColor(colorOfTextAndBtns);
            }

            // Title and message are set again as spans so the contrasting colour overrides the
            // theme's text colour; blank ones are left as they were.
            if (StringUtils.isNotBlank(title)) {
                SpannableString ss = new SpannableString(title);
                ss.setSpan(new ForegroundColorSpan(alertDialogDefaultTextColor), 0, ss.length(), 0);
                dialog.setTitle(ss);
            }
            if (StringUtils.isNotBlank(message)) {
                SpannableString ss = new SpannableString(message);
                ss.setSpan(new ForegroundColorSpan(alertDialogDefaultTextColor), 0, ss.length(), 0);
                dialog.setMessage(ss);
            }
        });

        // Plain text is set now so the dialog has content even when the custom theme is not
        // active.
        if (StringUtils.isNotBlank(title)) {
            dialog.setTitle(title);
        }
        if (StringUtils.isNotBlank(message)) {
            dialog.setMessage(message);
        }

        return dialog;
    }

    /**
     * Dismisses only a showing dialog, so the button and the delayed runnable can both call it
     * harmlessly; any exception from dismiss is printed and swallowed.
     */
    public static void dismissDialog(Dialog dialog) {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * listener is called without a null check, so it must be non-null; the negative button only
     * dismisses. Icon -1 means none, and the delay works as in showAlertDialog.
     */
    public static void showConfirmDialog(Context context, String title, String message, int icon, long delayToDismiss, IConfirmListener listener) {

        AlertDialog dialog = buildAlertDialog(context, title, message);

        dialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.accept), (dialog1, which) -> {
            listener.onOkBtnClicked();
            dismissDialog(dialog);
        });

        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.no_accept), (dialog1, which) -> dismissDialog(dialog));

        if (icon != -1) {
            dialog.setIcon(icon);
        }
        dialog.show();

        if (delayToDismiss > 0) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> dismissDialog(dialog), delayToDismiss);
        }

    }

    public static void toastLong(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void toastShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    //PROGRESS
    private static MyProgressDialogWithCancelBtn myDialog;

    //Show/dismiss progressing
    public static void showProgressDialog(Activity fromActivity, String message, String remark, long delayToDismiss, IBtnCancelClickListener listener) {
        // Dismisses the dialog from an earlier call before replacing the static field, so a new
        // call never leaves the old one on screen; listener is handed to the dialog for its cancel
        // button.
        dismissProgressDialog();

        myDialog = new MyProgressDialogWithCancelBtn(fromActivity, listener);
        myDialog.setMessage(message);
        myDialog.setRemark(remark);
        myDialog.setCancelable(false);
        if (myDialog != null && !myDialog.isShowing()) {
            myDialog.show();
        }

        if (delayToDismiss > 0) {
            // new Handler() binds to the calling thread's looper, so this must run on a looper
            // thread. The runnable acts on the dialog shown here, not on a later one.
            final MyProgressDialogWithCancelBtn dialogToDismiss = myDialog;
            new Handler().postDelayed(() -> {
                if (dialogToDismiss.isShowing()) {
                    dialogToDismiss.dismiss();
                }
                if (myDialog == dialogToDismiss) {
                    myDialog = null;
                }
            }, delayToDismiss);
        }
    }

    /**
     * The field is cleared whether or not the held dialog was showing.
     */
    public static void dismissProgressDialog() {
        if (myDialog != null && myDialog.isShowing()) {
            myDialog.dismiss();
        }
        myDialog = null;
    }

    /**
     * For a dialog the caller owns: the static field is untouched, and the delayed runnable
     * dismisses the parameter, which shadows that field. As in the other variant, new Handler()
     * needs a looper on the calling thread.
     */
    public static void showProgressDialog(MyProgressDialog myDialog, String message, long delayToDismiss) {
        myDialog.setMessage(message);
        myDialog.setCancelable(false);
        if (!myDialog.isShowing()) {
            myDialog.show();
        }

        if (delayToDismiss > 0) {
            new Handler().postDelayed(() -> {
                if (myDialog.isShowing()) {
                    myDialog.dismiss();
                }
            }, delayToDismiss);
        }
    }

    /**
     * Counterpart for caller-owned dialogs; a null or hidden dialog is ignored.
     */
    public static void dismissProgressDialog(MyProgressDialog progressDialog) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    /**
     * Returns white unchanged, and the result's lightness never exceeds 1.
     */
    public static int toLighterColor(int baseColor, float value) {

        // Scales the HSL lightness up by the given factor

        float[] HSL = new float[3];
        ColorUtils.colorToHSL(baseColor, HSL);

        if (HSL[2] >= 1) {
            return baseColor;
        }

        // Black starts from 0.1 so it can lighten at all: lightness 0 with value 1.5 gives 0.15,
        // while lightness 0.4 with 1.5 gives 0.6.
        HSL[2] = HSL[2] == 0 ? 0.1F : HSL[2];

        HSL[2] *= value;
        HSL[2] = HSL[2] > 1 ? 1 : HSL[2];

        return ColorUtils.HSLToColor(HSL);
    }

    /**
     * Divides HSL lightness by value and returns black unchanged: lightness 0.6 with value 1.5
     * gives 0.4. A value below 1 lightens instead, and the clamp keeps the result at most 1.
     */
    public static int toDarkerColor(int baseColor, float value) {
        float[] HSL = new float[3];
        ColorUtils.colorToHSL(baseColor, HSL);

        if (HSL[2] <= 0) {
            return baseColor;
        }

        HSL[2] /= value;
        HSL[2] = HSL[2] > 1 ? 1 : HSL[2];

        return ColorUtils.HSLToColor(HSL);
    }

    /**
     * Inverts each RGB channel within 8 bits and keeps alpha: a red channel of 0x20 (32) becomes
     * 0xDF (223), and white maps to black.
     */
    public static int getComplimentColor(int color) {
        // alpha stays the same as the original
        int alpha = Color.alpha(color);
        int red = Color.red(color);
        int blue = Color.blue(color);
        int green = Color.green(color);

        red = (~red) & 0xff;
        blue = (~blue) & 0xff;
        green = (~green) & 0xff;

        return Color.argb(alpha, red, green, blue);
    }

    /*
        if color is bright => toDarkerColor, otherwise toLighterColor
     */
    public static int getLighterOrDarkerColor(int color, float value) {
        // A colour that needs a black foreground counts as bright and is darkened; one that needs
        // white is lightened, both by the same factor.
        int foregroundWhiteOrBlack = getForegroundWhiteOrBlack(color);
        return foregroundWhiteOrBlack == Color.BLACK ? toDarkerColor(color, value) : toLighterColor(color, value);
    }

    /**
     * Weights the 0–255 channels by 0.2126, 0.7152 and 0.0722, which sum to 1, so 128 is the
     * midpoint; alpha is ignored. Pure blue scores about 18 and gets white, pure green about 182
     * and gets black.
     */
    public static int getForegroundWhiteOrBlack(final int bgColor) {
        // Relative luminance of the background: dark backgrounds get a white foreground
        double luminance = Color.red(bgColor) * 0.2126 + Color.green(bgColor) * 0.7152 + Color.blue(bgColor) * 0.0722;
        if (luminance < 128) {
            return Color.WHITE;
        }

        return Color.BLACK;
    }

    /**
     * Sets title and subtitle colours, then multiplies the same colour into the drawables of
     * ImageButton children, the compound drawables of action menu items and the overflow icon.
     */
    public static void colouriseToolbar(Toolbar toolbar, int colour) {
        toolbar.setTitleTextColor(colour);
        toolbar.setSubtitleTextColor(colour);
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(colour, PorterDuff.Mode.MULTIPLY);
        for (int i = 0; i < toolbar.getChildCount(); ++i) {
            View toolbarInnerView = toolbar.getChildAt(i);
            if (toolbarInnerView instanceof ImageButton) {
                ((ImageButton) toolbarInnerView).getDrawable().setColorFilter(colorFilter);
            }
            if (toolbarInnerView instanceof ActionMenuView) {
                for (int j = 0; j < ((ActionMenuView) toolbarInnerView).getChildCount(); ++j) {
                    final View innerView = ((ActionMenuView) toolbarInnerView).getChildAt(j);
                    if (innerView instanceof ActionMenuItemView) {
                        Drawable[] drawables = ((ActionMenuItemView) innerView).getCompoundDrawables();
                        for (int k = 0; k < drawables.length; ++k) {
                            if (drawables[k] != null) {
                                final int index = k;
                                // The posted runnable reads the item's compound drawables again
                                // when it runs and tints the one at the same index, not the array
                                // read here.
                                innerView.post(() -> ((ActionMenuItemView) innerView).getCompoundDrawables()[index].setColorFilter(colorFilter));
                            }
                        }
                    }
                }
            }
        }
        // The overflow icon is tinted only on API 23 and later, then set back so the toolbar uses
        // the tinted drawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final Drawable drawable = toolbar.getOverflowIcon();
            if (drawable != null) {
                drawable.setColorFilter(colorFilter);
                toolbar.setOverflowIcon(drawable);
            }
        }
    }

    /**
     * Stops early on a null app bar or missing first child; that child must be a Toolbar,
     * otherwise the cast throws ClassCastException.
     */
    public static void colouriseAppBar(AppBarLayout appBarLayout, int backgroundColour, int foregroundColour) {
        if (appBarLayout == null) return;
        appBarLayout.setBackgroundColor(backgroundColour);
        final Toolbar toolbar = (Toolbar) appBarLayout.getChildAt(0);
        if (toolbar == null) return;
        colouriseToolbar(toolbar, foregroundColour);
    }

    public static void setColorFilter(Drawable drawable, int color) {

        // API 29 and later use BlendModeColorFilter, earlier versions the PorterDuff overload;
        // both use SRC_ATOP.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.setColorFilter(new BlendModeColorFilter(color, BlendMode.SRC_ATOP));
        } else {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Validates, right-pads with zeros to eight hex digits and reads the pairs as alpha, red,
     * green, blue. "80FF0000" gives alpha 128 and red 255; "FF" becomes "FF000000", opaque black.
     * Invalid input throws IllegalArgumentException with no message.
     */
    public static int hexColorValueARGBToInt(String hexColorValueARGBString) throws IllegalArgumentException {
        if (!isHexColorValueARGBValid(hexColorValueARGBString)) {
            throw new IllegalArgumentException();
        }
        String hexChars = convertToHexColorValueARGBChars(hexColorValueARGBString);

        return (Color.argb(Integer.parseInt(hexChars.substring(0, 2), 16),
                Integer.parseInt(hexChars.substring(2, 4), 16),
                Integer.parseInt(hexChars.substring(4, 6), 16),
                Integer.parseInt(hexChars.substring(6, 8), 16)));
    }

    /**
     * Same as the ARGB parser with six digits and an opaque result: "FF8" becomes "FF8000", red
     * 255 and green 128.
     */
    public static int hexColorValueRGBToInt(String hexColorValueRGBString) throws IllegalArgumentException {
        if (!isHexColorValueRGBValid(hexColorValueRGBString)) {
            throw new IllegalArgumentException();
        }
        String hexChars = convertToHexColorValueRGBChars(hexColorValueRGBString);

        return (Color.rgb(Integer.parseInt(hexChars.substring(0, 2), 16),
                Integer.parseInt(hexChars.substring(2, 4), 16),
                Integer.parseInt(hexChars.substring(4, 6), 16)));
    }


    /**
     * Accepts non-null strings of at most eight characters, each 0-9, A-F or a-f; shorter strings
     * pass and are padded when parsed.
     */
    public static boolean isHexColorValueARGBValid(String hexColorValueARGBString) {
        if (hexColorValueARGBString == null || hexColorValueARGBString.length() > 8) {
            return false;
        }
        for (int i = 0; i < hexColorValueARGBString.length(); i++) {
            if (!isHexCharacter(hexColorValueARGBString.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isHexColorValueRGBValid(String hexColorValueRGBString) {
        if (hexColorValueRGBString == null || hexColorValueRGBString.length() > 6) {
            return false;
        }
        for (int i = 0; i < hexColorValueRGBString.length(); i++) {
            if (!isHexCharacter(hexColorValueRGBString.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Blank input becomes eight zeros; other input keeps its first eight characters, padded on the
     * right with '0'.
     */
    public static String convertToHexColorValueARGBChars(String str) {
        str = StringUtils.isBlank(str) ? "" : str;
        return (str + "00000000").substring(0, 8);
    }

    public static String convertToHexColorValueRGBChars(String str) {
        str = StringUtils.isBlank(str) ? "" : str;
        return (str + "000000").substring(0, 6);
    }


    public static boolean isHexCharacter(char c) {
        if (c >= '0' && c <= '9') {
            return true;
        }
        if (c >= 'A' && c <= 'F') {
            return true;
        }
        return c >= 'a' && c <= 'f';
    }

    /**
     * Divides by densityDpi/160, the px per dp: at 480 dpi the factor is 3, so 48 px gives 16 dp,
     * rounded to the nearest int.
     */
    public static int pxToDp(float input, Context context) {

        int densityDpi = context.getResources().getDisplayMetrics().densityDpi;

        return Math.round(input / (densityDpi * 1.0f / 160));
    }

    /**
     * Multiplies by the same factor: 16 dp at 480 dpi gives 48 px.
     */
    public static int dpToPx(float input, Context context) {

        int densityDpi = context.getResources().getDisplayMetrics().densityDpi;

        return Math.round(input * (densityDpi * 1.0f / 160));
    }

    public static int getDensityDpiOfDevice(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    /**
     * Names the density bucket, exact or between two: 400 dpi gets the xhdpi-to-xxhdpi label, 640
     * the xxxhdpi one. The branches cover every int, so the empty initial value is never returned.
     */
    public static String getNameOfResolutionOfDevice(Context context) {
        int density = getDensityDpiOfDevice(context);
        String resolutionType = "";
        if (density < 120) {
            resolutionType = "Smaller ldpi: < 120";
        } else if (density == 120) {
            resolutionType = "ldpi (120)";
        } else if (density < 160) {
            resolutionType = "Between ldpi (120) and mdpi (160)";
        } else if (density == 160) {
            resolutionType = "mdpi (160)";
        } else if (density < 240) {
            resolutionType = "Between mdpi (160) and hdpi (240)";
        } else if (density == 240) {
            resolutionType = "hdpi (240)";
        } else if (density < 320) {
            resolutionType = "Between hdpi (240) and xhdpi (320)";
        } else if (density == 320) {
            resolutionType = "xhdpi (320)";
        } else if (density < 480) {
            resolutionType = "Between xhdpi (320) and xxhdpi (480)";
        } else if (density == 480) {
            resolutionType = "xxhdpi (480)";
        } else if (density < 640) {
            resolutionType = "Between xxhdpi (480) and xxxhdpi (640)";
        } else if (density == 640) {
            resolutionType = "xxxhdpi (640)";
        } else if (density > 640) {
            resolutionType = "Bigger xxxhdpi: > 640";
        }

        return resolutionType;
    }

    /**
     * Acts only when the view's layout params support margins, otherwise nothing changes;
     * requestLayout makes the new margins take effect.
     */
    public static void setMargins(View v, int left, int top, int right, int bottom) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            v.requestLayout();
        }
    }
}
