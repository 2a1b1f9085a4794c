/*
 * Binds the save-screen layout to a ViewModelDoSave. The static tables tell mapBindings where the
 * four included layouts and two id'd views land in a ten-slot array, and the constructor casts
 * those slots into the fields of FragmentDoSaveBinding. Setters and observer callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears the mask, reads
 * the view model's currentTheme LiveData, colours the two buttons and the root through
 * BindingAdaptersKt, then passes the view model to the four includes and runs their pending
 * bindings.
 */
package hien.code.android.booksvoicereader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.viewmodel.ViewModelDoSave;

public class FragmentDoSaveBindingImpl extends FragmentDoSaveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 10 to match the ten binding slots, indexes 0 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The four includes sit inside the view at slot 1 and fill slots 4 to 7 in the order
        // listed; the two title/value includes share one layout, so only their slot tells them
        // apart.
        sIncludes.setIncludes(1, new String[] { "zone_layout_of_element_title_value", "zone_layout_of_element_title_value", "zone_layout_of_element_remark_content", "zone_6_native_ads"},
                new int[] { 4, 5, 6, 7},
                new int[] { R.layout.zone_layout_of_element_title_value, R.layout.zone_layout_of_element_title_value,
                        R.layout.zone_layout_of_element_remark_content, R.layout.zone_6_native_ads} );
        // These views carry ids but no expressions; slots 8 and 9 become the two RelativeLayout
        // arguments of the super constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_btn_modif_file_name, 8);
        sViewsWithIds.put(R.id.layout_btn_save, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentDoSaveBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a ten-element array that the private
        // constructor then hands out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDoSaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, matching localFieldIds 0 to 4 in
        // onFieldChange; slot 0 is the ScrollView root and slots 2 and 3 are the buttons.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleValueBinding) bindings[5]
            , (hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleValueBinding) bindings[4]
            , (hien.code.android.booksvoicereader.databinding.Zone6NativeAdsBinding) bindings[7]
            , (hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementRemarkContentBinding) bindings[6]
            , (android.widget.ScrollView) bindings[0]
            );
        this.btnModifFileName.setTag("btn");
        this.btnSave.setTag("btn");
        // Registers each include as a child of this binding, so a rebind requested by a child is
        // run through this one.
        setContainedBinding(this.layoutFile);
        setContainedBinding(this.layoutFolder);
        setContainedBinding(this.layoutNativeAds);
        setContainedBinding(this.layoutRemark);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first pass binds everything once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone re-runs every block, because both masks in executeBindings, 0x62 and
                // 0x60, contain it; the includes keep their own flags, so each one is invalidated
                // as well.
                mDirtyFlags = 0x40L;
        }
        layoutFolder.invalidateAll();
        layoutFile.invalidateAll();
        layoutRemark.invalidateAll();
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
        if (layoutFolder.hasPendingBindings()) {
            return true;
        }
        if (layoutFile.hasPendingBindings()) {
            return true;
        }
        if (layoutRemark.hasPendingBindings()) {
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
        // Id 2 is the viewmodel variable, the same id passed to notifyPropertyChanged; any other
        // id returns false.
        if (2 == variableId) {
            setViewmodel((ViewModelDoSave) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable ViewModelDoSave Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x20 marks a new view-model reference; it is in both masks, so the theme is
            // reread and the includes get the new object.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        // requestRebind schedules executeBindings instead of running it at once.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner so their LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutFolder.setLifecycleOwner(lifecycleOwner);
        layoutFile.setLifecycleOwner(lifecycleOwner);
        layoutRemark.setLifecycleOwner(lifecycleOwner);
        layoutNativeAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot sets bit 1 << localFieldId: 0 folder include (0x1), 1 currentTheme LiveData
        // (0x2), 2 file include (0x4), 3 remark include (0x8), 4 native ads include (0x10);
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFolder((hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleValueBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelCurrentTheme((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeLayoutFile((hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleValueBinding) object, fieldId);
            case 3 :
                return onChangeLayoutRemark((hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementRemarkContentBinding) object, fieldId);
            case 4 :
                return onChangeLayoutNativeAds((hien.code.android.booksvoicereader.databinding.Zone6NativeAdsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutFolder(hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleValueBinding LayoutFolder, int fieldId) {
        // Only fieldId 0 sets the bit; any other field id leaves the mask as it is and returns
        // false, and the other handlers below follow the same rule.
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
    private boolean onChangeLayoutFile(hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleValueBinding LayoutFile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRemark(hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementRemarkContentBinding LayoutRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNativeAds(hien.code.android.booksvoicereader.databinding.Zone6NativeAdsBinding LayoutNativeAds, int fieldId) {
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
        long dirtyFlags = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentThemeGetValue = 0;
        // Read once into a local so the whole pass uses one view model even if setViewmodel runs
        // meanwhile.
        hien.code.android.booksvoicereader.viewmodel.ViewModelDoSave viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelCurrentTheme = null;

        synchronized(this) {
            // The mask is copied and cleared under the lock, so bits set during this pass survive
            // and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: a new theme value sets only 0x2; 0x2 & 0x62 is nonzero, so colours are
        // reapplied, while 0x2 & 0x60 is zero, so the includes keep their view model.
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.currentTheme
                    viewmodelCurrentTheme = viewmodel.getCurrentTheme();
                }
                // Points observer slot 1 at the current LiveData, or clears it when there is no
                // view model, so later value changes arrive through onFieldChange case 1.
                updateLiveDataRegistration(1, viewmodelCurrentTheme);


                if (viewmodelCurrentTheme != null) {
                    // read viewmodel.currentTheme.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentThemeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCurrentTheme.getValue());
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.btnModifFileName, androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentThemeGetValue);
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.btnSave, androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentThemeGetValue);
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.background(this.rootLayout, androidxDatabindingViewDataBindingSafeUnboxViewmodelCurrentThemeGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.layoutFile.setViewmodel(viewmodel);
            this.layoutFolder.setViewmodel(viewmodel);
            this.layoutNativeAds.setViewmodel(viewmodel);
            this.layoutRemark.setViewmodel(viewmodel);
        }
        // Runs each include's pending bindings inside this pass, in the order folder, file,
        // remark, native ads.
        executeBindingsOn(layoutFolder);
        executeBindingsOn(layoutFile);
        executeBindingsOn(layoutRemark);
        executeBindingsOn(layoutNativeAds);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
