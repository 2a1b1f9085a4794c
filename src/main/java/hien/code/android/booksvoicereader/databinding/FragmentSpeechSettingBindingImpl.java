/*
 * Keeps the speech-setting screen's views in step with a ViewModelSpeechSetting by watching its
 * pitch, rate, theme and language-id LiveData. A change to any of them, a new view model, or
 * invalidateAll sets bits in mDirtyFlags and asks for a rebind. executeBindings then reads and
 * clears those bits and updates only the views that depend on them. The two nested listener
 * classes pass seek-bar progress back to the view model's pitch and rate handlers. The two
 * included layouts, native ads and test, get the same view model, lifecycle owner and
 * invalidation, and their bindings run after this one's own views.
 */
package hien.code.android.booksvoicereader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.common.AppConfig;
import hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt;
import hien.code.android.booksvoicereader.viewmodel.ViewModelSpeechSetting;

public class FragmentSpeechSettingBindingImpl extends FragmentSpeechSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 15 matches the 15 slots that mapBindings fills. The LinearLayout in slot 1
        // hosts the native-ads include, stored at index 14, and the LinearLayout in slot 12 hosts
        // the test include, stored at index 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"zone_6_native_ads"},
            new int[] {14},
            new int[] {R.layout.zone_6_native_ads});
        sIncludes.setIncludes(12, 
            new String[] {"zone_test_of_speech_setting"},
            new int[] {13},
            new int[] {R.layout.zone_test_of_speech_setting});
        // No view is looked up by id outside the bindings array, so this table stays null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView12 is the container of the test zone, and executeBindings shows or hides it
     * depending on whether the language id is null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    // variables
    private OnProgressChangedImpl mViewmodelOnSpeechPitchChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged;
    /**
     * Both cached listeners are created on the first pass that has a non-null view model, and
     * later passes point them at the current view model through setValue.
     */
    private OnProgressChangedImpl1 mViewmodelOnSpeechRateChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged;

    public FragmentSpeechSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the 15-slot array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSpeechSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, ids 0 to 5, which match the cases in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (hien.code.android.booksvoicereader.databinding.Zone6NativeAdsBinding) bindings[14]
            , (hien.code.android.booksvoicereader.databinding.ZoneTestOfSpeechSettingBinding) bindings[13]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Registers both included bindings as children of this one, so that their pending state
        // and execution are handled through it.
        setContainedBinding(this.layoutNativeAds);
        setContainedBinding(this.layoutTest);
        // The layout tags used to find these views during mapping are cleared once the views are
        // captured.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.rootLayout.setTag(null);
        this.seekBarPitch.setTag(null);
        this.seekBarRate.setTag(null);
        // These text views get fixed string tags instead of null, and several views share each
        // tag, so a tag marks a view's role rather than one view.
        this.tvCurrentValuePitch.setTag("tv_value");
        this.tvCurrentValueRate.setTag("tv_value");
        this.tvMaxValuePitch.setTag("tv_min_max_value");
        this.tvMaxValueRate.setTag("tv_min_max_value");
        this.tvMinValuePitch.setTag("tv_min_max_value");
        this.tvMinValueRate.setTag("tv_min_max_value");
        this.tvSpeechPitchTitle.setTag("tv_title");
        this.tvSpeechRateTitle.setTag("tv_title");
        // Stores this binding on the root view so that the binding can later be recovered from
        // that view.
        setRootTag(root);
        // Schedules the first full binding pass, so the views show the view model's state as soon
        // as one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask that executeBindings tests (0x1a7, 0x180, 0x181,
                // 0x182, 0x184, 0x1a0), so this single bit forces every branch to run. That is why
                // assigning it instead of OR-ing in other bits loses nothing.
                mDirtyFlags = 0x100L;
        }
        layoutTest.invalidateAll();
        layoutNativeAds.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding counts as pending if either its own flags or either child binding still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTest.hasPendingBindings()) {
            return true;
        }
        if (layoutNativeAds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 1 (appConfig) and 2 (viewmodel) are known here, and any other id returns false
        // so the caller can tell the variable was not accepted.
        boolean variableSet = true;
        if (1 == variableId) {
            setAppConfig((hien.code.android.booksvoicereader.common.AppConfig) variable);
        }
        else if (2 == variableId) {
            setViewmodel((ViewModelSpeechSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppConfig(@Nullable AppConfig AppConfig) {
        this.mAppConfig = AppConfig;
    }

    public void setViewmodel(@Nullable ViewModelSpeechSetting Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x80 is the view-model bit. Together with 0x100 it makes up 0x180, and each LiveData
            // mask includes 0x180, so a new view model refreshes every branch.
            mDirtyFlags |= 0x80L;
        }
        // The 2 is the same variable id that setVariable routes to setViewmodel.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included bindings observe their own LiveData under the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTest.setLifecycleOwner(lifecycleOwner);
        layoutNativeAds.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to dirty bits as follows: 0 is pitch (0x1), 1 is theme (0x2), 2 is
        // language id (0x4), 3 is native ads (0x8), 4 is test (0x10) and 5 is rate (0x20). A true
        // result marks the change as relevant, and false causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCurrentSpeechPitch((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelCurrentTheme((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelCurrentLangId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLayoutNativeAds((hien.code.android.booksvoicereader.databinding.Zone6NativeAdsBinding) object, fieldId);
            case 4 :
                return onChangeLayoutTest((hien.code.android.booksvoicereader.databinding.ZoneTestOfSpeechSettingBinding) object, fieldId);
            case 5 :
                return onChangeViewmodelCurrentSpeechRate((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentSpeechPitch(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelCurrentSpeechPitch, int fieldId) {
        // Only field id 0, the whole-value change that a LiveData update reports, sets the bit.
        // Every other id returns false, and the same holds for each handler below.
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
    private boolean onChangeViewmodelCurrentLangId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelCurrentLangId, int fieldId) {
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
    private boolean onChangeLayoutTest(hien.code.android.booksvoicereader.databinding.ZoneTestOfSpeechSettingBinding LayoutTest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCurrentSpeechRate(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelCurrentSpeechRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCurrentSpeechPitchViewStringValueOf = null;
        java.lang.String viewmodelCurrentSpeechRateViewStringValueOf = null;
        boolean viewmodelCurrentLangIdGetValueNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelCurrentSpeechPitch = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelCurrentTheme = null;
        java.lang.Integer viewmodelCurrentThemeGetValue = null;
        int viewmodelCurrentThemeUnboxed = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelCurrentSpeechRate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelCurrentLangId = null;
        java.lang.String viewmodelCurrentLangIdGetValue = null;
        ViewModelSpeechSetting viewmodel = mViewmodel;
        OnProgressChangedImpl viewmodelOnSpeechPitchChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = null;
        OnProgressChangedImpl1 viewmodelOnSpeechRateChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = null;
        java.lang.Integer viewmodelCurrentSpeechRateGetValue = null;
        int viewmodelCurrentLangIdGetValueNullViewGONEViewVISIBLE = 0;
        java.lang.Integer viewmodelCurrentSpeechPitchGetValue = null;

        // 0x1a7 is 0x100, 0x80, 0x20, 0x4, 0x2 and 0x1 combined, which covers every bit that a
        // read below depends on. The child-layout bits 0x8 and 0x10 are left out because the
        // children only need executeBindingsOn at the end.
        if ((dirtyFlags & 0x1a7L) != 0) {


            // The listeners depend only on the view-model reference, so they are rebuilt only for
            // 0x80 or 0x100 and not when a LiveData value changes.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel::onSpeechPitchChanged
                        viewmodelOnSpeechPitchChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = (((mViewmodelOnSpeechPitchChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged == null) ? (mViewmodelOnSpeechPitchChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = new OnProgressChangedImpl()) : mViewmodelOnSpeechPitchChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged).setValue(viewmodel));
                        // read viewmodel::onSpeechRateChanged
                        viewmodelOnSpeechRateChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = (((mViewmodelOnSpeechRateChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged == null) ? (mViewmodelOnSpeechRateChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = new OnProgressChangedImpl1()) : mViewmodelOnSpeechRateChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged).setValue(viewmodel));
                    }
            }
            // 0x181 combines the pitch bit with the view-model and full-invalidate bits.
            if((dirtyFlags & 0x181L) != 0) {
                if(viewmodel != null) {
                    // read viewmodel.currentSpeechPitch
                    viewmodelCurrentSpeechPitch = viewmodel.getCurrentSpeechPitch();
                }
                else {
                    viewmodelCurrentSpeechPitch = null;
                }
                // Slot 0 now watches the current pitch LiveData. If the view model is replaced or
                // is null, the old LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewmodelCurrentSpeechPitch);

                if(viewmodelCurrentSpeechPitch != null) {
                    // read viewmodel.currentSpeechPitch.getValue()
                    viewmodelCurrentSpeechPitchGetValue = viewmodelCurrentSpeechPitch.getValue();
                }
                // A null pitch value leaves the string null, so the current-pitch label gets null
                // text instead of the word "null".
                if(viewmodelCurrentSpeechPitchGetValue != null) {
                    // read viewmodel.currentSpeechPitch.getValue().toString()
                    viewmodelCurrentSpeechPitchViewStringValueOf = viewmodelCurrentSpeechPitchGetValue.toString();
                }
            }
            if((dirtyFlags & 0x182L) != 0) {
                if(viewmodel != null) {
                    // read viewmodel.currentTheme
                    viewmodelCurrentTheme = viewmodel.getCurrentTheme();
                }
                else {
                    viewmodelCurrentTheme = null;
                }
                // Slot 1 tracks the theme LiveData.
                updateLiveDataRegistration(1, viewmodelCurrentTheme);

                // A missing LiveData or a null value is unboxed by safeUnbox to 0, so in that case
                // the theme adapters below are called with theme 0.
                if(viewmodelCurrentTheme != null) {
                    // read viewmodel.currentTheme.getValue()
                    viewmodelCurrentThemeGetValue = viewmodelCurrentTheme.getValue();
                }
                // read safeUnbox(viewmodel.currentTheme.getValue())
                viewmodelCurrentThemeUnboxed = ViewDataBinding.safeUnbox(viewmodelCurrentThemeGetValue);
            }
            // The test zone is shown only when a language id is set. For example, a value of "en",
            // or even "", gives VISIBLE, while null, or a null view model, gives GONE.
            if((dirtyFlags & 0x184L) != 0) {
                if(viewmodel != null) {
                    // read viewmodel.currentLangId
                    viewmodelCurrentLangId = viewmodel.getCurrentLangId();
                }
                else {
                    viewmodelCurrentLangId = null;
                }
                updateLiveDataRegistration(2, viewmodelCurrentLangId);

                if(viewmodelCurrentLangId != null) {
                    // read viewmodel.currentLangId.getValue()
                    viewmodelCurrentLangIdGetValue = viewmodelCurrentLangId.getValue();
                }
                // read viewmodel.currentLangId.getValue() == null
                viewmodelCurrentLangIdGetValueNull = (viewmodelCurrentLangIdGetValue) == (null);
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewmodelCurrentLangIdGetValueNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewmodel.currentLangId.getValue() == null ? View.GONE : View.VISIBLE
                    viewmodelCurrentLangIdGetValueNullViewGONEViewVISIBLE = ((viewmodelCurrentLangIdGetValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1a0 is the rate bit 0x20 plus 0x180, and slot 5 tracks the rate LiveData in the
            // same way slot 0 tracks pitch.
            if((dirtyFlags & 0x1a0L) != 0) {
                if(viewmodel != null) {
                    // read viewmodel.currentSpeechRate
                    viewmodelCurrentSpeechRate = viewmodel.getCurrentSpeechRate();
                }
                else {
                    viewmodelCurrentSpeechRate = null;
                }
                updateLiveDataRegistration(5, viewmodelCurrentSpeechRate);

                if(viewmodelCurrentSpeechRate != null) {
                    // read viewmodel.currentSpeechRate.getValue()
                    viewmodelCurrentSpeechRateGetValue = viewmodelCurrentSpeechRate.getValue();
                }
                if(viewmodelCurrentSpeechRateGetValue != null) {
                    // read viewmodel.currentSpeechRate.getValue().toString()
                    viewmodelCurrentSpeechRateViewStringValueOf = viewmodelCurrentSpeechRateGetValue.toString();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

            // The included layouts receive the view model only when the reference itself changes,
            // and they bind their own views when executeBindingsOn runs at the end of this pass.
            this.layoutNativeAds.setViewmodel(viewmodel);
            this.layoutTest.setViewmodel(viewmodel);
            // Only the progress callback is wired, and the start, stop and inverse callbacks are
            // null. When the view model is null, the progress listener passed here is null as
            // well.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBarPitch, (SeekBarBindingAdapter.OnStartTrackingTouch)null, (SeekBarBindingAdapter.OnStopTrackingTouch)null, viewmodelOnSpeechPitchChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged, (InverseBindingListener)null);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBarRate, (SeekBarBindingAdapter.OnStartTrackingTouch)null, (SeekBarBindingAdapter.OnStopTrackingTouch)null, viewmodelOnSpeechRateChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged, (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The visibility value comes from the null check on the language id, so it is GONE or
            // VISIBLE only.
            this.mboundView12.setVisibility(viewmodelCurrentLangIdGetValueNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // A single theme integer drives the root background, the progress and thumb drawables
            // of both seek bars, and the text color of all eight text views.
            BindingAdaptersKt.background(this.rootLayout, viewmodelCurrentThemeUnboxed);
            BindingAdaptersKt.progressDrawable(this.seekBarPitch, viewmodelCurrentThemeUnboxed);
            BindingAdaptersKt.thumb(this.seekBarPitch, viewmodelCurrentThemeUnboxed);
            BindingAdaptersKt.progressDrawable(this.seekBarRate, viewmodelCurrentThemeUnboxed);
            BindingAdaptersKt.thumb(this.seekBarRate, viewmodelCurrentThemeUnboxed);
            BindingAdaptersKt.textColor(this.tvCurrentValuePitch, viewmodelCurrentThemeUnboxed);
            BindingAdaptersKt.textColor(this.tvCurrentValueRate, viewmodelCurrentThemeUnboxed);
            BindingAdaptersKt.textColor(this.tvMaxValuePitch, viewmodelCurrentThemeUnboxed);
            BindingAdaptersKt.textColor(this.tvMaxValueRate, viewmodelCurrentThemeUnboxed);
            BindingAdaptersKt.textColor(this.tvMinValuePitch, viewmodelCurrentThemeUnboxed);
            BindingAdaptersKt.textColor(this.tvMinValueRate, viewmodelCurrentThemeUnboxed);
            BindingAdaptersKt.textColor(this.tvSpeechPitchTitle, viewmodelCurrentThemeUnboxed);
            BindingAdaptersKt.textColor(this.tvSpeechRateTitle, viewmodelCurrentThemeUnboxed);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The current-value labels change only when their own bits (0x1 for pitch, 0x20 for
            // rate) or 0x180 are set, so a theme change alone leaves the text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentValuePitch, viewmodelCurrentSpeechPitchViewStringValueOf);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentValueRate, viewmodelCurrentSpeechRateViewStringValueOf);
        }
        // The children run after this binding's views, so they see the view model given to them
        // earlier in the same pass.
        executeBindingsOn(layoutTest);
        executeBindingsOn(layoutNativeAds);
    }
    // Listener Stub Implementations
    public static class OnProgressChangedImpl implements SeekBarBindingAdapter.OnProgressChanged{
        private ViewModelSpeechSetting value;
        /**
         * setValue returns null when given null, which makes the seek bar receive a null listener.
         * Otherwise it returns the same instance, so that instance is reused across passes.
         */
        public OnProgressChangedImpl setValue(ViewModelSpeechSetting value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
            // Passes the seek bar, the progress and the fromUser flag on unchanged to the view
            // model's pitch handler.
            this.value.onSpeechPitchChanged(seekBar, progress, fromUser); 
        }
    }
    /**
     * Works the same way as OnProgressChangedImpl, but sends progress to the view model's rate
     * handler.
     */
    public static class OnProgressChangedImpl1 implements SeekBarBindingAdapter.OnProgressChanged{
        private ViewModelSpeechSetting value;
        public OnProgressChangedImpl1 setValue(ViewModelSpeechSetting value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
            this.value.onSpeechRateChanged(seekBar, progress, fromUser); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
