/*
 * Declares the views of the row layout without a value (two images, two RelativeLayouts, and title
 * and description texts) and its nullable ViewModelCommon property. Static inflate and bind
 * methods produce it from R.layout.zone_layout_of_element_without_value, using DataBindingUtil's
 * default component when none is given. A subclass assigns the views and implements setViewmodel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.viewmodel.ViewModelCommon;

public abstract class ZoneLayoutOfElementWithoutValueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgv;

  @NonNull
  public final ImageView imgvBackground;

  @NonNull
  public final RelativeLayout rootLayoutImgv;

  @NonNull
  public final RelativeLayout rootRelaLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ViewModelCommon mViewmodel;

  /**
   * Views arrive in alphabetical order of field name; each is stored in a final field, so the
   * references are fixed for the binding's life.
   */
  protected ZoneLayoutOfElementWithoutValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgv, ImageView imgvBackground,
      RelativeLayout rootLayoutImgv, RelativeLayout rootRelaLayout, TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgv = imgv;
    this.imgvBackground = imgvBackground;
    this.rootLayoutImgv = rootLayoutImgv;
    this.rootRelaLayout = rootRelaLayout;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewmodel(@Nullable ViewModelCommon viewmodel);

  @Nullable
  public ViewModelCommon getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ZoneLayoutOfElementWithoutValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the root element's layout params apply; attachToRoot decides whether the
    // row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZoneLayoutOfElementWithoutValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZoneLayoutOfElementWithoutValueBinding>inflateInternal(inflater, R.layout.zone_layout_of_element_without_value, root, attachToRoot, component);
  }

  @NonNull
  public static ZoneLayoutOfElementWithoutValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root element's layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZoneLayoutOfElementWithoutValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZoneLayoutOfElementWithoutValueBinding>inflateInternal(inflater, R.layout.zone_layout_of_element_without_value, null, false, component);
  }

  public static ZoneLayoutOfElementWithoutValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZoneLayoutOfElementWithoutValueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout; the result is cast to this type.
    return (ZoneLayoutOfElementWithoutValueBinding)bind(component, view, R.layout.zone_layout_of_element_without_value);
  }
}
