/*
 * Declares typed references for the speech-setting screen: an included test zone and native-ads
 * zone, pitch and rate seek bars, and text views for the titles and the minimum, maximum and
 * current values. It also holds two bindable variables, a ViewModelSpeechSetting and an AppConfig.
 * Their getters return the stored fields, while the setters are abstract and left to a subclass.
 * The static factories inflate or attach the layout fragment_speech_setting, using
 * DataBindingUtil's default component unless one is given.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.common.AppConfig;
import hien.code.android.booksvoicereader.viewmodel.ViewModelSpeechSetting;

public abstract class FragmentSpeechSettingBinding extends ViewDataBinding {
  @NonNull
  public final Zone6NativeAdsBinding layoutNativeAds;

  @NonNull
  public final ZoneTestOfSpeechSettingBinding layoutTest;

  @NonNull
  public final ScrollView rootLayout;

  @NonNull
  public final SeekBar seekBarPitch;

  @NonNull
  public final SeekBar seekBarRate;

  @NonNull
  public final TextView tvCurrentValuePitch;

  @NonNull
  public final TextView tvCurrentValueRate;

  @NonNull
  public final TextView tvMaxValuePitch;

  @NonNull
  public final TextView tvMaxValueRate;

  @NonNull
  public final TextView tvMinValuePitch;

  @NonNull
  public final TextView tvMinValueRate;

  @NonNull
  public final TextView tvSpeechPitchTitle;

  @NonNull
  public final TextView tvSpeechRateTitle;

  /**
   * Written only through the abstract setViewmodel; it is null until a value is stored.
   */
  @Bindable
  protected ViewModelSpeechSetting mViewmodel;

  /**
   * Written only through the abstract setAppConfig; like the view model, it stays null until set.
   */
  @Bindable
  protected AppConfig mAppConfig;

  /**
   * Only stores what it is given. The caller must pass each view in this parameter order, because
   * the pitch and rate seek bars, and the six value text views, share types and would not fail if
   * swapped.
   */
  protected FragmentSpeechSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Zone6NativeAdsBinding layoutNativeAds,
      ZoneTestOfSpeechSettingBinding layoutTest, ScrollView rootLayout, SeekBar seekBarPitch,
      SeekBar seekBarRate, TextView tvCurrentValuePitch, TextView tvCurrentValueRate,
      TextView tvMaxValuePitch, TextView tvMaxValueRate, TextView tvMinValuePitch,
      TextView tvMinValueRate, TextView tvSpeechPitchTitle, TextView tvSpeechRateTitle) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNativeAds = layoutNativeAds;
    this.layoutTest = layoutTest;
    this.rootLayout = rootLayout;
    this.seekBarPitch = seekBarPitch;
    this.seekBarRate = seekBarRate;
    this.tvCurrentValuePitch = tvCurrentValuePitch;
    this.tvCurrentValueRate = tvCurrentValueRate;
    this.tvMaxValuePitch = tvMaxValuePitch;
    this.tvMaxValueRate = tvMaxValueRate;
    this.tvMinValuePitch = tvMinValuePitch;
    this.tvMinValueRate = tvMinValueRate;
    this.tvSpeechPitchTitle = tvSpeechPitchTitle;
    this.tvSpeechRateTitle = tvSpeechRateTitle;
  }

  public abstract void setViewmodel(@Nullable ViewModelSpeechSetting viewmodel);

  @Nullable
  public ViewModelSpeechSetting getViewmodel() {
    return mViewmodel;
  }

  /**
   * A subclass decides how setting the config affects the views.
   */
  public abstract void setAppConfig(@Nullable AppConfig appConfig);

  @Nullable
  public AppConfig getAppConfig() {
    return mAppConfig;
  }

  @NonNull
  public static FragmentSpeechSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeechSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_speech_setting under root; attachToRoot decides whether the tree is added
    // to root.
    return ViewDataBinding.<FragmentSpeechSettingBinding>inflateInternal(inflater, R.layout.fragment_speech_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpeechSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeechSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the tree is returned detached for the caller to add.
    return ViewDataBinding.<FragmentSpeechSettingBinding>inflateInternal(inflater, R.layout.fragment_speech_setting, null, false, component);
  }

  public static FragmentSpeechSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpeechSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from fragment_speech_setting; the cast assumes the view
    // came from that layout.
    return (FragmentSpeechSettingBinding)bind(component, view, R.layout.fragment_speech_setting);
  }
}
