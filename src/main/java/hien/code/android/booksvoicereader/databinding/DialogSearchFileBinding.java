/*
 * Wraps the dialog_search_file layout. inflate builds the tree and passes it to bind, which looks
 * up four views and keeps them, together with the RelativeLayout root, in the final fields of a
 * new object. bind throws a NullPointerException that names the first id it cannot find.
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

public final class DialogSearchFileBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is not looked up, since bind receives it directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutBtn;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final TextView titleTv;

  private DialogSearchFileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayoutBtn, @NonNull EditText searchEdit,
      @NonNull RecyclerView searchList, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.linearLayoutBtn = linearLayoutBtn;
    this.searchEdit = searchEdit;
    this.searchList = searchList;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the view itself afterwards, so attachToParent set to true
   * needs a non-null parent.
   */
  @NonNull
  public static DialogSearchFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_search_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order. When several views are absent, the message names
   * linear_layout_btn before searchEdit, searchList and title_tv.
   */
  @NonNull
  public static DialogSearchFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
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

      // Reached only when all four lookups found a view; a root that is not a RelativeLayout fails
      // this cast.
      return new DialogSearchFileBinding((RelativeLayout) rootView, linearLayoutBtn, searchEdit,
          searchList, titleTv);
    }
    // id still holds the failed lookup, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
