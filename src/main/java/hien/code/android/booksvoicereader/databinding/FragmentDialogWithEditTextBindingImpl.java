/*
 * Fills the dialog binding's view fields from a 6-slot view map, with the cancel/ok button layout
 * included at slot 5 inside the LinearLayout at slot 1. A ViewModelDialogWithEditText drives it:
 * its currentTheme LiveData supplies one colour used for text, hint and background, and the
 * viewmodel itself is handed down to the included buttons. Changes only set bits in mDirtyFlags.
 * executeBindings clears them under the lock, applies what those bits select, and then runs the
 * buttons' own bindings.
 */
package hien.code.android.booksvoicereader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;

public class FragmentDialogWithEditTextBindingImpl extends FragmentDialogWithEditTextBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots, 0 to 5; the single include lives in slot 5 under parent slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"zone_cancel_ok_btns_transparent"},
            new int[] {5},
            new int[] {R.layout.zone_cancel_ok_btns_transparent});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentDialogWithEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six slots from the inflated tree before the private constructor
        // unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDialogWithEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched, id 0 for the theme LiveData and id 1 for the included
        // buttons, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[4]
            , (hien.code.android.booksvoicereader.databinding.ZoneCancelOkBtnsTransparentBinding) bindings[5]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // After mapping, the edit text, root and text views get fixed string tags, while the
        // LinearLayout's tag is cleared.
        this.etValue.setTag("et_value");
        setContainedBinding(this.layoutBtns);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootLayout.setTag("background_dialog");
        this.tvMsg.setTag("tv_msg_dialog");
        this.tvTitle.setTag("tv_title_dialog");
        setRootTag(root);
        // Called after all fields are set, because it touches layoutBtns and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) is in both the 0xd and 0xc masks, so the first pass, and any pass
                // after a full invalidation, applies the colours and passes the viewmodel to the
                // buttons.
                mDirtyFlags = 0x8L;
        }
        layoutBtns.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBtns.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Accepts only variable id 2; other ids return false. A value of another type makes the cast
     * throw.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewmodel((hien.code.android.booksvoicereader.viewmodel.ViewModelDialogWithEditText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable hien.code.android.booksvoicereader.viewmodel.ViewModelDialogWithEditText Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 2 (0x4) lies in both masks, so the next pass rereads currentTheme from the new
            // viewmodel and passes it to layoutBtns again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the buttons binding the same lifecycle owner for its LiveData observation.
        layoutBtns.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCurrentTheme((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeLayoutBtns((hien.code.android.booksvoicereader.databinding.ZoneCancelOkBtnsTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentTheme(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelCurrentTheme, int fieldId) {
        // Only fieldId 0 sets the theme bit 0x1. That bit is in the 0xd mask but not in 0xc, so a
        // theme change recolours views without resetting the buttons' viewmodel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBtns(hien.code.android.booksvoicereader.databinding.ZoneCancelOkBtnsTransparentBinding LayoutBtns, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a change arriving mid-pass sets new bits
        // and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hien.code.android.booksvoicereader.viewmodel.ViewModelDialogWithEditText viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelCurrentTheme = null;
        java.lang.Integer viewmodelCurrentThemeGetValue = null;
        int viewmodelCurrentThemeCommonColor = 0;
        java.lang.Integer viewmodelCurrentThemeGetValueJavaLangInteger = null;

        // 0xd is flags 3, 2 and 0. Example: setViewmodel alone gives 0x4; 0x4 & 0xd is nonzero, so
        // colours are recomputed, and 0x4 & 0xc is nonzero, so layoutBtns also gets the viewmodel.
        if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.currentTheme
                        viewmodelCurrentTheme = viewmodel.getCurrentTheme();
                    }
                    // When there is no viewmodel this receives null, which drops the observer held
                    // under local field 0.
                    updateLiveDataRegistration(0, viewmodelCurrentTheme);


                    if (viewmodelCurrentTheme != null) {
                        // read viewmodel.currentTheme.getValue()
                        viewmodelCurrentThemeGetValue = viewmodelCurrentTheme.getValue();
                    }


                    viewmodelCurrentThemeGetValueJavaLangInteger = viewmodelCurrentThemeGetValue;


                    // read ViewDataBinding.safeUnbox(viewmodel.currentTheme.getValue())
                    viewmodelCurrentThemeCommonColor = ViewDataBinding.safeUnbox(viewmodelCurrentThemeGetValueJavaLangInteger);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // The edit text takes the colour for both its text and its hint.
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.etValue, viewmodelCurrentThemeCommonColor);
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColorHint(this.etValue, viewmodelCurrentThemeCommonColor);
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.background(this.rootLayout, viewmodelCurrentThemeCommonColor);
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.tvMsg, viewmodelCurrentThemeCommonColor);
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.tvTitle, viewmodelCurrentThemeCommonColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutBtns.setViewmodel(viewmodel);
        }
        // Runs the buttons' pending bindings in this same pass, whatever the flags are.
        executeBindingsOn(layoutBtns);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.currentTheme
        flag 1 (0x2L): layoutBtns
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
