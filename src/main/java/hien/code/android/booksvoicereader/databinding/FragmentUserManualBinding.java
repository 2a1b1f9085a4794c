/*
 * Declares the data-binding holder for the user manual fragment layout. It keeps typed references
 * to two title/description include bindings, a native-ads include binding and the root ScrollView,
 * plus the bound ViewModelCommon. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with the fragment_user_manual layout id. The concrete
 * subclass that comes back supplies setViewmodel and the rebinding logic.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.viewmodel.ViewModelCommon;

public abstract class FragmentUserManualBinding extends ViewDataBinding {
  @NonNull
  public final ZoneLayoutOfElementTitleDescriptionBinding layoutGuideVisite;

  @NonNull
  public final Zone6NativeAdsBinding layoutNativeAds;

  @NonNull
  public final ZoneLayoutOfElementTitleDescriptionBinding layoutVideo;

  @NonNull
  public final ScrollView rootLayout;

  /**
   * Written only through the subclass's setViewmodel; getViewmodel returns it and gives null until
   * a model is set.
   */
  @Bindable
  protected ViewModelCommon mViewmodel;

  /**
   * Subclasses pass views already found in the inflated hierarchy; the base constructor records
   * the binding component, the root view and how many observable local fields the binding watches.
   */
  protected FragmentUserManualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZoneLayoutOfElementTitleDescriptionBinding layoutGuideVisite,
      Zone6NativeAdsBinding layoutNativeAds,
      ZoneLayoutOfElementTitleDescriptionBinding layoutVideo, ScrollView rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGuideVisite = layoutGuideVisite;
    this.layoutNativeAds = layoutNativeAds;
    this.layoutVideo = layoutVideo;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewmodel(@Nullable ViewModelCommon viewmodel);

  @Nullable
  public ViewModelCommon getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentUserManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component, so callers need
    // not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserManualBinding>inflateInternal(inflater, R.layout.fragment_user_manual, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and the caller must add
    // it to a container.
    return ViewDataBinding.<FragmentUserManualBinding>inflateInternal(inflater, R.layout.fragment_user_manual, null, false, component);
  }

  public static FragmentUserManualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserManualBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from a fragment_user_manual inflation.
    return (FragmentUserManualBinding)bind(component, view, R.layout.fragment_user_manual);
  }
}
