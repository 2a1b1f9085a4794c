/*
 * Binds the theme selection screen to a ViewModelThemesSelection and keeps seven included child
 * bindings in step with it. The constructor maps the inflated tree into fields and registers each
 * child. setViewmodel, invalidateAll and onFieldChange set bits in mDirtyFlags under a lock, and
 * executeBindings consumes them. That pass observes the view model's currentTheme LiveData to
 * colour the scroll view and the title, hands the view model to every child, then runs each
 * child's pending bindings. Invalidation, lifecycle owner, pending checks and binding passes all
 * visit the children in the same order.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hien.code.android.booksvoicereader.R;

public class FragmentThemeSelectionBindingImpl extends FragmentThemeSelectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Slot 1, the LinearLayout kept in mboundView1, holds seven includes in slots 3 to 9: five
        // copies of the image-title-description-checkbox layout, then custom_theme_settings and
        // zone_6_native_ads. These slots must match the constructor's casts, for example slot 3
        // becomes layoutLight and slot 7 becomes layoutCustom.
        sIncludes.setIncludes(1, 
            new String[] {"zone_layout_of_element_img_title_description_checkbox", "zone_layout_of_element_img_title_description_checkbox", "zone_layout_of_element_img_title_description_checkbox", "zone_layout_of_element_img_title_description_checkbox", "zone_layout_of_element_img_title_description_checkbox", "custom_theme_settings", "zone_6_native_ads"},
            new int[] {3, 4, 5, 6, 7, 8, 9},
            new int[] {R.layout.zone_layout_of_element_img_title_description_checkbox, R.layout.zone_layout_of_element_img_title_description_checkbox, R.layout.zone_layout_of_element_img_title_description_checkbox, R.layout.zone_layout_of_element_img_title_description_checkbox, R.layout.zone_layout_of_element_img_title_description_checkbox, R.layout.custom_theme_settings, R.layout.zone_6_native_ads});
        // No view is looked up by id alone; every mapped view comes from binding tags or from the
        // includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentThemeSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array: slot 0 is the root scroll view, slot 1 the inner
        // LinearLayout, slot 2 the title, and slots 3 to 9 the child bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentThemeSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 8 observed local fields, the seven children plus currentTheme, matching ids 0
        // to 7 in onFieldChange. Arguments are positional, so the slot order here follows the
        // superclass parameters, not the slot numbers.
        super(bindingComponent, root, 8
            , (hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementImgTitleDescriptionCheckboxBinding) bindings[7]
            , (hien.code.android.booksvoicereader.databinding.CustomThemeSettingsBinding) bindings[8]
            , (hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementImgTitleDescriptionCheckboxBinding) bindings[4]
            , (hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementImgTitleDescriptionCheckboxBinding) bindings[5]
            , (hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementImgTitleDescriptionCheckboxBinding) bindings[3]
            , (hien.code.android.booksvoicereader.databinding.Zone6NativeAdsBinding) bindings[9]
            , (hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementImgTitleDescriptionCheckboxBinding) bindings[6]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Each child is registered as contained so its rebinds run under this binding's pass.
        setContainedBinding(this.layoutCustom);
        setContainedBinding(this.layoutCustomEdit);
        setContainedBinding(this.layoutDark);
        setContainedBinding(this.layoutEconomiseur);
        setContainedBinding(this.layoutLight);
        setContainedBinding(this.layoutNativeAds);
        setContainedBinding(this.layoutSystem);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.scrollView.setTag(null);
        // The title keeps the literal tag "tv_title", while the other two mapped views get null.
        this.tvThemes.setTag("tv_title");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 is in both masks tested by executeBindings, so the next pass
                // recomputes everything; because it is assigned rather than ORed, it also replaces
                // the all-ones starting value.
                mDirtyFlags = 0x200L;
        }
        // The children are invalidated before the rebind is requested, so the coming pass finds
        // them dirty too.
        layoutLight.invalidateAll();
        layoutDark.invalidateAll();
        layoutEconomiseur.invalidateAll();
        layoutSystem.invalidateAll();
        layoutCustom.invalidateAll();
        layoutCustomEdit.invalidateAll();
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
        // Checked after this binding's own flags; the first child with pending work ends the
        // search with true.
        if (layoutLight.hasPendingBindings()) {
            return true;
        }
        if (layoutDark.hasPendingBindings()) {
            return true;
        }
        if (layoutEconomiseur.hasPendingBindings()) {
            return true;
        }
        if (layoutSystem.hasPendingBindings()) {
            return true;
        }
        if (layoutCustom.hasPendingBindings()) {
            return true;
        }
        if (layoutCustomEdit.hasPendingBindings()) {
            return true;
        }
        if (layoutNativeAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false, and a value that is not a
        // ViewModelThemesSelection fails the cast with ClassCastException.
        if (2 == variableId) {
            setViewmodel((hien.code.android.booksvoicereader.viewmodel.ViewModelThemesSelection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable hien.code.android.booksvoicereader.viewmodel.ViewModelThemesSelection Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x100 is in both tested masks, so a new view model both re-subscribes to
            // currentTheme and is pushed to every child.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every child gets the same owner, so the LiveData inside each one is observed with this
        // screen's lifecycle.
        layoutLight.setLifecycleOwner(lifecycleOwner);
        layoutDark.setLifecycleOwner(lifecycleOwner);
        layoutEconomiseur.setLifecycleOwner(lifecycleOwner);
        layoutSystem.setLifecycleOwner(lifecycleOwner);
        layoutCustom.setLifecycleOwner(lifecycleOwner);
        layoutCustomEdit.setLifecycleOwner(lifecycleOwner);
        layoutNativeAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 2 is the currentTheme LiveData registered in executeBindings, and the other seven
        // slots are child bindings. Each handler marks its own bit and returns true only for
        // fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDark((hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementImgTitleDescriptionCheckboxBinding) object, fieldId);
            case 1 :
                return onChangeLayoutEconomiseur((hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementImgTitleDescriptionCheckboxBinding) object, fieldId);
            case 2 :
                return onChangeViewmodelCurrentTheme((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeLayoutCustom((hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementImgTitleDescriptionCheckboxBinding) object, fieldId);
            case 4 :
                return onChangeLayoutLight((hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementImgTitleDescriptionCheckboxBinding) object, fieldId);
            case 5 :
                return onChangeLayoutCustomEdit((hien.code.android.booksvoicereader.databinding.CustomThemeSettingsBinding) object, fieldId);
            case 6 :
                return onChangeLayoutSystem((hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementImgTitleDescriptionCheckboxBinding) object, fieldId);
            case 7 :
                return onChangeLayoutNativeAds((hien.code.android.booksvoicereader.databinding.Zone6NativeAdsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Child bits 0x1, 0x2, 0x8, 0x10, 0x20, 0x40 and 0x80 appear in neither mask in
     * executeBindings. When only such bits are set, the pass updates none of this layout's views
     * and just runs the children's bindings.
     */
    private boolean onChangeLayoutDark(hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementImgTitleDescriptionCheckboxBinding LayoutDark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEconomiseur(hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementImgTitleDescriptionCheckboxBinding LayoutEconomiseur, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentTheme(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelCurrentTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCustom(hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementImgTitleDescriptionCheckboxBinding LayoutCustom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLight(hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementImgTitleDescriptionCheckboxBinding LayoutLight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCustomEdit(hien.code.android.booksvoicereader.databinding.CustomThemeSettingsBinding LayoutCustomEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSystem(hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementImgTitleDescriptionCheckboxBinding LayoutSystem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNativeAds(hien.code.android.booksvoicereader.databinding.Zone6NativeAdsBinding LayoutNativeAds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so anything marked during the pass is
            // picked up by the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelCurrentTheme = null;
        java.lang.Integer viewmodelCurrentThemeGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentThemeGetValue = 0;
        int viewmodelCurrentThemeGetValueI0 = 0;
        hien.code.android.booksvoicereader.viewmodel.ViewModelThemesSelection viewmodel = mViewmodel;

        // 0x304 is the currentTheme bit 0x4 plus the view-model bit 0x100 and the invalidate-all
        // bit 0x200. A theme change alone gives dirtyFlags 0x4: the theme blocks run, while 0x4 &
        // 0x300 is 0, so the children keep their current view model.
        if ((dirtyFlags & 0x304L) != 0) {

            if (viewmodel != null) {
                // read viewmodel.currentTheme
                viewmodelCurrentTheme = viewmodel.getCurrentTheme();
            }
            // Points the slot 2 observer at the current LiveData, or clears it when there is no
            // view model or no LiveData.
            updateLiveDataRegistration(2, viewmodelCurrentTheme);


            if (viewmodelCurrentTheme != null) {
                // read viewmodel.currentTheme.getValue()
                viewmodelCurrentThemeGetValue = viewmodelCurrentTheme.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.currentTheme.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentThemeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCurrentThemeGetValue);
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.currentTheme.getValue()).intValue()
            viewmodelCurrentThemeGetValueI0 = androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentThemeGetValue;
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The same view model, possibly null, goes to all seven children, which happens only
            // after a new view model or a full invalidation.
            this.layoutCustom.setViewmodel(viewmodel);
            this.layoutCustomEdit.setViewmodel(viewmodel);
            this.layoutDark.setViewmodel(viewmodel);
            this.layoutEconomiseur.setViewmodel(viewmodel);
            this.layoutLight.setViewmodel(viewmodel);
            this.layoutNativeAds.setViewmodel(viewmodel);
            this.layoutSystem.setViewmodel(viewmodel);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // In this layout, only the scroll view background and the title colour are set from
            // the theme.
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.background(this.scrollView, viewmodelCurrentThemeGetValueI0);
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.tvThemes, viewmodelCurrentThemeGetValueI0);
        }
        // The children run after this layout's views are updated, in the same order used by
        // invalidateAll.
        executeBindingsOn(layoutLight);
        executeBindingsOn(layoutDark);
        executeBindingsOn(layoutEconomiseur);
        executeBindingsOn(layoutSystem);
        executeBindingsOn(layoutCustom);
        executeBindingsOn(layoutCustomEdit);
        executeBindingsOn(layoutNativeAds);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDark
        flag 1 (0x2L): layoutEconomiseur
        flag 2 (0x4L): viewmodel.currentTheme
        flag 3 (0x8L): layoutCustom
        flag 4 (0x10L): layoutLight
        flag 5 (0x20L): layoutCustomEdit
        flag 6 (0x40L): layoutSystem
        flag 7 (0x80L): layoutNativeAds
        flag 8 (0x100L): viewmodel
        flag 9 (0x200L): null
    flag mapping end*/
}
