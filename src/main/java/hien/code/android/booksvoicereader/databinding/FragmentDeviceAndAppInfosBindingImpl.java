/*
 * Binds a scrolling screen of device and app details to a ViewModelCommon. Eight included layouts
 * (seven title/value rows and one ad zone) sit inside the LinearLayout at slot 1, next to five
 * text views. The constructor maps views from the root, links the included bindings, resets view
 * tags and calls invalidateAll, which marks everything dirty and asks for a rebind. Setters and
 * LiveData callbacks only set bits in mDirtyFlags. executeBindings later reads and clears those
 * bits under the lock, applies the theme colour to the root and the text views, hands the
 * viewmodel down to each include, and then runs each include's own bindings.
 */
package hien.code.android.booksvoicereader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;

public class FragmentDeviceAndAppInfosBindingImpl extends FragmentDeviceAndAppInfosBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Names, slot indexes and layout ids line up by position: slots 7 to 13 take the
        // title/value row layout and slot 14 takes the ad zone layout, all nested under parent
        // slot 1 of a 15-slot map.
        sIncludes.setIncludes(1, 
            new String[] {"zone_layout_of_element_title_value", "zone_layout_of_element_title_value", "zone_layout_of_element_title_value", "zone_layout_of_element_title_value", "zone_layout_of_element_title_value", "zone_layout_of_element_title_value", "zone_layout_of_element_title_value", "zone_6_native_ads"},
            new int[] {7, 8, 9, 10, 11, 12, 13, 14},
            new int[] {R.layout.zone_layout_of_element_title_value, R.layout.zone_layout_of_element_title_value, R.layout.zone_layout_of_element_title_value, R.layout.zone_layout_of_element_title_value, R.layout.zone_layout_of_element_title_value, R.layout.zone_layout_of_element_title_value, R.layout.zone_layout_of_element_title_value, R.layout.zone_6_native_ads});
        // Null means mapBindings gets no id-to-slot table for this layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the view tree from root into a 15-slot array, and the private constructor
     * then unpacks it.
     */
    public FragmentDeviceAndAppInfosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceAndAppInfosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local fields watched for changes, matching ids 0 to 8 in
        // onFieldChange. Each slot is cast to the expected type, so a layout holding another view
        // type there would throw ClassCastException.
        super(bindingComponent, root, 9
            , (hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleValueBinding) bindings[10]
            , (hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleValueBinding) bindings[11]
            , (hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleValueBinding) bindings[12]
            , (hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleValueBinding) bindings[7]
            , (hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleValueBinding) bindings[8]
            , (hien.code.android.booksvoicereader.databinding.Zone6NativeAdsBinding) bindings[14]
            , (hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleValueBinding) bindings[13]
            , (hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleValueBinding) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Each include is linked as a contained binding so that its rebind requests go through
        // this parent binding.
        setContainedBinding(this.layoutAppName);
        setContainedBinding(this.layoutAppType);
        setContainedBinding(this.layoutAppVersion);
        setContainedBinding(this.layoutManufacturer);
        setContainedBinding(this.layoutModel);
        setContainedBinding(this.layoutNativeAds);
        setContainedBinding(this.layoutUpdateDate);
        setContainedBinding(this.layoutVersionAndroid);
        // After mapping, the two containers have their tags cleared to null, while the text views
        // below get fixed string tags.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAppInfos.setTag("tv_title");
        this.tvDeviceInfos.setTag("tv_title");
        this.tvRemarkContent1.setTag("tv_description");
        this.tvRemarkContent2.setTag("tv_description");
        this.tvRemarkTitle.setTag("tv_title");
        // Stores this binding on the root view so that later lookups of the binding from that view
        // can find it.
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches all includes and schedules
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs flag 10 (0x400). Every mask in executeBindings contains
                // this bit, so the next pass rereads the viewmodel, reapplies the theme and pushes
                // the viewmodel down to every include.
                mDirtyFlags = 0x400L;
        }
        // Children are invalidated too, so their own bindings run when executeBindingsOn reaches
        // them.
        layoutManufacturer.invalidateAll();
        layoutModel.invalidateAll();
        layoutVersionAndroid.invalidateAll();
        layoutAppName.invalidateAll();
        layoutAppType.invalidateAll();
        layoutAppVersion.invalidateAll();
        layoutUpdateDate.invalidateAll();
        layoutNativeAds.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags under the same lock the writers use, then asks each include
        // in turn; the first pending one ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutManufacturer.hasPendingBindings()) {
            return true;
        }
        if (layoutModel.hasPendingBindings()) {
            return true;
        }
        if (layoutVersionAndroid.hasPendingBindings()) {
            return true;
        }
        if (layoutAppName.hasPendingBindings()) {
            return true;
        }
        if (layoutAppType.hasPendingBindings()) {
            return true;
        }
        if (layoutAppVersion.hasPendingBindings()) {
            return true;
        }
        if (layoutUpdateDate.hasPendingBindings()) {
            return true;
        }
        if (layoutNativeAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this binding accepts; any other id returns false and changes
        // nothing. A value of the wrong type makes the cast throw ClassCastException.
        if (2 == variableId) {
            setViewmodel((hien.code.android.booksvoicereader.viewmodel.ViewModelCommon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable hien.code.android.booksvoicereader.viewmodel.ViewModelCommon Viewmodel) {
        // Sets flag 9 (0x200), which is in both the 0x610 and 0x600 masks, so the next pass
        // recomputes the theme colour and passes the viewmodel to the includes again.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each include, so LiveData those includes observe follows the
        // same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        layoutManufacturer.setLifecycleOwner(lifecycleOwner);
        layoutModel.setLifecycleOwner(lifecycleOwner);
        layoutVersionAndroid.setLifecycleOwner(lifecycleOwner);
        layoutAppName.setLifecycleOwner(lifecycleOwner);
        layoutAppType.setLifecycleOwner(lifecycleOwner);
        layoutAppVersion.setLifecycleOwner(lifecycleOwner);
        layoutUpdateDate.setLifecycleOwner(lifecycleOwner);
        layoutNativeAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change callback by the local field id it was registered under: ids 0 to 3 and 5
        // to 8 are the included bindings, and id 4 is the theme LiveData registered in
        // executeBindings. Unknown ids return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAppName((hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleValueBinding) object, fieldId);
            case 1 :
                return onChangeLayoutVersionAndroid((hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleValueBinding) object, fieldId);
            case 2 :
                return onChangeLayoutModel((hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleValueBinding) object, fieldId);
            case 3 :
                return onChangeLayoutAppType((hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleValueBinding) object, fieldId);
            case 4 :
                return onChangeViewmodelCurrentTheme((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeLayoutAppVersion((hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleValueBinding) object, fieldId);
            case 6 :
                return onChangeLayoutManufacturer((hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleValueBinding) object, fieldId);
            case 7 :
                return onChangeLayoutUpdateDate((hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleValueBinding) object, fieldId);
            case 8 :
                return onChangeLayoutNativeAds((hien.code.android.booksvoicereader.databinding.Zone6NativeAdsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAppName(hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleValueBinding LayoutAppName, int fieldId) {
        // Only fieldId 0 sets a dirty bit and returns true; any other field id reported by the
        // include is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutVersionAndroid(hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleValueBinding LayoutVersionAndroid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutModel(hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleValueBinding LayoutModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAppType(hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleValueBinding LayoutAppType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentTheme(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelCurrentTheme, int fieldId) {
        // A new theme value sets flag 4 (0x10), which is inside the 0x610 mask, so the colour is
        // recomputed and reapplied without touching the includes' viewmodel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAppVersion(hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleValueBinding LayoutAppVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutManufacturer(hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleValueBinding LayoutManufacturer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutUpdateDate(hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleValueBinding LayoutUpdateDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNativeAds(hien.code.android.booksvoicereader.databinding.Zone6NativeAdsBinding LayoutNativeAds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a change that arrives while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelCurrentTheme = null;
        java.lang.Integer viewmodelCurrentThemeGetValue = null;
        int viewmodelCurrentThemeCommonColor = 0;
        hien.code.android.booksvoicereader.viewmodel.ViewModelCommon viewmodel = mViewmodel;
        java.lang.Integer viewmodelCurrentThemeGetValueJavaLangInteger = null;

        // 0x610 is flags 10, 9 and 4 together. Example: a theme change alone leaves dirtyFlags at
        // 0x10, so this block and the colour block run, but the 0x600 block does not.
        if ((dirtyFlags & 0x610L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.currentTheme
                        viewmodelCurrentTheme = viewmodel.getCurrentTheme();
                    }
                    // Runs even when viewmodelCurrentTheme is null, so switching to a null
                    // viewmodel drops the observer held under local field 4.
                    updateLiveDataRegistration(4, viewmodelCurrentTheme);


                    if (viewmodelCurrentTheme != null) {
                        // read viewmodel.currentTheme.getValue()
                        viewmodelCurrentThemeGetValue = viewmodelCurrentTheme.getValue();
                    }


                    viewmodelCurrentThemeGetValueJavaLangInteger = viewmodelCurrentThemeGetValue;


                    // read ViewDataBinding.safeUnbox(viewmodel.currentTheme.getValue())
                    viewmodelCurrentThemeCommonColor = ViewDataBinding.safeUnbox(viewmodelCurrentThemeGetValueJavaLangInteger);
        }

        // Only a new viewmodel or a full invalidation (0x600) hands the viewmodel to the includes;
        // a theme change alone does not.
        if ((dirtyFlags & 0x600L) != 0) {
            this.layoutAppName.setViewmodel(viewmodel);
            this.layoutAppType.setViewmodel(viewmodel);
            this.layoutAppVersion.setViewmodel(viewmodel);
            this.layoutManufacturer.setViewmodel(viewmodel);
            this.layoutModel.setViewmodel(viewmodel);
            this.layoutNativeAds.setViewmodel(viewmodel);
            this.layoutUpdateDate.setViewmodel(viewmodel);
            this.layoutVersionAndroid.setViewmodel(viewmodel);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // The same colour value becomes the background of the root scroll view and the text
            // colour of all five text views.
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.background(this.mboundView0, viewmodelCurrentThemeCommonColor);
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.tvAppInfos, viewmodelCurrentThemeCommonColor);
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.tvDeviceInfos, viewmodelCurrentThemeCommonColor);
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.tvRemarkContent1, viewmodelCurrentThemeCommonColor);
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.tvRemarkContent2, viewmodelCurrentThemeCommonColor);
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.tvRemarkTitle, viewmodelCurrentThemeCommonColor);
        }
        // Called on every pass whatever the flags are; each include decides from its own pending
        // state whether anything runs.
        executeBindingsOn(layoutManufacturer);
        executeBindingsOn(layoutModel);
        executeBindingsOn(layoutVersionAndroid);
        executeBindingsOn(layoutAppName);
        executeBindingsOn(layoutAppType);
        executeBindingsOn(layoutAppVersion);
        executeBindingsOn(layoutUpdateDate);
        executeBindingsOn(layoutNativeAds);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAppName
        flag 1 (0x2L): layoutVersionAndroid
        flag 2 (0x4L): layoutModel
        flag 3 (0x8L): layoutAppType
        flag 4 (0x10L): viewmodel.currentTheme
        flag 5 (0x20L): layoutAppVersion
        flag 6 (0x40L): layoutManufacturer
        flag 7 (0x80L): layoutUpdateDate
        flag 8 (0x100L): layoutNativeAds
        flag 9 (0x200L): viewmodel
        flag 10 (0x400L): null
    flag mapping end*/
}
