/*
 * Binds an RGB color picker zone whose root is a RelativeLayout containing the picker, a text view
 * and a LinearLayout. bind finds the three children by id in that order and stops at the first
 * missing one. inflate either returns the detached tree or adds it to a parent first.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.madrapps.pikolo.RGBColorPicker;

import hien.code.android.booksvoicereader.R;

public final class ZoneRgbPickerColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RGBColorPicker colorPickerRgb;

  @NonNull
  public final TextView imgPickedColorValueRgb;

  @NonNull
  public final LinearLayout linearLayoutForPickedColorValueRgb;

  @NonNull
  public final RelativeLayout rootLayout;

  private ZoneRgbPickerColorBinding(@NonNull RelativeLayout rootView,
      @NonNull RGBColorPicker colorPickerRgb, @NonNull TextView imgPickedColorValueRgb,
      @NonNull LinearLayout linearLayoutForPickedColorValueRgb,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.colorPickerRgb = colorPickerRgb;
    this.imgPickedColorValueRgb = imgPickedColorValueRgb;
    this.linearLayoutForPickedColorValueRgb = linearLayoutForPickedColorValueRgb;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoneRgbPickerColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoneRgbPickerColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so attachToParent set to true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.zone_rgb_picker_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoneRgbPickerColorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so the exception after the block names the first view not
    // found. For example, a missing picker reports the resource name of color_picker_rgb.
    missingId: {
      id = R.id.color_picker_rgb;
      RGBColorPicker colorPickerRgb = rootView.findViewById(R.id.color_picker_rgb);
      if (colorPickerRgb == null) {
        break missingId;
      }

      id = R.id.img_picked_color_value_rgb;
      TextView imgPickedColorValueRgb = rootView.findViewById(R.id.img_picked_color_value_rgb);
      if (imgPickedColorValueRgb == null) {
        break missingId;
      }

      id = R.id.linear_layout_for_picked_color_value_rgb;
      LinearLayout linearLayoutForPickedColorValueRgb = rootView.findViewById(R.id.linear_layout_for_picked_color_value_rgb);
      if (linearLayoutForPickedColorValueRgb == null) {
        break missingId;
      }

      // rootLayout needs no lookup because it is the root itself, so rootView and rootLayout refer
      // to the same object. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ZoneRgbPickerColorBinding((RelativeLayout) rootView, colorPickerRgb,
          imgPickedColorValueRgb, linearLayoutForPickedColorValueRgb, rootLayout);
    }
    // getResourceName turns the int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
