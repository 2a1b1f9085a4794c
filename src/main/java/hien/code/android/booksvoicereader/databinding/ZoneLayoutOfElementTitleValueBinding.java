/*
 * Holds the views of the title-and-value row layout and its nullable ViewModelCommon, plus static
 * factories that inflate that layout or bind a view that is already inflated. Each factory without
 * a component argument passes DataBindingUtil's default component to its deprecated twin, which
 * calls inflateInternal or bind with R.layout.zone_layout_of_element_title_value. The concrete
 * subclass supplies setViewmodel and the rebinding logic.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.viewmodel.ViewModelCommon;

public abstract class ZoneLayoutOfElementTitleValueBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @Bindable
  protected ViewModelCommon mViewmodel;

  protected ZoneLayoutOfElementTitleValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  public abstract void setViewmodel(@Nullable ViewModelCommon viewmodel);

  @Nullable
  public ViewModelCommon getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ZoneLayoutOfElementTitleValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the layout params of the row's root element apply; attachToRoot decides
    // whether the row is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZoneLayoutOfElementTitleValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZoneLayoutOfElementTitleValueBinding>inflateInternal(inflater, R.layout.zone_layout_of_element_title_value, root, attachToRoot, component);
  }

  @NonNull
  public static ZoneLayoutOfElementTitleValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZoneLayoutOfElementTitleValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not applied and nothing is attached.
    return ViewDataBinding.<ZoneLayoutOfElementTitleValueBinding>inflateInternal(inflater, R.layout.zone_layout_of_element_title_value, null, false, component);
  }

  public static ZoneLayoutOfElementTitleValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZoneLayoutOfElementTitleValueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should come from this layout; the result is cast to this type.
    return (ZoneLayoutOfElementTitleValueBinding)bind(component, view, R.layout.zone_layout_of_element_title_value);
  }
}
