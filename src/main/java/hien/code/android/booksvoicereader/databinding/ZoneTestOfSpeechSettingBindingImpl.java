/*
 * Implements the speech setting test zone. An edit text shows
 * viewmodel.currentTextTestOfLangOfCurrentBook, the title, inner layout and root take colors from
 * viewmodel.currentTheme, and the image button forwards clicks to viewmodel.onClick. The two
 * LiveData fields are observed as local fields 0 and 1. Their changes, setViewmodel and
 * invalidateAll each set a separate bit in mDirtyFlags, and executeBindings uses masks so each
 * view is updated only when one of its inputs changed. The click handler reads the viewmodel at
 * click time, so replacing the viewmodel needs no listener rebind.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZoneTestOfSpeechSettingBindingImpl extends ZoneTestOfSpeechSettingBinding implements hien.code.android.booksvoicereader.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no entries located by id, mapBindings itself fills all five slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ZoneTestOfSpeechSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ZoneTestOfSpeechSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout, slot 3 the edit text and slot 4 the image button; the 2
        // local fields cover the text and theme LiveData.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.etTest.setTag("et_test");
        this.imgBtn.setTag("btn_test_voice");
        // The title text view and the inner RelativeLayout have no public fields, so they are kept
        // here for executeBindings.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag("tv_title");
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag("root_layout_edit_text_btn");
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new hien.code.android.booksvoicereader.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and the only bit that attaches the click listener.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // 2 is the id of the "viewmodel" variable
        if (2 == variableId) {
            setViewmodel((hien.code.android.booksvoicereader.viewmodel.ViewModelSpeechSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable hien.code.android.booksvoicereader.viewmodel.ViewModelSpeechSetting Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and 0xe masks, so a new viewmodel rereads both LiveData
            // fields but leaves the click listener alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration order in executeBindings: 0 is the test text and
        // 1 is the theme.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCurrentTextTestOfLangOfCurrentBook((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelCurrentTheme((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentTextTestOfLangOfCurrentBook(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCurrentTextTestOfLangOfCurrentBook, int fieldId) {
        // 0 means the whole object changed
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock lets changes that arrive mid-pass set
            // new bits and trigger another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCurrentTextTestOfLangOfCurrentBookGetValue = null;
        java.lang.Integer viewmodelCurrentThemeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCurrentTextTestOfLangOfCurrentBook = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelCurrentTheme = null;
        hien.code.android.booksvoicereader.viewmodel.ViewModelSpeechSetting viewmodel = mViewmodel;

        int viewmodelCurrentThemeUnboxViewmodelCurrentTheme = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers a text change, a viewmodel change or a full rebind. A theme-only change
            // sets 0x2, and 0x2 & 0xd = 0, so the edit text keeps its current contents.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.currentTextTestOfLangOfCurrentBook
                    viewmodelCurrentTextTestOfLangOfCurrentBook = viewmodel.getCurrentTextTestOfLangOfCurrentBook();
                }
                // Registering on each pass tracks a replaced LiveData, and null unregisters field
                // 0.
                updateLiveDataRegistration(0, viewmodelCurrentTextTestOfLangOfCurrentBook);


                if (viewmodelCurrentTextTestOfLangOfCurrentBook != null) {
                    // read viewmodel.currentTextTestOfLangOfCurrentBook.getValue()
                    viewmodelCurrentTextTestOfLangOfCurrentBookGetValue = viewmodelCurrentTextTestOfLangOfCurrentBook.getValue();
                }
            }
            // 0xe covers a theme change, a viewmodel change or a full rebind. A text change alone
            // gives 0x1 & 0xe = 0, so colors are not reapplied.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewmodel != null) {
                        // read viewmodel.currentTheme
                        viewmodelCurrentTheme = viewmodel.getCurrentTheme();
                    }
                    updateLiveDataRegistration(1, viewmodelCurrentTheme);


                    if (viewmodelCurrentTheme != null) {
                        // read viewmodel.currentTheme.getValue()
                        viewmodelCurrentThemeGetValue = viewmodelCurrentTheme.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.currentTheme.getValue())
                    viewmodelCurrentThemeUnboxViewmodelCurrentTheme = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCurrentThemeGetValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null value from a missing viewmodel or LiveData is passed through as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTest, viewmodelCurrentTextTestOfLangOfCurrentBookGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the full-rebind bit sets the listener, so it is attached once after
            // construction or after invalidateAll.
            this.imgBtn.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.textColor(this.mboundView1, viewmodelCurrentThemeUnboxViewmodelCurrentTheme);
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.background(this.mboundView2, viewmodelCurrentThemeUnboxViewmodelCurrentTheme);
            // The same theme int, 0 when any link is missing, drives the title's text color and
            // the backgrounds of both layouts.
            hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.background(this.rootLayout, viewmodelCurrentThemeUnboxViewmodelCurrentTheme);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        hien.code.android.booksvoicereader.viewmodel.ViewModelSpeechSetting viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Checking the local copy means a viewmodel cleared elsewhere after this read cannot cause
        // a null call. With no viewmodel the click does nothing, and sourceId is not consulted.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.currentTextTestOfLangOfCurrentBook
        flag 1 (0x2L): viewmodel.currentTheme
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
