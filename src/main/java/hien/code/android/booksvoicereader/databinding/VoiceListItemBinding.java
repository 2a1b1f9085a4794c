/*
 * Binds the views of the voice_list_item layout, a checkbox, an image button and a text view under
 * a RelativeLayout root. inflate inflates the layout unattached and passes the root to bind, which
 * looks the three ids up in order and builds the binding only if every one is found, otherwise
 * throwing with the missing id's name.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hien.code.android.booksvoicereader.R;

public final class VoiceListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageButton imgBtnTestVoice;

  @NonNull
  public final TextView tvVoiceName;

  private VoiceListItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageButton imgBtnTestVoice, @NonNull TextView tvVoiceName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imgBtnTestVoice = imgBtnTestVoice;
    this.tvVoiceName = tvVoiceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent's layout params still apply to the root but adding the
    // view is left to whoever owns parent; with true, parent must not be null.
    View root = inflater.inflate(R.layout.voice_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceListItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the lookup that failed.
    int id;
    // Each lookup sets id before it runs, so on a break id names exactly the view that was absent;
    // for example, a layout without img_btn_test_voice throws naming that id after checkbox was
    // found.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.img_btn_test_voice;
      ImageButton imgBtnTestVoice = rootView.findViewById(id);
      if (imgBtnTestVoice == null) {
        break missingId;
      }

      id = R.id.tv_voice_name;
      TextView tvVoiceName = rootView.findViewById(id);
      if (tvVoiceName == null) {
        break missingId;
      }

      return new VoiceListItemBinding((RelativeLayout) rootView, checkbox, imgBtnTestVoice,
          tvVoiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
