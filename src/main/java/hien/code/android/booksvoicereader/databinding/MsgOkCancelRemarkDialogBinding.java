/*
 * Holds direct references to the eight text views of the msg_ok_cancel_remark_dialog layout under
 * a LinearLayout root: a title, two content lines, a remark title and four remark lines. Both
 * inflate overloads end in bind, which looks each view up by ID in a fixed order and builds the
 * holder only when every one is found. The first missing ID stops the lookup and is reported by
 * name, so a built instance never holds a null view.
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

/**
 * A view Binding object that holds references to the layout views and all its
 * direct IDs.
 *
 */
@SuppressWarnings("all")
public final class MsgOkCancelRemarkDialogBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; typed LinearLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvRemarkContent1;

  @NonNull
  public final TextView tvRemarkContent2;

  @NonNull
  public final TextView tvRemarkContent3;

  @NonNull
  public final TextView tvRemarkContent4;

  @NonNull
  public final TextView tvRemarkTitle;

  /**
   * The textView to display the message title.
   *
   */
  @NonNull
  public final TextView tvTitle;

  private MsgOkCancelRemarkDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvRemarkContent1,
      @NonNull TextView tvRemarkContent2, @NonNull TextView tvRemarkContent3,
      @NonNull TextView tvRemarkContent4, @NonNull TextView tvRemarkTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvRemarkContent1 = tvRemarkContent1;
    this.tvRemarkContent2 = tvRemarkContent2;
    this.tvRemarkContent3 = tvRemarkContent3;
    this.tvRemarkContent4 = tvRemarkContent4;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgOkCancelRemarkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgOkCancelRemarkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters and is not attached to here; with attachToParent
    // true it must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.msg_ok_cancel_remark_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgOkCancelRemarkDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // Lookups run the two content lines, the four remark lines, the remark title, then the title.
    // With tv_content_2 and tv_title both absent, the exception names tv_content_2, the earlier
    // one.
    missingId: {
      id = R.id.tv_content_1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_remark_content_1;
      TextView tvRemarkContent1 = rootView.findViewById(id);
      if (tvRemarkContent1 == null) {
        break missingId;
      }

      id = R.id.tv_remark_content_2;
      TextView tvRemarkContent2 = rootView.findViewById(id);
      if (tvRemarkContent2 == null) {
        break missingId;
      }

      id = R.id.tv_remark_content_3;
      TextView tvRemarkContent3 = rootView.findViewById(id);
      if (tvRemarkContent3 == null) {
        break missingId;
      }

      id = R.id.tv_remark_content_4;
      TextView tvRemarkContent4 = rootView.findViewById(id);
      if (tvRemarkContent4 == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      TextView tvRemarkTitle = rootView.findViewById(id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException after
      // all lookups succeed.
      return new MsgOkCancelRemarkDialogBinding((LinearLayout) rootView, tvContent1, tvContent2,
          tvRemarkContent1, tvRemarkContent2, tvRemarkContent3, tvRemarkContent4, tvRemarkTitle,
          tvTitle);
    }
    // getResourceName turns the ID into its package:type/entry name so the exception states which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
