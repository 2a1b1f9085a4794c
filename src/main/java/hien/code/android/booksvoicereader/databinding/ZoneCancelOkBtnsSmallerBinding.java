/*
 * Inflates or wraps the zone_cancel_ok_btns_smaller layout, a LinearLayout root with a cancel and
 * an OK button each in its own LinearLayout, and keeps the four views in final fields. Both
 * inflate overloads finish in bind, which resolves the views by id in a fixed order and throws on
 * the first one missing.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hien.code.android.booksvoicereader.R;

/**
 * Instances come only from bind, so all fields are non-null after construction.
 */
public final class ZoneCancelOkBtnsSmallerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final LinearLayout layoutCancelBtn;

  @NonNull
  public final LinearLayout layoutOkBtn;

  @NonNull
  public final Button okBtn;

  private ZoneCancelOkBtnsSmallerBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelBtn, @NonNull LinearLayout layoutCancelBtn,
      @NonNull LinearLayout layoutOkBtn, @NonNull Button okBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.layoutCancelBtn = layoutCancelBtn;
    this.layoutOkBtn = layoutOkBtn;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoneCancelOkBtnsSmallerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching are used, so the root receives no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoneCancelOkBtnsSmallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is turned off during inflation so the parent only provides layout parameters; the
    // view is added by hand when requested, which throws a NullPointerException if the parent is
    // null.
    View root = inflater.inflate(R.layout.zone_cancel_ok_btns_smaller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoneCancelOkBtnsSmallerBinding bind(@NonNull View rootView) {
    // Set before each lookup, so an early exit from the labeled block leaves the missing view's id
    // in it.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = (Button) rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.layout_cancel_btn;
      LinearLayout layoutCancelBtn = (LinearLayout) rootView.findViewById(id);
      if (layoutCancelBtn == null) {
        break missingId;
      }

      id = R.id.layout_ok_btn;
      LinearLayout layoutOkBtn = (LinearLayout) rootView.findViewById(id);
      if (layoutOkBtn == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = (Button) rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      // This cast throws a ClassCastException when the root is not a LinearLayout.
      return new ZoneCancelOkBtnsSmallerBinding((LinearLayout) rootView, cancelBtn,
          layoutCancelBtn, layoutOkBtn, okBtn);
    }
    // The failing id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
