/*
 * Binds a root LinearLayout with two RelativeLayouts, each including list_3_native_ads_vertical,
 * and drives the two included bindings from one set of dirty bits. The constructor maps five
 * slots, makes both included bindings its children and calls invalidateAll to schedule the first
 * bind. Change callbacks from either child mark a bit, hasPendingBindings checks those bits before
 * asking the children, and executeBindings resets the bits and runs the children. The stored view
 * model is never read when binding. mDirtyFlags is only touched while holding this instance's
 * lock.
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

public class Zone6NativeAdsBindingSw600dpImpl extends Zone6NativeAdsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root LinearLayout, 1 and 2 are the two RelativeLayouts, and 3 and
        // 4 receive the included bindings. The two setIncludes calls tie slot 1 to slot 3 and slot
        // 2 to slot 4, one include each.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"list_3_native_ads_vertical"},
            new int[] {3},
            new int[] {R.layout.list_3_native_ads_vertical});
        sIncludes.setIncludes(2, 
            new String[] {"list_3_native_ads_vertical"},
            new int[] {4},
            new int[] {R.layout.list_3_native_ads_vertical});
        // No view is fetched by id alone, so this stays null and only the slots above are used.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public Zone6NativeAdsBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root's view tree a single time and fills the five-slot array that
        // the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private Zone6NativeAdsBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the locally observed fields, which are the left binding (field 0) and the
        // right binding (field 1), as handled in onFieldChange.
        super(bindingComponent, root, 2
            , (hien.code.android.booksvoicereader.databinding.List3NativeAdsVerticalBinding) bindings[3]
            , (hien.code.android.booksvoicereader.databinding.List3NativeAdsVerticalBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Registers both included bindings as children contained in this binding.
        setContainedBinding(this.listNativeAdsLeft);
        setContainedBinding(this.listNativeAdsRight);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // The mapping tags on these views are no longer needed once the views sit in fields, so
        // they are cleared.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be fetched from that view afterwards.
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x8 and asks for the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Being nonzero, this keeps hasPendingBindings returning true until the next
                // executeBindings; invalidating the children makes both included lists rebind too.
                mDirtyFlags = 0x8L;
        }
        listNativeAdsLeft.invalidateAll();
        listNativeAdsRight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The local bits are tested first under the lock; the children are queried only when
            // no bit is set, stopping at the first one that has pending work.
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
            // A value of any other type than ViewModelCommon throws a ClassCastException here.
            setViewmodel((ViewModelCommon) variable);
        }
        else {
            // Ids other than 2 are not handled, and false signals to the caller that this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ViewModelCommon Viewmodel) {
        // Just keeps the reference in the inherited field, with no dirty bit and no rebind
        // request, since executeBindings reads no variable.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner down means the included bindings observe under this binding's
        // lifecycle.
        listNativeAdsLeft.setLifecycleOwner(lifecycleOwner);
        listNativeAdsRight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the left included binding and field 1 the right; anything else
                // returns false, so no change is recorded.
                return onChangeListNativeAdsLeft((hien.code.android.booksvoicereader.databinding.List3NativeAdsVerticalBinding) object, fieldId);
            case 1 :
                return onChangeListNativeAdsRight((hien.code.android.booksvoicereader.databinding.List3NativeAdsVerticalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListNativeAdsLeft(hien.code.android.booksvoicereader.databinding.List3NativeAdsVerticalBinding ListNativeAdsLeft, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the child marks bit 0x1; other field ids return false without
            // touching the flags.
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
            // Same handling as the left list, recorded in bit 0x2 instead.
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
            // Resetting the flags before running the children means a change that arrives during
            // execution sets a new bit and is handled on the next pass rather than lost.
            mDirtyFlags = 0;
        }
        // Nothing is bound directly by this layout; execution consists of running the left
        // included binding and then the right one.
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
