/*
 * Holds direct references to the icon and the name text view of the list_item_imgv_text layout,
 * whose root is a RelativeLayout. Both inflate overloads end in bind, which looks the two children
 * up by ID and builds the holder only when both are present, so a built instance never holds a
 * null view.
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
public final class ListItemImgvTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgvIcon;

  @NonNull
  public final TextView name;

  private ListItemImgvTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgvIcon,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.imgvIcon = imgvIcon;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemImgvTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemImgvTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters, and the view is attached by hand afterwards, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_imgv_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemImgvTextBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // The icon is checked first, then the name. If both are absent, the exception names
      // imgv_icon, because the block exits at the first failure.
      id = R.id.imgv_icon;
      ImageView imgvIcon = rootView.findViewById(id);
      if (imgvIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ListItemImgvTextBinding((RelativeLayout) rootView, imgvIcon, name);
    }
    // The numeric ID is turned into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
