/*
 * Declares the binding for content_main: final references to three included banner bindings and to
 * the containers, tabs, pager, seek bar and progress texts, plus a bindable view model field. As
 * in the app bar binding, the factories without a component use DataBindingUtil's default
 * component, and the others inflate or bind R.layout.content_main through ViewDataBinding.
 * MainActivity reads seekBar, tvProgress, tvPercent, slidingTabs and viewpager, and
 * AppBarMainBindingImpl sets the view model during its own binding pass.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.viewmodel.ViewModelMainActivity;

/**
 * Binding for R.layout.content_main: the banner zones, the tabs and their pager, the control
 * buttons and the seek bar with its progress texts. It holds a ViewModelMainActivity variable.
 */
public abstract class ContentMainBinding extends ViewDataBinding {
  /**
   * The three banner fields are child bindings of included layouts, not plain views.
   */
  @NonNull
  public final ZoneBannerAdsViewsBinding layoutBannersBottom;

  @NonNull
  public final ZoneBannerAdsViewsLargeBinding layoutBannersLarge;

  @NonNull
  public final ZoneBannerAdsViews2Binding layoutBannersTop;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final RelativeLayout relaLayoutButtons;

  @NonNull
  public final RelativeLayout relayLayoutSeekbar;

  /**
   * MainActivity sets its max to the sentence count minus one and its progress to the current
   * sentence index.
   */
  @NonNull
  public final SeekBar seekBar;

  /**
   * MainActivity links these tabs to viewpager and hides them in full screen.
   */
  @NonNull
  public final TabLayout slidingTabs;

  /**
   * Shows the overall percent computed by MainActivity, such as "25%".
   */
  @NonNull
  public final TextView tvPercent;

  /**
   * Shows the one-based page and sentence counters built by MainActivity.
   */
  @NonNull
  public final TextView tvProgress;

  /**
   * Holds the book tab fragments; MainActivity switches it to the detail or language tab by index.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Set by AppBarMainBindingImpl whenever its own view model bit is dirty.
   */
  @Bindable
  protected ViewModelMainActivity mViewmodel;

  /**
   * Parameters follow the alphabetical order of the field names and are passed by position.
   */
  protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZoneBannerAdsViewsBinding layoutBannersBottom,
      ZoneBannerAdsViewsLargeBinding layoutBannersLarge,
      ZoneBannerAdsViews2Binding layoutBannersTop, LinearLayout linear1, LinearLayout linear2,
      RelativeLayout relaLayoutButtons, RelativeLayout relayLayoutSeekbar, SeekBar seekBar,
      TabLayout slidingTabs, TextView tvPercent, TextView tvProgress, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBannersBottom = layoutBannersBottom;
    this.layoutBannersLarge = layoutBannersLarge;
    this.layoutBannersTop = layoutBannersTop;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.relaLayoutButtons = relaLayoutButtons;
    this.relayLayoutSeekbar = relayLayoutSeekbar;
    this.seekBar = seekBar;
    this.slidingTabs = slidingTabs;
    this.tvPercent = tvPercent;
    this.tvProgress = tvProgress;
    this.viewpager = viewpager;
  }

  /**
   * ContentMainBindingImpl only stores this value; no view reads it.
   */
  public abstract void setViewmodel(@Nullable ViewModelMainActivity viewmodel);

  @Nullable
  public ViewModelMainActivity getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates content_main and returns the binding made for it.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, root, attachToRoot, component);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated unattached.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, null, false, component);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind returns ViewDataBinding, hence the cast.
    return (ContentMainBinding)bind(component, view, R.layout.content_main);
  }
}
