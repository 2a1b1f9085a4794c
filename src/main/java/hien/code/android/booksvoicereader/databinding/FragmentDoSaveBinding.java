/*
 * Holds references to the views of fragment_do_save and to its ViewModelDoSave. The views are two
 * buttons, each in its own relative layout, four included bindings (two title/value rows, a remark
 * block and an ad zone) and the root scroll view. The static inflate and bind methods create or
 * attach to that layout and cast the result to this type. setViewmodel is left abstract, so a
 * subclass decides how a new viewmodel triggers rebinding.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.viewmodel.ViewModelDoSave;

public abstract class FragmentDoSaveBinding extends ViewDataBinding {

  @NonNull
  public final Button btnModifFileName;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RelativeLayout layoutBtnModifFileName;

  @NonNull
  public final RelativeLayout layoutBtnSave;

  @NonNull
  public final ZoneLayoutOfElementTitleValueBinding layoutFile;

  @NonNull
  public final ZoneLayoutOfElementTitleValueBinding layoutFolder;

  @NonNull
  public final Zone6NativeAdsBinding layoutNativeAds;

  @NonNull
  public final ZoneLayoutOfElementRemarkContentBinding layoutRemark;

  @NonNull
  public final ScrollView rootLayout;

  /**
   * Returned by getViewmodel; null until a subclass's setViewmodel stores one.
   */
  @Bindable
  protected ViewModelDoSave mViewmodel;

  /**
   * _localFieldCount goes to ViewDataBinding as the count of observed fields; each view argument
   * is stored once in its final field of the same name.
   */
  protected FragmentDoSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnModifFileName, Button btnSave, RelativeLayout layoutBtnModifFileName,
      RelativeLayout layoutBtnSave, ZoneLayoutOfElementTitleValueBinding layoutFile,
      ZoneLayoutOfElementTitleValueBinding layoutFolder, Zone6NativeAdsBinding layoutNativeAds,
      ZoneLayoutOfElementRemarkContentBinding layoutRemark, ScrollView rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnModifFileName = btnModifFileName;
    this.btnSave = btnSave;
    this.layoutBtnModifFileName = layoutBtnModifFileName;
    this.layoutBtnSave = layoutBtnSave;
    this.layoutFile = layoutFile;
    this.layoutFolder = layoutFolder;
    this.layoutNativeAds = layoutNativeAds;
    this.layoutRemark = layoutRemark;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewmodel(@Nullable ViewModelDoSave viewmodel);

  @Nullable
  public ViewModelDoSave getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentDoSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot decides whether the inflated root
    // is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentDoSaveBinding)ViewDataBinding.<FragmentDoSaveBinding>inflateInternal(inflater, R.layout.fragment_do_save, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDoSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Always inflates with no parent and unattached, so the caller places the returned root view
    // itself.
    return (FragmentDoSaveBinding)ViewDataBinding.<FragmentDoSaveBinding>inflateInternal(inflater, R.layout.fragment_do_save, null, false, bindingComponent);
  }

  /**
   * Binds an existing view inflated from fragment_do_save using the default component; the cast
   * relies on the view coming from that layout.
   */
  public static FragmentDoSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoSaveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentDoSaveBinding)bind(bindingComponent, view, R.layout.fragment_do_save);
  }
}
