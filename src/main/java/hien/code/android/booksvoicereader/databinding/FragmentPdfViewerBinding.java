/*
 * Wraps the PDF viewer layout, exposing its MyPdfView inside a RelativeLayout root. Both inflate
 * methods end in bind, which rejects a layout that lacks the pdfView id.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.view.component.MyPdfView;

public final class FragmentPdfViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyPdfView pdfView;

  private FragmentPdfViewerBinding(@NonNull RelativeLayout rootView, @NonNull MyPdfView pdfView) {
    this.rootView = rootView;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is added to it by hand when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfViewerBinding bind(@NonNull View rootView) {
    int id;
    // A missing pdfView breaks out with id still set, so the error names that resource; a root
    // that is not a RelativeLayout fails at the cast instead.
    missingId: {
      id = R.id.pdfView;
      MyPdfView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      return new FragmentPdfViewerBinding((RelativeLayout) rootView, pdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
