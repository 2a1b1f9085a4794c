/*
 * Binds a settings content layout with a root ConstraintLayout, a RelativeLayout, a banner
 * wrapper, two banner zones bound as ZoneBannerAdsViews2Binding, and a fragment container. Only
 * the view model's currentTheme drives updates. setViewmodel and changes to the theme LiveData set
 * bits in mDirtyFlags and request a rebind. executeBindings clears the bits, re-reads the theme
 * and passes it to BindingAdaptersKt.background on the root. No contained bindings are registered,
 * so nothing is forwarded to children.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;

public class ContentSettingBindingSw720dpImpl extends ContentSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included data-binding layouts, so mapBindings gets null here, and the
        // banner zones are bound from their views afterwards.
        sIncludes = null;
        // Slots 3, 4 and 5 are found by id; mapBindings fills slots 0 to 2 without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_banners_top, 3);
        sViewsWithIds.put(R.id.layout_banners_bottom, 4);
        sViewsWithIds.put(R.id.nav_host_fragment, 5);
    }
    /**
     * The root (slot 0) and the RelativeLayout in slot 1 are held here, since the superclass
     * receives null for its last view argument in this variant.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ContentSettingBindingSw720dpImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the six-slot array that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContentSettingBindingSw720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ZoneBannerAdsViews2Binding.bind is called only for slots that were found, so a missing
        // banner view leaves that superclass field null instead of failing; slot 4 is passed
        // before slots 2 and 3, in the superclass parameter order.
        super(bindingComponent, root, 3
            , null
            , null
            , (bindings[4] != null) ? hien.code.android.booksvoicereader.databinding.ZoneBannerAdsViews2Binding.bind((android.view.View) bindings[4]) : null
            , (android.widget.RelativeLayout) bindings[2]
            , (bindings[3] != null) ? hien.code.android.booksvoicereader.databinding.ZoneBannerAdsViews2Binding.bind((android.view.View) bindings[3]) : null
            , null
            , null
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , null
            );
        // Tags are cleared on each bound view once mapping is done.
        this.layoutBannersBottomWrapper.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the first dirty bit and schedules the first bind after every field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside the 0x19 mask, so the next pass re-reads the theme; any earlier
                // bits are replaced.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits decide the answer, since it has no contained bindings
            // to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only id accepted; any other id returns false.
        if (2 == variableId) {
            setViewmodel((hien.code.android.booksvoicereader.viewmodel.ViewModelCommon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable hien.code.android.booksvoicereader.viewmodel.ViewModelCommon Viewmodel) {
        // Stored before the flag is set, so the scheduled rebind reads the new value; null later
        // gives a background value of 0.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the theme LiveData registered in executeBindings; each case sets its own
        // bit only for fieldId 0, and any other local id returns false.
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
        // Only fieldId 0, a change of the whole observed value, sets 0x1 and returns true, so a
        // rebind follows.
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
        synchronized(this) {
            // Snapshot and clear under one lock, so a change made during this pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelCurrentTheme = null;
        java.lang.Integer viewmodelCurrentThemeGetValue = null;
        int viewmodelCurrentThemeGetValueUnboxViewmodelCurrentThemeGetValueInt0 = 0;
        hien.code.android.booksvoicereader.viewmodel.ViewModelCommon viewmodel = mViewmodel;

        // The mask 0x19 covers the theme value (0x1), a new view model (0x8) and invalidateAll
        // (0x10); e.g. flags of 0x1 after a theme emission give 0x1 & 0x19 = 0x1, so the theme is
        // read again.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.currentTheme
                    viewmodelCurrentTheme = viewmodel.getCurrentTheme();
                }
                // Called even with null, so the observer follows the current view model's LiveData
                // or is removed.
                updateLiveDataRegistration(0, viewmodelCurrentTheme);


                if (viewmodelCurrentTheme != null) {
                    // read viewmodel.currentTheme.getValue()
                    viewmodelCurrentThemeGetValue = viewmodelCurrentTheme.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.currentTheme.getValue())
                viewmodelCurrentThemeGetValueUnboxViewmodelCurrentThemeGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCurrentThemeGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Applied to mboundView0, the locally held root, with 0 when the view model, the
            // LiveData or its value is missing.
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.background(this.mboundView0, viewmodelCurrentThemeGetValueUnboxViewmodelCurrentThemeGetValueInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.currentTheme
        flag 1 (0x2L): listNativeAdsLeft
        flag 2 (0x4L): listNativeAdsRight
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
