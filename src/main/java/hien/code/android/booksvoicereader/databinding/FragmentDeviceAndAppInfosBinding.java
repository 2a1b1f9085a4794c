/*
 * Declares the data-binding view for fragment_device_and_app_infos. It holds seven included
 * title/value row bindings, one Zone6NativeAdsBinding include, five TextViews and a bindable
 * ViewModelCommon. Inflate and bind go through ViewDataBinding, using the default component unless
 * one is supplied. The subclass that implements setViewmodel decides how the model reaches these
 * views.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.viewmodel.ViewModelCommon;

public abstract class FragmentDeviceAndAppInfosBinding extends ViewDataBinding {
  /**
   * Each layout* field except layoutNativeAds is a separate binding of the same title/value
   * include, so a row is reached through its field rather than through its type.
   */
  @NonNull
  public final ZoneLayoutOfElementTitleValueBinding layoutAppName;

  @NonNull
  public final ZoneLayoutOfElementTitleValueBinding layoutAppType;

  @NonNull
  public final ZoneLayoutOfElementTitleValueBinding layoutAppVersion;

  @NonNull
  public final ZoneLayoutOfElementTitleValueBinding layoutManufacturer;

  @NonNull
  public final ZoneLayoutOfElementTitleValueBinding layoutModel;

  /**
   * The only included binding here of a different type; it is kept beside the seven title/value
   * rows.
   */
  @NonNull
  public final Zone6NativeAdsBinding layoutNativeAds;

  @NonNull
  public final ZoneLayoutOfElementTitleValueBinding layoutUpdateDate;

  @NonNull
  public final ZoneLayoutOfElementTitleValueBinding layoutVersionAndroid;

  /**
   * The five TextViews are plain views with no binding object of their own, unlike the include
   * fields above.
   */
  @NonNull
  public final TextView tvAppInfos;

  @NonNull
  public final TextView tvDeviceInfos;

  @NonNull
  public final TextView tvRemarkContent1;

  @NonNull
  public final TextView tvRemarkContent2;

  @NonNull
  public final TextView tvRemarkTitle;

  /**
   * Set through setViewmodel and read back by getViewmodel; it stays null until a model is
   * assigned.
   */
  @Bindable
  protected ViewModelCommon mViewmodel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The
   * remaining arguments are the includes and views in the same order as the field declarations.
   */
  protected FragmentDeviceAndAppInfosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZoneLayoutOfElementTitleValueBinding layoutAppName,
      ZoneLayoutOfElementTitleValueBinding layoutAppType,
      ZoneLayoutOfElementTitleValueBinding layoutAppVersion,
      ZoneLayoutOfElementTitleValueBinding layoutManufacturer,
      ZoneLayoutOfElementTitleValueBinding layoutModel, Zone6NativeAdsBinding layoutNativeAds,
      ZoneLayoutOfElementTitleValueBinding layoutUpdateDate,
      ZoneLayoutOfElementTitleValueBinding layoutVersionAndroid, TextView tvAppInfos,
      TextView tvDeviceInfos, TextView tvRemarkContent1, TextView tvRemarkContent2,
      TextView tvRemarkTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAppName = layoutAppName;
    this.layoutAppType = layoutAppType;
    this.layoutAppVersion = layoutAppVersion;
    this.layoutManufacturer = layoutManufacturer;
    this.layoutModel = layoutModel;
    this.layoutNativeAds = layoutNativeAds;
    this.layoutUpdateDate = layoutUpdateDate;
    this.layoutVersionAndroid = layoutVersionAndroid;
    this.tvAppInfos = tvAppInfos;
    this.tvDeviceInfos = tvDeviceInfos;
    this.tvRemarkContent1 = tvRemarkContent1;
    this.tvRemarkContent2 = tvRemarkContent2;
    this.tvRemarkTitle = tvRemarkTitle;
  }

  /**
   * The subclass provides this; getViewmodel only returns the stored field and triggers no rebind.
   */
  public abstract void setViewmodel(@Nullable ViewModelCommon viewmodel);

  @Nullable
  public ViewModelCommon getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentDeviceAndAppInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's current default component before delegating to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceAndAppInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_device_and_app_infos under root and returns the
    // binding created for it, typed as this class.
    return ViewDataBinding.<FragmentDeviceAndAppInfosBinding>inflateInternal(inflater, R.layout.fragment_device_and_app_infos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceAndAppInfosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceAndAppInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated detached, so the caller attaches getRoot() itself.
    return ViewDataBinding.<FragmentDeviceAndAppInfosBinding>inflateInternal(inflater, R.layout.fragment_device_and_app_infos, null, false, component);
  }

  public static FragmentDeviceAndAppInfosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceAndAppInfosBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_device_and_app_infos layout for this cast to hold.
    return (FragmentDeviceAndAppInfosBinding)bind(component, view, R.layout.fragment_device_and_app_infos);
  }
}
