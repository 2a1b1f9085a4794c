/*
 * Holds typed references to the views of fragment_save_to_file and to the ViewModelSaveToFile it
 * displays. Two title/description sub-bindings (one for MP3, one for WAV) and a native-ad binding
 * sit inside a ScrollView root. The static inflate and bind overloads pass the layout id to the
 * data-binding runtime. A concrete subclass fills the final fields through the protected
 * constructor and implements setViewmodel.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.viewmodel.ViewModelSaveToFile;

public abstract class FragmentSaveToFileBinding extends ViewDataBinding {
  @NonNull
  public final ZoneLayoutOfElementTitleDescriptionBinding layoutMp3;

  @NonNull
  public final Zone6NativeAdsBinding layoutNativeAds;

  @NonNull
  public final ZoneLayoutOfElementTitleDescriptionBinding layoutWav;

  @NonNull
  public final ScrollView rootLayout;

  @Bindable
  protected ViewModelSaveToFile mViewmodel;

  /**
   * Takes sub-bindings that the subclass has already created from the mapped hierarchy.
   * _localFieldCount sizes the observer slots kept by the base class.
   */
  protected FragmentSaveToFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZoneLayoutOfElementTitleDescriptionBinding layoutMp3, Zone6NativeAdsBinding layoutNativeAds,
      ZoneLayoutOfElementTitleDescriptionBinding layoutWav, ScrollView rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMp3 = layoutMp3;
    this.layoutNativeAds = layoutNativeAds;
    this.layoutWav = layoutWav;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewmodel(@Nullable ViewModelSaveToFile viewmodel);

  @Nullable
  public ViewModelSaveToFile getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSaveToFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaveToFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_save_to_file into the given parent according to attachToRoot and returns
    // the binding created for it.
    return ViewDataBinding.<FragmentSaveToFileBinding>inflateInternal(inflater, R.layout.fragment_save_to_file, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSaveToFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaveToFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the root ScrollView is returned detached.
    return ViewDataBinding.<FragmentSaveToFileBinding>inflateInternal(inflater, R.layout.fragment_save_to_file, null, false, component);
  }

  public static FragmentSaveToFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSaveToFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a hierarchy that was already inflated from fragment_save_to_file, and the cast depends
    // on that.
    return (FragmentSaveToFileBinding)bind(component, view, R.layout.fragment_save_to_file);
  }
}
