/*
 * Binds the share screen's layout to a ViewModelCommon. The layout has a scroll view root and a
 * linear layout holding share-app, share-book and native-ads zones. A new view model or a theme
 * LiveData change sets bits in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * the bits, reads the theme, passes the view model to the included bindings and sets the root
 * background, then runs each included binding. Invalidation, pending-work checks and the lifecycle
 * owner all cascade from this binding to the three included ones.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentShareBindingImpl extends FragmentShareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the LinearLayout, and slots 2 to 4 the includes; setIncludes
        // places all three inside slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"zone_layout_of_element_title_description", "zone_layout_of_element_title_description", "zone_6_native_ads"},
            new int[] {2, 3, 4},
            new int[] {hien.code.android.booksvoicereader.R.layout.zone_layout_of_element_title_description,
                hien.code.android.booksvoicereader.R.layout.zone_layout_of_element_title_description,
                hien.code.android.booksvoicereader.R.layout.zone_6_native_ads});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five-slot array built by mapBindings is read by index in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: native ads from slot 4, share-app from 2,
        // share-book from 3, root from 0. Share-app and share-book have the same type, so swapping
        // 2 and 3 would not fail the cast and would silently bind the wrong zone.
        super(bindingComponent, root, 4
            , (hien.code.android.booksvoicereader.databinding.Zone6NativeAdsBinding) bindings[4]
            , (hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleDescriptionBinding) bindings[2]
            , (hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleDescriptionBinding) bindings[3]
            , (android.widget.ScrollView) bindings[0]
            );
        setContainedBinding(this.layoutNativeAds);
        setContainedBinding(this.layoutShareApp);
        setContainedBinding(this.layoutShareBook);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initialiser has set every dirty bit; invalidateAll narrows this to 0x20, which
        // the first pass treats as a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        layoutShareApp.invalidateAll();
        layoutShareBook.invalidateAll();
        layoutNativeAds.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending bit here, or pending work in any included binding, reports true; the
            // included bindings are checked outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutShareApp.hasPendingBindings()) {
            return true;
        }
        if (layoutShareBook.hasPendingBindings()) {
            return true;
        }
        if (layoutNativeAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 2 is accepted; any other id returns false. A non-ViewModelCommon value fails the
        // cast.
        boolean variableSet = true;
        // 2 is the id of the "viewmodel" variable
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
            // Setting 0x10 makes the next pass re-read the theme and push the view model to all
            // three zones. A null view model leaves the theme value at 0.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutShareApp.setLifecycleOwner(lifecycleOwner);
        layoutShareBook.setLifecycleOwner(lifecycleOwner);
        layoutNativeAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the theme LiveData; slots 1 to 3 are share-app, share-book and native ads.
        // Unknown slots return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCurrentTheme((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeLayoutShareApp((hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleDescriptionBinding) object, fieldId);
            case 2 :
                return onChangeLayoutShareBook((hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleDescriptionBinding) object, fieldId);
            case 3 :
                return onChangeLayoutNativeAds((hien.code.android.booksvoicereader.databinding.Zone6NativeAdsBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observed object changed
    private boolean onChangeViewmodelCurrentTheme(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelCurrentTheme, int fieldId) {
        // A change reported for a field id other than 0 returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutShareApp(hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleDescriptionBinding LayoutShareApp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x2 to 0x8 trigger neither mask, so the pass only reruns the included
                    // bindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutShareBook(hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleDescriptionBinding LayoutShareBook, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNativeAds(hien.code.android.booksvoicereader.databinding.Zone6NativeAdsBinding LayoutNativeAds, int fieldId) {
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
            // Reading and zeroing in one locked step keeps bits set by a concurrent change for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelCurrentTheme = null;
        hien.code.android.booksvoicereader.viewmodel.ViewModelCommon viewmodel = mViewmodel;
        int viewmodelCurrentThemeGetValue = 0;

        // Example: after setViewmodel, dirtyFlags is 0x10. 0x10 & 0x31 is 0x10, so the theme is
        // read; 0x10 & 0x30 is also non-zero, so the zones receive the view model.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.currentTheme
                    viewmodelCurrentTheme = viewmodel.getCurrentTheme();
                }
            // Registering slot 0 again on each pass follows the LiveData of the current view
            // model, so its later changes reach onFieldChange case 0.
            updateLiveDataRegistration(0, viewmodelCurrentTheme);


                if (viewmodelCurrentTheme != null) {
                    // read viewmodel.currentTheme.getValue()
                    viewmodelCurrentThemeGetValue = safeUnbox(viewmodelCurrentTheme.getValue());
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs only for 0x10 or 0x20. A theme-only change (0x1) leaves the zones' view model
            // untouched.
            this.layoutNativeAds.setViewmodel(viewmodel);
            this.layoutShareApp.setViewmodel(viewmodel);
            this.layoutShareBook.setViewmodel(viewmodel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.background(this.rootLayout, viewmodelCurrentThemeGetValue);
        }
        // The zones execute after receiving the view model, so they bind against it in this same
        // pass.
        executeBindingsOn(layoutShareApp);
        executeBindingsOn(layoutShareBook);
        executeBindingsOn(layoutNativeAds);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.currentTheme
        flag 1 (0x2L): layoutShareApp
        flag 2 (0x4L): layoutShareBook
        flag 3 (0x8L): layoutNativeAds
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
