/*
 * Wraps the dialog_browse_folders_files layout so code reaches its views through final fields
 * instead of repeated lookups. inflate builds the view tree and hands it to bind. bind finds the
 * eight child views by id and stops at the first one that is absent, naming it in the exception.
 * Only bind calls the private constructor, and every call builds a new object.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import hien.code.android.booksvoicereader.R;

public final class DialogBrowseFoldersFilesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBackToParent;

  @NonNull
  public final LinearLayout layoutBtnBackToParent;

  @NonNull
  public final LinearLayout linearLayoutBtn;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCurrentFolderLocation;

  @NonNull
  public final TextView tvFolderLocation;

  private DialogBrowseFoldersFilesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBackToParent, @NonNull LinearLayout layoutBtnBackToParent,
      @NonNull LinearLayout linearLayoutBtn, @NonNull EditText searchEdit,
      @NonNull RecyclerView searchList, @NonNull TextView titleTv,
      @NonNull TextView tvCurrentFolderLocation, @NonNull TextView tvFolderLocation) {
    this.rootView = rootView;
    this.btnBackToParent = btnBackToParent;
    this.layoutBtnBackToParent = layoutBtnBackToParent;
    this.linearLayoutBtn = linearLayoutBtn;
    this.searchEdit = searchEdit;
    this.searchList = searchList;
    this.titleTv = titleTv;
    this.tvCurrentFolderLocation = tvCurrentFolderLocation;
    this.tvFolderLocation = tvFolderLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not applied until the caller adds the view
   * somewhere.
   */
  @NonNull
  public static DialogBrowseFoldersFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout parameters. The view
   * is added by hand afterwards, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static DialogBrowseFoldersFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_browse_folders_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of this layout, or the cast before construction
   * fails. The lookups search its whole subtree.
   */
  @NonNull
  public static DialogBrowseFoldersFilesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A null result breaks out of this labeled block, skipping the return and reaching the throw
    // below with id still holding the id that failed.
    missingId: {
      id = R.id.btn_back_to_parent;
      Button btnBackToParent = rootView.findViewById(id);
      if (btnBackToParent == null) {
        break missingId;
      }

      id = R.id.layout_btn_back_to_parent;
      LinearLayout layoutBtnBackToParent = rootView.findViewById(id);
      if (layoutBtnBackToParent == null) {
        break missingId;
      }

      id = R.id.linear_layout_btn;
      LinearLayout linearLayoutBtn = rootView.findViewById(id);
      if (linearLayoutBtn == null) {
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

      id = R.id.tv_current_folder_location;
      TextView tvCurrentFolderLocation = rootView.findViewById(id);
      if (tvCurrentFolderLocation == null) {
        break missingId;
      }

      id = R.id.tv_folder_location;
      TextView tvFolderLocation = rootView.findViewById(id);
      if (tvFolderLocation == null) {
        break missingId;
      }

      return new DialogBrowseFoldersFilesBinding((RelativeLayout) rootView, btnBackToParent,
          layoutBtnBackToParent, linearLayoutBtn, searchEdit, searchList, titleTv,
          tvCurrentFolderLocation, tvFolderLocation);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names, for
    // example, the title_tv id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
