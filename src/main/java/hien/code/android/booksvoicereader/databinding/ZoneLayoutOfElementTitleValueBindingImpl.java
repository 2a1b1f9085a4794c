/*
 * Applies the theme integer from a ViewModelCommon's currentTheme LiveData to the text colors of a
 * title and a value TextView; the root LinearLayout is left as the layout defines it. setViewmodel
 * sets flag 0x2 and a LiveData change sets 0x1, each followed by a rebind request. executeBindings
 * snapshots and clears the flags, re-registers LiveData slot 0 against the current viewmodel,
 * unboxes the theme and calls textColor for both views. The dirty flags are guarded by
 * synchronizing on the binding.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZoneLayoutOfElementTitleValueBindingImpl extends ZoneLayoutOfElementTitleValueBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ZoneLayoutOfElementTitleValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the title and 2 the value text, the same order the
        // private constructor casts them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ZoneLayoutOfElementTitleValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.tvTitle.setTag("tv_title");
        this.tvValue.setTag("tv_value");
        setRootTag(root);
        // Forces a first pass so the text colors are set even if no viewmodel is ever supplied;
        // the theme then resolves to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "viewmodel" variable
        if (2 == variableId) {
            // A value for id 2 that is not a ViewModelCommon throws ClassCastException here; null
            // is accepted and clears the viewmodel.
            setViewmodel((hien.code.android.booksvoicereader.viewmodel.ViewModelCommon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable hien.code.android.booksvoicereader.viewmodel.ViewModelCommon Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear that property 2 changed before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCurrentTheme((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentTheme(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelCurrentTheme, int fieldId) {
        // 0 means "all fields changed"
        if (fieldId == 0) {
            // Only fieldId 0 marks the theme dirty; any other id returns false and no rebind
            // follows.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a change arriving mid-pass sets new
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelCurrentTheme = 0;
        java.lang.Integer viewmodelCurrentThemeJavaLangObjectNull = null;
        hien.code.android.booksvoicereader.viewmodel.ViewModelCommon viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelCurrentTheme1 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.currentTheme
                    viewmodelCurrentTheme1 = viewmodel.getCurrentTheme();
                }
                // Re-pointing slot 0 on each pass means replacing the viewmodel moves observation
                // to the new LiveData; a null argument leaves the slot unobserved.
                updateLiveDataRegistration(0, viewmodelCurrentTheme1);


                if (viewmodelCurrentTheme1 != null) {
                    // read viewmodel.currentTheme.getValue()
                    viewmodelCurrentThemeJavaLangObjectNull = viewmodelCurrentTheme1.getValue();
                }


                // read safeUnbox(viewmodel.currentTheme.getValue())
                viewmodelCurrentTheme = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCurrentThemeJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.tvTitle, viewmodelCurrentTheme);
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.tvValue, viewmodelCurrentTheme);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.currentTheme
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
