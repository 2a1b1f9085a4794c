/*
 * Gives typed access to the six required views of the fragment_copy_paste_texts layout. These are
 * two action buttons, two image buttons named as their backgrounds, a ZoomTextView for the copied
 * text and the LinearLayout that holds the buttons. The inflate overloads inflate detached under
 * an optional parent and then delegate to bind. bind looks up each view by ID in a fixed order and
 * throws on the first one that is absent. The root must be a RelativeLayout.
 */
package hien.code.android.booksvoicereader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.view.component.ZoomTextView;

public final class FragmentCopyPasteTextsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnClear;

  @NonNull
  public final ImageButton btnSaveToRead;

  @NonNull
  public final ZoomTextView etCopiedTexts;

  @NonNull
  public final ImageButton imgBackgroundForBtnClear;

  @NonNull
  public final ImageButton imgBackgroundForBtnSaveToRead;

  @NonNull
  public final LinearLayout layoutBtns;

  private FragmentCopyPasteTextsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnClear, @NonNull ImageButton btnSaveToRead,
      @NonNull ZoomTextView etCopiedTexts, @NonNull ImageButton imgBackgroundForBtnClear,
      @NonNull ImageButton imgBackgroundForBtnSaveToRead, @NonNull LinearLayout layoutBtns) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSaveToRead = btnSaveToRead;
    this.etCopiedTexts = etCopiedTexts;
    this.imgBackgroundForBtnClear = imgBackgroundForBtnClear;
    this.imgBackgroundForBtnSaveToRead = imgBackgroundForBtnSaveToRead;
    this.layoutBtns = layoutBtns;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCopyPasteTextsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so placing the returned root is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCopyPasteTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind requires; the addView
    // below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_copy_paste_texts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCopyPasteTextsBinding bind(@NonNull View rootView) {
    // On the first missing view, fall through and report its resource name.
    int id;
    // Lookups run in field order and stop at the first null. id then holds that view's ID, so only
    // one missing view is reported even if several are absent.
    missingId: {
      id = R.id.btn_clear;
      ImageButton btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_save_to_read;
      ImageButton btnSaveToRead = rootView.findViewById(id);
      if (btnSaveToRead == null) {
        break missingId;
      }

      id = R.id.et_copied_texts;
      ZoomTextView etCopiedTexts = rootView.findViewById(id);
      if (etCopiedTexts == null) {
        break missingId;
      }

      id = R.id.img_background_for_btn_clear;
      ImageButton imgBackgroundForBtnClear = rootView.findViewById(id);
      if (imgBackgroundForBtnClear == null) {
        break missingId;
      }

      id = R.id.img_background_for_btn_save_to_read;
      ImageButton imgBackgroundForBtnSaveToRead = rootView.findViewById(id);
      if (imgBackgroundForBtnSaveToRead == null) {
        break missingId;
      }

      id = R.id.layout_btns;
      LinearLayout layoutBtns = rootView.findViewById(id);
      if (layoutBtns == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires the root to be a
      // RelativeLayout.
      return new FragmentCopyPasteTextsBinding((RelativeLayout) rootView, btnClear, btnSaveToRead,
          etCopiedTexts, imgBackgroundForBtnClear, imgBackgroundForBtnSaveToRead, layoutBtns);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
