/*
 * Binds the save_to_file_dialog layout: a RelativeLayout root, one EditText and four TextViews.
 * inflate creates the layout unattached and adds it to a parent only if asked, and then passes the
 * view to bind. bind resolves every child by id, in the order of the fields. If any child is
 * absent, it throws a NullPointerException that names the first missing id, so a binding that
 * exists always has all five children set.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hien.code.android.booksvoicereader.R;

/**
 * The binding class for save_to_file_dialog layout
 */
public final class SaveToFileDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etFileName;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvRemarkContent;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after each view has been found.
   */
  private SaveToFileDialogBinding(@NonNull RelativeLayout rootView, @NonNull EditText etFileName,
      @NonNull TextView tvMsg, @NonNull TextView tvRemarkContent, @NonNull TextView tvRemarkTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etFileName = etFileName;
    this.tvMsg = tvMsg;
    this.tvRemarkContent = tvRemarkContent;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveToFileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload uses a null parent and false, so the dialog view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveToFileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's own RelativeLayout rather than the
    // parent.
    View root = inflater.inflate(R.layout.save_to_file_dialog, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveToFileDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Before each lookup, its id is kept in id, so a break tells the code after the block which
    // view failed. For example, if tv_remark_title is missing, the message names tv_remark_title.
    missingId: {
      id = R.id.et_file_name;
      EditText etFileName = rootView.findViewById(R.id.et_file_name);
      if (etFileName == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(R.id.tv_msg);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_remark_content;
      TextView tvRemarkContent = rootView.findViewById(R.id.tv_remark_content);
      if (tvRemarkContent == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      TextView tvRemarkTitle = rootView.findViewById(R.id.tv_remark_title);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the root of the layout.
      return new SaveToFileDialogBinding((RelativeLayout) rootView, etFileName, tvMsg,
          tvRemarkContent, tvRemarkTitle, tvTitle);
    }
    // Turns the numeric id into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
