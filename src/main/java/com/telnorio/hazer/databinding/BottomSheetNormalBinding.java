/*
 * Gives typed, final references to the required views of the bottom_sheet_normal layout, whose
 * root must be a ConstraintLayout. inflate builds the tree and passes its root to bind. bind looks
 * up four ids in a fixed order and turns the header view into a LayoutTouchBarBinding. It then
 * either calls the private constructor or throws naming the first id not found.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;

public final class BottomSheetNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btn;

  @NonNull
  public final TextView description;

  /**
   * Holds the result of LayoutTouchBarBinding.bind for the view with id header, not the view
   * itself.
   */
  @NonNull
  public final LayoutTouchBarBinding header;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, once every lookup returned non-null.
   */
  private BottomSheetNormalBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingButton btn,
      @NonNull TextView description, @NonNull LayoutTouchBarBinding header,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btn = btn;
    this.description = description;
    this.header = header;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that bind receives the new root rather than the parent; the
    // root is added to the parent by hand below.
    View root = inflater.inflate(R.layout.bottom_sheet_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNormalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.btn;
      LoadingButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only after header passed its null check and before title is looked up, so an
      // exception here ends bind with title unchecked.
      LayoutTouchBarBinding binding_header = LayoutTouchBarBinding.bind(header);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomSheetNormalBinding((ConstraintLayout) rootView, btn, description,
          binding_header, title);
    }
    // Reached only through a break. With both description and title missing, id holds
    // description's id, because description is checked first and the lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
