/*
 * Declares the binding for app_bar_main: final references to the included content binding and the
 * toolbar, a bindable view model field, and static inflate and bind factories. The factories
 * without a component pass DataBindingUtil's default component to the component-taking variants,
 * which go through ViewDataBinding.inflateInternal or bind with R.layout.app_bar_main. A concrete
 * subclass supplies setViewmodel.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.viewmodel.ViewModelMainActivity;

/**
 * Binding for R.layout.app_bar_main. It exposes the included content_main binding and the
 * toolbar, and holds a ViewModelMainActivity variable.
 */
public abstract class AppBarMainBinding extends ViewDataBinding {
  /**
   * Binding of the included content_main layout, made while this one's views are mapped.
   */
  @NonNull
  public final ContentMainBinding contentMain;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read through getViewmodel; the subclass's setViewmodel writes it and schedules a rebind.
   */
  @Bindable
  protected ViewModelMainActivity mViewmodel;

  /**
   * _localFieldCount is the number of observed local fields; AppBarMainBindingImpl passes 1.
   */
  protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentMainBinding contentMain, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentMain = contentMain;
    this.toolbar = toolbar;
  }

  /**
   * AppBarMainBindingImpl passes this value on to contentMain in the next binding pass.
   */
  public abstract void setViewmodel(@Nullable ViewModelMainActivity viewmodel);

  @Nullable
  public ViewModelMainActivity getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates app_bar_main and returns the binding made for it, typed by the
    // generic argument.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated unattached, so attachToRoot is false.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, null, false, component);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind returns the general binding type, hence the cast.
    return (AppBarMainBinding)bind(component, view, R.layout.app_bar_main);
  }
}
