/*
 * Colors the title and description of a checkbox element row from the current theme of a
 * ViewModelCommon. mapBindings fills a seven-slot array from the view tree, and the superclass
 * receives the views in its own argument order. setViewmodel and currentTheme changes raise bits
 * in mDirtyFlags. executeBindings clears those bits under the lock and, when any are set, reads
 * the theme again and calls textColor on both text views. The checkbox and image views are mapped,
 * but executeBindings leaves them untouched.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;

public class ZoneLayoutOfElementImgTitleDescriptionCheckboxBindingImpl extends ZoneLayoutOfElementImgTitleDescriptionCheckboxBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 3 to 6; slots 0 to 2 hold the root, tvTitle and
        // tvDescription, as the casts below show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_layout_imgv, 3);
        sViewsWithIds.put(R.id.imgv_background, 4);
        sViewsWithIds.put(R.id.imgv, 5);
        sViewsWithIds.put(R.id.checkbox, 6);
    }

    public ZoneLayoutOfElementImgTitleDescriptionCheckboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the indices 0 to 6 used by the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ZoneLayoutOfElementImgTitleDescriptionCheckboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 matches the single observed field, the currentTheme LiveData. Order here
        // follows the superclass parameters, not slot order: the checkbox comes from slot 6 and
        // the root layout from slot 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Runs once mapping is done. It clears the root's tag and sets fixed string tags on the
        // two text views.
        this.rootLayout.setTag(null);
        this.tvDescription.setTag("tv_description");
        this.tvTitle.setTag("tv_title");
        setRootTag(root);
        // Starts the binding with flag 0x4 set, so the first pass applies a color even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the bits instead of adding to them is enough, because 0x4 alone forces
                // the full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags, including before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 2 is the only one recognized; any other id returns false with no state
        // change.
        boolean variableSet = true;
        // variable id 2: viewmodel
        if (2 == variableId) {
            setViewmodel((hien.code.android.booksvoicereader.viewmodel.ViewModelCommon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing before flagging 0x2 makes the following rebind read the new view model. Null is
     * accepted and gives theme value 0.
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
        // Only local field 0, the currentTheme LiveData, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCurrentTheme((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentTheme(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelCurrentTheme, int fieldId) {
        // field id 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // A true result asks the library to schedule executeBindings.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock keeps bits raised during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hien.code.android.booksvoicereader.viewmodel.ViewModelCommon viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelCurrentTheme = null;
        java.lang.Integer viewmodelCurrentThemeGetValue = null;
        int viewmodelCurrentThemeGetValueUnboxed = 0;

        // Any of the three bits forces a full read. Example: after setViewmodel the flags are 0x2,
        // and 0x2 & 0x7 = 2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.currentTheme
                    viewmodelCurrentTheme = viewmodel.getCurrentTheme();
                }
                // Registering null as well drops the subscription to an old LiveData after the
                // view model is cleared or replaced.
                updateLiveDataRegistration(0, viewmodelCurrentTheme);


                // A null LiveData or a null value ends up as 0 after safeUnbox.
                if (viewmodelCurrentTheme != null) {
                    // read viewmodel.currentTheme.getValue()
                    viewmodelCurrentThemeGetValue = viewmodelCurrentTheme.getValue();
                }


                // read safeUnbox(viewmodel.currentTheme.getValue())
                viewmodelCurrentThemeGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCurrentThemeGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both text views get the same unboxed theme value.
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.tvDescription, viewmodelCurrentThemeGetValueUnboxed);
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.tvTitle, viewmodelCurrentThemeGetValueUnboxed);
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
