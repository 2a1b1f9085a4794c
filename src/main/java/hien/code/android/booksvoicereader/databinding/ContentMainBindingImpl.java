/*
 * Builds the binding for the main content layout. A static table assigns view IDs to slots,
 * mapBindings fills a 14-slot array from the inflated tree, and the constructor hands those slots
 * to the superclass as typed views or included-layout bindings. No expression is bound, so the
 * dirty-flag cycle only records that a rebind was asked for: invalidateAll sets a flag,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package hien.code.android.booksvoicereader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;

public class ContentMainBindingImpl extends ContentMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry puts the view with that ID into the given slot of the array built by
        // mapBindings; slots 0 to 3 and 7 are read by the constructor but have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_banners_top, 4);
        sViewsWithIds.put(R.id.layout_banners_large, 5);
        sViewsWithIds.put(R.id.layout_banners_bottom, 6);
        sViewsWithIds.put(R.id.sliding_tabs, 8);
        sViewsWithIds.put(R.id.viewpager, 9);
        sViewsWithIds.put(R.id.relay_layout_seekbar, 10);
        sViewsWithIds.put(R.id.tv_progress, 11);
        sViewsWithIds.put(R.id.seekBar, 12);
        sViewsWithIds.put(R.id.tv_percent, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final hien.code.android.booksvoicereader.databinding.ZoneControlsBtnsBinding mboundView3;
    public ContentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, one more than the highest index, 13, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ContentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included layouts in slots 4, 5 and 6 are wrapped in their own binding classes, or
        // passed as null when the slot is empty, so callers must null-check them; 0 is the number
        // of observed fields, and this class observes none.
        super(bindingComponent, root, 0
            , bindings[6] != null ? hien.code.android.booksvoicereader.databinding.ZoneBannerAdsViewsBinding.bind((View) bindings[6]) : null
            , bindings[5] != null ? hien.code.android.booksvoicereader.databinding.ZoneBannerAdsViewsLargeBinding.bind((View) bindings[5]) : null
            , bindings[4] != null ? hien.code.android.booksvoicereader.databinding.ZoneBannerAdsViews2Binding.bind((View) bindings[4]) : null
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.SeekBar) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // Tags are cleared on the bound views once mapping has found them.
        this.linear1.setTag(null);
        this.linear2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 7 holds the included controls layout, which is kept in a private field instead of
        // being passed to the superclass.
        this.mboundView3 = bindings[7] != null ? hien.code.android.booksvoicereader.databinding.ZoneControlsBtnsBinding.bind((View) bindings[7]) : null;
        this.relaLayoutButtons.setTag(null);
        // Ties this binding to the root view so that later lookups on the same root find this
        // instance.
        setRootTag(root);
        // Must run last, after every field is assigned, because it schedules a rebind.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are dropped; 0x2 is the only bit
                // this class sets.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 2 is the variable ID for viewmodel; any other ID returns false, so the caller knows
            // the value was not accepted.
            if (2 == variableId) {
                setViewmodel((hien.code.android.booksvoicereader.viewmodel.ViewModelMainActivity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewmodel(@Nullable hien.code.android.booksvoicereader.viewmodel.ViewModelMainActivity Viewmodel) {
        // Only stores the value: no flag is set and no rebind is requested, since no binding
        // expression reads it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing outside can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, and clearing the flags is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
