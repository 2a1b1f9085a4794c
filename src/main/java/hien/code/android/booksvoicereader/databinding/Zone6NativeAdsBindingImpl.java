/*
 * Implements the zone_6_native_ads binding by mapping the inflated tree into one LinearLayout and
 * two included list bindings, then tying the children's invalidation, pending state, lifecycle
 * owner and execution to its own. The constructor maps the views, registers the children and calls
 * invalidateAll, which sets a dirty bit and requests a rebind that later reaches executeBindings.
 * mDirtyFlags is read and written only inside synchronized(this); a change reported by the left or
 * right child sets bit 0x1 or 0x2.
 */
package hien.code.android.booksvoicereader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;

public class Zone6NativeAdsBindingImpl extends Zone6NativeAdsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: index 0 is the root LinearLayout and indexes 1 and 2 hold the
        // included list bindings; setIncludes records that the view at index 0 contains both
        // includes, each inflated from list_3_native_ads_vertical.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"list_3_native_ads_vertical", "list_3_native_ads_vertical"},
            new int[] {1, 2},
            new int[] {R.layout.list_3_native_ads_vertical, R.layout.list_3_native_ads_vertical});
        sViewsWithIds = null;
    }

    public Zone6NativeAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a three-entry array laid out as sIncludes describes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private Zone6NativeAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of watched local fields, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (hien.code.android.booksvoicereader.databinding.List3NativeAdsVerticalBinding) bindings[1]
            , (hien.code.android.booksvoicereader.databinding.List3NativeAdsVerticalBinding) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // Marks each included binding as contained by this one, whose invalidateAll and
        // executeBindings also run them.
        setContainedBinding(this.listNativeAdsLeft);
        setContainedBinding(this.listNativeAdsRight);
        // Clears the tag mapBindings used to find the root, and setRootTag then stores this
        // binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies outside the two child flags; any nonzero value keeps hasPendingBindings
                // true until executeBindings clears it.
                mDirtyFlags = 0x8L;
        }
        listNativeAdsLeft.invalidateAll();
        listNativeAdsRight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Only variable id 2 is accepted and cast to ViewModelCommon; any other id returns false
        // and leaves the binding unchanged.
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
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        listNativeAdsLeft.setLifecycleOwner(lifecycleOwner);
        listNativeAdsRight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the left list and 1 the right; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeListNativeAdsLeft((hien.code.android.booksvoicereader.databinding.List3NativeAdsVerticalBinding) object, fieldId);
            case 1 :
                return onChangeListNativeAdsRight((hien.code.android.booksvoicereader.databinding.List3NativeAdsVerticalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListNativeAdsLeft(hien.code.android.booksvoicereader.databinding.List3NativeAdsVerticalBinding listNativeAdsLeft, int fieldId) {
        // Only fieldId 0 counts, setting bit 0x1; returning true tells ViewDataBinding a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListNativeAdsRight(hien.code.android.booksvoicereader.databinding.List3NativeAdsVerticalBinding listNativeAdsRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change arriving during the pass sets
            // a fresh bit for the next one.
            mDirtyFlags = 0;
        }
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
