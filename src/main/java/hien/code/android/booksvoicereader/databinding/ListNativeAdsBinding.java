/*
 * Declares the data-binding holder for the list_native_ads layout: three FrameLayout slots plus a
 * bindable ViewModelCommon variable. Storing the variable and running bindings are left to a
 * subclass, while this class supplies typed static inflate and bind entry points. The
 * non-deprecated overloads fetch DataBindingUtil's default component and forward to the deprecated
 * ones. Those delegate to ViewDataBinding to inflate or bind the layout and return the matching
 * binding instance.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.viewmodel.ViewModelCommon;

@SuppressWarnings("all")
public abstract class ListNativeAdsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views found for their IDs and never reassigned.
   */
  @NonNull
  public final FrameLayout nativeAds1;

  @NonNull
  public final FrameLayout nativeAds2;

  @NonNull
  public final FrameLayout nativeAds3;

  /**
   * Protected so the subclass's setViewmodel can write it; getViewmodel returns it as is, which is
   * null until a viewmodel is set.
   */
  @Bindable
  protected ViewModelCommon mViewmodel;

  protected ListNativeAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout nativeAds1, FrameLayout nativeAds2, FrameLayout nativeAds3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAds1 = nativeAds1;
    this.nativeAds2 = nativeAds2;
    this.nativeAds3 = nativeAds3;
  }

  /**
   * Abstract because storing the variable, and any change notification, belong to the concrete
   * subclass.
   */
  public abstract void setViewmodel(@Nullable ViewModelCommon viewmodel);

  @Nullable
  public ViewModelCommon getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ListNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.list_native_ads through the component-aware path; root and
    // attachToRoot mean the same as in LayoutInflater.inflate.
    return ViewDataBinding.<ListNativeAdsBinding>inflateInternal(inflater, R.layout.list_native_ads, root, attachToRoot, component);
  }

  @NonNull
  public static ListNativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attaching, so the caller must add
    // the returned root to a hierarchy itself.
    return ViewDataBinding.<ListNativeAdsBinding>inflateInternal(inflater, R.layout.list_native_ads, null, false, component);
  }

  public static ListNativeAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListNativeAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds or fetches the binding for this layout ID on an existing view,
    // and the cast narrows the result to this type.
    return (ListNativeAdsBinding)bind(component, view, R.layout.list_native_ads);
  }
}
