/*
 * Binds the settings content layout. mapBindings fills two slots, the root ConstraintLayout and
 * the navigation host, and every other view or include the superclass expects is passed as null.
 * Setting a view model, a change in its currentTheme LiveData, or invalidateAll sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and, when a relevant bit is set, reads the theme and passes it with the root view to
 * BindingAdaptersKt.background. The flag-mapping block at the end lists which bit stands for which
 * input.
 */
package hien.code.android.booksvoicereader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;

public class ContentSettingBindingImpl extends ContentSettingBinding {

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
    public ContentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root layout, and slot 1 is the navigation host from the ID
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ContentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields match the three cases in onFieldChange: slot 0 is the theme LiveData,
        // and slots 1 and 2 are the native-ad bindings.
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
                // Sets only bit 4, which is inside the 0x19 mask, so the next executeBindings
                // reads the theme again even if no view model is set.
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
        // Bit 3 (0x8) is set after the field is stored, so the next executeBindings sees the new
        // view model; notifyPropertyChanged(2) tells this binding's own listeners that viewmodel
        // changed.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given when the object was registered; each handler returns true
        // only when it set a dirty bit, and an unknown slot returns false.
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
        // Only fieldId 0 sets bit 0 and reports a change; any other field ID is ignored.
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
                    // Bit 1 lies outside the 0x19 mask, so this bit alone leads to a pass that
                    // applies nothing.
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
        // Flags are copied and cleared in one locked step, so a change that arrives during the
        // rest of this method sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hien.code.android.booksvoicereader.viewmodel.ViewModelCommon viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelCurrentTheme = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentThemeGet = 0;

            // 0x19 covers bits 0, 3 and 4: theme changed, view model changed, or invalidateAll
            // ran. After setViewmodel the flags are 0x8, and 0x8 & 0x19 is 0x8, so the theme is
            // read; after only a left-ad change the flags are 0x2, and 0x2 & 0x19 is 0, so nothing
            // is applied.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.currentTheme
                        viewmodelCurrentTheme = viewmodel.getCurrentTheme();
                    }
                    // Runs even when viewmodel is null, so slot 0 always holds the current view
                    // model's LiveData or nothing, and theme changes feed back through
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, viewmodelCurrentTheme);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.currentTheme.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentThemeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCurrentTheme != null ? viewmodelCurrentTheme.getValue() : null);
            }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // The root ConstraintLayout is the target view for the theme value.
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
