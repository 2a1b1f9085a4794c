/*
 * Binds a fragment_pick_color hierarchy that has no included ad layout. It maps nine slots, binds
 * the three picker zones and passes null for the ad binding. setViewmodel only stores the
 * reference, and executeBindings only clears the dirty bits, so nothing is pushed into the views.
 * The dirty-bit bookkeeping in invalidateAll, hasPendingBindings and onFieldChange matches the
 * other FragmentPickColorBinding subclasses, minus the calls into a child binding.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;

public class FragmentPickColorBindingLandImpl extends FragmentPickColorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes, so slot 4 is the hex zone rather than an ad layout. Slots 2, 3
        // and 4 hold the RGB, HSL and hex zones, and slots 5 to 8 hold the radio controls.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rela_layout_rgb_picker_color, 2);
        sViewsWithIds.put(R.id.linear_layout_hsl, 3);
        sViewsWithIds.put(R.id.linear_layout_hex, 4);
        sViewsWithIds.put(R.id.radio_group, 5);
        sViewsWithIds.put(R.id.radio_rgb, 6);
        sViewsWithIds.put(R.id.radio_hsl, 7);
        sViewsWithIds.put(R.id.radio_hex, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentPickColorBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPickColorBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With no included ad layout, layoutNativeAds is null for this variant, and none of the
        // methods below dereference it.
        super(bindingComponent, root, 1
            , null
            , bindings[4] != null ? hien.code.android.booksvoicereader.databinding.ZoneHexPickerColorBinding.bind((android.view.View) bindings[4]) : null
            , bindings[3] != null ? hien.code.android.booksvoicereader.databinding.ZoneHslPickerColorBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , bindings[2] != null ? hien.code.android.booksvoicereader.databinding.ZoneRgbPickerColorBinding.bind((android.view.View) bindings[2]) : null
            , (android.view.View) bindings[0]
            );
        // Slot 1 is a LinearLayout that has no id of its own. It is kept as mboundView1 and its
        // mapping tag is cleared, the same as for the root.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view after its mapping tag is cleared.
        setRootTag(root);
        // Sets only the full-refresh bit, which the next executeBindings pass clears.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No child invalidation or cascade, because this variant has no contained binding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count, because no child binding exists here.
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
        // Accepts only property id 2, the view model, and returns false for any other id.
        if (2 == variableId) {
            setViewmodel((hien.code.android.booksvoicereader.viewmodel.ViewModelThemesSelection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable hien.code.android.booksvoicereader.viewmodel.ViewModelThemesSelection Viewmodel) {
        // Only stores the reference. No dirty bit, notification or rebind follows, and
        // getViewmodel returns the stored value.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNativeAds((hien.code.android.booksvoicereader.databinding.Zone6NativeAdsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNativeAds(hien.code.android.booksvoicereader.databinding.Zone6NativeAdsBinding LayoutNativeAds, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // fieldId 0 sets bit 0x1, and any other field id returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass just resets the bits, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNativeAds
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
