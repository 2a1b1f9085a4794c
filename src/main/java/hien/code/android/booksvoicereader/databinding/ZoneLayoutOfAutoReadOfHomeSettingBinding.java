/*
 * Gives typed access to the views of the zone_layout_of_auto_read_of_home_setting layout: an image
 * with its background and container, a switch with its container, and title, description and value
 * texts. It also holds a ViewModelHomeSetting for binding. The static inflate and bind methods let
 * the data binding runtime build the concrete subclass. Subclasses implement setViewmodel to store
 * the model and update the views.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.viewmodel.ViewModelHomeSetting;

public abstract class ZoneLayoutOfAutoReadOfHomeSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgv;

  @NonNull
  public final ImageView imgvBackground;

  @NonNull
  public final LinearLayout layoutSwitch;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rootLayoutImgv;

  @NonNull
  public final SwitchMaterial swValue;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Null until setViewmodel stores a model; getViewmodel returns it as is.
   */
  @Bindable
  protected ViewModelHomeSetting mViewmodel;

  protected ZoneLayoutOfAutoReadOfHomeSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgv, ImageView imgvBackground, LinearLayout layoutSwitch,
      RelativeLayout rootLayout, RelativeLayout rootLayoutImgv, SwitchMaterial swValue,
      TextView tvDescription, TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgv = imgv;
    this.imgvBackground = imgvBackground;
    this.layoutSwitch = layoutSwitch;
    this.rootLayout = rootLayout;
    this.rootLayoutImgv = rootLayoutImgv;
    this.swValue = swValue;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  /**
   * Implementations are expected to assign mViewmodel and schedule a rebind.
   */
  public abstract void setViewmodel(@Nullable ViewModelHomeSetting viewmodel);

  @Nullable
  public ViewModelHomeSetting getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ZoneLayoutOfAutoReadOfHomeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZoneLayoutOfAutoReadOfHomeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type without a cast;
    // attachToRoot is passed through unchanged.
    return ViewDataBinding.<ZoneLayoutOfAutoReadOfHomeSettingBinding>inflateInternal(inflater, R.layout.zone_layout_of_auto_read_of_home_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ZoneLayoutOfAutoReadOfHomeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZoneLayoutOfAutoReadOfHomeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is built with no parent layout parameters and left
    // detached.
    return ViewDataBinding.<ZoneLayoutOfAutoReadOfHomeSettingBinding>inflateInternal(inflater, R.layout.zone_layout_of_auto_read_of_home_setting, null, false, component);
  }

  public static ZoneLayoutOfAutoReadOfHomeSettingBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZoneLayoutOfAutoReadOfHomeSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view comes from the zone_layout_of_auto_read_of_home_setting
    // layout.
    return (ZoneLayoutOfAutoReadOfHomeSettingBinding)bind(component, view, R.layout.zone_layout_of_auto_read_of_home_setting);
  }
}
