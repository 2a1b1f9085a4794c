/*
 * Binds the title and description text views of a layout to the text color given by a
 * ViewModelCommon's currentTheme LiveData. The constructor maps six views, retags them and calls
 * invalidateAll. setViewmodel, a theme change and invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits under a lock and applies textColor. The
 * image views and the inner RelativeLayout are held as references but take no bound values.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hien.code.android.booksvoicereader.R;

public class ZoneLayoutOfElementWithoutValueBindingImpl extends ZoneLayoutOfElementWithoutValueBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the views located by id are listed here, at slots 3 to 5. Slots 0 to 2, for the
        // root and the two bound text views, are filled by mapBindings.
        sViewsWithIds.put(R.id.root_layout_imgv, 3);
        sViewsWithIds.put(R.id.img_toggle_dropdown_list_in_layout, 4);
        sViewsWithIds.put(R.id.img_in_layout, 5);
    }

    public ZoneLayoutOfElementWithoutValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, since the private constructor casts indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZoneLayoutOfElementWithoutValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the currentTheme LiveData, registered as field 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Once the views are mapped, the root's tag is cleared and each text view's tag becomes a
        // fixed string.
        this.rootRelaLayout.setTag(null);
        this.tvDescription.setTag("tv_description");
        this.tvTitle.setTag("tv_title");
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass reads every value.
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
            setViewmodel((hien.code.android.booksvoicereader.viewmodel.ViewModelCommon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: the next pass drops the theme observer and passes 0 as the theme.
     */
    public void setViewmodel(@Nullable hien.code.android.booksvoicereader.viewmodel.ViewModelCommon Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true makes the base class schedule executeBindings.
                return onChangeViewmodelCurrentTheme((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentTheme(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelCurrentTheme, int fieldId) {
        // 0 means the whole object changed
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
        // Copying and clearing the flags under the lock means a change arriving mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewmodelCurrentThemeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelCurrentTheme = null;
        hien.code.android.booksvoicereader.viewmodel.ViewModelCommon viewmodel = mViewmodel;
        int viewmodelCurrentThemeUnboxViewmodelCurrentTheme = 0;

        // Any of the three bits causes the same full reread. For example, a theme change alone
        // gives 0x1 & 0x7 = 1.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.currentTheme
                    viewmodelCurrentTheme = viewmodel.getCurrentTheme();
                }
                // Registering again on each pass follows a replaced viewmodel or LiveData, and
                // passing null unregisters field 0.
                updateLiveDataRegistration(0, viewmodelCurrentTheme);


                if (viewmodelCurrentTheme != null) {
                    // read viewmodel.currentTheme.getValue()
                    viewmodelCurrentThemeGetValue = viewmodelCurrentTheme.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.currentTheme.getValue())
                viewmodelCurrentThemeUnboxViewmodelCurrentTheme = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCurrentThemeGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A missing viewmodel, LiveData or value arrives here as theme 0 through safeUnbox,
            // and the same int colors both text views.
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.tvDescription, viewmodelCurrentThemeUnboxViewmodelCurrentTheme);
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.tvTitle, viewmodelCurrentThemeUnboxViewmodelCurrentTheme);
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
