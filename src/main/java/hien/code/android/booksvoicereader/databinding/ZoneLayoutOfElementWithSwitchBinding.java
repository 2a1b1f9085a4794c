/*
 * Declares the nine view references of the switch row layout (icon images and their containers, a
 * switch container holding a SwitchMaterial, and title, description and value texts) along with
 * the nullable ViewModelCommon property. Static inflate and bind methods fill it from
 * R.layout.zone_layout_of_element_with_switch, falling back to DataBindingUtil's default component
 * when none is given. A subclass assigns the views and implements setViewmodel.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.viewmodel.ViewModelCommon;

public abstract class ZoneLayoutOfElementWithSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgv;

  @NonNull
  public final ImageView imgvBackground;

  @NonNull
  public final LinearLayout layoutSwitch;

  @NonNull
  public final RelativeLayout rootLayoutImgv;

  @NonNull
  public final RelativeLayout rootRelaLayout;

  /**
   * The switch is exposed only as a view reference; no viewmodel value is bound to it by this
   * class.
   */
  @NonNull
  public final SwitchMaterial swValue;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @Bindable
  protected ViewModelCommon mViewmodel;

  /**
   * Parameters come in alphabetical order of field name rather than layout order; each is stored
   * once in a final field, so the views cannot be swapped later.
   */
  protected ZoneLayoutOfElementWithSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgv, ImageView imgvBackground, LinearLayout layoutSwitch,
      RelativeLayout rootLayoutImgv, RelativeLayout rootRelaLayout, SwitchMaterial swValue,
      TextView tvDescription, TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgv = imgv;
    this.imgvBackground = imgvBackground;
    this.layoutSwitch = layoutSwitch;
    this.rootLayoutImgv = rootLayoutImgv;
    this.rootRelaLayout = rootRelaLayout;
    this.swValue = swValue;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  public abstract void setViewmodel(@Nullable ViewModelCommon viewmodel);

  @Nullable
  public ViewModelCommon getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ZoneLayoutOfElementWithSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the row's root layout params apply; attachToRoot decides whether the row
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZoneLayoutOfElementWithSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZoneLayoutOfElementWithSwitchBinding>inflateInternal(inflater, R.layout.zone_layout_of_element_with_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ZoneLayoutOfElementWithSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZoneLayoutOfElementWithSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root element's layout params are not applied.
    return ViewDataBinding.<ZoneLayoutOfElementWithSwitchBinding>inflateInternal(inflater, R.layout.zone_layout_of_element_with_switch, null, false, component);
  }

  public static ZoneLayoutOfElementWithSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZoneLayoutOfElementWithSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout; the result is cast to this type.
    return (ZoneLayoutOfElementWithSwitchBinding)bind(component, view, R.layout.zone_layout_of_element_with_switch);
  }
}
