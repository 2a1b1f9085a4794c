/*
 * Declares typed references and a bindable ViewModelCommon for the share screen's layout, plus
 * static factories that inflate or attach that layout. The included zone bindings and the root
 * ScrollView are final, set once at construction. The view model is read through getViewmodel and
 * written only through the abstract setViewmodel, which a subclass implements. Every factory
 * resolves to fragment_share, using DataBindingUtil's default component unless one is passed in.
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

public abstract class FragmentShareBinding extends ViewDataBinding {
  @NonNull
  public final Zone6NativeAdsBinding layoutNativeAds;

  @NonNull
  public final ZoneLayoutOfElementTitleDescriptionBinding layoutShareApp;

  @NonNull
  public final ZoneLayoutOfElementTitleDescriptionBinding layoutShareBook;

  @NonNull
  public final ScrollView rootLayout;

  @Bindable
  protected ViewModelCommon mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass will track; it is handed to
   * ViewDataBinding unchanged.
   */
  protected FragmentShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Zone6NativeAdsBinding layoutNativeAds, ZoneLayoutOfElementTitleDescriptionBinding layoutShareApp,
      ZoneLayoutOfElementTitleDescriptionBinding layoutShareBook, ScrollView rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNativeAds = layoutNativeAds;
    this.layoutShareApp = layoutShareApp;
    this.layoutShareBook = layoutShareBook;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewmodel(@Nullable ViewModelCommon viewmodel);

  @Nullable
  public ViewModelCommon getViewmodel() {
    // This is null until a setter stores a view model.
    return mViewmodel;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareBinding>inflateInternal(inflater, R.layout.fragment_share, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the tree is inflated detached, and the caller adds
    // the root view itself.
    return ViewDataBinding.<FragmentShareBinding>inflateInternal(inflater, R.layout.fragment_share, null, false, component);
  }

  public static FragmentShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from fragment_share. The cast assumes the view came from
    // that layout.
    return (FragmentShareBinding)bind(component, view, R.layout.fragment_share);
  }
}
