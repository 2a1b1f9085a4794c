/*
 * Holds direct references to the views of the language layout: a RelativeLayout root with a button
 * row, a search text field and a result list. Instances come only from bind, which both inflate
 * methods end in, so a layout that lacks any of the three ids fails at creation.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import hien.code.android.booksvoicereader.R;

public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutBtns;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RecyclerView searchList;

  private FragmentLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutBtns, @NonNull EditText searchEdit,
      @NonNull RecyclerView searchList) {
    this.rootView = rootView;
    this.layoutBtns = layoutBtns;
    this.searchEdit = searchEdit;
    this.searchList = searchList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, with parent used only to build layout parameters,
    // and it is added by hand when asked; attachToParent with a null parent therefore throws.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so breaking out of the labelled block
    // leaves id naming the first missing view for the error message. The root must be a
    // RelativeLayout, or the cast throws.
    missingId: {
      id = R.id.layout_btns;
      LinearLayout layoutBtns = rootView.findViewById(id);
      if (layoutBtns == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.searchList;
      RecyclerView searchList = rootView.findViewById(id);
      if (searchList == null) {
        break missingId;
      }

      return new FragmentLanguageBinding((RelativeLayout) rootView, layoutBtns, searchEdit,
          searchList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
