/*
 * Declares the views and the view-model slot for the zone_layout_of_element row, bound to a
 * ViewModelCommon. Static entry points inflate that layout or attach to a view already inflated
 * from it, each going through the data binding library and casting the result to this type. A
 * subclass supplies the views through the constructor and implements setViewmodel.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;

public abstract class ZoneLayoutOfElementBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgv;
    @NonNull
    public final android.widget.ImageView imgvBackground;
    @NonNull
    public final android.widget.RelativeLayout rootLayoutImgv;
    @NonNull
    public final android.widget.RelativeLayout rootRelaLayout;
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvValue;
    /**
     * Written by the subclass's setViewmodel and marked bindable; null until a view model is set.
     */
    @Bindable
    protected hien.code.android.booksvoicereader.viewmodel.ViewModelCommon mViewmodel;
    /**
     * _localFieldCount reserves the subclass's observed fields; each view argument is stored
     * unchanged in its final field.
     */
    protected ZoneLayoutOfElementBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgv, android.widget.ImageView imgvBackground, android.widget.RelativeLayout rootLayoutImgv, android.widget.RelativeLayout rootRelaLayout, android.widget.TextView tvDescription, android.widget.TextView tvTitle, android.widget.TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgv = imgv;
        this.imgvBackground = imgvBackground;
        this.rootLayoutImgv = rootLayoutImgv;
        this.rootRelaLayout = rootRelaLayout;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }
    /**
     * The subclass stores the view model and schedules a rebind.
     */
    public abstract void setViewmodel(@Nullable hien.code.android.booksvoicereader.viewmodel.ViewModelCommon Viewmodel);
    @Nullable
    public hien.code.android.booksvoicereader.viewmodel.ViewModelCommon getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static ZoneLayoutOfElementBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZoneLayoutOfElementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ZoneLayoutOfElementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zone_layout_of_element, null, false, bindingComponent);
    }
    @NonNull
    public static ZoneLayoutOfElementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZoneLayoutOfElementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ZoneLayoutOfElementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zone_layout_of_element, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ZoneLayoutOfElementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZoneLayoutOfElementBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ZoneLayoutOfElementBinding)bind(bindingComponent, view, R.layout.zone_layout_of_element);
    }
}
