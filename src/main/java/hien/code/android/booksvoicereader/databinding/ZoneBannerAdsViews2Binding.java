/*
 * Inflates or wraps the zone_banner_ads_views_2 layout, a HorizontalScrollView root with four
 * AdViews, and exposes those views as final fields. Both inflate overloads end in bind, which
 * looks up each AdView by id and throws naming the first one that is absent.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;

import hien.code.android.booksvoicereader.R;

/**
 * Instances are created only through bind, so every field is non-null once construction succeeds.
 */
public final class ZoneBannerAdsViews2Binding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final AdView bannerAdview5;

  @NonNull
  public final AdView bannerAdview6;

  @NonNull
  public final AdView bannerAdview7;

  @NonNull
  public final AdView bannerAdview8;

  /**
   * Refers to the same object as rootView, because bind casts the root itself to fill it.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollviewAds2;

  private ZoneBannerAdsViews2Binding(@NonNull HorizontalScrollView rootView,
      @NonNull AdView bannerAdview5, @NonNull AdView bannerAdview6, @NonNull AdView bannerAdview7,
      @NonNull AdView bannerAdview8, @NonNull HorizontalScrollView horizontalScrollviewAds2) {
    this.rootView = rootView;
    this.bannerAdview5 = bannerAdview5;
    this.bannerAdview6 = bannerAdview6;
    this.bannerAdview7 = bannerAdview7;
    this.bannerAdview8 = bannerAdview8;
    this.horizontalScrollviewAds2 = horizontalScrollviewAds2;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoneBannerAdsViews2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoneBannerAdsViews2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent still supplies layout parameters, then adds
    // the view by hand only when asked; asking to attach with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.zone_banner_ads_views_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoneBannerAdsViews2Binding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when the labeled block is exited early
    // it names the view that was not found.
    int id;
    missingId: {
      id = R.id.banner_adview_5;
      AdView bannerAdview5 = (AdView) rootView.findViewById(id);
      if (bannerAdview5 == null) {
        break missingId;
      }

      id = R.id.banner_adview_6;
      AdView bannerAdview6 = (AdView) rootView.findViewById(id);
      if (bannerAdview6 == null) {
        break missingId;
      }

      id = R.id.banner_adview_7;
      AdView bannerAdview7 = (AdView) rootView.findViewById(id);
      if (bannerAdview7 == null) {
        break missingId;
      }

      id = R.id.banner_adview_8;
      AdView bannerAdview8 = (AdView) rootView.findViewById(id);
      if (bannerAdview8 == null) {
        break missingId;
      }

      // The root itself must be a HorizontalScrollView, or this cast throws a ClassCastException.
      HorizontalScrollView horizontalScrollviewAds2 = (HorizontalScrollView) rootView;

      return new ZoneBannerAdsViews2Binding((HorizontalScrollView) rootView, bannerAdview5,
          bannerAdview6, bannerAdview7, bannerAdview8, horizontalScrollviewAds2);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
