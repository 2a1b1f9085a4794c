/*
 * Binds the save-to-file screen's layout to a ViewModelSaveToFile. The layout is a scroll view
 * holding a linear layout, which contains two title-and-description zones and a native-ads zone.
 * Setting the view model, or a change in its currentTheme LiveData, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits, reads the theme, hands the
 * view model to the three included bindings and applies the root background. The included bindings
 * are invalidated, checked for pending work, given the lifecycle owner and executed together with
 * this one, so the screen refreshes as a unit.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSaveToFileBindingImpl extends FragmentSaveToFileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the ScrollView root, 1 the LinearLayout, and 2 to 4 the
        // included layouts. setIncludes records that all three includes sit inside slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"zone_layout_of_element_title_description", "zone_layout_of_element_title_description", "zone_6_native_ads"},
            new int[] {2, 3, 4},
            new int[] {hien.code.android.booksvoicereader.R.layout.zone_layout_of_element_title_description,
                hien.code.android.booksvoicereader.R.layout.zone_layout_of_element_title_description,
                hien.code.android.booksvoicereader.R.layout.zone_6_native_ads});
        // No extra views are looked up by id; every view used here comes from a binding slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentSaveToFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the five-slot array, which the private
        // constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSaveToFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching the four cases in onFieldChange. The
        // slot casts must follow the parent constructor's parameter order: mp3 from 2, native ads
        // from 4, wav from 3, root from 0.
        super(bindingComponent, root, 4
            , (hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleDescriptionBinding) bindings[2]
            , (hien.code.android.booksvoicereader.databinding.Zone6NativeAdsBinding) bindings[4]
            , (hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleDescriptionBinding) bindings[3]
            , (android.widget.ScrollView) bindings[0]
            );
        setContainedBinding(this.layoutMp3);
        setContainedBinding(this.layoutNativeAds);
        setContainedBinding(this.layoutWav);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag that let mapping find this view, now that the view is held in a field.
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initialisers have already set mDirtyFlags to all ones; invalidateAll narrows it to
        // 0x20, which still makes the first pass run every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside both masks used by executeBindings, 0x31 and 0x30, so a full
                // invalidation re-reads the theme and re-sends the view model.
                mDirtyFlags = 0x20L;
        }
        layoutMp3.invalidateAll();
        layoutWav.invalidateAll();
        layoutNativeAds.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are read under the lock; the included bindings are queried
            // only after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMp3.hasPendingBindings()) {
            return true;
        }
        if (layoutWav.hasPendingBindings()) {
            return true;
        }
        if (layoutNativeAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 2, so the caller learns the layout has no such
        // variable. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        // 2 is the id of the "viewmodel" variable
        if (2 == variableId) {
            setViewmodel((hien.code.android.booksvoicereader.viewmodel.ViewModelSaveToFile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable hien.code.android.booksvoicereader.viewmodel.ViewModelSaveToFile Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 is inside both masks, so the next pass re-reads the theme and forwards the view
            // model to the included layouts. A null view model is accepted and leaves the theme
            // value at 0.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included bindings' LiveData observers follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutMp3.setLifecycleOwner(lifecycleOwner);
        layoutWav.setLifecycleOwner(lifecycleOwner);
        layoutNativeAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered in. Slot 0 is the theme LiveData
        // registered in executeBindings, and slots 1 to 3 are the included bindings. Any other id
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCurrentTheme((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeLayoutWav((hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleDescriptionBinding) object, fieldId);
            case 2 :
                return onChangeLayoutMp3((hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleDescriptionBinding) object, fieldId);
            case 3 :
                return onChangeLayoutNativeAds((hien.code.android.booksvoicereader.databinding.Zone6NativeAdsBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observed object changed
    private boolean onChangeViewmodelCurrentTheme(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelCurrentTheme, int fieldId) {
        // Only a whole-object change sets bit 0x1. A change reported for any other field id
        // returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutWav(hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleDescriptionBinding LayoutWav, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x2, 0x4 and 0x8 lie outside both masks, so a change in an included
                    // layout only leads to the trailing executeBindingsOn calls.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMp3(hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleDescriptionBinding LayoutMp3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNativeAds(hien.code.android.booksvoicereader.databinding.Zone6NativeAdsBinding LayoutNativeAds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelCurrentTheme = null;
        int viewmodelCurrentThemeGetValue = 0;
        hien.code.android.booksvoicereader.viewmodel.ViewModelSaveToFile viewmodel = mViewmodel;

        // 0x31 covers the theme (0x1), the view model (0x10) and full refresh (0x20). Example:
        // after a theme change, dirtyFlags is 0x1, which enters this block and the background
        // block. It skips the 0x30 block, so the included layouts keep their current view model.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.currentTheme
                    viewmodelCurrentTheme = viewmodel.getCurrentTheme();
                }
                // Slot 0 is re-registered on every such pass, so the binding observes whichever
                // LiveData the current view model returns, and later theme changes come back
                // through onFieldChange case 0.
                updateLiveDataRegistration(0, viewmodelCurrentTheme);


                if (viewmodelCurrentTheme != null) {
                    // read viewmodel.currentTheme.getValue()
                    viewmodelCurrentThemeGetValue = safeUnbox(viewmodelCurrentTheme.getValue());
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutMp3.setViewmodel(viewmodel);
            this.layoutNativeAds.setViewmodel(viewmodel);
            this.layoutWav.setViewmodel(viewmodel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.background(this.rootLayout, viewmodelCurrentThemeGetValue);
        }
        // The included bindings run after they have received the view model, so they bind against
        // the new value in the same pass.
        executeBindingsOn(layoutMp3);
        executeBindingsOn(layoutWav);
        executeBindingsOn(layoutNativeAds);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.currentTheme
        flag 1 (0x2L): layoutWav
        flag 2 (0x4L): layoutMp3
        flag 3 (0x8L): layoutNativeAds
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
