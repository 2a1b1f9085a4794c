/*
 * Gives typed access to the views of the text size, font and type dialog layout, so callers read
 * fields instead of calling findViewById themselves. Instances come only from bind, either
 * directly on an inflated view or through inflate, which inflates
 * R.layout.text_size_font_type_dialog and passes the root on. bind looks up nineteen child ids in
 * a fixed order and stops at the first one it cannot find, so a built binding never holds a null
 * view. All fields are final, so a binding keeps pointing at the same views for its whole life,
 * and getRoot returns the RelativeLayout they were found under.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hien.code.android.booksvoicereader.R;

/**
 * Each public field is the view found under the id of the same name in the layout; the private
 * rootView is reachable only through getRoot.
 */
public final class TextSizeFontTypeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbBold;

  @NonNull
  public final CheckBox cbItalic;

  @NonNull
  public final CheckBox cbUnderline;

  @NonNull
  public final TextView currentValue;

  @NonNull
  public final TextView dialogMsg;

  @NonNull
  public final EditText etSearchFont;

  @NonNull
  public final Spinner fontSpinner;

  @NonNull
  public final LinearLayout layoutBtns;

  @NonNull
  public final LinearLayout layoutFont;

  @NonNull
  public final LinearLayout layoutType;

  @NonNull
  public final TextView maxValue;

  @NonNull
  public final TextView minValue;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textSizeTitle;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvExampleTitle;

  @NonNull
  public final TextView tvFontTitle;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Private so that bind is the only way to build one; bind has already checked every argument for
   * null before calling here.
   */
  private TextSizeFontTypeDialogBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbBold,
      @NonNull CheckBox cbItalic, @NonNull CheckBox cbUnderline, @NonNull TextView currentValue,
      @NonNull TextView dialogMsg, @NonNull EditText etSearchFont, @NonNull Spinner fontSpinner,
      @NonNull LinearLayout layoutBtns, @NonNull LinearLayout layoutFont,
      @NonNull LinearLayout layoutType, @NonNull TextView maxValue, @NonNull TextView minValue,
      @NonNull SeekBar seekBar, @NonNull TextView textSizeTitle, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvExample, @NonNull TextView tvExampleTitle, @NonNull TextView tvFontTitle,
      @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.cbBold = cbBold;
    this.cbItalic = cbItalic;
    this.cbUnderline = cbUnderline;
    this.currentValue = currentValue;
    this.dialogMsg = dialogMsg;
    this.etSearchFont = etSearchFont;
    this.fontSpinner = fontSpinner;
    this.layoutBtns = layoutBtns;
    this.layoutFont = layoutFont;
    this.layoutType = layoutType;
    this.maxValue = maxValue;
    this.minValue = minValue;
    this.seekBar = seekBar;
    this.textSizeTitle = textSizeTitle;
    this.tvDialogTitle = tvDialogTitle;
    this.tvExample = tvExample;
    this.tvExampleTitle = tvExampleTitle;
    this.tvFontTitle = tvFontTitle;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root gets no
   * layout params from any container.
   */
  @NonNull
  public static TextSizeFontTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextSizeFontTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return parent instead of
    // the layout's own root, and bind's RelativeLayout cast and lookups would then work on the
    // wrong view. parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.text_size_font_type_dialog, parent, false);
    // Attaching is done by hand after inflation; a true attachToParent with a null parent throws
    // NullPointerException at addView, so callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, but rootView must be a RelativeLayout or the final cast
   * throws ClassCastException; each lookup searches rootView and its descendants.
   */
  @NonNull
  public static TextSizeFontTypeDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the lookup that failed.
    int id;
    // Each null lookup breaks out of this block to the throw below with id still holding the
    // failed id; the block's last statement returns, so the throw is reached only through a break.
    // For example, if cb_italic is absent, id is R.id.cb_italic when control leaves the block.
    missingId: {
      id = R.id.cb_bold;
      CheckBox cbBold = rootView.findViewById(id);
      if (cbBold == null) {
        break missingId;
      }

      id = R.id.cb_italic;
      CheckBox cbItalic = rootView.findViewById(id);
      if (cbItalic == null) {
        break missingId;
      }

      id = R.id.cb_underline;
      CheckBox cbUnderline = rootView.findViewById(id);
      if (cbUnderline == null) {
        break missingId;
      }

      id = R.id.current_value;
      TextView currentValue = rootView.findViewById(id);
      if (currentValue == null) {
        break missingId;
      }

      id = R.id.dialog_msg;
      TextView dialogMsg = rootView.findViewById(id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R.id.et_search_font;
      EditText etSearchFont = rootView.findViewById(id);
      if (etSearchFont == null) {
        break missingId;
      }

      id = R.id.font_spinner;
      Spinner fontSpinner = rootView.findViewById(id);
      if (fontSpinner == null) {
        break missingId;
      }

      id = R.id.layout_btns;
      LinearLayout layoutBtns = rootView.findViewById(id);
      if (layoutBtns == null) {
        break missingId;
      }

      id = R.id.layout_font;
      LinearLayout layoutFont = rootView.findViewById(id);
      if (layoutFont == null) {
        break missingId;
      }

      id = R.id.layout_type;
      LinearLayout layoutType = rootView.findViewById(id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.max_value;
      TextView maxValue = rootView.findViewById(id);
      if (maxValue == null) {
        break missingId;
      }

      id = R.id.min_value;
      TextView minValue = rootView.findViewById(id);
      if (minValue == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.text_size_title;
      TextView textSizeTitle = rootView.findViewById(id);
      if (textSizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_example;
      TextView tvExample = rootView.findViewById(id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tv_example_title;
      TextView tvExampleTitle = rootView.findViewById(id);
      if (tvExampleTitle == null) {
        break missingId;
      }

      id = R.id.tv_font_title;
      TextView tvFontTitle = rootView.findViewById(id);
      if (tvFontTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = rootView.findViewById(id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      return new TextSizeFontTypeDialogBinding((RelativeLayout) rootView, cbBold, cbItalic,
          cbUnderline, currentValue, dialogMsg, etSearchFont, fontSpinner, layoutBtns, layoutFont,
          layoutType, maxValue, minValue, seekBar, textSizeTitle, tvDialogTitle, tvExample,
          tvExampleTitle, tvFontTitle, tvTypeTitle);
    }
    // getResourceName turns the int id into its readable resource name for the message, so the
    // NullPointerException names the view the layout lacks rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
