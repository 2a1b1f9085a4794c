/*
 * Wraps the root LinearLayout of the recy_item_readbook layout together with two image views, two
 * progress bars and five text views. The inflate overloads inflate that layout without attaching
 * it, add it to a parent only on request, and then pass the view to bind. bind finds the nine
 * children by id in field order and builds the instance through the private constructor. The first
 * child it cannot find stops the lookup with a NullPointerException that names that id, so a
 * returned binding never holds a null reference.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hien.code.android.booksvoicereader.R;

/**
 * The binding class for recy_item_readbook layout
 */
public final class RecyItemReadbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivSymbol;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarPage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvPercentBook;

  @NonNull
  public final TextView tvPercentPage;

  @NonNull
  public final TextView tvViewDate;

  /**
   * Private, so bind is the only way in, and every view it receives has already passed a null
   * check.
   */
  private RecyItemReadbookBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrowDown,
      @NonNull ImageView ivSymbol, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarPage, @NonNull TextView tvName, @NonNull TextView tvPath,
      @NonNull TextView tvPercentBook, @NonNull TextView tvPercentPage,
      @NonNull TextView tvViewDate) {
    this.rootView = rootView;
    this.ivArrowDown = ivArrowDown;
    this.ivSymbol = ivSymbol;
    this.progressBar = progressBar;
    this.progressBarPage = progressBarPage;
    this.tvName = tvName;
    this.tvPath = tvPath;
    this.tvPercentBook = tvPercentBook;
    this.tvPercentPage = tvPercentPage;
    this.tvViewDate = tvViewDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyItemReadbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with false, so the item is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyItemReadbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The view that is returned is therefore the item's own
    // root, which bind needs for its LinearLayout cast, even when it is added to a parent
    // afterwards.
    View root = inflater.inflate(R.layout.recy_item_readbook, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyItemReadbookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before each findViewById. A break out of this labelled block therefore carries
    // the id of the missing view to the throw below. For example, if tv_percent_page is missing,
    // the lookups before it succeed and the exception names tv_percent_page. The lookups after it
    // are never run.
    missingId: {
      id = R.id.iv_arrow_down;
      ImageView ivArrowDown = rootView.findViewById(R.id.iv_arrow_down);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_symbol;
      ImageView ivSymbol = rootView.findViewById(R.id.iv_symbol);
      if (ivSymbol == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_page;
      ProgressBar progressBarPage = rootView.findViewById(R.id.progress_bar_page);
      if (progressBarPage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_path;
      TextView tvPath = rootView.findViewById(R.id.tv_path);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tv_percent_book;
      TextView tvPercentBook = rootView.findViewById(R.id.tv_percent_book);
      if (tvPercentBook == null) {
        break missingId;
      }

      id = R.id.tv_percent_page;
      TextView tvPercentPage = rootView.findViewById(R.id.tv_percent_page);
      if (tvPercentPage == null) {
        break missingId;
      }

      id = R.id.tv_view_date;
      TextView tvViewDate = rootView.findViewById(R.id.tv_view_date);
      if (tvViewDate == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null. The cast fails with
      // ClassCastException if the layout root is not a LinearLayout.
      return new RecyItemReadbookBinding((LinearLayout) rootView, ivArrowDown, ivSymbol,
          progressBar, progressBarPage, tvName, tvPath, tvPercentBook, tvPercentPage, tvViewDate);
    }
    // getResourceName turns the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
