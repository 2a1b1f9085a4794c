/*
 * Holds typed references to the views of the custom_notification_for_custom_theme layout, whose
 * root RelativeLayout contains two inner layouts, two image buttons and four text views. inflate
 * creates the layout and hands it to bind. bind looks each view up by id and either builds the
 * holder or throws, naming the first id it could not find.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hien.code.android.booksvoicereader.R;

public final class CustomNotificationForCustomThemeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final ImageButton imgBackgroundForQuitAppBtn;

  @NonNull
  public final ImageButton quitAppBtn;

  @NonNull
  public final RelativeLayout relaLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private, so instances come only from bind, which has already checked that every view was
   * found.
   */
  private CustomNotificationForCustomThemeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout firstLayout, @NonNull ImageButton imgBackgroundForQuitAppBtn,
      @NonNull ImageButton quitAppBtn, @NonNull RelativeLayout relaLayout,
      @NonNull LinearLayout secondLayout, @NonNull TextView tvAppName,
      @NonNull TextView tvBookName, @NonNull TextView tvPercent, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.imgBackgroundForQuitAppBtn = imgBackgroundForQuitAppBtn;
    this.quitAppBtn = quitAppBtn;
    this.relaLayout = relaLayout;
    this.secondLayout = secondLayout;
    this.tvAppName = tvAppName;
    this.tvBookName = tvBookName;
    this.tvPercent = tvPercent;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationForCustomThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationForCustomThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only as a source of layout params, and the view is added just
    // when requested; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_notification_for_custom_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationForCustomThemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.first_layout;
      RelativeLayout firstLayout = rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.img_background_for_quit_app_btn;
      ImageButton imgBackgroundForQuitAppBtn = rootView.findViewById(id);
      if (imgBackgroundForQuitAppBtn == null) {
        break missingId;
      }

      id = R.id.quit_app_btn;
      ImageButton quitAppBtn = rootView.findViewById(id);
      if (quitAppBtn == null) {
        break missingId;
      }

      // The root itself fills this field, so there is no lookup or null check; a root that is not
      // a RelativeLayout throws ClassCastException here.
      RelativeLayout relaLayout = (RelativeLayout) rootView;

      id = R.id.second_layout;
      LinearLayout secondLayout = rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = rootView.findViewById(id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only when all eight id lookups succeeded.
      return new CustomNotificationForCustomThemeBinding((RelativeLayout) rootView, firstLayout,
          imgBackgroundForQuitAppBtn, quitAppBtn, relaLayout, secondLayout, tvAppName, tvBookName,
          tvPercent, tvProgress);
    }
    // id still holds the value set just before the break; e.g. if tv_percent is absent, the five
    // earlier lookups succeeded, id equals R.id.tv_percent, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
