/*
 * Binds the fragment_pick_color hierarchy and forwards its ViewModelThemesSelection to the
 * included native-ad binding. The constructor fills a nine-slot array once and wraps the RGB, HSL
 * and hex zones in their own bindings. It then registers the ad binding as a contained child. A
 * long of dirty bits records what changed: setViewmodel, invalidateAll and child changes set bits
 * and request a rebind. executeBindings snapshots and clears the bits under the lock. It pushes
 * the view model to the child only when the view-model bit or the full-refresh bit is set.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;

public class FragmentPickColorBindingImpl extends FragmentPickColorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root and 4 is the zone_6_native_ads include declared under the view
        // in slot 0. The remaining slots come from the view ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"zone_6_native_ads"},
            new int[] {4},
            new int[] {R.layout.zone_6_native_ads});
        // Slots 1, 2 and 3 hold the RGB, HSL and hex zones, and slots 5 to 8 hold the radio group
        // and its buttons. These numbers index the array read by the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rela_layout_rgb_picker_color, 1);
        sViewsWithIds.put(R.id.linear_layout_hsl, 2);
        sViewsWithIds.put(R.id.linear_layout_hex, 3);
        sViewsWithIds.put(R.id.radio_group, 5);
        sViewsWithIds.put(R.id.radio_rgb, 6);
        sViewsWithIds.put(R.id.radio_hsl, 7);
        sViewsWithIds.put(R.id.radio_hex, 8);
    }

    public FragmentPickColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array before the private constructor runs,
        // so each field can be cast straight from its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPickColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each zone is bound only when its slot is non-null, so a hierarchy without that view
        // leaves the field null instead of failing.
        super(bindingComponent, root, 1
            , (hien.code.android.booksvoicereader.databinding.Zone6NativeAdsBinding) bindings[4]
            , bindings[3] != null ? hien.code.android.booksvoicereader.databinding.ZoneHexPickerColorBinding.bind((android.view.View) bindings[3]) : null
            , bindings[2] != null ? hien.code.android.booksvoicereader.databinding.ZoneHslPickerColorBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , bindings[1] != null ? hien.code.android.booksvoicereader.databinding.ZoneRgbPickerColorBinding.bind((android.view.View) bindings[1]) : null
            , (android.view.View) bindings[0]
            );
        // Fills observer slot 0, so changes in the ad binding reach onFieldChange with local field
        // id 0.
        setContainedBinding(this.layoutNativeAds);
        this.rootLayout.setTag(null);
        // Clears the mapping tag on the root, then stores this binding on the root view so it can
        // be found again from that view.
        setRootTag(root);
        // Leaves only the full-refresh bit set, so the first pass pushes the view model even if
        // setViewmodel was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits. Bit 0x4 alone is enough because
                // executeBindings tests the mask 0x6.
                mDirtyFlags = 0x4L;
        }
        layoutNativeAds.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, because every executeBindings pass also flushes
        // the child.
        if (layoutNativeAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the property id that setViewmodel reports, so only the view model is accepted.
        // Any other id returns false and changes nothing.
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
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Sets the bit before notifying and scheduling, so the rebind sees the change. For
            // example, flags 0 become 0x2, and 0x2 & 0x6 is non-zero in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so lifecycle-aware observers in the ad layout follow the same owner
        // as this binding.
        layoutNativeAds.setLifecycleOwner(lifecycleOwner);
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
                        // fieldId 0 means the whole child changed, and other ids return false. Bit
                        // 0x1 alone does not re-push the view model, because 0x1 & 0x6 is 0.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so a setter that runs during this pass sets fresh
            // bits for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        hien.code.android.booksvoicereader.viewmodel.ViewModelThemesSelection viewmodel = mViewmodel;

        // Mask 0x6 is the view-model bit plus the full-refresh bit.
        if ((dirtyFlags & 0x6L) != 0) {

                layoutNativeAds.setViewmodel(viewmodel);
        }
        // Runs the child's pending bindings on every pass, whichever bits were set.
        executeBindingsOn(layoutNativeAds);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutNativeAds
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
