/*
 * Holds typed references to the zone_hsl_picker_color layout: a ColorPickerView, a TextView for
 * the hex value and its container, and the LinearLayout root. inflate inflates the layout and
 * passes the root to bind. bind looks up the three child views by ID and throws
 * NullPointerException naming the first one missing, so an instance only exists with every field
 * set.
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

import top.defaults.colorpicker.ColorPickerView;

public final class ZoneHslPickerColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorPickerView hslColorPicker;

  @NonNull
  public final LinearLayout linearLayoutForTvColorHsl;

  /**
   * The same object as rootView, exposed publicly.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvColorHslHex;

  private ZoneHslPickerColorBinding(@NonNull LinearLayout rootView,
      @NonNull ColorPickerView hslColorPicker,
      @NonNull LinearLayout linearLayoutForTvColorHsl, @NonNull LinearLayout rootLayout,
      @NonNull TextView tvColorHslHex) {
    this.rootView = rootView;
    this.hslColorPicker = hslColorPicker;
    this.linearLayoutForTvColorHsl = linearLayoutForTvColorHsl;
    this.rootLayout = rootLayout;
    this.tvColorHslHex = tvColorHslHex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoneHslPickerColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoneHslPickerColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only when attachToParent is true. A null
    // parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.zone_hsl_picker_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoneHslPickerColorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves the failing ID in place for the error
    // message.
    missingId: {
      id = R.id.hsl_color_picker;
      ColorPickerView hslColorPicker = rootView.findViewById(id);
      if (hslColorPicker == null) {
        break missingId;
      }

      id = R.id.linear_layout_for_tv_color_hsl;
      LinearLayout linearLayoutForTvColorHsl = rootView.findViewById(id);
      if (linearLayoutForTvColorHsl == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_color_hsl_hex;
      TextView tvColorHslHex = rootView.findViewById(id);
      if (tvColorHslHex == null) {
        break missingId;
      }

      return new ZoneHslPickerColorBinding((LinearLayout) rootView, hslColorPicker,
          linearLayoutForTvColorHsl, rootLayout, tvColorHslHex);
    }
    // For example, a missing hsl_color_picker produces the message Missing required view with ID:
    // followed by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
