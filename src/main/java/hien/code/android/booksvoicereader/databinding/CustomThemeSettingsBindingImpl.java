/*
 * Keeps the custom theme settings views in step with a ViewModelCommon through a bitmask of dirty
 * flags. Setters and observer callbacks set bits under the object lock and ask for a rebind.
 * executeBindings later takes and clears the mask, reads the current theme from the view model's
 * LiveData, passes the view model to the four included bindings, colors the two title texts and
 * then runs the included bindings. The slot array from mapBindings decides which view lands in
 * which field.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hien.code.android.booksvoicereader.R;

public class CustomThemeSettingsBindingImpl extends CustomThemeSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fourteen binding slots. Slot 0, the root, holds four includes placed in slots
        // 3 to 6, with the tag names and layout ids paired by position.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"zone_title_btn_color", "zone_title_btn_color", "zone_title_btn_color", "zone_layout_of_element_without_value"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.zone_title_btn_color, R.layout.zone_title_btn_color, R.layout.zone_title_btn_color,
                R.layout.zone_layout_of_element_without_value});
        // Views that only have ids take slots 7 to 13. Slots 1 and 2 are not listed here, and the
        // constructor reads them as tvChooseColors and tvPreview.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_for_layout_preview, 7);
        sViewsWithIds.put(R.id.linear_layout_preview, 8);
        sViewsWithIds.put(R.id.tv_first_sentence, 9);
        sViewsWithIds.put(R.id.tv_second_sentence, 10);
        sViewsWithIds.put(R.id.tv_current_sentence, 11);
        sViewsWithIds.put(R.id.tv_next_sentence, 12);
        sViewsWithIds.put(R.id.tv_other_sentence, 13);
    }

    public CustomThemeSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 is the number of observed-object slots and matches onFieldChange cases 0 to 4.
     * Arguments follow field order, not slot order: layoutCurrentTextColor comes from slot 5,
     * while layoutTextColor comes from slot 4.
     */
    private CustomThemeSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (hien.code.android.booksvoicereader.databinding.ZoneTitleBtnColorBinding) bindings[3]
            , (hien.code.android.booksvoicereader.databinding.ZoneTitleBtnColorBinding) bindings[5]
            , (hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding) bindings[6]
            , (hien.code.android.booksvoicereader.databinding.ZoneTitleBtnColorBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Links each included binding to this one before the first invalidateAll, which then
        // invalidates them too.
        setContainedBinding(this.layoutAppBackgroundColor);
        setContainedBinding(this.layoutCurrentTextColor);
        setContainedBinding(this.layoutResetColors);
        setContainedBinding(this.layoutTextColor);
        this.rootLayout.setTag(null);
        // The two titles get the plain tag tv_title in place of the tag the layout gave them.
        this.tvChooseColors.setTag("tv_title");
        this.tvPreview.setTag("tv_title");
        // Stores this binding as the root view's tag; invalidateAll then marks everything dirty so
        // the first pass sets every bound value.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns the flag rather than ORing it in. Bit 0x40 lies in both the 0x68 and the 0x60 masks,
     * so on its own it makes every block of executeBindings run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        layoutAppBackgroundColor.invalidateAll();
        layoutTextColor.invalidateAll();
        layoutCurrentTextColor.invalidateAll();
        layoutResetColors.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags first and then each included binding, so one pending change anywhere
     * reports true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAppBackgroundColor.hasPendingBindings()) {
            return true;
        }
        if (layoutTextColor.hasPendingBindings()) {
            return true;
        }
        if (layoutCurrentTextColor.hasPendingBindings()) {
            return true;
        }
        if (layoutResetColors.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the "viewmodel" variable
        if (2 == variableId) {
            setViewmodel((hien.code.android.booksvoicereader.viewmodel.ViewModelCommon) variable);
        }
        else {
            // Any other id is left alone and reported with false, so the caller sees that nothing
            // was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable hien.code.android.booksvoicereader.viewmodel.ViewModelCommon Viewmodel) {
        // The field is set before bit 0x20 is raised, so the pass triggered by this flag reads the
        // new view model. notifyPropertyChanged(2) then tells listeners of this binding, and a
        // rebind is scheduled.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each included binding so that their LiveData observers follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutAppBackgroundColor.setLifecycleOwner(lifecycleOwner);
        layoutTextColor.setLifecycleOwner(lifecycleOwner);
        layoutCurrentTextColor.setLifecycleOwner(lifecycleOwner);
        layoutResetColors.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot an observed object was registered under. Each case sets its own
     * bit, from 0x1 for slot 0 up to 0x10 for slot 4. Returning true asks for a rebind, and an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTextColor((hien.code.android.booksvoicereader.databinding.ZoneTitleBtnColorBinding) object, fieldId);
            case 1 :
                return onChangeLayoutResetColors((hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding) object, fieldId);
            case 2 :
                return onChangeLayoutAppBackgroundColor((hien.code.android.booksvoicereader.databinding.ZoneTitleBtnColorBinding) object, fieldId);
            case 3 :
                return onChangeViewmodelCurrentTheme((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeLayoutCurrentTextColor((hien.code.android.booksvoicereader.databinding.ZoneTitleBtnColorBinding) object, fieldId);
        }
        return false;
    }
    // A field id of 0 means that every property of the observed object changed.
    private boolean onChangeLayoutTextColor(hien.code.android.booksvoicereader.databinding.ZoneTitleBtnColorBinding LayoutTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutResetColors(hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding LayoutResetColors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAppBackgroundColor(hien.code.android.booksvoicereader.databinding.ZoneTitleBtnColorBinding LayoutAppBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls in the 0x68 mask but not in 0x60. A theme change therefore re-reads the theme
     * and recolors the titles without handing the view model to the included bindings again. For
     * example, flags of 0x8 give 0x8 & 0x68 = 0x8 but 0x8 & 0x60 = 0.
     */
    private boolean onChangeViewmodelCurrentTheme(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelCurrentTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCurrentTextColor(hien.code.android.booksvoicereader.databinding.ZoneTitleBtnColorBinding LayoutCurrentTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. Changes that arrive while this pass runs
        // then set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This stays 0 when there is no view model or no LiveData, and safeUnbox also turns a null
        // value into 0.
        int viewmodelCurrentTheme = 0;
        hien.code.android.booksvoicereader.viewmodel.ViewModelCommon viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelCurrentTheme1 = null;

        if ((dirtyFlags & 0x68L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.currentTheme
                    viewmodelCurrentTheme1 = viewmodel.getCurrentTheme();
                }
                // Registers whatever LiveData was read, null included, in slot 3; this is how
                // later theme changes reach onChangeViewmodelCurrentTheme.
                updateLiveDataRegistration(3, viewmodelCurrentTheme1);


                if (viewmodelCurrentTheme1 != null) {
                    // read viewmodel.currentTheme.getValue()
                    viewmodelCurrentTheme = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCurrentTheme1.getValue());
                }
        }
        // Runs only when the view model itself changed or everything was invalidated.
        if ((dirtyFlags & 0x60L) != 0) {

                this.layoutAppBackgroundColor.setViewmodel(viewmodel);
                this.layoutCurrentTextColor.setViewmodel(viewmodel);
                this.layoutResetColors.setViewmodel(viewmodel);
                this.layoutTextColor.setViewmodel(viewmodel);
        }
        // Uses the same mask as the read above, so the color applied is the theme value just read,
        // or 0.
        if ((dirtyFlags & 0x68L) != 0) {

                hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.tvChooseColors, viewmodelCurrentTheme);
                hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.tvPreview, viewmodelCurrentTheme);
        }
        // The included bindings run after their view model was set above, so they bind against the
        // new one.
        executeBindingsOn(layoutAppBackgroundColor);
        executeBindingsOn(layoutTextColor);
        executeBindingsOn(layoutCurrentTextColor);
        executeBindingsOn(layoutResetColors);
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll overwrites it with 0x40. Bits
     * 0x1, 0x2, 0x4 and 0x10 are tested by no mask here, so they only cause a pass that runs the
     * included bindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTextColor
        flag 1 (0x2L): layoutResetColors
        flag 2 (0x4L): layoutAppBackgroundColor
        flag 3 (0x8L): viewmodel.currentTheme
        flag 4 (0x10L): layoutCurrentTextColor
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
