/*
 * Holds typed references to the views of the zone_hex_picker_color layout: two EditTexts for ARGB
 * and RGB color values, their titles, an error message TextView and a view for the picked color
 * with its container. The inflate methods inflate the layout and pass the root to bind. bind
 * resolves each view by ID and throws NullPointerException naming the first ID it cannot find.
 * Otherwise it returns an instance whose fields are all non-null.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hien.code.android.booksvoicereader.R;

public final class ZoneHexPickerColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etColorValueArgb;

  @NonNull
  public final EditText etColorValueRgb;

  @NonNull
  public final LinearLayout linearLayoutForViewPickedColorHex;

  /**
   * Refers to the same object as rootView, exposed as a public field.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvArgbTitle;

  @NonNull
  public final TextView tvMsgColorValueError;

  @NonNull
  public final TextView tvRgbTitle;

  @NonNull
  public final View viewPickedColorHex;

  private ZoneHexPickerColorBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etColorValueArgb, @NonNull EditText etColorValueRgb,
      @NonNull LinearLayout linearLayoutForViewPickedColorHex, @NonNull LinearLayout rootLayout,
      @NonNull TextView tvArgbTitle, @NonNull TextView tvMsgColorValueError,
      @NonNull TextView tvRgbTitle, @NonNull View viewPickedColorHex) {
    this.rootView = rootView;
    this.etColorValueArgb = etColorValueArgb;
    this.etColorValueRgb = etColorValueRgb;
    this.linearLayoutForViewPickedColorHex = linearLayoutForViewPickedColorHex;
    this.rootLayout = rootLayout;
    this.tvArgbTitle = tvArgbTitle;
    this.tvMsgColorValueError = tvMsgColorValueError;
    this.tvRgbTitle = tvRgbTitle;
    this.viewPickedColorHex = viewPickedColorHex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoneHexPickerColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoneHexPickerColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root; the parent, if given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.zone_hex_picker_color, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoneHexPickerColorBinding bind(@NonNull View rootView) {
    // Records the last ID tried, so the error path names the missing view.
    int id;
    missingId: {
      id = R.id.et_color_value_argb;
      EditText etColorValueArgb = rootView.findViewById(id);
      if (etColorValueArgb == null) {
        break missingId;
      }

      id = R.id.et_color_value_rgb;
      EditText etColorValueRgb = rootView.findViewById(id);
      if (etColorValueRgb == null) {
        break missingId;
      }

      id = R.id.linear_layout_for_view_picked_color_hex;
      LinearLayout linearLayoutForViewPickedColorHex = rootView.findViewById(id);
      if (linearLayoutForViewPickedColorHex == null) {
        break missingId;
      }

      // Not looked up by ID: the root itself is cast, which throws ClassCastException if the root
      // is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_argb_title;
      TextView tvArgbTitle = rootView.findViewById(id);
      if (tvArgbTitle == null) {
        break missingId;
      }

      id = R.id.tv_msg_color_value_error;
      TextView tvMsgColorValueError = rootView.findViewById(id);
      if (tvMsgColorValueError == null) {
        break missingId;
      }

      id = R.id.tv_rgb_title;
      TextView tvRgbTitle = rootView.findViewById(id);
      if (tvRgbTitle == null) {
        break missingId;
      }

      id = R.id.view_picked_color_hex;
      // Typed as a plain View, so any view class with this ID is accepted.
      View viewPickedColorHex = rootView.findViewById(id);
      if (viewPickedColorHex == null) {
        break missingId;
      }

      return new ZoneHexPickerColorBinding((LinearLayout) rootView, etColorValueArgb,
          etColorValueRgb, linearLayoutForViewPickedColorHex, rootLayout, tvArgbTitle,
          tvMsgColorValueError, tvRgbTitle, viewPickedColorHex);
    }
    // Reached only through a break, so id is the first lookup that failed in this order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
