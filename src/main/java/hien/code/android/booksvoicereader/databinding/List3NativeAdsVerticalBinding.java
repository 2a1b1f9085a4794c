/*
 * Declares the data-binding holder for a vertical list of three native-ad frames inside a
 * LinearLayout root, plus a bindable ViewModelCommon. The three FrameLayouts are exposed so that
 * callers can place ad content into them. All static inflate and bind factories end in
 * ViewDataBinding with the list_3_native_ads_vertical layout id. The concrete subclass provides
 * setViewmodel and the rebinding steps.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.viewmodel.ViewModelCommon;

public abstract class List3NativeAdsVerticalBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout nativeAds1;

  @NonNull
  public final FrameLayout nativeAds2;

  @NonNull
  public final FrameLayout nativeAds3;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Set through the subclass's setViewmodel and read back by getViewmodel; null until assigned.
   */
  @Bindable
  protected ViewModelCommon mViewmodel;

  /**
   * Receives the frames and root found during mapping; the field count tells the base class how
   * many observable local fields exist.
   */
  protected List3NativeAdsVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout nativeAds1, FrameLayout nativeAds2,
      FrameLayout nativeAds3, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAds1 = nativeAds1;
    this.nativeAds2 = nativeAds2;
    this.nativeAds3 = nativeAds3;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewmodel(@Nullable ViewModelCommon viewmodel);

  @Nullable
  public ViewModelCommon getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static List3NativeAdsVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static List3NativeAdsVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<List3NativeAdsVerticalBinding>inflateInternal(inflater, R.layout.list_3_native_ads_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static List3NativeAdsVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static List3NativeAdsVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller owns where the root view goes.
    return ViewDataBinding.<List3NativeAdsVerticalBinding>inflateInternal(inflater, R.layout.list_3_native_ads_vertical, null, false, component);
  }

  public static List3NativeAdsVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static List3NativeAdsVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from list_3_native_ads_vertical.
    return (List3NativeAdsVerticalBinding)bind(component, view, R.layout.list_3_native_ads_vertical);
  }
}
