/*
 * Inflates or wraps the zone_banner_ads_views_large layout, a HorizontalScrollView root with four
 * AdViews, and exposes them as final fields. Both inflate overloads pass the root to bind, which
 * resolves each AdView by id and throws, naming the first id that cannot be found.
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
 * Construction happens only inside bind, so a returned instance has no null fields.
 */
public final class ZoneBannerAdsViewsLargeBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final AdView bannerAdview1;

  @NonNull
  public final AdView bannerAdview2;

  @NonNull
  public final AdView bannerAdview3;

  @NonNull
  public final AdView bannerAdview4;

  /**
   * Holds the same reference as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollviewAds;

  private ZoneBannerAdsViewsLargeBinding(@NonNull HorizontalScrollView rootView,
      @NonNull AdView bannerAdview1, @NonNull AdView bannerAdview2, @NonNull AdView bannerAdview3,
      @NonNull AdView bannerAdview4, @NonNull HorizontalScrollView horizontalScrollviewAds) {
    this.rootView = rootView;
    this.bannerAdview1 = bannerAdview1;
    this.bannerAdview2 = bannerAdview2;
    this.bannerAdview3 = bannerAdview3;
    this.bannerAdview4 = bannerAdview4;
    this.horizontalScrollviewAds = horizontalScrollviewAds;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoneBannerAdsViewsLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout parameters from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoneBannerAdsViewsLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by hand afterwards when
    // requested, and requesting it with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.zone_banner_ads_views_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoneBannerAdsViewsLargeBinding bind(@NonNull View rootView) {
    // Set just before each findViewById call, so after an early break it identifies the view that
    // was absent.
    int id;
    missingId: {
      id = R.id.banner_adview_1;
      AdView bannerAdview1 = (AdView) rootView.findViewById(id);
      if (bannerAdview1 == null) {
        break missingId;
      }

      id = R.id.banner_adview_2;
      AdView bannerAdview2 = (AdView) rootView.findViewById(id);
      if (bannerAdview2 == null) {
        break missingId;
      }

      id = R.id.banner_adview_3;
      AdView bannerAdview3 = (AdView) rootView.findViewById(id);
      if (bannerAdview3 == null) {
        break missingId;
      }

      id = R.id.banner_adview_4;
      AdView bannerAdview4 = (AdView) rootView.findViewById(id);
      if (bannerAdview4 == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the root is not a HorizontalScrollView.
      HorizontalScrollView horizontalScrollviewAds = (HorizontalScrollView) rootView;

      return new ZoneBannerAdsViewsLargeBinding((HorizontalScrollView) rootView, bannerAdview1,
          bannerAdview2, bannerAdview3, bannerAdview4, horizontalScrollviewAds);
    }
    // getResourceName gives the full name of the failing id for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
