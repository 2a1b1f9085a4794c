/*
 * Concrete binding for the three-frame native-ads list. It maps the root and the three
 * FrameLayouts by id into a four-slot array. It observes no fields and binds no expressions, so
 * its dirty flag only records that a pass is due and executeBindings just clears it.
 */
package hien.code.android.booksvoicereader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;

public class List3NativeAdsVerticalBindingImpl extends List3NativeAdsVerticalBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // The three frames map to slots 1, 2 and 3; the root LinearLayout takes slot 0, which is why
    // mapBindings is asked for 4 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.native_ads_1, 1);
    sViewsWithIds.put(R.id.native_ads_2, 2);
    sViewsWithIds.put(R.id.native_ads_3, 3);
  }

  private long mDirtyFlags = -1L;

  public List3NativeAdsVerticalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private List3NativeAdsVerticalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag this binding uses; any non-zero value makes hasPendingBindings
        // return true.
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
    // 2 is the variable id of "viewmodel"
    if (2 == variableId) {
      setViewmodel((hien.code.android.booksvoicereader.viewmodel.ViewModelCommon) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable hien.code.android.booksvoicereader.viewmodel.ViewModelCommon Viewmodel) {
    // The model is only stored; no flag is set and no rebind is requested, and executeBindings
    // does not read it.
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no bound expressions, a binding pass only resets the flags, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
