/*
 * Declares the shared shape of the settings content binding. Public final fields expose the views
 * found in the layout, mViewmodel holds the bound view model, and static inflate and bind helpers
 * create an instance for R.layout.content_setting. The overloads without a component fill in the
 * default component and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind. Subclasses supply the constructor arguments and
 * implement setViewmodel.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.viewmodel.ViewModelCommon;

/**
 * Base for the content_setting layout variants. Subclasses pass null for views their layout lacks.
 * Only navHostFragment is filled by all three variants shown.
 */
public abstract class ContentSettingBinding extends ViewDataBinding {
  @Nullable
  public final LinearLayout layoutAdsLeft;

  @Nullable
  public final LinearLayout layoutAdsRight;

  /**
   * The banner and native-ad fields hold the bindings of included layouts, not raw views, and are
   * null where a layout has no such include.
   */
  @Nullable
  public final ZoneBannerAdsViews2Binding layoutBannersBottom;

  @Nullable
  public final RelativeLayout layoutBannersBottomWrapper;

  @Nullable
  public final ZoneBannerAdsViews2Binding layoutBannersTop;

  @Nullable
  public final ListNativeAdsBinding listNativeAdsLeft;

  @Nullable
  public final ListNativeAdsBinding listNativeAdsRight;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @Nullable
  public final ConstraintLayout rootLayout;

  /**
   * Written by each subclass's setViewmodel and read by its executeBindings; getViewmodel returns
   * it as is, so it is null until a view model is set.
   */
  @Bindable
  protected ViewModelCommon mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the subclasses in this
   * document pass 3.
   */
  protected ContentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutAdsLeft, LinearLayout layoutAdsRight,
      ZoneBannerAdsViews2Binding layoutBannersBottom,
      RelativeLayout layoutBannersBottomWrapper, ZoneBannerAdsViews2Binding layoutBannersTop,
      ListNativeAdsBinding listNativeAdsLeft, ListNativeAdsBinding listNativeAdsRight,
      FragmentContainerView navHostFragment, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAdsLeft = layoutAdsLeft;
    this.layoutAdsRight = layoutAdsRight;
    this.layoutBannersBottom = layoutBannersBottom;
    this.layoutBannersBottomWrapper = layoutBannersBottomWrapper;
    this.layoutBannersTop = layoutBannersTop;
    this.listNativeAdsLeft = listNativeAdsLeft;
    this.listNativeAdsRight = listNativeAdsRight;
    this.navHostFragment = navHostFragment;
    this.rootLayout = rootLayout;
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind, so the new view model
   * reaches the views on the next pass.
   */
  public abstract void setViewmodel(@Nullable ViewModelCommon viewmodel);

  @Nullable
  public ViewModelCommon getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ContentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent; parent itself may be null.
    return ViewDataBinding.<ContentSettingBinding>inflateInternal(inflater, R.layout.content_setting, parent, attachToParent, component);
  }

  @NonNull
  public static ContentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return ViewDataBinding.<ContentSettingBinding>inflateInternal(inflater, R.layout.content_setting, null, false, component);
  }

  public static ContentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a content_setting layout; the result is cast to this base type
    // whichever subclass was created.
    return (ContentSettingBinding)bind(component, view, R.layout.content_setting);
  }
}
