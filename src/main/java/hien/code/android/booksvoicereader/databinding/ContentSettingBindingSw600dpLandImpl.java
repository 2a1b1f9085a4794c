/*
 * Binds a settings content layout whose root ConstraintLayout holds two LinearLayouts, each
 * including a list_native_ads layout, plus a fragment container. The constructor maps the six
 * views, adopts the two included bindings as children and marks itself dirty. setViewmodel and
 * changes to the theme LiveData set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits, re-reads the view model's currentTheme when a relevant bit is set,
 * and passes the unboxed value to BindingAdaptersKt.background on the root. It then runs the
 * children's bindings, and invalidation and the lifecycle owner are forwarded to both children.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import hien.code.android.booksvoicereader.R;

public class ContentSettingBindingSw600dpLandImpl extends ContentSettingBinding  {

    /**
     * Shared by every instance; says which slots of the bindings array are filled by included
     * layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 and 2 are the ad containers, 3 and 4 are the included
        // bindings, and 5 is the fragment container, as the constructor's casts show.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The layout included under slot 1 fills slot 3, and the one under slot 2 fills slot 4;
        // the constructor reads them back in that order as listNativeAdsLeft and
        // listNativeAdsRight.
        sIncludes.setIncludes(1, 
            new String[] {"list_native_ads"},
            new int[] {3},
            new int[] {R.layout.list_native_ads});
        sIncludes.setIncludes(2, 
            new String[] {"list_native_ads"},
            new int[] {4},
            new int[] {R.layout.list_native_ads});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the fragment container is listed by id; mapBindings fills the other slots without
        // an entry here.
        sViewsWithIds.put(R.id.nav_host_fragment, 5);
    }

    public ContentSettingBindingSw600dpLandImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the six-slot array that the
        // private constructor casts; a view of another type in a slot fails there with
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContentSettingBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of locally observed fields, matching local ids 0 to 2 in
        // onFieldChange; the three nulls are superclass views this variant does not have.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , null
            , null
            , null
            , (hien.code.android.booksvoicereader.databinding.ListNativeAdsBinding) bindings[3]
            , (hien.code.android.booksvoicereader.databinding.ListNativeAdsBinding) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Tags are cleared on the bound views once the array is built.
        this.layoutAdsLeft.setTag(null);
        this.layoutAdsRight.setTag(null);
        // Contained bindings send their rebind requests through this binding, so they are brought
        // up to date from this binding's executeBindings.
        setContainedBinding(this.listNativeAdsLeft);
        setContainedBinding(this.listNativeAdsRight);
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be found from the view later.
        setRootTag(root);
        // Comes last because it sets the first dirty bit and schedules the first bind, which reads
        // fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any earlier bits; 0x10 alone is enough, because it lies
                // inside the 0x19 mask that executeBindings tests, so the theme is read on the
                // next pass.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated as well, so their own views rebind when this binding runs them.
        listNativeAdsLeft.invalidateAll();
        listNativeAdsRight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2 and 0x4; the children are asked only when this
            // binding's own flags are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (listNativeAdsLeft.hasPendingBindings()) {
            return true;
        }
        if (listNativeAdsRight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one this layout takes; any other id returns false so the
        // caller knows it was not used, and the object is cast without a check.
        if (2 == variableId) {
            setViewmodel((hien.code.android.booksvoicereader.viewmodel.ViewModelCommon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable hien.code.android.booksvoicereader.viewmodel.ViewModelCommon Viewmodel) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // view model; null is accepted and later gives a background value of 0.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Reports property id 2, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so that LiveData in the included ad layouts is observed with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        listNativeAdsLeft.setLifecycleOwner(lifecycleOwner);
        listNativeAdsRight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observed object was registered under; ids outside 0 to 2
        // return false and trigger no rebind.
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
        // fieldId 0 means the whole observed object changed, as a LiveData emission reports it;
        // only then is 0x1 set and true returned, so a rebind is requested.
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
            // Reading and clearing under one lock means a change that arrives during this pass
            // sets new bits and schedules another pass, and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelCurrentTheme = null;
        java.lang.Integer viewmodelCurrentThemeGetValue = null;
        int viewmodelCurrentThemeGetValueUnboxViewmodelCurrentThemeGetValueInt0 = 0;
        hien.code.android.booksvoicereader.viewmodel.ViewModelCommon viewmodel = mViewmodel;

        // 0x19 joins 0x1 (theme value), 0x8 (new view model) and 0x10 (invalidateAll); e.g. after
        // setViewmodel the flags are 0x8 and 0x8 & 0x19 = 0x8, so the block runs, while flags of
        // only 0x2 give 0 and it is skipped.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.currentTheme
                    viewmodelCurrentTheme = viewmodel.getCurrentTheme();
                }
                // Runs even when the LiveData is null, so the observer moves to the current view
                // model's LiveData, or is dropped when there is none.
                updateLiveDataRegistration(0, viewmodelCurrentTheme);


                // A null LiveData and a null value both end as 0 after safeUnbox.
                if (viewmodelCurrentTheme != null) {
                    // read viewmodel.currentTheme.getValue()
                    viewmodelCurrentThemeGetValue = viewmodelCurrentTheme.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.currentTheme.getValue())
                viewmodelCurrentThemeGetValueUnboxViewmodelCurrentThemeGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCurrentThemeGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Applies the theme integer to the root; with no view model, no LiveData or no value
            // the call gets 0.
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.background(this.rootLayout, viewmodelCurrentThemeGetValueUnboxViewmodelCurrentThemeGetValueInt0);
        }
        // The included bindings are executed after the root's background has been applied.
        executeBindingsOn(listNativeAdsLeft);
        executeBindingsOn(listNativeAdsRight);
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
