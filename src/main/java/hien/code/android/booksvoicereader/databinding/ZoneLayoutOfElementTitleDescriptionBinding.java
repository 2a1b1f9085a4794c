/*
 * Holds a title-and-description row: a LinearLayout, two TextViews, and the ViewModelCommon bound
 * to them. The static inflate and bind methods create an instance from
 * zone_layout_of_element_title_description, either by inflating it fresh or by wrapping a view
 * that is already inflated. The overloads without a component argument look up DataBindingUtil's
 * default component and delegate to the deprecated versions. The final view fields are assigned
 * once in the constructor, and mViewmodel changes only through a subclass's setViewmodel.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.viewmodel.ViewModelCommon;

public abstract class ZoneLayoutOfElementTitleDescriptionBinding extends ViewDataBinding {
    /**
     * Final references, set once in the constructor from the mapped views.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected ViewModelCommon mViewmodel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields a subclass watches.
     */
    protected ZoneLayoutOfElementTitleDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootLayout, TextView tvDescription, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the view model and request a rebind.
     */
    public abstract void setViewmodel(@Nullable ViewModelCommon viewmodel);

    @Nullable
    public ViewModelCommon getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ZoneLayoutOfElementTitleDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZoneLayoutOfElementTitleDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the title description layout maps to this binding type.
        return (ZoneLayoutOfElementTitleDescriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zone_layout_of_element_title_description, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ZoneLayoutOfElementTitleDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZoneLayoutOfElementTitleDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ZoneLayoutOfElementTitleDescriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zone_layout_of_element_title_description, null, false, bindingComponent);
    }
    @NonNull
    public static ZoneLayoutOfElementTitleDescriptionBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZoneLayoutOfElementTitleDescriptionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must belong to the title description layout, since the result is cast to this
        // type.
        return (ZoneLayoutOfElementTitleDescriptionBinding)bind(bindingComponent, view, R.layout.zone_layout_of_element_title_description);
    }
}
