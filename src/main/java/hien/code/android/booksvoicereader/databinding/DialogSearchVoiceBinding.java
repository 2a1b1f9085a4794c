/*
 * Wraps the dialog_search_voice layout so code reaches six views through final fields. inflate
 * creates the tree and hands it to bind. bind finds each view by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so an object is built only when every
 * view is present.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import hien.code.android.booksvoicereader.R;

public final class DialogSearchVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etTextTestVoice;

  @NonNull
  public final LinearLayout layoutBtns;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvTextTestVoiceTitle;

  private DialogSearchVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etTextTestVoice, @NonNull LinearLayout layoutBtns,
      @NonNull EditText searchEdit, @NonNull RecyclerView searchList, @NonNull TextView titleTv,
      @NonNull TextView tvTextTestVoiceTitle) {
    this.rootView = rootView;
    this.etTextTestVoice = etTextTestVoice;
    this.layoutBtns = layoutBtns;
    this.searchEdit = searchEdit;
    this.searchList = searchList;
    this.titleTv = titleTv;
    this.tvTextTestVoiceTitle = tvTextTestVoiceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout parameters during inflation. Attaching happens by hand afterwards
   * and needs a non-null parent.
   */
  @NonNull
  public static DialogSearchVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_search_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are six lookups, with et_text_test_voice first and tv_text_test_voice_title last.
   * searchEdit, searchList and title_tv use the same ids as the other search dialogs, but each
   * lookup searches only within this root.
   */
  @NonNull
  public static DialogSearchVoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks to the throw with id left on the failing entry.
    missingId: {
      id = R.id.et_text_test_voice;
      EditText etTextTestVoice = rootView.findViewById(id);
      if (etTextTestVoice == null) {
        break missingId;
      }

      id = R.id.layout_btns;
      LinearLayout layoutBtns = rootView.findViewById(id);
      if (layoutBtns == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.searchList;
      RecyclerView searchList = rootView.findViewById(id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_text_test_voice_title;
      TextView tvTextTestVoiceTitle = rootView.findViewById(id);
      if (tvTextTestVoiceTitle == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this throws ClassCastException rather than the
      // missing-view error.
      return new DialogSearchVoiceBinding((RelativeLayout) rootView, etTextTestVoice, layoutBtns,
          searchEdit, searchList, titleTv, tvTextTestVoiceTitle);
    }
    // Turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
