/*
 * Declares the data binding for text_and_checkbox_item: a CheckBox, a TextView and a bindable
 * ViewModelCommon variable. The static inflate and bind methods all go through ViewDataBinding,
 * using the default component from DataBindingUtil unless one is passed in. That produces a
 * concrete subclass which implements setViewmodel. getViewmodel returns whatever that subclass
 * last stored in mViewmodel.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.viewmodel.ViewModelCommon;

public abstract class TextAndCheckboxItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass's setViewmodel, and null until it is set.
   */
  @Bindable
  protected ViewModelCommon mViewmodel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected TextAndCheckboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewmodel(@Nullable ViewModelCommon viewmodel);

  @Nullable
  public ViewModelCommon getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static TextAndCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextAndCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding the data binding runtime
    // creates for it.
    return ViewDataBinding.<TextAndCheckboxItemBinding>inflateInternal(inflater, R.layout.text_and_checkbox_item, root, attachToRoot, component);
  }

  @NonNull
  public static TextAndCheckboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextAndCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the view is never attached.
    return ViewDataBinding.<TextAndCheckboxItemBinding>inflateInternal(inflater, R.layout.text_and_checkbox_item, null, false, component);
  }

  @NonNull
  public static TextAndCheckboxItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextAndCheckboxItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that the data binding runtime registered for this layout id
    // being a subclass of this type.
    return (TextAndCheckboxItemBinding)bind(component, view, R.layout.text_and_checkbox_item);
  }
}
