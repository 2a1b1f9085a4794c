/*
 * Keeps the text of an element row colored to match the current theme held by a ViewModelCommon.
 * The constructor maps the inflated view tree into a seven-slot array, passes the views to the
 * superclass and marks the binding dirty. After that, setViewmodel and changes to the currentTheme
 * LiveData set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the object lock, reads currentTheme again, and gives the unboxed value to textColor
 * for each of the three text views. Registering on slot 0 keeps the binding subscribed to
 * whichever currentTheme LiveData the latest view model supplies.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;

public class ZoneLayoutOfElementBindingImpl extends ZoneLayoutOfElementBinding {

    /**
     * No included layouts, so null reaches mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots. Slots 0 to 3 hold the root and the three text views, as
        // the cast order in the private constructor shows, so the id-only views start at 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_layout_imgv, 4);
        sViewsWithIds.put(R.id.imgv_background, 5);
        sViewsWithIds.put(R.id.imgv, 6);
    }

    public ZoneLayoutOfElementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the highest slot index, 6, plus one. A slot at or above the size would not fit
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ZoneLayoutOfElementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which here is only the currentTheme
        // LiveData (slot 0 in onFieldChange). The casts follow the slot layout: for example,
        // bindings[6] is imgv and bindings[0] is the root RelativeLayout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Runs after mapBindings has already located the views. It clears the root's tag and gives
        // each text view a fixed string tag.
        this.rootRelaLayout.setTag(null);
        this.tvDescription.setTag("tv_description");
        this.tvTitle.setTag("tv_title");
        this.tvValue.setTag("tv_value");
        setRootTag(root);
        // Sets only flag 0x4. This is enough for the first executeBindings to pass the 0x7 test
        // and apply a color even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any earlier bits rather than adding to them. Because 0x4 alone
                // already forces the full pass, nothing is skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not yet consumed a change, and this
            // includes the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2 is accepted. Any other id leaves state untouched and returns false,
        // so the caller learns the variable is not part of this layout.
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
     * The view model is stored before bit 0x2 is raised, so the rebind that follows reads the new
     * instance. Null is allowed and ends up as theme value 0.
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
        // Local field 0 is the currentTheme LiveData registered in executeBindings; any other id
        // reports no change.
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
            // Returning true tells the library the change matters, so it schedules
            // executeBindings.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a bit set by another thread
            // during the pass stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hien.code.android.booksvoicereader.viewmodel.ViewModelCommon viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelCurrentTheme = null;
        java.lang.Integer viewmodelCurrentThemeGetValue = null;
        int viewmodelCurrentThemeGetValueUnboxed = 0;

        // All three flags lead to the same work. Example: a theme change sets 0x1, and 0x1 & 0x7 =
        // 1, so the value is read again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.currentTheme
                    viewmodelCurrentTheme = viewmodel.getCurrentTheme();
                }
                // Called even when the LiveData is null, so that replacing or clearing the view
                // model drops the old subscription on slot 0.
                updateLiveDataRegistration(0, viewmodelCurrentTheme);


                // If either the LiveData or its value is null, safeUnbox below yields 0, so
                // textColor always gets an int.
                if (viewmodelCurrentTheme != null) {
                    // read viewmodel.currentTheme.getValue()
                    viewmodelCurrentThemeGetValue = viewmodelCurrentTheme.getValue();
                }


                // read safeUnbox(viewmodel.currentTheme.getValue())
                viewmodelCurrentThemeGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCurrentThemeGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The same unboxed theme value colors all three text views; with no view model it is
            // 0.
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.tvDescription, viewmodelCurrentThemeGetValueUnboxed);
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.tvTitle, viewmodelCurrentThemeGetValueUnboxed);
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.tvValue, viewmodelCurrentThemeGetValueUnboxed);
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
