/*
 * Declares the data-binding view for the fragment_book_mark layout. It holds four view references
 * (a container, an included binding, a PDF view and a message text) and a bindable
 * ViewModelTableOfContents. The static inflate and bind methods pass every call through
 * ViewDataBinding, using the default binding component unless one is given. The concrete subclass
 * supplies setViewmodel and all rebinding.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.viewmodel.ViewModelTableOfContents;

public abstract class FragmentBookMarkBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  /**
   * This is the binding of an included layout, not a View; that layout's own views and variables
   * are reached through it.
   */
  @NonNull
  public final Zone6NativeAdsBinding layoutNativeAds;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView tvMsg;

  /**
   * Holds the last model passed to setViewmodel and stays null until one is set; getViewmodel
   * returns it without triggering anything.
   */
  @Bindable
  protected ViewModelTableOfContents mViewmodel;

  protected FragmentBookMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, Zone6NativeAdsBinding layoutNativeAds, PDFView pdfView,
      TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.layoutNativeAds = layoutNativeAds;
    this.pdfView = pdfView;
    this.tvMsg = tvMsg;
  }

  /**
   * The subclass stores the model, raises its dirty flag and requests a rebind; writing mViewmodel
   * directly would skip that refresh.
   */
  public abstract void setViewmodel(@Nullable ViewModelTableOfContents viewmodel);

  @Nullable
  public ViewModelTableOfContents getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentBookMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_book_mark under root and returns the binding
    // created for it, typed as this class.
    return ViewDataBinding.<FragmentBookMarkBinding>inflateInternal(inflater, R.layout.fragment_book_mark, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated detached, so the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentBookMarkBinding>inflateInternal(inflater, R.layout.fragment_book_mark, null, false, component);
  }

  public static FragmentBookMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookMarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast, so the view is expected to be the root inflated from
    // fragment_book_mark.
    return (FragmentBookMarkBinding)bind(component, view, R.layout.fragment_book_mark);
  }
}
