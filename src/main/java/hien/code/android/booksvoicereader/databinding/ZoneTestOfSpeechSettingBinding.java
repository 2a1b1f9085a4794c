/*
 * Declares the view fields and the viewmodel holder for the speech setting test zone. Its static
 * factories route inflate and bind through ViewDataBinding. Subclasses supply setViewmodel and the
 * binding logic. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the variants that take one.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;

public abstract class ZoneTestOfSpeechSettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTest;

  @NonNull
  public final ImageButton imgBtn;

  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  protected hien.code.android.booksvoicereader.viewmodel.ViewModelSpeechSetting mViewmodel;

  /**
   * _localFieldCount is how many observable fields the subclass will register.
   */
  protected ZoneTestOfSpeechSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTest, ImageButton imgBtn, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTest = etTest;
    this.imgBtn = imgBtn;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewmodel(@Nullable hien.code.android.booksvoicereader.viewmodel.ViewModelSpeechSetting viewmodel);

  @Nullable
  public hien.code.android.booksvoicereader.viewmodel.ViewModelSpeechSetting getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ZoneTestOfSpeechSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZoneTestOfSpeechSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.zone_test_of_speech_setting and returns the binding
    // matched to that layout, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ZoneTestOfSpeechSettingBinding>inflateInternal(inflater, R.layout.zone_test_of_speech_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ZoneTestOfSpeechSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZoneTestOfSpeechSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZoneTestOfSpeechSettingBinding>inflateInternal(inflater, R.layout.zone_test_of_speech_setting, null, false, component);
  }

  @NonNull
  public static ZoneTestOfSpeechSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZoneTestOfSpeechSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast relies on that
    // layout mapping to this binding type.
    return (ZoneTestOfSpeechSettingBinding)bind(component, view, R.layout.zone_test_of_speech_setting);
  }
}
