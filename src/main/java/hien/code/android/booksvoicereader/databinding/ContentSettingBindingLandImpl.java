/*
 * Binds a variant of the settings content layout with the same two slots as
 * ContentSettingBindingImpl: slot 0 is the root ConstraintLayout, slot 1 is the navigation host,
 * and every other superclass argument is null. A new view model, a change in its currentTheme
 * LiveData, or invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings takes
 * and clears the bits under the lock and, for bits 0, 3 or 4, reads the theme and passes it with
 * the root view to BindingAdaptersKt.background.
 */
package hien.code.android.booksvoicereader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;

public class ContentSettingBindingLandImpl extends ContentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_host_fragment, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public ContentSettingBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots cover the root layout and the navigation host, the only views this variant
        // maps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ContentSettingBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots, matching the three cases in onFieldChange below.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) null
            , (android.widget.LinearLayout) null
            , (hien.code.android.booksvoicereader.databinding.ZoneBannerAdsViews2Binding) null
            , (android.widget.RelativeLayout) null
            , (hien.code.android.booksvoicereader.databinding.ZoneBannerAdsViews2Binding) null
            , (hien.code.android.booksvoicereader.databinding.ListNativeAdsBinding) null
            , (hien.code.android.booksvoicereader.databinding.ListNativeAdsBinding) null
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is inside the 0x19 mask, so a full invalidation always reapplies the
                // theme, even with no view model set.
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
        synchronized(this) {
            // Marks the view model as changed before the rebind request, so the pass that follows
            // reads the new view model's theme; notifyPropertyChanged(2) reports the change of
            // variable 2 to this binding's listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot the object was registered in; returning false for an unknown slot
        // means no rebind is requested.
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
        // Only fieldId 0 sets bit 0 and counts as a change; other field IDs return false.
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
                    // Bit 1 is outside the 0x19 mask, so a left-ad change by itself makes
                    // executeBindings apply nothing.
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
        // Reading and zeroing the flags together under the lock means bits set by another thread
        // during this pass stay for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hien.code.android.booksvoicereader.viewmodel.ViewModelCommon viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelCurrentTheme = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentThemeGet = 0;

            // The mask selects bits 0, 3 and 4. For example flags 0x11 (theme changed plus
            // invalidation) give 0x11 & 0x19 = 0x11, so the theme is read, while flags 0x4 (right
            // ad only) give 0 and nothing runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.currentTheme
                        viewmodelCurrentTheme = viewmodel.getCurrentTheme();
                    }
                    // Registers the theme LiveData in slot 0, replacing any earlier one; with no
                    // view model it registers null, so an old view model's LiveData no longer
                    // triggers rebinds.
                    updateLiveDataRegistration(0, viewmodelCurrentTheme);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.currentTheme.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentThemeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCurrentTheme != null ? viewmodelCurrentTheme.getValue() : null);
            }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // The theme value is applied to the root ConstraintLayout.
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
