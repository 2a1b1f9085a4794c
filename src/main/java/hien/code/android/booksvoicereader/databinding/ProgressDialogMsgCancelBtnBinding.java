/*
 * Holds direct references to the views of the progress_dialog_msg_cancel_btn layout: a
 * ProgressBar, a message text view, a remark title and one remark line under a LinearLayout root.
 * Both inflate overloads end in bind, which takes the root itself as linearLayout. It then looks
 * the four children up by ID in a fixed order and builds the holder only when all are found. The
 * first missing ID is reported by resource name.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hien.code.android.booksvoicereader.R;

/**
 * A view Binding object that holds references to the layout views and all its
 * direct IDs.
 *
 */
@SuppressWarnings("all")
public final class ProgressDialogMsgCancelBtnBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; typed LinearLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root view: bind assigns the root itself to this field rather than
   * looking up a child.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvRemarkContent1;

  @NonNull
  public final TextView tvRemarkTitle;

  private ProgressDialogMsgCancelBtnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull ProgressBar progressBar, @NonNull TextView tvMsg,
      @NonNull TextView tvRemarkContent1, @NonNull TextView tvRemarkTitle) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.tvMsg = tvMsg;
    this.tvRemarkContent1 = tvRemarkContent1;
    this.tvRemarkTitle = tvRemarkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogMsgCancelBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogMsgCancelBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; with attachToParent true, addView is called on
    // it directly, so it must not be null.
    View root = inflater.inflate(R.layout.progress_dialog_msg_cancel_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogMsgCancelBtnBinding bind(@NonNull View rootView) {
    // The root view itself is the linearLayout.
    LinearLayout linearLayout = (LinearLayout) rootView;

    // Leaves the block at the first missing view and reports its ID.
    int id;
    // The root is cast before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before any ID is checked. The lookups then run progress bar, message,
    // remark line and remark title; with several missing, the earliest is reported.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_remark_content_1;
      TextView tvRemarkContent1 = rootView.findViewById(id);
      if (tvRemarkContent1 == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      TextView tvRemarkTitle = rootView.findViewById(id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      // Both the first argument and linearLayout are the same root view, cast twice.
      return new ProgressDialogMsgCancelBtnBinding((LinearLayout) rootView, linearLayout,
          progressBar, tvMsg, tvRemarkContent1, tvRemarkTitle);
    }
    // getResourceName gives the package:type/entry name of the missing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
