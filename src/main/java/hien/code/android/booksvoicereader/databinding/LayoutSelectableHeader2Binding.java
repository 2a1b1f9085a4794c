/*
 * Binds the selectable header row of layout_selectable_header_2: an arrow PrintView, an ImageView
 * icon, a CheckBox selector and the node's value text, all under a RelativeLayout. inflate creates
 * the row unattached, adds it to the parent when asked, and returns bind's result. bind searches
 * for the four views in turn and throws on the first one absent.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.johnkil.print.PrintView;

import hien.code.android.booksvoicereader.R;

public final class LayoutSelectableHeader2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PrintView arrowIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CheckBox nodeSelector;

  @NonNull
  public final TextView nodeValue;

  private LayoutSelectableHeader2Binding(@NonNull RelativeLayout rootView,
      @NonNull PrintView arrowIcon, @NonNull ImageView icon, @NonNull CheckBox nodeSelector,
      @NonNull TextView nodeValue) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.icon = icon;
    this.nodeSelector = nodeSelector;
    this.nodeValue = nodeValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectableHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectableHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps the returned view equal to the row.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_selectable_header_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectableHeader2Binding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id
    int id;
    // The labelled block acts as an early exit: a null lookup breaks out with id still set to the
    // view that was not found.
    missingId: {
      id = R.id.arrow_icon;
      PrintView arrowIcon = rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.node_selector;
      CheckBox nodeSelector = rootView.findViewById(id);
      if (nodeSelector == null) {
        break missingId;
      }

      id = R.id.node_value;
      TextView nodeValue = rootView.findViewById(id);
      if (nodeValue == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root is cast to RelativeLayout, which
      // throws if the layout root has another type.
      return new LayoutSelectableHeader2Binding((RelativeLayout) rootView, arrowIcon, icon,
          nodeSelector, nodeValue);
    }
    // The missing id is turned into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
