/*
 * Gives typed access to the views of the zone_vitesse_parole layout. Both inflate methods inflate
 * without attaching, add the root to the parent themselves if asked, then pass that root to bind.
 * bind finds each child by id and builds the binding, or throws a NullPointerException naming the
 * first id it could not find. The root must itself be a RelativeLayout, because it is both the
 * value of getRoot and the layoutVitesse field. Every field is final and set only through the
 * private constructor, which only bind calls.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hien.code.android.booksvoicereader.R;

/**
 * A view binding class for the R.layout.zone_vitesse_parole layout.
 */
public final class ZoneVitesseParoleBinding implements ViewBinding {
  /**
   * Same object as layoutVitesse, because bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBackgroundForVitesse;

  @NonNull
  public final ImageView imgvVitesse;

  @NonNull
  public final RelativeLayout layoutImgvVitesse;

  @NonNull
  public final RelativeLayout layoutVitesse;

  @NonNull
  public final TextView tvVitesseDescription;

  @NonNull
  public final TextView tvVitesseTitle;

  @NonNull
  public final TextView tvVitesseValue;

  private ZoneVitesseParoleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBackgroundForVitesse, @NonNull ImageView imgvVitesse,
      @NonNull RelativeLayout layoutImgvVitesse, @NonNull RelativeLayout layoutVitesse,
      @NonNull TextView tvVitesseDescription, @NonNull TextView tvVitesseTitle,
      @NonNull TextView tvVitesseValue) {
    this.rootView = rootView;
    this.imgBackgroundForVitesse = imgBackgroundForVitesse;
    this.imgvVitesse = imgvVitesse;
    this.layoutImgvVitesse = layoutImgvVitesse;
    this.layoutVitesse = layoutVitesse;
    this.tvVitesseDescription = tvVitesseDescription;
    this.tvVitesseTitle = tvVitesseTitle;
    this.tvVitesseValue = tvVitesseValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoneVitesseParoleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoneVitesseParoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.zone_vitesse_parole, parent, false);
    // When attachToParent is true the parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoneVitesseParoleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, which skips the return and leaves id set to the
    // view that was not found.
    missingId: {
      id = R.id.img_background_for_vitesse;
      ImageView imgBackgroundForVitesse = rootView.findViewById(id);
      if (imgBackgroundForVitesse == null) {
        break missingId;
      }

      id = R.id.imgv_vitesse;
      ImageView imgvVitesse = rootView.findViewById(id);
      if (imgvVitesse == null) {
        break missingId;
      }

      id = R.id.layout_imgv_vitesse;
      RelativeLayout layoutImgvVitesse = rootView.findViewById(id);
      if (layoutImgvVitesse == null) {
        break missingId;
      }

      // There is no lookup here because the root is this layout; a root of any other type fails
      // this cast with a ClassCastException.
      RelativeLayout layoutVitesse = (RelativeLayout) rootView;

      id = R.id.tv_vitesse_description;
      TextView tvVitesseDescription = rootView.findViewById(id);
      if (tvVitesseDescription == null) {
        break missingId;
      }

      id = R.id.tv_vitesse_title;
      TextView tvVitesseTitle = rootView.findViewById(id);
      if (tvVitesseTitle == null) {
        break missingId;
      }

      id = R.id.tv_vitesse_value;
      TextView tvVitesseValue = rootView.findViewById(id);
      if (tvVitesseValue == null) {
        break missingId;
      }

      return new ZoneVitesseParoleBinding((RelativeLayout) rootView, imgBackgroundForVitesse,
          imgvVitesse, layoutImgvVitesse, layoutVitesse, tvVitesseDescription, tvVitesseTitle,
          tvVitesseValue);
    }
    // getResourceName turns the int id into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
