/*
 * Exposes the settings activity layout's included content binding and its toolbar as typed fields,
 * and creates an instance by inflating R.layout.activity_setting or by binding an existing view.
 * Every inflate and bind overload funnels into ViewDataBinding.inflateInternal or bind with that
 * layout id. Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 * The subclass implements setViewmodel and passes the view model on to the included content
 * layout.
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
import hien.code.android.booksvoicereader.viewmodel.ViewModelCommon;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * A binding rather than a view, so the content layout keeps its own variables and dirty state.
   */
  @NonNull
  public final ContentSettingBinding contentSetting;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read back by getViewmodel; null until setViewmodel assigns it.
   */
  @Bindable
  protected ViewModelCommon mViewmodel;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentSettingBinding contentSetting, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentSetting = contentSetting;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable ViewModelCommon viewmodel);

  @Nullable
  public ViewModelCommon getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: with attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind returns the binding class registered for
    // R.layout.activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
