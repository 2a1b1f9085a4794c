/*
 * Binds the settings content variant that has banner areas. A static table maps the two included
 * banner layouts and the navigation host to slots 3, 4 and 5, and mapBindings fills six slots that
 * also hold the root ConstraintLayout, a RelativeLayout and the bottom banner wrapper. Setting a
 * view model, a change in its currentTheme LiveData, or invalidateAll sets bits in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the lock and, for bits 0, 3
 * or 4, reads the theme and passes it with the root view to BindingAdaptersKt.background.
 */
package hien.code.android.booksvoicereader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;

public class ContentSettingBindingSw600dpImpl extends ContentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // IDs are given only for the included banners and the navigation host; slots 0, 1 and 2
        // are read by the constructor without an entry here.
        sViewsWithIds.put(R.id.layout_banners_top, 3);
        sViewsWithIds.put(R.id.layout_banners_bottom, 4);
        sViewsWithIds.put(R.id.nav_host_fragment, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    public ContentSettingBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one more than the highest slot index, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContentSettingBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 are included banner layouts, wrapped with ZoneBannerAdsViews2Binding.bind
        // when present and null otherwise; slot 2 is the bottom wrapper, and the side ads, native
        // lists and rootLayout are null in this variant.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) null
            , (android.widget.LinearLayout) null
            , bindings[4] != null ? hien.code.android.booksvoicereader.databinding.ZoneBannerAdsViews2Binding.bind((View) bindings[4]) : null
            , (android.widget.RelativeLayout) bindings[2]
            , bindings[3] != null ? hien.code.android.booksvoicereader.databinding.ZoneBannerAdsViews2Binding.bind((View) bindings[3]) : null
            , (hien.code.android.booksvoicereader.databinding.ListNativeAdsBinding) null
            , (hien.code.android.booksvoicereader.databinding.ListNativeAdsBinding) null
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) null
            );
        // Dereferenced directly after super, so slot 2 must be filled; a layout without that view
        // would throw here.
        this.layoutBannersBottomWrapper.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is kept privately, since the superclass has no field for it.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called after all fields are set, because it starts a rebind that reads them.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is within 0x19, so after this call the theme is always read again.
                mDirtyFlags = 0x10L;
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
            // Only variable ID 2, the view model, is accepted; the cast throws if the value is not
            // a ViewModelCommon.
            if (2 == variableId) {
                setViewmodel((hien.code.android.booksvoicereader.viewmodel.ViewModelCommon) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewmodel(@Nullable hien.code.android.booksvoicereader.viewmodel.ViewModelCommon Viewmodel) {
        this.mViewmodel = Viewmodel;
        // Bit 3 marks the view model as changed so the next pass reads the theme from the new one.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true from a case means a dirty bit was set and a rebind is wanted; slots
        // outside 0 to 2 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCurrentTheme((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeListNativeAdsLeft((hien.code.android.booksvoicereader.databinding.ListNativeAdsBinding) object, fieldId);
            case 2 :
                return onChangeListNativeAdsRight((hien.code.android.booksvoicereader.databinding.ListNativeAdsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentTheme(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelCurrentTheme, int fieldId) {
        // Bit 0 is set only for fieldId 0; any other ID leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListNativeAdsLeft(hien.code.android.booksvoicereader.databinding.ListNativeAdsBinding ListNativeAdsLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 1 and 2 lie outside the 0x19 mask, so these ad changes alone lead to a
                    // pass that applies nothing.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListNativeAdsRight(hien.code.android.booksvoicereader.databinding.ListNativeAdsBinding ListNativeAdsRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under one lock, so a bit set mid-pass survives and causes
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hien.code.android.booksvoicereader.viewmodel.ViewModelCommon viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelCurrentTheme = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentThemeGet = 0;

            // Runs for bit 0, 3 or 4. Flags 0x10 from invalidateAll give 0x10 & 0x19 = 0x10, so
            // the theme is read; flags 0x6 from both ad slots give 0 and nothing runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.currentTheme
                        viewmodelCurrentTheme = viewmodel.getCurrentTheme();
                    }
                    // Slot 0 is switched to the current view model's LiveData, or to null when
                    // there is no view model.
                    updateLiveDataRegistration(0, viewmodelCurrentTheme);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.currentTheme.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentThemeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCurrentTheme != null ? viewmodelCurrentTheme.getValue() : null);
            }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // The background adapter targets the root ConstraintLayout in slot 0.
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.background(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentThemeGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.currentTheme
        flag 1 (0x2L): listNativeAdsLeft
        flag 2 (0x4L): listNativeAdsRight
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
