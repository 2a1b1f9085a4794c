/*
 * Holds the views, child bindings and factory methods for the theme selection screen's binding.
 * The constructor stores a scroll view, a title text view and seven included child bindings. The
 * static inflate and bind methods create or attach an instance for
 * R.layout.fragment_theme_selection. The view model lives in mViewmodel and is set through the
 * abstract setViewmodel that a subclass implements.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.viewmodel.ViewModelThemesSelection;

public abstract class FragmentThemeSelectionBinding extends ViewDataBinding {
  @Bindable
  protected ViewModelThemesSelection mViewmodel;

  /**
   * Five fields share this binding type, and each is a separate included instance assigned once by
   * the constructor.
   */
  public final ZoneLayoutOfElementImgTitleDescriptionCheckboxBinding layoutCustom;

  public final CustomThemeSettingsBinding layoutCustomEdit;

  public final ZoneLayoutOfElementImgTitleDescriptionCheckboxBinding layoutDark;

  public final ZoneLayoutOfElementImgTitleDescriptionCheckboxBinding layoutEconomiseur;

  public final ZoneLayoutOfElementImgTitleDescriptionCheckboxBinding layoutLight;

  public final Zone6NativeAdsBinding layoutNativeAds;

  public final ZoneLayoutOfElementImgTitleDescriptionCheckboxBinding layoutSystem;

  public final ScrollView scrollView;

  public final TextView tvThemes;

  protected FragmentThemeSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZoneLayoutOfElementImgTitleDescriptionCheckboxBinding layoutCustom,
      CustomThemeSettingsBinding layoutCustomEdit,
      ZoneLayoutOfElementImgTitleDescriptionCheckboxBinding layoutDark,
      ZoneLayoutOfElementImgTitleDescriptionCheckboxBinding layoutEconomiseur,
      ZoneLayoutOfElementImgTitleDescriptionCheckboxBinding layoutLight,
      Zone6NativeAdsBinding layoutNativeAds,
      ZoneLayoutOfElementImgTitleDescriptionCheckboxBinding layoutSystem, ScrollView scrollView,
      TextView tvThemes) {
    // _localFieldCount sizes the superclass's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCustom = layoutCustom;
    this.layoutCustomEdit = layoutCustomEdit;
    this.layoutDark = layoutDark;
    this.layoutEconomiseur = layoutEconomiseur;
    this.layoutLight = layoutLight;
    this.layoutNativeAds = layoutNativeAds;
    this.layoutSystem = layoutSystem;
    this.scrollView = scrollView;
    this.tvThemes = tvThemes;
  }

  public abstract void setViewmodel(@Nullable ViewModelThemesSelection viewmodel);

  public ViewModelThemesSelection getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentThemeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThemeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root, and the result is returned
    // as this binding type.
    return ViewDataBinding.<FragmentThemeSelectionBinding>inflateInternal(inflater, R.layout.fragment_theme_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThemeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThemeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no container layout params are applied to the
    // root.
    return ViewDataBinding.<FragmentThemeSelectionBinding>inflateInternal(inflater, R.layout.fragment_theme_selection, null, false, component);
  }

  public static FragmentThemeSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThemeSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated; the cast expects that view to come from
    // fragment_theme_selection.
    return (FragmentThemeSelectionBinding)bind(component, view, R.layout.fragment_theme_selection);
  }
}
