/*
 * Holds direct references to the icon and the two text views of the list_item_file_book layout,
 * whose root is a RelativeLayout. Both inflate overloads end in bind, and callers can also pass an
 * already inflated root to bind directly. bind looks each child up by ID in a fixed order and
 * builds the holder only when all three are found, so a built instance never has a null view
 * field.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
public final class ListItemFileBookBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is typed RelativeLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView name;

  /**
   * The path of the file.
   *
   */
  @NonNull
  public final TextView path;

  private ListItemFileBookBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fileIcon, @NonNull TextView name, @NonNull TextView path) {
    this.rootView = rootView;
    this.fileIcon = fileIcon;
    this.name = name;
    this.path = path;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFileBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFileBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters from it, and the view
    // stays detached. Attaching is then done by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_item_file_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFileBookBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.file_icon;
      ImageView fileIcon = rootView.findViewById(id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.path;
      TextView path = rootView.findViewById(id);
      if (path == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; binding a root of any other type
      // throws ClassCastException.
      return new ListItemFileBookBinding((RelativeLayout) rootView, fileIcon, name, path);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // names the view that was absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
