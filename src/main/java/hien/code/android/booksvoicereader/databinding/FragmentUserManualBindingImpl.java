/*
 * Concrete binding for the user manual layout. It maps the inflated hierarchy into a five-slot
 * array and hands the included child bindings to the base class. A bit set of dirty flags records
 * what must be rebound. Setting the view model, or a change in its currentTheme LiveData, sets a
 * flag and asks for a rebind. executeBindings reads and clears the flags under the lock, pushes
 * the view model into the three child bindings, applies the theme to the root background and runs
 * the children's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * pass through to the three children.
 */
package hien.code.android.booksvoicereader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import hien.code.android.booksvoicereader.R;

public class FragmentUserManualBindingImpl extends FragmentUserManualBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    // Five slots: 0 is the root ScrollView, 1 is the LinearLayout holding the includes, and 2, 3
    // and 4 are the two title/description includes and the native-ads include placed inside slot
    // 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
        new String[] {"zone_layout_of_element_title_description", "zone_layout_of_element_title_description", "zone_6_native_ads"},
        new int[] {2, 3, 4},
        new int[] {R.layout.zone_layout_of_element_title_description, R.layout.zone_layout_of_element_title_description,
            R.layout.zone_6_native_ads});
    sViewsWithIds = null;
  }

  /**
   * Bits: 0x1 theme LiveData, 0x2 layoutVideo, 0x4 native ads, 0x8 guide visite, 0x10 viewmodel,
   * 0x20 full invalidation. The field starts at -1, but the constructor's invalidateAll replaces
   * that with 0x20.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView1;

  public FragmentUserManualBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentUserManualBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 4 matches ids 0 to 3 handled in onFieldChange: the theme LiveData
    // and the three includes.
    super(bindingComponent, root, 4
        , (hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleDescriptionBinding) bindings[2]
        , (hien.code.android.booksvoicereader.databinding.Zone6NativeAdsBinding) bindings[4]
        , (hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleDescriptionBinding) bindings[3]
        , (android.widget.ScrollView) bindings[0]
        );
    // Registering the includes as contained bindings routes their change notifications to
    // onFieldChange here.
    setContainedBinding(this.layoutGuideVisite);
    setContainedBinding(this.layoutNativeAds);
    setContainedBinding(this.layoutVideo);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    // These tags carried the binding markers that mapBindings read; once the views are mapped, the
    // tags are cleared.
    this.mboundView1.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 alone is enough, because both masks in executeBindings (0x31 and 0x30) contain it.
        // The assignment replaces any pending bits instead of adding to them.
        mDirtyFlags = 0x20L;
    }
    layoutGuideVisite.invalidateAll();
    layoutVideo.invalidateAll();
    layoutNativeAds.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This binding's own flags are checked first, under the lock; the children are asked only
        // when nothing here is dirty.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutGuideVisite.hasPendingBindings()) {
        return true;
    }
    if (layoutVideo.hasPendingBindings()) {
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
    // 2 is the variable id of "viewmodel"
    if (2 == variableId) {
      setViewmodel((hien.code.android.booksvoicereader.viewmodel.ViewModelCommon) variable);
    }
    else {
      // Returning false tells the caller that this binding has no variable with that id.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable hien.code.android.booksvoicereader.viewmodel.ViewModelCommon Viewmodel) {
    this.mViewmodel = Viewmodel;
    // Flag 0x10 makes the next executeBindings read currentTheme again and push the model to the
    // children; notifyPropertyChanged(2) informs listeners of the viewmodel property.
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The children get the same owner so that their LiveData observers follow the same lifecycle.
    layoutGuideVisite.setLifecycleOwner(lifecycleOwner);
    layoutVideo.setLifecycleOwner(lifecycleOwner);
    layoutNativeAds.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns true when the change marks this binding dirty, which lets the framework schedule a
    // rebind; an unknown local id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelCurrentTheme((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeLayoutVideo((hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleDescriptionBinding) object, fieldId);
      case 2 :
        return onChangeLayoutNativeAds((hien.code.android.booksvoicereader.databinding.Zone6NativeAdsBinding) object, fieldId);
      case 3 :
        return onChangeLayoutGuideVisite((hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleDescriptionBinding) object, fieldId);
    }
    return false;
  }
  // field id 0 means "all properties changed"
  private boolean onChangeViewmodelCurrentTheme(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelCurrentTheme, int fieldId) {
    // Any other field id returns false and leaves the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutVideo(hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleDescriptionBinding LayoutVideo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutNativeAds(hien.code.android.booksvoicereader.databinding.Zone6NativeAdsBinding LayoutNativeAds, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutGuideVisite(hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementTitleDescriptionBinding LayoutGuideVisite, int fieldId) {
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
      // The flags are copied and reset inside the lock, so a flag set while binding runs stays for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewmodelCurrentThemeGetValue = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelCurrentTheme = null;
    hien.code.android.booksvoicereader.viewmodel.ViewModelCommon viewmodel_ = mViewmodel;

    // 0x31 is theme 0x1 plus viewmodel 0x10 plus full 0x20. After setViewmodel alone, the flags
    // hold 0x10; 0x10 & 0x31 is non-zero, so currentTheme is read again.
    if ((dirtyFlags & 0x31L) != 0) {

        if (viewmodel_ != null) {
          // read viewmodel.currentTheme
          viewmodelCurrentTheme = viewmodel_.getCurrentTheme();
        }
        // Registering local field 0 on the current LiveData, or on null, moves the observer when
        // the view model changes, so later updates to currentTheme reach
        // onChangeViewmodelCurrentTheme.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<?>) viewmodelCurrentTheme);


        if (viewmodelCurrentTheme != null) {
          // read viewmodel.currentTheme.getValue()
          viewmodelCurrentThemeGetValue = ViewDataBinding.safeUnbox(viewmodelCurrentTheme.getValue());
        }
    }
    // 0x30 covers only a new view model or full invalidation; a theme change alone (0x1) does not
    // push the model to the children again.
    if ((dirtyFlags & 0x30L) != 0) {

        this.layoutGuideVisite.setViewmodel(viewmodel_);
        this.layoutNativeAds.setViewmodel(viewmodel_);
        this.layoutVideo.setViewmodel(viewmodel_);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        hien.code.android.booksvoicereader.viewmodel.BindingAdaptersKt.background(this.rootLayout, viewmodelCurrentThemeGetValue);
    }
    // Each child's pending bindings run last, so they use the view model just handed to them.
    executeBindingsOn(layoutGuideVisite);
    executeBindingsOn(layoutVideo);
    executeBindingsOn(layoutNativeAds);
  }
  /* flag mapping
      flag 0 (0x1L): viewmodel.currentTheme
      flag 1 (0x2L): layoutVideo
      flag 2 (0x4L): layoutNativeAds
      flag 3 (0x8L): layoutGuideVisite
      flag 4 (0x10L): viewmodel
      flag 5 (0x20L): null
    flag mapping end*/
}
