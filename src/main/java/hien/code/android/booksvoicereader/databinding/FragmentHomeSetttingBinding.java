/*
 * Declares the data-binding base for the fragment_home_settting layout. It holds twenty final view
 * references: fifteen are bindings of included layouts, and five are plain views (a
 * ConstraintLayout, a ScrollView and three TextViews). It also holds a ViewModelHomeSetting
 * variable. The protected constructor takes all twenty references in a fixed order and only stores
 * them, so a subclass must pass them in that order; setViewmodel is left abstract for the subclass
 * to implement. The static factories resolve to ViewDataBinding.inflateInternal or bind with this
 * layout id, and the shorter forms supply DataBindingUtil's default component.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeSetttingBinding extends ViewDataBinding {

    // views
    @NonNull
    public final hien.code.android.booksvoicereader.databinding.ZoneLayoutOfAutoStopOfHomeSettingBinding layoutArretAutoWrapper;
    /**
     * Nine fields share ZoneLayoutOfElementWithoutValueBinding: this one, layoutGuide,
     * layoutInfos, layoutNvrFree, layoutNvrNoAds, layoutQuit, layoutSaveToFile, layoutShare and
     * layoutTableContents. Only the field, not the type, tells them apart.
     */
    @NonNull
    public final hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding layoutBvrNoAds;
    @NonNull
    public final hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding layoutGuide;
    @NonNull
    public final hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding layoutInfos;
    @NonNull
    public final hien.code.android.booksvoicereader.databinding.ZoneLayoutOfAutoReadOfHomeSettingBinding layoutLectureAutoWrapper;
    /**
     * Zone6NativeAdsBinding is the same include type that the save screen binding holds as
     * layoutNativeAds.
     */
    @NonNull
    public final hien.code.android.booksvoicereader.databinding.Zone6NativeAdsBinding layoutNativeAds;
    @NonNull
    public final hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding layoutNvrFree;
    @NonNull
    public final hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding layoutNvrNoAds;
    /**
     * Three fields share ZoneLayoutOfElementBinding: this one, layoutSpeechSettings and
     * layoutThemeWrapper.
     */
    @NonNull
    public final hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementBinding layoutParamsTexteWrapper;
    @NonNull
    public final hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding layoutQuit;
    @NonNull
    public final hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding layoutSaveToFile;
    @NonNull
    public final hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding layoutShare;
    @NonNull
    public final hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementBinding layoutSpeechSettings;
    @NonNull
    public final hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding layoutTableContents;
    @NonNull
    public final hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementBinding layoutThemeWrapper;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView tvApps;
    @NonNull
    public final android.widget.TextView tvFunctions;
    @NonNull
    public final android.widget.TextView tvSettings;
    // variables
    @Bindable
    protected hien.code.android.booksvoicereader.viewmodel.ViewModelHomeSetting mViewmodel;

    /**
     * localFieldCount is handed to ViewDataBinding to size the observed slots; every view and
     * include arrives already found, and the constructor only assigns them.
     */
    protected FragmentHomeSetttingBinding(Object bindingComponent, View root, int localFieldCount
        , hien.code.android.booksvoicereader.databinding.ZoneLayoutOfAutoStopOfHomeSettingBinding layoutArretAutoWrapper
        , hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding layoutBvrNoAds
        , hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding layoutGuide
        , hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding layoutInfos
        , hien.code.android.booksvoicereader.databinding.ZoneLayoutOfAutoReadOfHomeSettingBinding layoutLectureAutoWrapper
        , hien.code.android.booksvoicereader.databinding.Zone6NativeAdsBinding layoutNativeAds
        , hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding layoutNvrFree
        , hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding layoutNvrNoAds
        , hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementBinding layoutParamsTexteWrapper
        , hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding layoutQuit
        , hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding layoutSaveToFile
        , hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding layoutShare
        , hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementBinding layoutSpeechSettings
        , hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding layoutTableContents
        , hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementBinding layoutThemeWrapper
        , androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout
        , android.widget.ScrollView scrollView
        , android.widget.TextView tvApps
        , android.widget.TextView tvFunctions
        , android.widget.TextView tvSettings
    ) {
        // The fields are final, so each one is assigned exactly once here, after the super call.
        super(bindingComponent, root, localFieldCount);
        this.layoutArretAutoWrapper = layoutArretAutoWrapper;
        this.layoutBvrNoAds = layoutBvrNoAds;
        this.layoutGuide = layoutGuide;
        this.layoutInfos = layoutInfos;
        this.layoutLectureAutoWrapper = layoutLectureAutoWrapper;
        this.layoutNativeAds = layoutNativeAds;
        this.layoutNvrFree = layoutNvrFree;
        this.layoutNvrNoAds = layoutNvrNoAds;
        this.layoutParamsTexteWrapper = layoutParamsTexteWrapper;
        this.layoutQuit = layoutQuit;
        this.layoutSaveToFile = layoutSaveToFile;
        this.layoutShare = layoutShare;
        this.layoutSpeechSettings = layoutSpeechSettings;
        this.layoutTableContents = layoutTableContents;
        this.layoutThemeWrapper = layoutThemeWrapper;
        this.rootConstraintLayout = rootConstraintLayout;
        this.scrollView = scrollView;
        this.tvApps = tvApps;
        this.tvFunctions = tvFunctions;
        this.tvSettings = tvSettings;
    }
    //getters and setters
    public hien.code.android.booksvoicereader.viewmodel.ViewModelHomeSetting getViewmodel() {
        // Returns whatever the subclass setter last stored; it is null until setViewmodel has been
        // called.
        return mViewmodel;
    }
    /**
     * A subclass must store the value in mViewmodel and request a rebind so that the layout picks
     * it up.
     */
    public abstract void setViewmodel(@Nullable hien.code.android.booksvoicereader.viewmodel.ViewModelHomeSetting Viewmodel);

    @Deprecated
    @NonNull
    public static FragmentHomeSetttingBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, inflateInternal adds the new view to root; root may be null only
        // when attachToRoot is false.
        return ViewDataBinding.<FragmentHomeSetttingBinding>inflateInternal(inflater, hien.code.android.booksvoicereader.R.layout.fragment_home_settting, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentHomeSetttingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<FragmentHomeSetttingBinding>inflateInternal(inflater, hien.code.android.booksvoicereader.R.layout.fragment_home_settting, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentHomeSetttingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeSetttingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeSetttingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeSetttingBinding bind(View view, Object bindingComponent) {
        // Binds an existing view using this layout id and casts the result to this type.
        return (FragmentHomeSetttingBinding)bind(bindingComponent, view, hien.code.android.booksvoicereader.R.layout.fragment_home_settting);
    }
}
