/*
 * Binds the auto-read row of the home settings screen to a ViewModelHomeSetting. The switch shows
 * autoLectureActivated, tvValue shows timeStartApp and is coloured by that state and the theme,
 * the theme also colours the row and both labels, and textToSearch drives the row's visibility.
 * Each LiveData change, a new view model or invalidateAll sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits, re-reads only the LiveData they name
 * and calls only the adapters that depend on them.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;

public class ZoneLayoutOfAutoReadOfHomeSettingBindingImpl extends ZoneLayoutOfAutoReadOfHomeSettingBinding {

    /**
     * The row has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views with no binding expression to slots 5 to 8 of the bindings array;
     * slots 0 to 4 hold the root and the views that carry expressions or tags.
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

    public ZoneLayoutOfAutoReadOfHomeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8, the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ZoneLayoutOfAutoReadOfHomeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one for each LiveData id handled in
        // onFieldChange; each cast must match the view type at that slot in the layout, or a
        // ClassCastException is thrown.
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
        // mapBindings finds views through their tags, so each view's tag is set again here: a
        // fixed string where the layout gives one, null otherwise.
        this.rootLayout.setTag("root_layout_zone_auto_read_of_home_setting");
        this.swValue.setTag(null);
        this.tvDescription.setTag("tv_description");
        this.tvTitle.setTag("tv_title");
        this.tvValue.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Leaves only bit 0x20 set; it is part of every mask in executeBindings, so the first pass
        // reads and applies all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already forces every read and every
                // adapter call, so any other pending bit adds nothing.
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
        // Any id other than 2 is refused and false is returned, so a caller using the generic path
        // learns the variable was not taken.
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
            // Bit 0x10 is in all three read masks (0x33, 0x34, 0x38), so a new or null view model
            // re-reads every LiveData and moves each observer to the new sources.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration: 0 autoLectureActivated, 1
        // currentTheme, 2 textToSearch, 3 timeStartApp; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAutoLectureActivated((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelCurrentTheme((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelTextToSearch((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelTimeStartApp((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; it sets bit 0x1, and true tells the caller a rebind is
     * needed.
     */
    private boolean onChangeViewmodelAutoLectureActivated(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which later triggers the 0x32 theme adapters and the 0x33 tvValue colouring.
     */
    private boolean onChangeViewmodelCurrentTheme(androidx.lifecycle.MutableLiveData<java.lang.Integer> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which re-reads textToSearch and reapplies the row's visibility only.
     */
    private boolean onChangeViewmodelTextToSearch(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which re-reads timeStartApp and resets the text of tvValue only.
     */
    private boolean onChangeViewmodelTimeStartApp(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel, int fieldId) {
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
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every LiveData local stays null, each registration below is
        // dropped, and the unboxed values fall back to false and 0.
        hien.code.android.booksvoicereader.viewmodel.ViewModelHomeSetting viewmodel = mViewmodel;
        java.lang.String viewmodelTimeStartAppGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelAutoLectureActivated = null;
        java.lang.String viewmodelTextToSearchGetValue = null;
        java.lang.Boolean viewmodelAutoLectureActivatedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTextToSearch = null;
        int viewmodelCurrentThemeGetValueValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelCurrentTheme = null;
        boolean viewmodelAutoLectureActivatedGetValueValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTimeStartApp = null;
        java.lang.Integer viewmodelCurrentThemeGetValue = null;

        // Each read block tests its own LiveData bits plus 0x30, so a new view model or
        // invalidateAll re-reads everything.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Both values are read together because setTextColorWithOnOffStateAndTheme needs both;
            // for example flags 0x2 (theme only) give 0x2 & 0x33 = 0x2, so the switch state is
            // re-read as well.
            if ((dirtyFlags & 0x33L) != 0) {
                    if (viewmodel != null) {
                        // read Viewmodel.autoLectureActivated
                        viewmodelAutoLectureActivated = viewmodel.getAutoLectureActivated();
                        // read Viewmodel.currentTheme
                        viewmodelCurrentTheme = viewmodel.getCurrentTheme();
                    }
                    // Registering null drops the observer held under that id; registering a
                    // LiveData observes it, so its later changes reach onFieldChange.
                    updateLiveDataRegistration(0, viewmodelAutoLectureActivated);
                    updateLiveDataRegistration(1, viewmodelCurrentTheme);


                    if (viewmodelAutoLectureActivated != null) {
                        // read Viewmodel.autoLectureActivated.getValue()
                        viewmodelAutoLectureActivatedGetValue = viewmodelAutoLectureActivated.getValue();
                    }
                    if (viewmodelCurrentTheme != null) {
                        // read Viewmodel.currentTheme.getValue()
                        viewmodelCurrentThemeGetValue = viewmodelCurrentTheme.getValue();
                    }


                    // read Viewmodel.autoLectureActivated.getValue().booleanValue()
                    viewmodelAutoLectureActivatedGetValueValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelAutoLectureActivatedGetValue);
                    // read Viewmodel.currentTheme.getValue().intValue()
                    viewmodelCurrentThemeGetValueValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCurrentThemeGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewmodel != null) {
                        // read Viewmodel.textToSearch
                        viewmodelTextToSearch = viewmodel.getTextToSearch();
                    }
                    updateLiveDataRegistration(2, viewmodelTextToSearch);


                    if (viewmodelTextToSearch != null) {
                        // read Viewmodel.textToSearch.getValue()
                        viewmodelTextToSearchGetValue = viewmodelTextToSearch.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewmodel != null) {
                        // read Viewmodel.timeStartApp
                        viewmodelTimeStartApp = viewmodel.getTimeStartApp();
                    }
                    updateLiveDataRegistration(3, viewmodelTimeStartApp);


                    if (viewmodelTimeStartApp != null) {
                        // read Viewmodel.timeStartApp.getValue()
                        viewmodelTimeStartAppGetValue = viewmodelTimeStartApp.getValue();
                    }
            }
        }
        // Mask 0x32 skips these calls when only autoLectureActivated changed (0x1); the theme
        // value they use comes from the 0x33 block, which always runs when this one does.
        if ((dirtyFlags & 0x32L) != 0) {

            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.background(this.rootLayout, viewmodelCurrentThemeGetValueValue);
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.tvDescription, viewmodelCurrentThemeGetValueValue);
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.tvTitle, viewmodelCurrentThemeGetValueValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The value can be null when the view model or its LiveData value is absent, and it is
            // passed to the adapter as it is.
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.visibility(this.rootLayout, viewmodelTextToSearchGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // 0x31 & 0x2 is 0, so a change to the theme alone leaves the switch untouched.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swValue, viewmodelAutoLectureActivatedGetValueValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, viewmodelTimeStartAppGetValue);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // Runs on either input; for example flags 0x1 give 0x1 & 0x33 = 0x1, so tvValue is
            // recoloured when the switch state changes even though the theme did not.
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.setTextColorWithOnOffStateAndTheme(this.tvValue, viewmodelAutoLectureActivatedGetValueValue, viewmodelCurrentThemeGetValueValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.autoLectureActivated
        flag 1 (0x2L): viewmodel.currentTheme
        flag 2 (0x4L): viewmodel.textToSearch
        flag 3 (0x8L): viewmodel.timeStartApp
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
