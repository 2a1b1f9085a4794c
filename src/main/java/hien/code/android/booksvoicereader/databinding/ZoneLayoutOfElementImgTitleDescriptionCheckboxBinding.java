/*
 * Holds the views of an element row that has an image, a title, a description and a checkbox, plus
 * the ViewModelCommon it is bound to. Static inflate and bind methods create an instance from the
 * layout resource, either by inflating it or by wrapping an existing view. Each method without a
 * component argument fetches DataBindingUtil's default component and delegates to the variant that
 * takes one. The view fields are final and set once in the constructor. The view model lives in
 * mViewmodel, which subclasses fill through setViewmodel.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.viewmodel.ViewModelCommon;

public abstract class ZoneLayoutOfElementImgTitleDescriptionCheckboxBinding extends ViewDataBinding {
    /**
     * These view references are final and are set only by the constructor, from the views a
     * subclass has mapped.
     */
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final ImageView imgv;
    @NonNull
    public final ImageView imgvBackground;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout rootLayoutImgv;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected ViewModelCommon mViewmodel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches. The
     * view arguments arrive already cast from the mapped array.
     */
    protected ZoneLayoutOfElementImgTitleDescriptionCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox checkbox, ImageView imgv, ImageView imgvBackground, RelativeLayout rootLayout,
        RelativeLayout rootLayoutImgv, TextView tvDescription, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.imgv = imgv;
        this.imgvBackground = imgvBackground;
        this.rootLayout = rootLayout;
        this.rootLayoutImgv = rootLayoutImgv;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    /**
     * Subclasses decide how assigning a view model marks the binding dirty and triggers a rebind.
     */
    public abstract void setViewmodel(@Nullable ViewModelCommon viewmodel);

    @Nullable
    public ViewModelCommon getViewmodel() {
        return mViewmodel;
    }

    /**
     * Uses the default component, so callers need not supply one.
     */
    @NonNull
    public static ZoneLayoutOfElementImgTitleDescriptionCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZoneLayoutOfElementImgTitleDescriptionCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding; the cast assumes the layout
        // resource maps to this type.
        return (ZoneLayoutOfElementImgTitleDescriptionCheckboxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zone_layout_of_element_img_title_description_checkbox, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ZoneLayoutOfElementImgTitleDescriptionCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the layout is inflated detached: root is null and attachToRoot is
        // false in the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZoneLayoutOfElementImgTitleDescriptionCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ZoneLayoutOfElementImgTitleDescriptionCheckboxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zone_layout_of_element_img_title_description_checkbox, null, false, bindingComponent);
    }
    @NonNull
    public static ZoneLayoutOfElementImgTitleDescriptionCheckboxBinding bind(@NonNull View view) {
        // Wraps an existing view from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZoneLayoutOfElementImgTitleDescriptionCheckboxBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from zone_layout_of_element_img_title_description_checkbox, because
        // the result is cast to this type.
        return (ZoneLayoutOfElementImgTitleDescriptionCheckboxBinding)bind(bindingComponent, view, R.layout.zone_layout_of_element_img_title_description_checkbox);
    }
}
