/*
 * Declares the view fields and viewmodel of the dialog layout that holds an edit text, and offers
 * static factories that either inflate that layout or bind an existing view of it. The view fields
 * are final and filled once by the constructor. The viewmodel changes only through setViewmodel,
 * which FragmentDialogWithEditTextBindingImpl implements so that it also schedules a rebind.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.viewmodel.ViewModelDialogWithEditText;

public abstract class FragmentDialogWithEditTextBinding extends ViewDataBinding {

  @NonNull
  public final EditText etValue;

  @NonNull
  public final ZoneCancelOkBtnsTransparentBinding layoutBtns;

  @NonNull
  public final ScrollView rootLayout;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getViewmodel; stays null until setViewmodel is called.
   */
  @Bindable
  protected ViewModelDialogWithEditText mViewmodel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields; the view
   * arguments come from the subclass's mapped slots.
   */
  protected FragmentDialogWithEditTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etValue, ZoneCancelOkBtnsTransparentBinding layoutBtns,
      ScrollView rootLayout, TextView tvMsg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etValue = etValue;
    this.layoutBtns = layoutBtns;
    this.rootLayout = rootLayout;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewmodel(@Nullable ViewModelDialogWithEditText viewmodel);

  @Nullable
  public ViewModelDialogWithEditText getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, the root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentDialogWithEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogWithEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentDialogWithEditTextBinding)ViewDataBinding.<FragmentDialogWithEditTextBinding>inflateInternal(inflater, R.layout.fragment_dialog_with_edit_text, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDialogWithEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogWithEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a hierarchy itself.
    return (FragmentDialogWithEditTextBinding)ViewDataBinding.<FragmentDialogWithEditTextBinding>inflateInternal(inflater, R.layout.fragment_dialog_with_edit_text, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from fragment_dialog_with_edit_text; binds it with the default
   * component.
   */
  public static FragmentDialogWithEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogWithEditTextBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentDialogWithEditTextBinding)bind(bindingComponent, view, R.layout.fragment_dialog_with_edit_text);
  }
}
