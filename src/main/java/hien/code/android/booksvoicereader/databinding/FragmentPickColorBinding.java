/*
 * Holds typed references to the views of fragment_pick_color and to the ViewModelThemesSelection
 * the screen shows. The views are three picker zones (RGB, HSL and hex, each with its own
 * sub-binding), a radio group with three buttons, an included native-ad binding and the root view.
 * The static inflate and bind overloads hand the layout id to the data-binding runtime. The
 * runtime builds a concrete subclass in this package, which sets the final fields through the
 * protected constructor. That subclass also implements setViewmodel.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.viewmodel.ViewModelThemesSelection;

public abstract class FragmentPickColorBinding extends ViewDataBinding {
  @NonNull
  public final Zone6NativeAdsBinding layoutNativeAds;

  @NonNull
  public final ZoneHexPickerColorBinding linearLayoutHex;

  @NonNull
  public final ZoneHslPickerColorBinding linearLayoutHsl;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioHex;

  @NonNull
  public final RadioButton radioHsl;

  @NonNull
  public final RadioButton radioRgb;

  @NonNull
  public final ZoneRgbPickerColorBinding relaLayoutRgbPickerColor;

  @NonNull
  public final View rootLayout;

  @Bindable
  protected ViewModelThemesSelection mViewmodel;

  /**
   * Receives views and sub-bindings that a subclass has already pulled out of the inflated
   * hierarchy. _localFieldCount sizes the observer slots kept by the base class, and each subclass
   * here passes 1.
   */
  protected FragmentPickColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Zone6NativeAdsBinding layoutNativeAds, ZoneHexPickerColorBinding linearLayoutHex,
      ZoneHslPickerColorBinding linearLayoutHsl, RadioGroup radioGroup, RadioButton radioHex,
      RadioButton radioHsl, RadioButton radioRgb,
      ZoneRgbPickerColorBinding relaLayoutRgbPickerColor, View rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNativeAds = layoutNativeAds;
    this.linearLayoutHex = linearLayoutHex;
    this.linearLayoutHsl = linearLayoutHsl;
    this.radioGroup = radioGroup;
    this.radioHex = radioHex;
    this.radioHsl = radioHsl;
    this.radioRgb = radioRgb;
    this.relaLayoutRgbPickerColor = relaLayoutRgbPickerColor;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewmodel(@Nullable ViewModelThemesSelection viewmodel);

  @Nullable
  public ViewModelThemesSelection getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentPickColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any binding adapters registered there apply to this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_pick_color with the given parent and attach flag and
    // returns the binding created for that hierarchy.
    return ViewDataBinding.<FragmentPickColorBinding>inflateInternal(inflater, R.layout.fragment_pick_color, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPickColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and has
    // no parent layout params.
    return ViewDataBinding.<FragmentPickColorBinding>inflateInternal(inflater, R.layout.fragment_pick_color, null, false, component);
  }

  public static FragmentPickColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPickColorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a hierarchy that has already been inflated instead of inflating a new one, so the cast
    // holds only for views built from fragment_pick_color.
    return (FragmentPickColorBinding)bind(component, view, R.layout.fragment_pick_color);
  }
}
