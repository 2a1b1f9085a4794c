/*
 * Binds the views of the stop-time dialog layout, R.layout.time_stop_app_set_dialog, in the same
 * way as the start-time binding but with its button found under btn_add_hour_stop_app. bind checks
 * the button, checkbox, hour text and title in that order and builds the binding only when all
 * four are found; inflate always inflates unattached and then defers to bind. getRoot returns the
 * RelativeLayout root.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.getbase.floatingactionbutton.FloatingActionButton;

import hien.code.android.booksvoicereader.R;

public final class TimeStopAppSetDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btnAddHourStopApp;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvTitle;

  private TimeStopAppSetDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnAddHourStopApp, @NonNull CheckBox checkbox,
      @NonNull TextView tvHour, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddHourStopApp = btnAddHourStopApp;
    this.checkbox = checkbox;
    this.tvHour = tvHour;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeStopAppSetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with a null parent and no attaching, so the root view is returned without layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeStopAppSetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent; a
    // parent-returning result would fail bind's RelativeLayout cast.
    View root = inflater.inflate(R.layout.time_stop_app_set_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeStopAppSetDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the lookup that failed.
    int id;
    // checkbox, tv_hour and tv_title use the same ids as in the start-time dialog; lookups search
    // only this root's tree, so the two dialogs do not pick up each other's views.
    missingId: {
      id = R.id.btn_add_hour_stop_app;
      FloatingActionButton btnAddHourStopApp = rootView.findViewById(id);
      if (btnAddHourStopApp == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TimeStopAppSetDialogBinding((RelativeLayout) rootView, btnAddHourStopApp, checkbox,
          tvHour, tvTitle);
    }
    // Builds the message from the name of the id that failed, since id was set just before the
    // lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
