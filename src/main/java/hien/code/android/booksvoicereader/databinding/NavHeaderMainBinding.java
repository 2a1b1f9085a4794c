/*
 * Holds direct references to the app name, app version and update date text views of the
 * nav_header_main layout, whose root is a LinearLayout. Both inflate overloads end in bind, which
 * finds the three views by ID in a fixed order. It builds the holder only when all three exist and
 * otherwise throws with the name of the first missing ID.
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
public final class NavHeaderMainBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; typed LinearLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppVersion;

  /**
   * The app Update Date textView to display the update date.
   *
   */
  @NonNull
  public final TextView tvUpdateDate;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAppName,
      @NonNull TextView tvAppVersion, @NonNull TextView tvUpdateDate) {
    this.rootView = rootView;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
    this.tvUpdateDate = tvUpdateDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; the view is attached by hand afterwards, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // The order is name, version, update date; if both the version and the date views are absent,
    // the message names tv_app_version.
    missingId: {
      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_update_date;
      TextView tvUpdateDate = rootView.findViewById(id);
      if (tvUpdateDate == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other type throws
      // ClassCastException.
      return new NavHeaderMainBinding((LinearLayout) rootView, tvAppName, tvAppVersion,
          tvUpdateDate);
    }
    // The ID is turned into its resource name so the error says which view is missing instead of
    // giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
