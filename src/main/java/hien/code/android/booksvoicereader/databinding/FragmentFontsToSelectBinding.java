/*
 * Declares the data-binding base for the fragment_fonts_to_select layout: one RecyclerView
 * reference, a ViewModelTextSizeFont variable, and static inflate and bind factories. The
 * non-deprecated factories pass DataBindingUtil's default component to the deprecated ones, which
 * call ViewDataBinding's inflateInternal or bind with this layout id. The binding returned there
 * must come from a subclass that supplies setViewmodel.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFontsToSelectBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rootLayout;
    // variables
    @Bindable
    protected hien.code.android.booksvoicereader.viewmodel.ViewModelTextSizeFont mViewmodel;

    /**
     * localFieldCount tells ViewDataBinding how many observed slots the subclass may register; the
     * RecyclerView arrives already found and is only stored.
     */
    protected FragmentFontsToSelectBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
    //getters and setters
    public hien.code.android.booksvoicereader.viewmodel.ViewModelTextSizeFont getViewmodel() {
        return mViewmodel;
    }
    /**
     * A subclass must store the value in mViewmodel, mark itself dirty and request a rebind.
     */
    public abstract void setViewmodel(@Nullable hien.code.android.booksvoicereader.viewmodel.ViewModelTextSizeFont Viewmodel);

    @Deprecated
    @NonNull
    public static FragmentFontsToSelectBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, inflateInternal adds the new view to root; root may be null only
        // when attachToRoot is false.
        return ViewDataBinding.<FragmentFontsToSelectBinding>inflateInternal(inflater, hien.code.android.booksvoicereader.R.layout.fragment_fonts_to_select, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentFontsToSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentFontsToSelectBinding>inflateInternal(inflater, hien.code.android.booksvoicereader.R.layout.fragment_fonts_to_select, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentFontsToSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFontsToSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFontsToSelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFontsToSelectBinding bind(View view, Object bindingComponent) {
        // Binds an existing view using this layout id and casts the result to this type.
        return (FragmentFontsToSelectBinding)bind(bindingComponent, view, hien.code.android.booksvoicereader.R.layout.fragment_fonts_to_select);
    }
}
