/*
 * Fills the switch row's binding and keeps the title and description text colors in step with the
 * theme integer from a ViewModelCommon's currentTheme LiveData. Slots 0 to 2 (root, title,
 * description) come from the tagged views and slots 3 to 8 from the static id table, together
 * filling a nine-slot array that the private constructor casts into the base class fields.
 * setViewmodel and LiveData changes set dirty bits under the object lock and request a rebind.
 * executeBindings then clears the bits, re-registers LiveData slot 0, unboxes the theme and calls
 * textColor on the two texts.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hien.code.android.booksvoicereader.R;

public class ZoneLayoutOfElementWithSwitchBindingImpl extends ZoneLayoutOfElementWithSwitchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot: 3 image container, 4 background image, 5 image, 6 switch
        // container, 7 switch, 8 value text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_layout_imgv, 3);
        sViewsWithIds.put(R.id.imgv_background, 4);
        sViewsWithIds.put(R.id.imgv, 5);
        sViewsWithIds.put(R.id.layout_switch, 6);
        sViewsWithIds.put(R.id.sw_value, 7);
        sViewsWithIds.put(R.id.tv_value, 8);
    }

    public ZoneLayoutOfElementWithSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all: 0 to 2 are filled from the tagged views and 3 to 8 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ZoneLayoutOfElementWithSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Only the root and the two themed text views have their tags reset here.
        this.rootRelaLayout.setTag(null);
        this.tvDescription.setTag("tv_description");
        this.tvTitle.setTag("tv_title");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which still passes the 0x7 test, so the next pass
                // reapplies the theme.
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

    @Override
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
                return onChangeViewmodelCurrentTheme((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentTheme(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelCurrentTheme, int fieldId) {
        // 0 means "all fields changed"
        if (fieldId == 0) {
            // Only fieldId 0 marks the theme dirty; other ids return false and request nothing.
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
            // Snapshotting and zeroing together means bits set during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelCurrentTheme = 0;
        java.lang.Integer viewmodelCurrentThemeJavaLangObjectNull = null;
        hien.code.android.booksvoicereader.viewmodel.ViewModelCommon viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelCurrentTheme1 = null;

        // All three flags lie in 0x7; for example a viewmodel swap alone gives 0x2 & 0x7 = 2, and
        // both viewmodel and theme are read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.currentTheme
                    viewmodelCurrentTheme1 = viewmodel.getCurrentTheme();
                }
                // Moves observation to the current viewmodel's LiveData, or to none when it is
                // null.
                updateLiveDataRegistration(0, viewmodelCurrentTheme1);


                // A null LiveData or value leaves the Integer null, which safeUnbox turns into 0.
                if (viewmodelCurrentTheme1 != null) {
                    // read viewmodel.currentTheme.getValue()
                    viewmodelCurrentThemeJavaLangObjectNull = viewmodelCurrentTheme1.getValue();
                }


                // read safeUnbox(viewmodel.currentTheme.getValue())
                viewmodelCurrentTheme = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCurrentThemeJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Only the title and description receive the theme color; the value text, switch and
            // images are not touched here.
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.tvDescription, viewmodelCurrentTheme);
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.tvTitle, viewmodelCurrentTheme);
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
