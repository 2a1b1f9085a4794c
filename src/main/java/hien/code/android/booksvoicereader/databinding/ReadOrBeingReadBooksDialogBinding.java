/*
 * Holds the root view of the read_or_being_read_books_dialog layout together with typed references
 * to four of its child views. An instance comes from inflate, which inflates the layout and can
 * add it to a parent, or from bind on a view that is already inflated. Both paths end in bind,
 * which looks up each child by id and throws a NullPointerException naming the first id it cannot
 * find. The fields are final and set once in the private constructor, so an instance that exists
 * holds all four views.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import hien.code.android.booksvoicereader.R;

/**
 * The binding class for read_or_being_read_books_dialog layout
 */
public final class ReadOrBeingReadBooksDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView titleTv;

  private ReadOrBeingReadBooksDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLay, @NonNull RecyclerView recyclerView,
      @NonNull EditText searchEdit, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.linearLay = linearLay;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadOrBeingReadBooksDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the view is never attached here and takes no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadOrBeingReadBooksDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the result is the layout's own
    // root and not the parent, which lets bind cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.read_or_being_read_books_dialog, parent, false);
    // A true attachToParent needs a non-null parent, or addView fails on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadOrBeingReadBooksDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was
    // missing. For example, if recycler_view is absent, id holds R.id.recycler_view and the
    // message names that resource.
    missingId: {
      id = R.id.linear_lay;
      LinearLayout linearLay = rootView.findViewById(R.id.linear_lay);
      if (linearLay == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      EditText searchEdit = rootView.findViewById(R.id.searchEdit);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a root of another type throws
      // ClassCastException.
      return new ReadOrBeingReadBooksDialogBinding((RelativeLayout) rootView, linearLay,
          recyclerView, searchEdit, titleTv);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
