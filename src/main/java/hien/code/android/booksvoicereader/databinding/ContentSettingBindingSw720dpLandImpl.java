/*
 * Binds a settings content layout whose root ConstraintLayout holds two LinearLayouts, each
 * including list_native_ads, and a fragment container. Construction maps six views, registers the
 * two included bindings as children and marks itself dirty. setViewmodel and theme LiveData
 * changes set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears the
 * bits, re-reads currentTheme when a relevant bit is present, applies it through
 * BindingAdaptersKt.background to the root, then executes both children. Invalidation and the
 * lifecycle owner are passed on to both children.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import hien.code.android.booksvoicereader.R;

public class ContentSettingBindingSw720dpLandImpl extends ContentSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 and 2 are the LinearLayouts, 3 and 4 are the included
        // bindings, and 5 is the fragment container.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The layout included under slot 1 lands in slot 3, and the one under slot 2 lands in slot
        // 4; the constructor reads 3 as the left list and 4 as the right.
        sIncludes.setIncludes(1, 
            new String[] {"list_native_ads"},
            new int[] {3},
            new int[] {R.layout.list_native_ads});
        sIncludes.setIncludes(2, 
            new String[] {"list_native_ads"},
            new int[] {4},
            new int[] {R.layout.list_native_ads});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the fragment container needs an id entry; mapBindings fills the rest without one.
        sViewsWithIds.put(R.id.nav_host_fragment, 5);
    }

    public ContentSettingBindingSw720dpLandImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of the view tree yields the array; a view of an unexpected type fails in the
        // cast that reads its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContentSettingBindingSw720dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observed fields, matching ids 0 to 2 in onFieldChange; the
        // nulls are superclass views absent from this variant.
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
        // Tags are cleared on these views once mapping has used them.
        this.layoutAdsLeft.setTag(null);
        this.layoutAdsRight.setTag(null);
        // As contained bindings, the lists route their rebind requests through this binding and
        // are executed from its executeBindings.
        setContainedBinding(this.listNativeAdsLeft);
        setContainedBinding(this.listNativeAdsRight);
        this.rootLayout.setTag(null);
        // Links this binding to the root view so it can be retrieved from that view.
        setRootTag(root);
        // Last step, because it sets the first dirty bit and schedules a bind that reads the
        // fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites earlier bits with 0x10, which the 0x19 mask in executeBindings
                // catches, forcing the theme to be read again.
                mDirtyFlags = 0x10L;
        }
        // Both children are invalidated too, so their views are rebuilt when this binding executes
        // them.
        listNativeAdsLeft.invalidateAll();
        listNativeAdsRight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit answers true; only when these flags are clear are the two children
            // consulted.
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
        // Id 2 is the only variable this layout accepts; for other ids false tells the caller it
        // was ignored, and the object is cast unchecked.
        if (2 == variableId) {
            setViewmodel((hien.code.android.booksvoicereader.viewmodel.ViewModelCommon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable hien.code.android.booksvoicereader.viewmodel.ViewModelCommon Viewmodel) {
        // Written before the flag, so the rebind reads the new view model; a null view model later
        // yields background 0.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of property 2, the id setVariable maps here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on so LiveData in both included ad layouts observes with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        listNativeAdsLeft.setLifecycleOwner(lifecycleOwner);
        listNativeAdsRight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot each observed object was registered under; any id other than 0 to
        // 2 returns false and does not request a rebind.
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
        // fieldId 0 signals that the whole observed object changed; only then is 0x1 set, and true
        // makes the caller request a rebind.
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
            // Taking and zeroing the flags under the lock lets changes during this pass set fresh
            // bits for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelCurrentTheme = null;
        java.lang.Integer viewmodelCurrentThemeGetValue = null;
        int viewmodelCurrentThemeGetValueUnboxViewmodelCurrentThemeGetValueInt0 = 0;
        hien.code.android.booksvoicereader.viewmodel.ViewModelCommon viewmodel = mViewmodel;

        // 0x19 is 0x1 | 0x8 | 0x10; e.g. after invalidateAll the flags are 0x10, and 0x10 & 0x19 =
        // 0x10, so the theme is read, while flags of only 0x4 give 0 and skip it.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.currentTheme
                    viewmodelCurrentTheme = viewmodel.getCurrentTheme();
                }
                // Runs with null as well, so the observer tracks the current view model's LiveData
                // or is released when there is none.
                updateLiveDataRegistration(0, viewmodelCurrentTheme);


                // A null LiveData or a null value becomes 0 through safeUnbox.
                if (viewmodelCurrentTheme != null) {
                    // read viewmodel.currentTheme.getValue()
                    viewmodelCurrentThemeGetValue = viewmodelCurrentTheme.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.currentTheme.getValue())
                viewmodelCurrentThemeGetValueUnboxViewmodelCurrentThemeGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCurrentThemeGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Background on the root gets the unboxed theme, 0 when anything along the chain was
            // missing.
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.background(this.rootLayout, viewmodelCurrentThemeGetValueUnboxViewmodelCurrentThemeGetValueInt0);
        }
        // The children run after the root has been updated.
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
