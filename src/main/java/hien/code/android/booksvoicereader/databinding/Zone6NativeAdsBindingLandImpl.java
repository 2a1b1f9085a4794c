/*
 * Binds a root LinearLayout that holds two RelativeLayouts, each including the
 * list_3_native_ads_vertical layout, and keeps the two included bindings in step with it. The
 * constructor maps five views and bindings, registers the children and schedules a first bind.
 * Child change callbacks and invalidateAll set bits in mDirtyFlags, hasPendingBindings reads those
 * bits and then the children, and executeBindings clears the bits and runs both children. The view
 * model is stored but no binding step here reads it. Every read and write of the flags locks on
 * this instance.
 */
package hien.code.android.booksvoicereader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.viewmodel.ViewModelCommon;

public class Zone6NativeAdsBindingLandImpl extends Zone6NativeAdsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots are mapped: slot 0 is the root LinearLayout, slots 1 and 2 are the
        // RelativeLayouts, and slots 3 and 4 hold the included bindings. Each setIncludes call
        // tells the mapper that the view in slot 1 or 2 contains one include, whose binding is
        // stored in slot 3 or 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"list_3_native_ads_vertical"},
            new int[] {3},
            new int[] {R.layout.list_3_native_ads_vertical});
        sIncludes.setIncludes(2, 
            new String[] {"list_3_native_ads_vertical"},
            new int[] {4},
            new int[] {R.layout.list_3_native_ads_vertical});
        // Null because no view is looked up by id alone; the mapped views all come from the slots
        // set up above.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public Zone6NativeAdsBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns the five-slot array described in
        // the static block, which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private Zone6NativeAdsBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields; it matches the two cases in
        // onFieldChange, with the left binding as field 0 and the right one as field 1.
        super(bindingComponent, root, 2
            , (hien.code.android.booksvoicereader.databinding.List3NativeAdsVerticalBinding) bindings[3]
            , (hien.code.android.booksvoicereader.databinding.List3NativeAdsVerticalBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Marks both included bindings as contained in this one, so they are treated as its
        // children.
        setContainedBinding(this.listNativeAdsLeft);
        setContainedBinding(this.listNativeAdsRight);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // The tags used to find these views during mapping are cleared now that the views are held
        // in fields.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8 and requests the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs; the
                // children are invalidated as well, so both included lists get rebound.
                mDirtyFlags = 0x8L;
        }
        listNativeAdsLeft.invalidateAll();
        listNativeAdsRight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, under the lock. The children are asked
            // only if no bit is set here, and the first true answer ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (listNativeAdsLeft.hasPendingBindings()) {
            return true;
        }
        if (listNativeAdsRight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "viewmodel" variable
        if (2 == variableId) {
            // A value that is not a ViewModelCommon fails this cast with a ClassCastException.
            setViewmodel((ViewModelCommon) variable);
        }
        else {
            // Any other id is left unhandled, and returning false tells the caller that the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ViewModelCommon Viewmodel) {
        // Only stores the reference in the inherited field; it sets no dirty bit and requests no
        // rebind, and executeBindings reads no variable.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so they observe under the same lifecycle as
        // this binding.
        listNativeAdsLeft.setLifecycleOwner(lifecycleOwner);
        listNativeAdsRight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the left included binding and field 1 is the right one; any
                // other id returns false, meaning nothing here changed.
                return onChangeListNativeAdsLeft((hien.code.android.booksvoicereader.databinding.List3NativeAdsVerticalBinding) object, fieldId);
            case 1 :
                return onChangeListNativeAdsRight((hien.code.android.booksvoicereader.databinding.List3NativeAdsVerticalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListNativeAdsLeft(hien.code.android.booksvoicereader.databinding.List3NativeAdsVerticalBinding ListNativeAdsLeft, int fieldId) {
        switch (fieldId) {
            // Only field id 0 reported by the child sets bit 0x1; any other field id returns false
            // and leaves the flags untouched.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeListNativeAdsRight(hien.code.android.booksvoicereader.databinding.List3NativeAdsVerticalBinding ListNativeAdsRight, int fieldId) {
        switch (fieldId) {
            // Mirrors the left case, but bit 0x2 records the change in the right list.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run. A change reported while they execute
            // therefore sets a fresh bit for the next pass instead of being wiped out.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so executing it means running the two
        // included bindings, left first and then right.
        executeBindingsOn(listNativeAdsLeft);
        executeBindingsOn(listNativeAdsRight);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listNativeAdsLeft
        flag 1 (0x2L): listNativeAdsRight
    flag mapping end*/
}
