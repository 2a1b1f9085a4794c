/*
 * Holds the views of a remark row, a LinearLayout with a title and a description, together with
 * its ViewModelCommon. Static inflate and bind methods either inflate
 * zone_layout_of_element_remark_content or wrap an existing view of it. Each overload without a
 * component argument passes DataBindingUtil's default component on to its deprecated counterpart.
 * The constructor sets the final view fields once, and subclasses assign mViewmodel through
 * setViewmodel.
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

public abstract class ZoneLayoutOfElementRemarkContentBinding extends ViewDataBinding {
    /**
     * The three views are final and come from the subclass's mapped array.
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
     * _localFieldCount is the number of observable fields the subclass watches.
     */
    protected ZoneLayoutOfElementRemarkContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootLayout, TextView tvDescription, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations mark the binding dirty and request a rebind.
     */
    public abstract void setViewmodel(@Nullable ViewModelCommon viewmodel);

    @Nullable
    public ViewModelCommon getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ZoneLayoutOfElementRemarkContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZoneLayoutOfElementRemarkContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on this layout resource producing this binding type.
        return (ZoneLayoutOfElementRemarkContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zone_layout_of_element_remark_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ZoneLayoutOfElementRemarkContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZoneLayoutOfElementRemarkContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ZoneLayoutOfElementRemarkContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zone_layout_of_element_remark_content, null, false, bindingComponent);
    }
    @NonNull
    public static ZoneLayoutOfElementRemarkContentBinding bind(@NonNull View view) {
        // Binds an existing view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZoneLayoutOfElementRemarkContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from the remark content layout, or the cast fails.
        return (ZoneLayoutOfElementRemarkContentBinding)bind(bindingComponent, view, R.layout.zone_layout_of_element_remark_content);
    }
}
