/*
 * Binds the tree-node row of the layout_icon_node layout: three PrintView icons (arrow,
 * add-folder, delete), a plain PrintView icon, a LinearLayout holding buttons and the node's value
 * text, under a RelativeLayout root. inflate creates the row and calls bind. bind finds the six
 * views by id in a fixed order; it returns the holder only when every one is present and otherwise
 * throws for the first absent id.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.johnkil.print.PrintView;

import hien.code.android.booksvoicereader.R;

public final class LayoutIconNodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PrintView arrowIcon;

  @NonNull
  public final PrintView btnAddFolder;

  @NonNull
  public final PrintView btnDelete;

  /**
   * The container is exposed on its own, alongside the button views, so callers can act on the
   * whole group.
   */
  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final PrintView icon;

  @NonNull
  public final TextView nodeValue;

  private LayoutIconNodeBinding(@NonNull RelativeLayout rootView, @NonNull PrintView arrowIcon,
      @NonNull PrintView btnAddFolder, @NonNull PrintView btnDelete,
      @NonNull LinearLayout buttonsContainer, @NonNull PrintView icon,
      @NonNull TextView nodeValue) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.btnAddFolder = btnAddFolder;
    this.btnDelete = btnDelete;
    this.buttonsContainer = buttonsContainer;
    this.icon = icon;
    this.nodeValue = nodeValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIconNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIconNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens by hand below, so the returned root is
    // the node row itself. A true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.layout_icon_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIconNodeBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id
    int id;
    // The id variable is updated before each findViewById, so breaking out of the labelled block
    // leaves it pointing at the first view not found.
    missingId: {
      id = R.id.arrow_icon;
      PrintView arrowIcon = rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.btn_addFolder;
      PrintView btnAddFolder = rootView.findViewById(id);
      if (btnAddFolder == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      PrintView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = rootView.findViewById(id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.icon;
      PrintView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.node_value;
      TextView nodeValue = rootView.findViewById(id);
      if (nodeValue == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new LayoutIconNodeBinding((RelativeLayout) rootView, arrowIcon, btnAddFolder,
          btnDelete, buttonsContainer, icon, nodeValue);
    }
    // The resource name of the missing id goes into the exception text, so a layout missing one of
    // these views fails at bind time rather than on first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
