/*
 * Pushes a table-of-contents view model into the fragment_book_mark views. Setting the model, a
 * LiveData change or invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes a snapshot of those bits and reads currentTheme and
 * statusTableContents from the model. It calls the BindingAdaptersKt adapters only for the groups
 * whose bits are set. The included Zone6NativeAdsBinding gets the same model and lifecycle owner,
 * and it is executed at the end of every pass.
 */
package hien.code.android.booksvoicereader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBookMarkBindingImpl extends FragmentBookMarkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots: 0 is the root, 1 tvMsg, 2 the inner RelativeLayout, 3 the
        // include, 4 pdfView and 5 container, matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 2 hosts the zone_6_native_ads include, and that include's binding lands in slot 3.
        sIncludes.setIncludes(2, 
            new String[] {"zone_6_native_ads"},
            new int[] {3},
            new int[] {hien.code.android.booksvoicereader.R.layout.zone_6_native_ads});
        // These views are only looked up by ID into slots 4 and 5; executeBindings never writes to
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(hien.code.android.booksvoicereader.R.id.pdfView, 4);
        sViewsWithIds.put(hien.code.android.booksvoicereader.R.id.container, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public FragmentBookMarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the six-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBookMarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed, matching onFieldChange: 0 is currentTheme, 1 is
        // statusTableContents and 2 is the included binding.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[5]
            , (hien.code.android.booksvoicereader.databinding.Zone6NativeAdsBinding) bindings[3]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Registers the include so that its changes and pending work are tracked together with
        // this binding.
        setContainedBinding(this.layoutNativeAds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvMsg.setTag("tv_msg");
        setRootTag(root);
        // Ends with a full invalidation, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x10 alone forces a full pass because every mask in executeBindings
                // contains it (0x10 & 0x19 = 0x10). The assignment also replaces the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 0x10L;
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
        // Pending work in the include counts as well, even when this binding's own flags are
        // clear.
        if (layoutNativeAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than 2 returns false, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // 2 is the id of the "viewmodel" variable
        if (2 == variableId) {
            setViewmodel((hien.code.android.booksvoicereader.viewmodel.ViewModelTableOfContents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable hien.code.android.booksvoicereader.viewmodel.ViewModelTableOfContents Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 hits all three masks (0x8 & 0x19, 0x8 & 0x1a and 0x8 & 0x18 are all non-zero),
            // so the theme, the status text and the include's model are all rebound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include's LiveData is observed under the same lifecycle.
        this.layoutNativeAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCurrentTheme((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelStatusTableContents((androidx.lifecycle.MutableLiveData<hien.code.android.booksvoicereader.viewmodel.EnumStatusTableContents>) object, fieldId);
            case 2 :
                return onChangeLayoutNativeAds((hien.code.android.booksvoicereader.databinding.Zone6NativeAdsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentTheme(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelCurrentTheme, int fieldId) {
        // fieldId 0 means the whole value changed, and any other id is ignored. 0x1 matches only
        // the masks 0x1b and 0x19, so a theme change reruns background and textColor but not the
        // status text (0x1 & 0x1a = 0).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStatusTableContents(androidx.lifecycle.MutableLiveData<hien.code.android.booksvoicereader.viewmodel.EnumStatusTableContents> ViewmodelStatusTableContents, int fieldId) {
        // 0x2 matches only 0x1b and 0x1a, so a status change redraws tvMsg's text and visibility
        // and leaves the theme alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNativeAds(hien.code.android.booksvoicereader.databinding.Zone6NativeAdsBinding LayoutNativeAds, int fieldId) {
        // No mask in executeBindings contains 0x4, so this bit only makes hasPendingBindings true;
        // the include itself is rebound by executeBindingsOn.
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
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hien.code.android.booksvoicereader.viewmodel.ViewModelTableOfContents viewmodel = mViewmodel;
        hien.code.android.booksvoicereader.viewmodel.EnumStatusTableContents viewmodelStatusTableContentsGetValue = null;
        androidx.lifecycle.MutableLiveData<hien.code.android.booksvoicereader.viewmodel.EnumStatusTableContents> viewmodelStatusTableContents = null;
        int viewmodelCurrentThemeGetValueUnboxViewmodelCurrentTheme1 = 0;
        java.lang.Integer viewmodelCurrentThemeGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelCurrentTheme = null;

        // 0x1b is the union of the theme mask (0x19) and the status mask (0x1a), and both contain
        // the viewmodel bit and the full-invalidate bit.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.currentTheme
                        viewmodelCurrentTheme = viewmodel.getCurrentTheme();
                    }
                    // Points slot 0 at the current LiveData, or at null when there is no model, so
                    // that later value changes reach onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewmodelCurrentTheme);


                    // A null model, a null LiveData and a null value all end up as theme 0,
                    // because safeUnbox turns a null Integer into 0.
                    if (viewmodelCurrentTheme != null) {
                        // read viewmodel.currentTheme.getValue()
                        viewmodelCurrentThemeGetValue1 = viewmodelCurrentTheme.getValue();
                    }


                    // read safeUnbox(viewmodel.currentTheme.getValue())
                    viewmodelCurrentThemeGetValueUnboxViewmodelCurrentTheme1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCurrentThemeGetValue1);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.statusTableContents
                        viewmodelStatusTableContents = viewmodel.getStatusTableContents();
                    }
                    // Same registration for slot 1; with no model the status stays null and is
                    // passed as null to the text and visibility adapters.
                    updateLiveDataRegistration(1, viewmodelStatusTableContents);


                    if (viewmodelStatusTableContents != null) {
                        // read viewmodel.statusTableContents.getValue()
                        viewmodelStatusTableContentsGetValue = viewmodelStatusTableContents.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs only on a model change or a full invalidation (0x8 or 0x10), never on a
            // LiveData change alone.
            this.layoutNativeAds.setViewmodel(viewmodel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.background(this.mboundView0, viewmodelCurrentThemeGetValueUnboxViewmodelCurrentTheme1);
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.tvMsg, viewmodelCurrentThemeGetValueUnboxViewmodelCurrentTheme1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.text(this.tvMsg, viewmodelStatusTableContentsGetValue);
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.visibility(this.tvMsg, viewmodelStatusTableContentsGetValue);
        }
        // Runs unconditionally, so the include's own pending bindings execute in the same pass
        // even when none of this binding's flags matched.
        executeBindingsOn(layoutNativeAds);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.currentTheme
        flag 1 (0x2L): viewmodel.statusTableContents
        flag 2 (0x4L): layoutNativeAds
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
