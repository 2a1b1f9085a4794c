/*
 * Binds the views of the text-to-speech status dialog layout, whose root is a LinearLayout rather
 * than a RelativeLayout. inflate inflates R.layout.tts_status_dialog unattached and passes the
 * root to bind, which requires four text views, two messages, a title and a remark title, checked
 * in that order. A binding exists only when all four were found, and its fields never change
 * afterwards.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hien.code.android.booksvoicereader.R;

public final class TtsStatusDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogMsg;

  @NonNull
  public final TextView dialogMsg2;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView tvRemarkTitle;

  private TtsStatusDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogMsg,
      @NonNull TextView dialogMsg2, @NonNull TextView dialogTitle,
      @NonNull TextView tvRemarkTitle) {
    this.rootView = rootView;
    this.dialogMsg = dialogMsg;
    this.dialogMsg2 = dialogMsg2;
    this.dialogTitle = dialogTitle;
    this.tvRemarkTitle = tvRemarkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtsStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtsStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root pick up parent's layout params while
    // still returning the LinearLayout itself; attachToParent then adds it by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tts_status_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtsStatusDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the lookup that failed.
    int id;
    // dialog_msg_2 maps to the field dialogMsg2; the first null lookup breaks out with id naming
    // that view.
    missingId: {
      id = R.id.dialog_msg;
      TextView dialogMsg = rootView.findViewById(id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R.id.dialog_msg_2;
      TextView dialogMsg2 = rootView.findViewById(id);
      if (dialogMsg2 == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      TextView tvRemarkTitle = rootView.findViewById(id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here, or the cast throws ClassCastException even after all
      // four lookups have succeeded.
      return new TtsStatusDialogBinding((LinearLayout) rootView, dialogMsg, dialogMsg2, dialogTitle,
          tvRemarkTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
