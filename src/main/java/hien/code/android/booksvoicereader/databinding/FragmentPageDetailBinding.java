/*
 * Wraps the page detail layout: a RelativeLayout root whose only required child is the texts
 * recycler view, which bind finds and checks and both inflate methods reach.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import hien.code.android.booksvoicereader.R;

public final class FragmentPageDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewTexts;

  private FragmentPageDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewTexts) {
    this.rootView = rootView;
    this.recyclerViewTexts = recyclerViewTexts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout parameters; passing true for
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_page_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageDetailBinding bind(@NonNull View rootView) {
    int id;
    // If the recycler view is absent, the break leaves id set to it, and the resource name of that
    // id goes into the NullPointerException message.
    missingId: {
      id = R.id.recycler_view_texts;
      RecyclerView recyclerViewTexts = rootView.findViewById(id);
      if (recyclerViewTexts == null) {
        break missingId;
      }

      return new FragmentPageDetailBinding((RelativeLayout) rootView, recyclerViewTexts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
