/*
 * Holds typed references to the ten ImageButtons of the zone_controls_btns layout: five control
 * buttons and five buttons named as their backgrounds, under a LinearLayout root. The inflate
 * methods inflate the layout and pass the root to bind. bind looks up every view by ID and throws
 * if one is missing, so a returned instance always has all fields non-null. The class keeps no
 * state beyond these view references.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hien.code.android.booksvoicereader.R;

public final class ZoneControlsBtnsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton fastBackwardBtn;

  @NonNull
  public final ImageButton fastForwardBtn;

  @NonNull
  public final ImageButton imgBackgroundForFastBackwardBtn;

  @NonNull
  public final ImageButton imgBackgroundForFastForwardBtn;

  @NonNull
  public final ImageButton imgBackgroundForNextPageBtn;

  @NonNull
  public final ImageButton imgBackgroundForPlayPauseBtn;

  @NonNull
  public final ImageButton imgBackgroundForPreviousPageBtn;

  @NonNull
  public final ImageButton nextPageBtn;

  @NonNull
  public final ImageButton playPauseBtn;

  @NonNull
  public final ImageButton previousPageBtn;

  /**
   * Private, so bind is the only way to create an instance, which guarantees every reference has
   * been looked up.
   */
  private ZoneControlsBtnsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton fastBackwardBtn, @NonNull ImageButton fastForwardBtn,
      @NonNull ImageButton imgBackgroundForFastBackwardBtn,
      @NonNull ImageButton imgBackgroundForFastForwardBtn,
      @NonNull ImageButton imgBackgroundForNextPageBtn,
      @NonNull ImageButton imgBackgroundForPlayPauseBtn,
      @NonNull ImageButton imgBackgroundForPreviousPageBtn, @NonNull ImageButton nextPageBtn,
      @NonNull ImageButton playPauseBtn, @NonNull ImageButton previousPageBtn) {
    this.rootView = rootView;
    this.fastBackwardBtn = fastBackwardBtn;
    this.fastForwardBtn = fastForwardBtn;
    this.imgBackgroundForFastBackwardBtn = imgBackgroundForFastBackwardBtn;
    this.imgBackgroundForFastForwardBtn = imgBackgroundForFastForwardBtn;
    this.imgBackgroundForNextPageBtn = imgBackgroundForNextPageBtn;
    this.imgBackgroundForPlayPauseBtn = imgBackgroundForPlayPauseBtn;
    this.imgBackgroundForPreviousPageBtn = imgBackgroundForPreviousPageBtn;
    this.nextPageBtn = nextPageBtn;
    this.playPauseBtn = playPauseBtn;
    this.previousPageBtn = previousPageBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoneControlsBtnsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoneControlsBtnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false so that bind runs on the layout's own
    // root rather than on the parent. When a parent is given, it still supplies the layout
    // parameters.
    View root = inflater.inflate(R.layout.zone_controls_btns, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoneControlsBtnsBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup so that the error path can name the view that was
    // missing.
    int id;
    // The success path returns from inside the block, so the code after it runs only when a break
    // reports a missing view.
    missingId: {
      id = R.id.fast_backward_btn;
      // findViewById searches the root and its descendants. Lookups run in this order, so only the
      // first missing ID is reported.
      ImageButton fastBackwardBtn = rootView.findViewById(id);
      if (fastBackwardBtn == null) {
        break missingId;
      }

      id = R.id.fast_forward_btn;
      ImageButton fastForwardBtn = rootView.findViewById(id);
      if (fastForwardBtn == null) {
        break missingId;
      }

      id = R.id.img_background_for_fast_backward_btn;
      ImageButton imgBackgroundForFastBackwardBtn = rootView.findViewById(id);
      if (imgBackgroundForFastBackwardBtn == null) {
        break missingId;
      }

      id = R.id.img_background_for_fast_forward_btn;
      ImageButton imgBackgroundForFastForwardBtn = rootView.findViewById(id);
      if (imgBackgroundForFastForwardBtn == null) {
        break missingId;
      }

      id = R.id.img_background_for_next_page_btn;
      ImageButton imgBackgroundForNextPageBtn = rootView.findViewById(id);
      if (imgBackgroundForNextPageBtn == null) {
        break missingId;
      }

      id = R.id.img_background_for_play_pause_btn;
      ImageButton imgBackgroundForPlayPauseBtn = rootView.findViewById(id);
      if (imgBackgroundForPlayPauseBtn == null) {
        break missingId;
      }

      id = R.id.img_background_for_previous_page_btn;
      ImageButton imgBackgroundForPreviousPageBtn = rootView.findViewById(id);
      if (imgBackgroundForPreviousPageBtn == null) {
        break missingId;
      }

      id = R.id.next_page_btn;
      ImageButton nextPageBtn = rootView.findViewById(id);
      if (nextPageBtn == null) {
        break missingId;
      }

      id = R.id.play_pause_btn;
      ImageButton playPauseBtn = rootView.findViewById(id);
      if (playPauseBtn == null) {
        break missingId;
      }

      id = R.id.previous_page_btn;
      ImageButton previousPageBtn = rootView.findViewById(id);
      if (previousPageBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ZoneControlsBtnsBinding((LinearLayout) rootView, fastBackwardBtn, fastForwardBtn,
          imgBackgroundForFastBackwardBtn, imgBackgroundForFastForwardBtn,
          imgBackgroundForNextPageBtn, imgBackgroundForPlayPauseBtn, imgBackgroundForPreviousPageBtn,
          nextPageBtn, playPauseBtn, previousPageBtn);
    }
    // getResourceName gives the full package:type/entry form, for example
    // hien.code.android.booksvoicereader:id/fast_backward_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails immediately here instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
