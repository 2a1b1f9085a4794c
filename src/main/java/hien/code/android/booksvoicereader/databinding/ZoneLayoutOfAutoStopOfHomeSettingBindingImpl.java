/*
 * Binds the auto-stop row of the home settings screen to a ViewModelHomeSetting. The switch shows
 * autoArretActivated, tvValue shows timeStopApp and is coloured by that state and the theme, the
 * theme also colours the row and its labels, and textToSearch drives the row's visibility. Four
 * LiveData fields are observed under local ids 0 to 3, and each change sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings takes and clears those bits, then re-reads and reapplies
 * only what they name.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;

public class ZoneLayoutOfAutoStopOfHomeSettingBindingImpl extends ZoneLayoutOfAutoStopOfHomeSettingBinding {

    /**
     * No included layouts, so mapBindings receives null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views without binding expressions to slots 5 to 8; slots 0 to 4 hold the root
     * and the bound or tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_layout_imgv, 5);
        sViewsWithIds.put(R.id.imgv_background, 6);
        sViewsWithIds.put(R.id.imgv, 7);
        sViewsWithIds.put(R.id.layout_switch, 8);
    }

    public ZoneLayoutOfAutoStopOfHomeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ZoneLayoutOfAutoStopOfHomeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one observed field per LiveData id used in onFieldChange; each cast must
        // match the view type at that slot, or a ClassCastException is thrown.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Views were located by their tags during mapping; each tag is set again here, to a fixed
        // string or to null.
        this.rootLayout.setTag("root_layout_zone_auto_stop_of_home_setting");
        this.swValue.setTag(null);
        this.tvDescription.setTag("tv_description");
        this.tvTitle.setTag("tv_title");
        this.tvValue.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Sets only bit 0x20, present in every mask of executeBindings, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because 0x20 already forces every read and every
                // adapter call.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id but 2 is refused and false is returned.
        boolean variableSet = true;
        // 2 is the id of the "viewmodel" variable
        if (2 == variableId) {
            setViewmodel((hien.code.android.booksvoicereader.viewmodel.ViewModelHomeSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable hien.code.android.booksvoicereader.viewmodel.ViewModelHomeSetting Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 lies in the read masks 0x35, 0x32 and 0x38, so swapping the view model
            // re-reads all four LiveData and re-registers their observers on the new sources.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids here differ from the auto-read row: 0 autoArretActivated, 1 timeStopApp, 2
        // currentTheme, 3 textToSearch; they must match the ids passed to
        // updateLiveDataRegistration, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAutoArretActivated((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelTimeStopApp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelCurrentTheme((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewmodelTextToSearch((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks a change; bit 0x1 then triggers the 0x31 switch update and the 0x35
     * tvValue colouring.
     */
    private boolean onChangeViewmodelAutoArretActivated(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-reads timeStopApp and resets the text of tvValue.
     */
    private boolean onChangeViewmodelTimeStopApp(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-runs the 0x34 theme adapters and the 0x35 colouring of tvValue.
     */
    private boolean onChangeViewmodelCurrentTheme(androidx.lifecycle.MutableLiveData<java.lang.Integer> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads textToSearch and reapplies the row's visibility.
     */
    private boolean onChangeViewmodelTextToSearch(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel, int fieldId) {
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
        // The snapshot and reset happen under one lock, so bits set by a concurrent change survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null view model leaves every LiveData local null, drops each registration, and unboxes
        // to false and 0.
        hien.code.android.booksvoicereader.viewmodel.ViewModelHomeSetting viewmodel = mViewmodel;
        java.lang.Boolean viewmodelAutoArretActivatedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTimeStopApp = null;
        java.lang.Integer viewmodelCurrentThemeGetValue = null;
        java.lang.String viewmodelTextToSearchGetValue = null;
        java.lang.String viewmodelTimeStopAppGetValue = null;
        int viewmodelCurrentThemeGetValueValue = 0;
        boolean viewmodelAutoArretActivatedGetValueValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelCurrentTheme = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelAutoArretActivated = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTextToSearch = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Switch state and theme are read together for setTextColorWithOnOffStateAndTheme; for
            // example flags 0x4 (theme only) give 0x4 & 0x35 = 0x4, so autoArretActivated is
            // re-read too.
            if ((dirtyFlags & 0x35L) != 0) {
                    if (viewmodel != null) {
                        // read Viewmodel.autoArretActivated
                        viewmodelAutoArretActivated = viewmodel.getAutoArretActivated();
                        // read Viewmodel.currentTheme
                        viewmodelCurrentTheme = viewmodel.getCurrentTheme();
                    }
                    // Register ids 0 and 2 must match the switch in onFieldChange; null removes
                    // the observer held under that id.
                    updateLiveDataRegistration(0, viewmodelAutoArretActivated);
                    updateLiveDataRegistration(2, viewmodelCurrentTheme);


                    if (viewmodelAutoArretActivated != null) {
                        // read Viewmodel.autoArretActivated.getValue()
                        viewmodelAutoArretActivatedGetValue = viewmodelAutoArretActivated.getValue();
                    }
                    if (viewmodelCurrentTheme != null) {
                        // read Viewmodel.currentTheme.getValue()
                        viewmodelCurrentThemeGetValue = viewmodelCurrentTheme.getValue();
                    }


                    // read Viewmodel.autoArretActivated.getValue().booleanValue()
                    viewmodelAutoArretActivatedGetValueValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelAutoArretActivatedGetValue);
                    // read Viewmodel.currentTheme.getValue().intValue()
                    viewmodelCurrentThemeGetValueValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCurrentThemeGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewmodel != null) {
                        // read Viewmodel.timeStopApp
                        viewmodelTimeStopApp = viewmodel.getTimeStopApp();
                    }
                    updateLiveDataRegistration(1, viewmodelTimeStopApp);


                    if (viewmodelTimeStopApp != null) {
                        // read Viewmodel.timeStopApp.getValue()
                        viewmodelTimeStopAppGetValue = viewmodelTimeStopApp.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewmodel != null) {
                        // read Viewmodel.textToSearch
                        viewmodelTextToSearch = viewmodel.getTextToSearch();
                    }
                    updateLiveDataRegistration(3, viewmodelTextToSearch);


                    if (viewmodelTextToSearch != null) {
                        // read Viewmodel.textToSearch.getValue()
                        viewmodelTextToSearchGetValue = viewmodelTextToSearch.getValue();
                    }
            }
        }
        // Mask 0x34 runs on a theme, view-model or full change; its theme value comes from the
        // 0x35 block, which always runs when this one does.
        if ((dirtyFlags & 0x34L) != 0) {

            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.background(this.rootLayout, viewmodelCurrentThemeGetValueValue);
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.tvDescription, viewmodelCurrentThemeGetValueValue);
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.tvTitle, viewmodelCurrentThemeGetValueValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The value may be null and is passed to the adapter as it is.
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.visibility(this.rootLayout, viewmodelTextToSearchGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // With flags 0x4, 0x4 & 0x31 is 0, so a theme change alone leaves the switch
            // untouched.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swValue, viewmodelAutoArretActivatedGetValueValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, viewmodelTimeStopAppGetValue);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // Either input re-runs this call; flags 0x1 give 0x1 & 0x35 = 0x1, so toggling
            // auto-stop recolours tvValue.
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.setTextColorWithOnOffStateAndTheme(this.tvValue, viewmodelAutoArretActivatedGetValueValue, viewmodelCurrentThemeGetValueValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.autoArretActivated
        flag 1 (0x2L): viewmodel.timeStopApp
        flag 2 (0x4L): viewmodel.currentTheme
        flag 3 (0x8L): viewmodel.textToSearch
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
