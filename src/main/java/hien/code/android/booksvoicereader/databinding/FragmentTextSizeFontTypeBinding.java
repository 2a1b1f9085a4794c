/*
 * Defines the abstract binding type for the text size, font and style screen. It holds final
 * references to that layout's views, to the included native-ads binding and to a bindable view
 * model field. The inflate and bind factories all go through ViewDataBinding with
 * R.layout.fragment_text_size_font_type and cast the result to this type. A concrete subclass
 * provides setViewmodel.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.viewmodel.ViewModelTextSizeFont;

public abstract class FragmentTextSizeFontTypeBinding extends ViewDataBinding {

    @Bindable
    protected ViewModelTextSizeFont mViewmodel;
    public final CheckBox cbBold;
    public final CheckBox cbItalic;
    public final CheckBox cbUnderline;
    public final ImageButton imgBtnModif;
    /**
     * The included native-ads layout is exposed as its own binding object instead of a plain view.
     */
    public final Zone6NativeAdsBinding layoutNativeAds;
    public final LinearLayout layoutTypeValues;
    public final RelativeLayout relaFontValue;
    public final ScrollView rootLayout;
    public final SeekBar seekBar;
    public final TextView tvBold;
    public final TextView tvCurrentValue;
    public final TextView tvExample;
    public final TextView tvExampleTitle;
    public final TextView tvFontValue;
    public final TextView tvItalic;
    public final TextView tvMaxValue;
    public final TextView tvMinValue;
    public final TextView tvTextFontTitle;
    public final TextView tvTextSizeTitle;
    public final TextView tvTypeTitle;
    public final TextView tvUnderline;

    protected FragmentTextSizeFontTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbBold, CheckBox cbItalic, CheckBox cbUnderline, ImageButton imgBtnModif
        , Zone6NativeAdsBinding layoutNativeAds, LinearLayout layoutTypeValues
        , RelativeLayout relaFontValue, ScrollView rootLayout, SeekBar seekBar, TextView tvBold
        , TextView tvCurrentValue, TextView tvExample, TextView tvExampleTitle, TextView tvFontValue
        , TextView tvItalic, TextView tvMaxValue, TextView tvMinValue, TextView tvTextFontTitle
        , TextView tvTextSizeTitle, TextView tvTypeTitle, TextView tvUnderline) {
        // _localFieldCount sets how many observed fields the concrete binding can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbBold = cbBold;
        this.cbItalic = cbItalic;
        this.cbUnderline = cbUnderline;
        this.imgBtnModif = imgBtnModif;
        this.layoutNativeAds = layoutNativeAds;
        this.layoutTypeValues = layoutTypeValues;
        this.relaFontValue = relaFontValue;
        this.rootLayout = rootLayout;
        this.seekBar = seekBar;
        this.tvBold = tvBold;
        this.tvCurrentValue = tvCurrentValue;
        this.tvExample = tvExample;
        this.tvExampleTitle = tvExampleTitle;
        this.tvFontValue = tvFontValue;
        this.tvItalic = tvItalic;
        this.tvMaxValue = tvMaxValue;
        this.tvMinValue = tvMinValue;
        this.tvTextFontTitle = tvTextFontTitle;
        this.tvTextSizeTitle = tvTextSizeTitle;
        this.tvTypeTitle = tvTypeTitle;
        this.tvUnderline = tvUnderline;
    }
    public ViewModelTextSizeFont getViewmodel() {
        return mViewmodel;
    }
    /**
     * Left abstract because the concrete binding decides how storing the view model triggers a
     * view update.
     */
    public abstract void setViewmodel(ViewModelTextSizeFont viewmodel);

    /**
     * Uses the app-wide default binding component from DataBindingUtil.
     */
    public static FragmentTextSizeFontTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated, but the overloads without a component still depend on this one.
     */
    @Deprecated
    public static FragmentTextSizeFontTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding. The cast assumes that this layout resolves to this binding
        // type.
        return (FragmentTextSizeFontTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_size_font_type, root, attachToRoot, bindingComponent);
    }
    /**
     * Because there is no parent, the layout params of the inflated root are not resolved against
     * any container, and the view is not attached.
     */
    public static FragmentTextSizeFontTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTextSizeFontTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This is the same as the four-argument inflate with a null root and attachToRoot set to
        // false.
        return (FragmentTextSizeFontTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_size_font_type, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static FragmentTextSizeFontTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTextSizeFontTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id is passed along so that ViewDataBinding can check the view's tag against
        // this layout before creating the binding.
        return (FragmentTextSizeFontTypeBinding)bind(bindingComponent, view, R.layout.fragment_text_size_font_type);
    }
}
