/*
 * Inflates or wraps the zone_banner_ads_views layout, whose HorizontalScrollView root contains
 * four AdViews, and holds them in final fields. Each inflate path finishes in bind, which finds
 * every AdView by id and fails with the name of the first one missing.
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
 * bind is the only way to build an instance, so after success all fields are non-null.
 */
public final class ZoneBannerAdsViewsBinding implements ViewBinding {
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
   * The same object as rootView, since bind fills it by casting the root.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollviewAds;

  private ZoneBannerAdsViewsBinding(@NonNull HorizontalScrollView rootView,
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
  public static ZoneBannerAdsViewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the inflated root receives no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoneBannerAdsViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, with attaching left off, and the view is
    // added manually when attachToParent is true; a null parent together with true fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.zone_banner_ads_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoneBannerAdsViewsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that breaking out of the labeled block leaves the id of the
    // missing view here.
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

      // A root that is not a HorizontalScrollView makes this cast throw a ClassCastException.
      HorizontalScrollView horizontalScrollviewAds = (HorizontalScrollView) rootView;

      return new ZoneBannerAdsViewsBinding((HorizontalScrollView) rootView, bannerAdview1,
          bannerAdview2, bannerAdview3, bannerAdview4, horizontalScrollviewAds);
    }
    // The failing id is converted to its full resource name to build the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
