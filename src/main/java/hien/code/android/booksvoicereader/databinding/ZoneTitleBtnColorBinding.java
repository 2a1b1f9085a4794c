/*
 * Declares the views and the viewmodel holder for a zone with a title text view and a
 * color-choosing button inside a LinearLayout, bound to a ViewModelCommon. Static inflate and bind
 * overloads hand the zone_title_btn_color layout to ViewDataBinding, using the default component
 * when none is passed. setViewmodel is left to the subclass.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;

public abstract class ZoneTitleBtnColorBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChooseColor;

  @NonNull
  public final LinearLayout linearLayoutForBtnColor;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getViewmodel and assigned by the subclass setter, which also schedules the rebind.
   */
  @Bindable
  protected hien.code.android.booksvoicereader.viewmodel.ViewModelCommon mViewmodel;

  protected ZoneTitleBtnColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChooseColor, LinearLayout linearLayoutForBtnColor, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseColor = btnChooseColor;
    this.linearLayoutForBtnColor = linearLayoutForBtnColor;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewmodel(@Nullable hien.code.android.booksvoicereader.viewmodel.ViewModelCommon viewmodel);

  @Nullable
  public hien.code.android.booksvoicereader.viewmodel.ViewModelCommon getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ZoneTitleBtnColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZoneTitleBtnColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; the returned binding is the
    // one matched to this layout.
    return ViewDataBinding.<ZoneTitleBtnColorBinding>inflateInternal(inflater, R.layout.zone_title_btn_color, root, attachToRoot, component);
  }

  @NonNull
  public static ZoneTitleBtnColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZoneTitleBtnColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and no container layout params are
    // applied.
    return ViewDataBinding.<ZoneTitleBtnColorBinding>inflateInternal(inflater, R.layout.zone_title_btn_color, null, false, component);
  }

  @NonNull
  public static ZoneTitleBtnColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZoneTitleBtnColorBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout; the cast relies on that
    // layout mapping to this type.
    return (ZoneTitleBtnColorBinding)bind(component, view, R.layout.zone_title_btn_color);
  }
}
