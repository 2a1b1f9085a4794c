/*
 * Gives typed access to the views of the custom_theme_settings layout. Final fields hold its plain
 * views and the bindings of its four included rows, and a protected field holds the
 * ViewModelCommon bound to it. Every inflate and bind method passes the same layout id to
 * ViewDataBinding, so the object returned is the concrete subclass that implements setViewmodel.
 * Callers create a binding first and then set the view model; getViewmodel reads back whatever was
 * last stored.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.viewmodel.ViewModelCommon;

public abstract class CustomThemeSettingsBinding extends ViewDataBinding {
  /**
   * This holds the binding of an included row rather than a view. Its own views and its view model
   * are reached through it, and the concrete subclass passes the view model down to it.
   */
  @NonNull
  public final ZoneTitleBtnColorBinding layoutAppBackgroundColor;

  @NonNull
  public final ZoneTitleBtnColorBinding layoutCurrentTextColor;

  @NonNull
  public final ZoneLayoutOfElementWithoutValueBinding layoutResetColors;

  @NonNull
  public final ZoneTitleBtnColorBinding layoutTextColor;

  @NonNull
  public final LinearLayout linearLayoutForLayoutPreview;

  @NonNull
  public final LinearLayout linearLayoutPreview;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvChooseColors;

  @NonNull
  public final TextView tvCurrentSentence;

  @NonNull
  public final TextView tvFirstSentence;

  @NonNull
  public final TextView tvNextSentence;

  @NonNull
  public final TextView tvOtherSentence;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvSecondSentence;

  /**
   * Written only by the subclass's setViewmodel, it is null until that is called, and getViewmodel
   * returns it as is.
   */
  @Bindable
  protected ViewModelCommon mViewmodel;

  /**
   * _localFieldCount is how many observed objects the base class tracks for this binding. The view
   * arguments are stored in the fields exactly as given, so the caller decides which view goes
   * where.
   */
  protected CustomThemeSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZoneTitleBtnColorBinding layoutAppBackgroundColor,
      ZoneTitleBtnColorBinding layoutCurrentTextColor,
      ZoneLayoutOfElementWithoutValueBinding layoutResetColors,
      ZoneTitleBtnColorBinding layoutTextColor, LinearLayout linearLayoutForLayoutPreview,
      LinearLayout linearLayoutPreview, LinearLayout rootLayout, TextView tvChooseColors,
      TextView tvCurrentSentence, TextView tvFirstSentence, TextView tvNextSentence,
      TextView tvOtherSentence, TextView tvPreview, TextView tvSecondSentence) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAppBackgroundColor = layoutAppBackgroundColor;
    this.layoutCurrentTextColor = layoutCurrentTextColor;
    this.layoutResetColors = layoutResetColors;
    this.layoutTextColor = layoutTextColor;
    this.linearLayoutForLayoutPreview = linearLayoutForLayoutPreview;
    this.linearLayoutPreview = linearLayoutPreview;
    this.rootLayout = rootLayout;
    this.tvChooseColors = tvChooseColors;
    this.tvCurrentSentence = tvCurrentSentence;
    this.tvFirstSentence = tvFirstSentence;
    this.tvNextSentence = tvNextSentence;
    this.tvOtherSentence = tvOtherSentence;
    this.tvPreview = tvPreview;
    this.tvSecondSentence = tvSecondSentence;
  }

  public abstract void setViewmodel(@Nullable ViewModelCommon viewmodel);

  @Nullable
  public ViewModelCommon getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated tree is added to
   * root or root only supplies layout parameters.
   */
  @NonNull
  public static CustomThemeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomThemeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomThemeSettingsBinding>inflateInternal(inflater, R.layout.custom_theme_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view tree
   * itself.
   */
  @NonNull
  public static CustomThemeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomThemeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomThemeSettingsBinding>inflateInternal(inflater, R.layout.custom_theme_settings, null, false, component);
  }

  /**
   * Wraps a view already inflated from custom_theme_settings instead of inflating a new one, using
   * the default binding component.
   */
  public static CustomThemeSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomThemeSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomThemeSettingsBinding)bind(component, view, R.layout.custom_theme_settings);
  }
}
