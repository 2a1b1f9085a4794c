/*
 * Binds the home settings screen. It maps a root view that holds fifteen included sub-layouts, a
 * scroll view and three title texts, and keeps the parts that need refreshing as bits in
 * mDirtyFlags. Changes come in through setViewmodel or setVariable, or through onFieldChange,
 * which is triggered by the observed included bindings and the currentTheme LiveData; each change
 * sets a bit and asks for a rebind. executeBindings then reads and clears those bits, applies the
 * theme colours and the view model where the bits call for it, and lets every included binding run
 * its own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each fan out
 * to all fifteen included bindings.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt;
import hien.code.android.booksvoicereader.viewmodel.ViewModelHomeSetting;

/**
 * Extends FragmentHomeSetttingBinding, whose include and view fields this class fills from the
 * mapped bindings and keeps in step with the view model.
 */
public class FragmentHomeSetttingBindingImpl extends FragmentHomeSetttingBinding {

    /**
     * Describes the 21 binding slots: the included layouts sit inside the view at slot 2 and fill
     * slots 6 to 20, in the same order as the layout names and layout resource ids given beside
     * them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // Slot 2 is the LinearLayout kept as mboundView2. The three parallel arrays must stay the
        // same length (15) and stay aligned, because entry i of each array describes the same
        // include.
        sIncludes.setIncludes(2, 
            new String[] {"zone_layout_of_element", "zone_layout_of_element", "zone_layout_of_element", "zone_layout_of_auto_read_of_home_setting", "zone_layout_of_auto_stop_of_home_setting", "zone_layout_of_element_without_value", "zone_layout_of_element_without_value", "zone_layout_of_element_without_value", "zone_layout_of_element_without_value", "zone_layout_of_element_without_value", "zone_layout_of_element_without_value", "zone_layout_of_element_without_value", "zone_layout_of_element_without_value", "zone_layout_of_element_without_value", "zone_6_native_ads"},
            new int[] {6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20},
            new int[] {R.layout.zone_layout_of_element, R.layout.zone_layout_of_element,
                        R.layout.zone_layout_of_element, R.layout.zone_layout_of_auto_read_of_home_setting,
                        R.layout.zone_layout_of_auto_stop_of_home_setting, R.layout.zone_layout_of_element_without_value,
                        R.layout.zone_layout_of_element_without_value, R.layout.zone_layout_of_element_without_value,
                        R.layout.zone_layout_of_element_without_value, R.layout.zone_layout_of_element_without_value,
                        R.layout.zone_layout_of_element_without_value, R.layout.zone_layout_of_element_without_value,
                        R.layout.zone_layout_of_element_without_value, R.layout.zone_layout_of_element_without_value,
                        R.layout.zone_6_native_ads});
        // No view is looked up by id alone; every bound view comes from the tag walk done by
        // mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * mapBindings walks the view tree under root and returns an array of 21 entries, indexed as
     * sIncludes describes, which the private constructor unpacks.
     */
    public FragmentHomeSetttingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentHomeSetttingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of local field ids this binding observes, 0 to 15 in onFieldChange. The
        // casts hand slots to the superclass in the order its parameters expect: slot 10 is the
        // auto-stop include, slot 20 the ads include, and slots 0, 1, 3, 4 and 5 are the root, the
        // scroll view and the three title text views.
        super(bindingComponent, root, 16
            , (hien.code.android.booksvoicereader.databinding.ZoneLayoutOfAutoStopOfHomeSettingBinding) bindings[10]
            , (hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding) bindings[11]
            , (hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding) bindings[17]
            , (hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding) bindings[18]
            , (hien.code.android.booksvoicereader.databinding.ZoneLayoutOfAutoReadOfHomeSettingBinding) bindings[9]
            , (hien.code.android.booksvoicereader.databinding.Zone6NativeAdsBinding) bindings[20]
            , (hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding) bindings[13]
            , (hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding) bindings[12]
            , (hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementBinding) bindings[8]
            , (hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding) bindings[19]
            , (hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding) bindings[15]
            , (hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding) bindings[16]
            , (hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementBinding) bindings[7]
            , (hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding) bindings[14]
            , (hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Each included binding is marked as contained by this one, so a rebind request from a
        // child is passed up to this binding instead of running on its own.
        setContainedBinding(this.layoutArretAutoWrapper);
        setContainedBinding(this.layoutBvrNoAds);
        setContainedBinding(this.layoutGuide);
        setContainedBinding(this.layoutInfos);
        setContainedBinding(this.layoutLectureAutoWrapper);
        setContainedBinding(this.layoutNativeAds);
        setContainedBinding(this.layoutNvrFree);
        setContainedBinding(this.layoutNvrNoAds);
        setContainedBinding(this.layoutParamsTexteWrapper);
        setContainedBinding(this.layoutQuit);
        setContainedBinding(this.layoutSaveToFile);
        setContainedBinding(this.layoutShare);
        setContainedBinding(this.layoutSpeechSettings);
        setContainedBinding(this.layoutTableContents);
        setContainedBinding(this.layoutThemeWrapper);
        // Slot 2 has no field in the superclass and is kept here only so its tag can be cleared.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        // Clearing the tags removes the markers that mapBindings relied on.
        this.mboundView2.setTag(null);
        this.rootConstraintLayout.setTag(null);
        this.scrollView.setTag(null);
        // The three title views are not cleared; each gets the literal tag "tv_title".
        this.tvApps.setTag("tv_title");
        this.tvFunctions.setTag("tv_title");
        this.tvSettings.setTag("tv_title");
        // Stores this binding on the root view so it can be found from that view, then marks
        // everything dirty so that the first pass binds every value.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20000 instead of ORing into them. Both masks in executeBindings
     * (0x30010 and 0x30000) contain that bit, so the next pass reruns both the theme block and the
     * view-model block. Every included binding is invalidated as well, and then one rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts as all ones, so every mask matches until this line first runs
                // from the constructor. Bits 0x1 to 0x8000 follow local field ids 0 to 15, 0x10000
                // marks a new view model and 0x20000 a full invalidation.
                mDirtyFlags = 0x20000L;
        }
        layoutThemeWrapper.invalidateAll();
        layoutSpeechSettings.invalidateAll();
        layoutParamsTexteWrapper.invalidateAll();
        layoutLectureAutoWrapper.invalidateAll();
        layoutArretAutoWrapper.invalidateAll();
        layoutBvrNoAds.invalidateAll();
        layoutNvrNoAds.invalidateAll();
        layoutNvrFree.invalidateAll();
        layoutTableContents.invalidateAll();
        layoutSaveToFile.invalidateAll();
        layoutShare.invalidateAll();
        layoutGuide.invalidateAll();
        layoutInfos.invalidateAll();
        layoutQuit.invalidateAll();
        layoutNativeAds.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding has any dirty bit or any included binding has pending
     * work, checking the children in the same order invalidateAll uses. The lock covers only the
     * read of mDirtyFlags, so the children are queried outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutThemeWrapper.hasPendingBindings()) {
            return true;
        }
        if (layoutSpeechSettings.hasPendingBindings()) {
            return true;
        }
        if (layoutParamsTexteWrapper.hasPendingBindings()) {
            return true;
        }
        if (layoutLectureAutoWrapper.hasPendingBindings()) {
            return true;
        }
        if (layoutArretAutoWrapper.hasPendingBindings()) {
            return true;
        }
        if (layoutBvrNoAds.hasPendingBindings()) {
            return true;
        }
        if (layoutNvrNoAds.hasPendingBindings()) {
            return true;
        }
        if (layoutNvrFree.hasPendingBindings()) {
            return true;
        }
        if (layoutTableContents.hasPendingBindings()) {
            return true;
        }
        if (layoutSaveToFile.hasPendingBindings()) {
            return true;
        }
        if (layoutShare.hasPendingBindings()) {
            return true;
        }
        if (layoutGuide.hasPendingBindings()) {
            return true;
        }
        if (layoutInfos.hasPendingBindings()) {
            return true;
        }
        if (layoutQuit.hasPendingBindings()) {
            return true;
        }
        if (layoutNativeAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Passes the same owner, which may be null, to every included binding, so the LiveData they
     * observe follows the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutThemeWrapper.setLifecycleOwner(lifecycleOwner);
        this.layoutSpeechSettings.setLifecycleOwner(lifecycleOwner);
        this.layoutParamsTexteWrapper.setLifecycleOwner(lifecycleOwner);
        this.layoutLectureAutoWrapper.setLifecycleOwner(lifecycleOwner);
        this.layoutArretAutoWrapper.setLifecycleOwner(lifecycleOwner);
        this.layoutBvrNoAds.setLifecycleOwner(lifecycleOwner);
        this.layoutNvrNoAds.setLifecycleOwner(lifecycleOwner);
        this.layoutNvrFree.setLifecycleOwner(lifecycleOwner);
        this.layoutTableContents.setLifecycleOwner(lifecycleOwner);
        this.layoutSaveToFile.setLifecycleOwner(lifecycleOwner);
        this.layoutShare.setLifecycleOwner(lifecycleOwner);
        this.layoutGuide.setLifecycleOwner(lifecycleOwner);
        this.layoutInfos.setLifecycleOwner(lifecycleOwner);
        this.layoutQuit.setLifecycleOwner(lifecycleOwner);
        this.layoutNativeAds.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notification by the local id under which the object was registered. Ids 0 to
     * 15 cover the fifteen included bindings and, at id 4, the currentTheme LiveData registered in
     * executeBindings. An unknown local id returns false, so nothing is marked dirty and no rebind
     * follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInfos((hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNvrNoAds((hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding) object, fieldId);
            case 2 :
                return onChangeLayoutThemeWrapper((hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementBinding) object, fieldId);
            case 3 :
                return onChangeLayoutParamsTexteWrapper((hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementBinding) object, fieldId);
            case 4 :
                return onChangeViewmodelCurrentTheme((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeLayoutBvrNoAds((hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding) object, fieldId);
            case 6 :
                return onChangeLayoutSpeechSettings((hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementBinding) object, fieldId);
            case 7 :
                return onChangeLayoutNativeAds((hien.code.android.booksvoicereader.databinding.Zone6NativeAdsBinding) object, fieldId);
            case 8 :
                return onChangeLayoutNvrFree((hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding) object, fieldId);
            case 9 :
                return onChangeLayoutQuit((hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding) object, fieldId);
            case 10 :
                return onChangeLayoutSaveToFile((hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding) object, fieldId);
            case 11 :
                return onChangeLayoutShare((hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding) object, fieldId);
            case 12 :
                return onChangeLayoutTableContents((hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding) object, fieldId);
            case 13 :
                return onChangeLayoutLectureAutoWrapper((hien.code.android.booksvoicereader.databinding.ZoneLayoutOfAutoReadOfHomeSettingBinding) object, fieldId);
            case 14 :
                return onChangeLayoutGuide((hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding) object, fieldId);
            case 15 :
                return onChangeLayoutArretAutoWrapper((hien.code.android.booksvoicereader.databinding.ZoneLayoutOfAutoStopOfHomeSettingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to a whole-object change (fieldId 0) and ORs in bit 1 shifted left
     * by its local id, so several changes before the next pass add up. For example, id 2 gives 0x4
     * and id 15 gives 0x8000. The bits of the included bindings match no mask in executeBindings;
     * they only make hasPendingBindings true and cause a pass in which the children rebind.
     */
    private boolean onChangeLayoutInfos(hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding LayoutInfos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNvrNoAds(hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding LayoutNvrNoAds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutThemeWrapper(hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementBinding LayoutThemeWrapper, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutParamsTexteWrapper(hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementBinding LayoutParamsTexteWrapper, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is part of mask 0x30010 only, so a new theme value reruns the colour block but not
     * the hand-off of the view model to the children.
     */
    private boolean onChangeViewmodelCurrentTheme(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelCurrentTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBvrNoAds(hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding LayoutBvrNoAds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSpeechSettings(hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementBinding LayoutSpeechSettings, int fieldId) {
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
    private boolean onChangeLayoutNvrFree(hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding LayoutNvrFree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutQuit(hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding LayoutQuit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSaveToFile(hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding LayoutSaveToFile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutShare(hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding LayoutShare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTableContents(hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding LayoutTableContents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLectureAutoWrapper(hien.code.android.booksvoicereader.databinding.ZoneLayoutOfAutoReadOfHomeSettingBinding LayoutLectureAutoWrapper, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutGuide(hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding LayoutGuide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutArretAutoWrapper(hien.code.android.booksvoicereader.databinding.ZoneLayoutOfAutoStopOfHomeSettingBinding LayoutArretAutoWrapper, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the model and sets bit 0x10000, which both masks in executeBindings contain.
     * notifyPropertyChanged(2) uses the same variable id that setVariable accepts, and
     * requestRebind asks for the next pass. A null model is accepted and later yields theme value
     * 0.
     */
    @Override
    public void setViewmodel(@Nullable ViewModelHomeSetting Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Only variable id 2 is known; it goes to setViewmodel through a cast that throws for any
     * other type. Every other id is ignored and reported as false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewmodel((ViewModelHomeSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Copies and then clears mDirtyFlags under the lock, so a change that arrives while this pass
     * runs sets fresh bits and is picked up by a later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the theme block is skipped; they are then never read,
        // because the colour block below uses the same mask.
        int themeElementsViewmodelCurrentThemeGetValue = 0;
        ViewModelHomeSetting viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelCurrentTheme = null;
        java.lang.Integer viewmodelCurrentThemeGetValue = null;

        // theme colours depend on the view model and its current theme
        if ((dirtyFlags & 0x30010L) != 0) {
                // With no view model the LiveData reference stays null, and registering null below
                // drops any observer still held on the previous model's currentTheme.
                if (viewmodel != null) {
                    // read viewmodel.currentTheme
                    viewmodelCurrentTheme = viewmodel.getCurrentTheme();
                }
                // Registers the LiveData under local id 4, the id that onFieldChange sends to
                // onChangeViewmodelCurrentTheme.
                updateLiveDataRegistration(4, viewmodelCurrentTheme);

                // safeUnbox turns a missing model, a missing LiveData or an unset value into 0, so
                // the adapters always receive an int. A model whose currentTheme holds 2 passes 2;
                // a null model passes 0.
                if (viewmodelCurrentTheme != null) {
                    // read viewmodel.currentTheme.getValue()
                    viewmodelCurrentThemeGetValue = viewmodelCurrentTheme.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.currentTheme.getValue())
                themeElementsViewmodelCurrentThemeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCurrentThemeGetValue);
        }
        // Runs when the view model changed (0x10000) or everything was invalidated (0x20000), not
        // on a theme change alone. For example, flags 0x10 run only the colour block, 0x10000 run
        // both blocks, and 0x4 from a child runs neither. The children receive the model before
        // their executeBindingsOn calls below, so they bind it in this same pass.
        if ((dirtyFlags & 0x30000L) != 0) {
            this.layoutArretAutoWrapper.setViewmodel(viewmodel);
            this.layoutBvrNoAds.setViewmodel(viewmodel);
            this.layoutGuide.setViewmodel(viewmodel);
            this.layoutInfos.setViewmodel(viewmodel);
            this.layoutLectureAutoWrapper.setViewmodel(viewmodel);
            this.layoutNativeAds.setViewmodel(viewmodel);
            this.layoutNvrFree.setViewmodel(viewmodel);
            this.layoutNvrNoAds.setViewmodel(viewmodel);
            this.layoutParamsTexteWrapper.setViewmodel(viewmodel);
            this.layoutQuit.setViewmodel(viewmodel);
            this.layoutSaveToFile.setViewmodel(viewmodel);
            this.layoutShare.setViewmodel(viewmodel);
            this.layoutSpeechSettings.setViewmodel(viewmodel);
            this.layoutTableContents.setViewmodel(viewmodel);
            this.layoutThemeWrapper.setViewmodel(viewmodel);
        }
        // Hands the unboxed theme value to the BindingAdaptersKt adapters for the root and scroll
        // view backgrounds and for the text colour of the three title views.
        if ((dirtyFlags & 0x30010L) != 0) {
            BindingAdaptersKt.background(this.rootConstraintLayout, themeElementsViewmodelCurrentThemeGetValue);
            BindingAdaptersKt.background(this.scrollView, themeElementsViewmodelCurrentThemeGetValue);
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.tvApps, themeElementsViewmodelCurrentThemeGetValue);
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.tvFunctions, themeElementsViewmodelCurrentThemeGetValue);
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.tvSettings, themeElementsViewmodelCurrentThemeGetValue);
        }
        // Each included binding then runs its own pending bindings, in the same order
        // invalidateAll uses; this is how changes flagged only by child bits reach the screen.
        executeBindingsOn(layoutThemeWrapper);
        executeBindingsOn(layoutSpeechSettings);
        executeBindingsOn(layoutParamsTexteWrapper);
        executeBindingsOn(layoutLectureAutoWrapper);
        executeBindingsOn(layoutArretAutoWrapper);
        executeBindingsOn(layoutBvrNoAds);
        executeBindingsOn(layoutNvrNoAds);
        executeBindingsOn(layoutNvrFree);
        executeBindingsOn(layoutTableContents);
        executeBindingsOn(layoutSaveToFile);
        executeBindingsOn(layoutShare);
        executeBindingsOn(layoutGuide);
        executeBindingsOn(layoutInfos);
        executeBindingsOn(layoutQuit);
        executeBindingsOn(layoutNativeAds);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
