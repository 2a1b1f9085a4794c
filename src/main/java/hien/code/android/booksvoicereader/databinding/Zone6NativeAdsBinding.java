/*
 * Declares the data-binding class for the zone_6_native_ads layout: a LinearLayout root holding
 * two included vertical native-ads lists, plus a bindable ViewModelCommon variable. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id, the
 * shorter ones filling in DataBindingUtil's default component. Zone6NativeAdsBindingImpl supplies
 * setViewmodel and the change tracking.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.viewmodel.ViewModelCommon;

public abstract class Zone6NativeAdsBinding extends ViewDataBinding {
  @NonNull
  public final List3NativeAdsVerticalBinding listNativeAdsLeft;

  @NonNull
  public final List3NativeAdsVerticalBinding listNativeAdsRight;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Set through setViewmodel and read back by getViewmodel; null until a viewmodel is set.
   */
  @Bindable
  protected ViewModelCommon mViewmodel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed local fields; the two
   * included bindings and the root layout arrive already resolved.
   */
  protected Zone6NativeAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      List3NativeAdsVerticalBinding listNativeAdsLeft,
      List3NativeAdsVerticalBinding listNativeAdsRight, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listNativeAdsLeft = listNativeAdsLeft;
    this.listNativeAdsRight = listNativeAdsRight;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewmodel(@Nullable ViewModelCommon viewmodel);

  @Nullable
  public ViewModelCommon getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static Zone6NativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Zone6NativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Zone6NativeAdsBinding>inflateInternal(inflater, R.layout.zone_6_native_ads, root, attachToRoot, component);
  }

  @NonNull
  public static Zone6NativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Zone6NativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Zone6NativeAdsBinding>inflateInternal(inflater, R.layout.zone_6_native_ads, null, false, component);
  }

  @NonNull
  public static Zone6NativeAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Zone6NativeAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast, so view must be the root of an inflated
    // zone_6_native_ads layout.
    return (Zone6NativeAdsBinding)bind(component, view, R.layout.zone_6_native_ads);
  }
}
