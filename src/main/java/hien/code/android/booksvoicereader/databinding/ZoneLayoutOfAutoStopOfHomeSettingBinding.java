/*
 * Declares the views and the view-model slot of the auto-stop home settings row, and provides
 * static entry points that inflate zone_layout_of_auto_stop_of_home_setting or attach to an
 * already inflated view. Every entry point goes through the data binding library with that layout
 * id and casts the result to this type. ZoneLayoutOfAutoStopOfHomeSettingBindingImpl passes the
 * views in through the constructor and implements setViewmodel.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;

public abstract class ZoneLayoutOfAutoStopOfHomeSettingBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgv;
    @NonNull
    public final android.widget.ImageView imgvBackground;
    @NonNull
    public final android.widget.LinearLayout layoutSwitch;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout rootLayoutImgv;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial swValue;
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvValue;
    /**
     * Written by the subclass's setViewmodel and marked bindable so a change of the whole view
     * model is reported; null until a view model is set.
     */
    @Bindable
    protected hien.code.android.booksvoicereader.viewmodel.ViewModelHomeSetting mViewmodel;
    /**
     * _localFieldCount tells the base class how many observed fields to reserve; each view
     * argument is stored in its final field.
     */
    protected ZoneLayoutOfAutoStopOfHomeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgv, android.widget.ImageView imgvBackground, android.widget.LinearLayout layoutSwitch, android.widget.RelativeLayout rootLayout, android.widget.RelativeLayout rootLayoutImgv, com.google.android.material.switchmaterial.SwitchMaterial swValue, android.widget.TextView tvDescription, android.widget.TextView tvTitle, android.widget.TextView tvValue) {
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
     * The subclass stores the view model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewmodel(@Nullable hien.code.android.booksvoicereader.viewmodel.ViewModelHomeSetting Viewmodel);
    @Nullable
    public hien.code.android.booksvoicereader.viewmodel.ViewModelHomeSetting getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static ZoneLayoutOfAutoStopOfHomeSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZoneLayoutOfAutoStopOfHomeSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ZoneLayoutOfAutoStopOfHomeSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zone_layout_of_auto_stop_of_home_setting, null, false, bindingComponent);
    }
    @NonNull
    public static ZoneLayoutOfAutoStopOfHomeSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZoneLayoutOfAutoStopOfHomeSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ZoneLayoutOfAutoStopOfHomeSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zone_layout_of_auto_stop_of_home_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ZoneLayoutOfAutoStopOfHomeSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZoneLayoutOfAutoStopOfHomeSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ZoneLayoutOfAutoStopOfHomeSettingBinding)bind(bindingComponent, view, R.layout.zone_layout_of_auto_stop_of_home_setting);
    }
}
