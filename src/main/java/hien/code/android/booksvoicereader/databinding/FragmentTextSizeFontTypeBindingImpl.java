/*
 * Binds the text size and font settings screen to a ViewModelTextSizeFont. The constructor maps
 * the inflated view tree into fields, and executeBindings reads the view model's
 * currentSelectedFont, currentTheme and currentSize LiveData and pushes them into the views. One
 * mDirtyFlags bit mask, guarded by synchronizing on this, records what changed. setViewmodel,
 * invalidateAll and LiveData callbacks through onFieldChange set bits and request a rebind, and
 * executeBindings consumes them. The included native-ads binding is kept in step by forwarding
 * invalidation, the lifecycle owner, the view model and each binding pass to it.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hien.code.android.booksvoicereader.R;

public class FragmentTextSizeFontTypeBindingImpl extends FragmentTextSizeFontTypeBinding {

    /**
     * Describes which positions in the mapped bindings array hold included layouts; it is filled
     * once in the static block below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // Slot 1 of the 22-slot bindings array holds the zone_6_native_ads include, and its
        // binding lands in slot 12; slot 1 is the LinearLayout later kept in mboundView1.
        sIncludes.setIncludes(1, 
            new String[] {"zone_6_native_ads"},
            new int[] {12},
            new int[] {R.layout.zone_6_native_ads});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression are found by id and placed in slots 13
        // to 21; these slot numbers must match the casts in the private constructor.
        sViewsWithIds.put(R.id.rela_font_value, 13);
        sViewsWithIds.put(R.id.img_btn_modif, 14);
        sViewsWithIds.put(R.id.layout_type_values, 15);
        sViewsWithIds.put(R.id.tv_bold, 16);
        sViewsWithIds.put(R.id.cb_bold, 17);
        sViewsWithIds.put(R.id.tv_italic, 18);
        sViewsWithIds.put(R.id.cb_italic, 19);
        sViewsWithIds.put(R.id.tv_underline, 20);
        sViewsWithIds.put(R.id.cb_underline, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks root once and fills a 22-element array whose indices are fixed by
     * sIncludes, sViewsWithIds and the layout's binding tags; the private constructor then casts
     * each slot to its view type.
     */
    public FragmentTextSizeFontTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentTextSizeFontTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching ids 0 to 3 in onFieldChange. The
        // casts are passed by position, so their order must follow the superclass constructor's
        // parameters, not the slot numbers.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.ImageButton) bindings[14]
            , (hien.code.android.booksvoicereader.databinding.Zone6NativeAdsBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            );
        // Registers the included binding as a child so it takes part in this binding's rebind
        // cycle.
        setContainedBinding(this.layoutNativeAds);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Tags read during mapping are reset here: most views get null, while the text views below
        // get fixed strings, so getTag on them returns those strings.
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        this.seekBar.setTag(null);
        this.tvCurrentValue.setTag("tv_value");
        this.tvExample.setTag("tv_value");
        this.tvExampleTitle.setTag("tv_title");
        this.tvFontValue.setTag("tv_value");
        this.tvMaxValue.setTag("tv_min_max_value");
        this.tvMinValue.setTag("tv_min_max_value");
        this.tvTextFontTitle.setTag("tv_title");
        this.tvTextSizeTitle.setTag("tv_title");
        this.tvTypeTitle.setTag("tv_title");
        setRootTag(root);
        // Ends construction with everything marked dirty, so the first executeBindings pass fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x20, which every mask tested in executeBindings
                // includes, so the next pass recomputes all values; this also replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x20L;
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
        // Pending work in the included binding also counts, because it is executed as part of this
        // binding's pass.
        if (layoutNativeAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the view model, is accepted; any other id returns false and changes
        // nothing, and an object of the wrong type fails the cast with ClassCastException.
        if (2 == variableId) {
            setViewmodel((hien.code.android.booksvoicereader.viewmodel.ViewModelTextSizeFont) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable hien.code.android.booksvoicereader.viewmodel.ViewModelTextSizeFont Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is in all four masks tested in executeBindings, so a new view model
            // refreshes every view and re-subscribes to its LiveData.
            mDirtyFlags |= 0x10L;
        }
        // Observers are notified about property 2 before the rebind is scheduled; the views
        // themselves only change in the later executeBindings pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes its LiveData with the same lifecycle owner.
        layoutNativeAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0, 1 and 3 are the LiveData registered through
        // updateLiveDataRegistration in executeBindings, and 2 is the native-ads child. A true
        // result means a rebind is needed; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCurrentSelectedFont((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelCurrentTheme((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeLayoutNativeAds((hien.code.android.booksvoicereader.databinding.Zone6NativeAdsBinding) object, fieldId);
            case 3 :
                return onChangeViewmodelCurrentSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentSelectedFont(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCurrentSelectedFont, int fieldId) {
        // Only fieldId 0, a change of the whole observed object, marks the bit; any other field id
        // returns false and leaves the mask alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentTheme(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelCurrentTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNativeAds(hien.code.android.booksvoicereader.databinding.Zone6NativeAdsBinding LayoutNativeAds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask tested in executeBindings includes bit 0x4, so when only this bit is
                    // set, the pass updates none of this layout's views and just runs the child's
                    // bindings.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelCurrentSize, int fieldId) {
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
            // The snapshot and clear happen under the lock, so a change that arrives while views
            // are updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCurrentSelectedFontGetValue = null;
        java.lang.Integer viewmodelCurrentThemeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelCurrentSize = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentThemeGetValue = 0;
        hien.code.android.booksvoicereader.viewmodel.ViewModelTextSizeFont viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCurrentSelectedFont = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelCurrentTheme = null;
        java.lang.String viewmodelCurrentSizeGetValueToString = null;
        java.lang.Integer viewmodelCurrentSizeGetValue = null;

        // 0x31 is the font bit 0x1 plus the view-model bit 0x10 and the invalidate-all bit 0x20.
        // If only currentSize changed, dirtyFlags is 0x8: 0x8 & 0x31 and 0x8 & 0x32 are 0, so only
        // the 0x38 blocks run.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.currentSelectedFont
                    viewmodelCurrentSelectedFont = viewmodel.getCurrentSelectedFont();
                }
                // Moves the slot 0 observer to the current LiveData, or drops it when there is no
                // view model or the getter gives null, so later font changes reach onFieldChange.
                updateLiveDataRegistration(0, viewmodelCurrentSelectedFont);


                if (viewmodelCurrentSelectedFont != null) {
                    // read viewmodel.currentSelectedFont.getValue()
                    viewmodelCurrentSelectedFontGetValue = viewmodelCurrentSelectedFont.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.currentTheme
                    viewmodelCurrentTheme = viewmodel.getCurrentTheme();
                }
                updateLiveDataRegistration(1, viewmodelCurrentTheme);


                if (viewmodelCurrentTheme != null) {
                    // read viewmodel.currentTheme.getValue()
                    viewmodelCurrentThemeGetValue = viewmodelCurrentTheme.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.currentTheme.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentThemeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCurrentThemeGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.currentSize
                    viewmodelCurrentSize = viewmodel.getCurrentSize();
                }
                updateLiveDataRegistration(3, viewmodelCurrentSize);


                if (viewmodelCurrentSize != null) {
                    // read viewmodel.currentSize.getValue()
                    viewmodelCurrentSizeGetValue = viewmodelCurrentSize.getValue();
                }


                // A null size leaves the string null, so tvCurrentValue is given null text; a
                // value of 18 becomes "18".
                if (viewmodelCurrentSizeGetValue != null) {
                    // read viewmodel.currentSize.getValue().toString()
                    viewmodelCurrentSizeGetValueToString = viewmodelCurrentSizeGetValue.toString();
                }
        }
        // The view model is passed to the native-ads child only after a new view model or a full
        // invalidation, not after a LiveData change.
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutNativeAds.setViewmodel(viewmodel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // One theme int drives the root background, the seek bar's progress drawable and
            // thumb, and the text colour of every tagged text view.
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.background(this.rootLayout, androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentThemeGetValue);
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.progressDrawable(this.seekBar, androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentThemeGetValue);
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.thumb(this.seekBar, androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentThemeGetValue);
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.tvCurrentValue, androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentThemeGetValue);
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.tvExample, androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentThemeGetValue);
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.tvExampleTitle, androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentThemeGetValue);
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.tvFontValue, androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentThemeGetValue);
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.tvMaxValue, androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentThemeGetValue);
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.tvMinValue, androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentThemeGetValue);
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.tvTextFontTitle, androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentThemeGetValue);
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.tvTextSizeTitle, androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentThemeGetValue);
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.tvTypeTitle, androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentThemeGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentValue, viewmodelCurrentSizeGetValueToString);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Shows the selected font string unchanged; it is null when the view model, its
            // LiveData or the value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFontValue, viewmodelCurrentSelectedFontGetValue);
        }
        // The child's own pending bindings run last, after this layout's views are updated.
        executeBindingsOn(layoutNativeAds);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.currentSelectedFont
        flag 1 (0x2L): viewmodel.currentTheme
        flag 2 (0x4L): layoutNativeAds
        flag 3 (0x8L): viewmodel.currentSize
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
