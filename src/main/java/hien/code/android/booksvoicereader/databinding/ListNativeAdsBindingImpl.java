/*
 * Concrete binding for list_native_ads that maps the root ScrollView and the three ad FrameLayouts
 * into place and tracks pending work in a dirty-flag word. The constructor maps the views, clears
 * the root's tag, registers itself on the root and then calls invalidateAll, which sets a flag and
 * requests a rebind. executeBindings only clears the flags, because no view in this layout takes a
 * value from the viewmodel.
 */
package hien.code.android.booksvoicereader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.viewmodel.ViewModelCommon;

@SuppressWarnings("all")
public class ListNativeAdsBindingImpl extends ListNativeAdsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each ID maps to a slot in the array that mapBindings fills: slots 1 to 3 are the ad frames
    // and slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.native_ads_1, 1);
    sViewsWithIds.put(R.id.native_ads_2, 2);
    sViewsWithIds.put(R.id.native_ads_3, 3);
  }

  // views
  @NonNull
  private final ScrollView mboundView0;

  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports work even before invalidateAll
   * runs; 0x2 is the only non-zero value this class sets afterwards.
   */
  private long mDirtyFlags = -1L;

  public ListNativeAdsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the slot count: the root plus the three frames.
    this(bindingComponent, root, ListNativeAdsBindingImpl.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ListNativeAdsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are declared because nothing observable is tracked, which matches
    // onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flags change under the instance lock so hasPendingBindings and executeBindings see a
      // consistent value.
      mDirtyFlags = 0x2L;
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
    // 2 is the variable id of the viewmodel
    if (2 == variableId) {
      setViewmodel((hien.code.android.booksvoicereader.viewmodel.ViewModelCommon) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable ViewModelCommon Viewmodel) {
    // Only the field is stored; no flag is set and no rebind is requested, so setting a viewmodel
    // triggers no executeBindings call.
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
