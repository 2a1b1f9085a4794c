/*
 * Gives typed access to the cancel and OK buttons of the zone_cancel_ok_btns_transparent layout
 * and holds the ViewModelCommon bound to it. The static inflate and bind methods all use the data
 * binding runtime to build the concrete binding for this layout. Subclasses set the view model
 * through setViewmodel, which must also schedule the view update.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.viewmodel.ViewModelCommon;

/**
 * Abstract because the runtime returns a concrete subclass that implements setViewmodel and the
 * binding logic.
 */
public abstract class ZoneCancelOkBtnsTransparentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  /**
   * Stays null until setViewmodel is called, and getViewmodel returns it unchanged.
   */
  @Bindable
  protected ViewModelCommon mViewmodel;

  protected ZoneCancelOkBtnsTransparentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
  }

  /**
   * Implementations must store the value in mViewmodel and request a rebind so the buttons reflect
   * the new model.
   */
  public abstract void setViewmodel(@Nullable ViewModelCommon viewmodel);

  @Nullable
  public ViewModelCommon getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ZoneCancelOkBtnsTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZoneCancelOkBtnsTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.zone_cancel_ok_btns_transparent, root, attachToRoot, component);
  }

  @NonNull
  public static ZoneCancelOkBtnsTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZoneCancelOkBtnsTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view has no parent layout parameters and is not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.zone_cancel_ok_btns_transparent, null, false, component);
  }

  public static ZoneCancelOkBtnsTransparentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZoneCancelOkBtnsTransparentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from zone_cancel_ok_btns_transparent.
    return (ZoneCancelOkBtnsTransparentBinding)bind(component, view, R.layout.zone_cancel_ok_btns_transparent);
  }
}
