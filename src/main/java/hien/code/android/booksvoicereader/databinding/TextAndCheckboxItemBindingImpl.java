/*
 * Concrete binding for text_and_checkbox_item. The constructor has mapBindings fill a three-slot
 * array (slot 0 for the root and slots 1 and 2 for the CheckBox and TextView), passes the children
 * to the base class and then schedules a first bind. mDirtyFlags records pending work:
 * invalidateAll sets it, hasPendingBindings reports whether it is nonzero, and executeBindings
 * clears it. setViewmodel stores the model without setting a flag, and executeBindings writes no
 * values to the views.
 */
package hien.code.android.booksvoicereader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.viewmodel.ViewModelCommon;

/**
 * The binding class for text_and_checkbox_item layout
 */
public class TextAndCheckboxItemBindingImpl extends TextAndCheckboxItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array built by mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkbox, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public TextAndCheckboxItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 3 is the array size: the root plus the two ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TextAndCheckboxItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[1]
        , (TextView) bindings[2]
        );
    // Field initializers run after the super call, so the flags are set here before invalidateAll
    // overwrites them.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Under the lock, so that a rebind on another thread does not race with a reset of the
      // flags.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag means a bind is still due. A value of 0 is seen only after
      // executeBindings has run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports whether variableId belongs to this layout. Any other id leaves the binding unchanged
    // and returns false.
    boolean variableSet = true;
    // 2 is the generated id of the "viewmodel" variable
    if (2 == variableId) {
      setViewmodel((ViewModelCommon) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewmodel(@Nullable ViewModelCommon Viewmodel) {
    this.mViewmodel = Viewmodel;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the constructor registers zero observed fields, so there is nothing to
    // react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
