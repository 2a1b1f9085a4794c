/*
 * Holds typed references to the six views of one language list row under a RelativeLayout root.
 * inflate builds the row from the language_list_item layout and passes it to bind. bind looks up
 * each view by id in turn; it either builds the binding or throws, naming the first id it cannot
 * find.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hien.code.android.booksvoicereader.R;

public final class LanguageListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chbLang;

  @NonNull
  public final ImageView imgvIcon;

  @NonNull
  public final ImageButton imgvModif;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvVoiceTitle;

  @NonNull
  public final TextView tvVoiceValue;

  private LanguageListItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox chbLang,
      @NonNull ImageView imgvIcon, @NonNull ImageButton imgvModif, @NonNull TextView name,
      @NonNull TextView tvVoiceTitle, @NonNull TextView tvVoiceValue) {
    this.rootView = rootView;
    this.chbLang = chbLang;
    this.imgvIcon = imgvIcon;
    this.imgvModif = imgvModif;
    this.name = name;
    this.tvVoiceTitle = tvVoiceTitle;
    this.tvVoiceValue = tvVoiceValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and added afterwards, so the returned view is the row itself
    // rather than the parent. When attachToParent is true, parent must not be null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.language_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id
    int id;
    // Each lookup assigns id before searching, so after a break id still holds the missing view's
    // id for the message below.
    missingId: {
      id = R.id.chb_lang;
      CheckBox chbLang = rootView.findViewById(id);
      if (chbLang == null) {
        break missingId;
      }

      id = R.id.imgv_icon;
      ImageView imgvIcon = rootView.findViewById(id);
      if (imgvIcon == null) {
        break missingId;
      }

      id = R.id.imgv_modif;
      ImageButton imgvModif = rootView.findViewById(id);
      if (imgvModif == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_voice_title;
      TextView tvVoiceTitle = rootView.findViewById(id);
      if (tvVoiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_voice_value;
      TextView tvVoiceValue = rootView.findViewById(id);
      if (tvVoiceValue == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new LanguageListItemBinding((RelativeLayout) rootView, chbLang, imgvIcon, imgvModif,
          name, tvVoiceTitle, tvVoiceValue);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the
    // NullPointerException message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
