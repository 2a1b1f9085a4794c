/*
 * Inflates or wraps the zone_cancel_ok_btns layout, a LinearLayout root holding a cancel and an OK
 * button each inside its own LinearLayout, and exposes all four views as final fields. Both
 * inflate overloads end in bind, which finds each view by id and throws with the name of the first
 * missing one.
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
 * Only bind constructs instances, so every field is non-null once one exists.
 */
public final class ZoneCancelOkBtnsBinding implements ViewBinding {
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

  private ZoneCancelOkBtnsBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull LinearLayout layoutCancelBtn, @NonNull LinearLayout layoutOkBtn,
      @NonNull Button okBtn) {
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
  public static ZoneCancelOkBtnsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root is given no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoneCancelOkBtnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters and is not attached during inflation; the view
    // is added afterwards when attachToParent is true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.zone_cancel_ok_btns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoneCancelOkBtnsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the failure path below reports exactly the view
    // that was not found.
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

      // The root must itself be a LinearLayout, otherwise this cast throws a ClassCastException.
      return new ZoneCancelOkBtnsBinding((LinearLayout) rootView, cancelBtn, layoutCancelBtn,
          layoutOkBtn, okBtn);
    }
    // Converts the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
