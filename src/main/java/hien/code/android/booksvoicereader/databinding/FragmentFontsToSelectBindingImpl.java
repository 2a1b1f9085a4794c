/*
 * Binds the fonts list layout, whose only view is a RecyclerView, to a ViewModelTextSizeFont. The
 * one observed value is the view model's currentTheme LiveData, whose integer sets the
 * RecyclerView background through BindingAdaptersKt. Three dirty bits drive it: 0x1 for a new
 * theme value, 0x2 for a new view model and 0x4 for a full invalidate.
 */
package hien.code.android.booksvoicereader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.viewmodel.ViewModelTextSizeFont;

public class FragmentFontsToSelectBindingImpl extends FragmentFontsToSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both tables are null because the layout has no includes and no extra id'd views;
        // mapBindings fills only slot 0.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentFontsToSelectBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentFontsToSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the currentTheme LiveData, which onFieldChange maps to bit
        // 0x1.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x7, so it alone is enough to rerun the background block.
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
        // Id 2 is the viewmodel variable; any other id returns false.
        if (2 == variableId) {
            setViewmodel((ViewModelTextSizeFont) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable ViewModelTextSizeFont Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCurrentTheme((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentTheme(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelCurrentTheme, int fieldId) {
        if (fieldId == 0) {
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
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentThemeGetValue = 0;
        hien.code.android.booksvoicereader.viewmodel.ViewModelTextSizeFont viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelCurrentTheme = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Mask 0x7 covers all three bits, so any flag rereads the theme; e.g. setViewmodel(null)
        // sets 0x2, slot 0 is cleared, the value stays 0, and background(rootLayout, 0) is called.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.currentTheme
                    viewmodelCurrentTheme = viewmodel.getCurrentTheme();
                }
                // Points observer slot 0 at the current LiveData or clears it when there is no
                // view model, so value changes come back as bit 0x1.
                updateLiveDataRegistration(0, viewmodelCurrentTheme);


                if (viewmodelCurrentTheme != null) {
                    // read viewmodel.currentTheme.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentThemeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCurrentTheme.getValue());
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.background(this.rootLayout, androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentThemeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
