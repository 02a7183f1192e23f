/*
 * Gives typed access to the views of the bottom_sheet_confirmation layout: a button, a title and a
 * description text view, and an included drag handle wrapped in its own binding. Both inflate
 * overloads end in bind, which verifies each required view in a fixed order and throws an
 * exception naming the first missing id.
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
import com.google.android.material.button.MaterialButton;

public final class BottomSheetConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bottomsheetButton;

  /**
   * Holds the nested binding for the included handle layout, not the view itself; the name matches
   * the dangHandleView id used in bind.
   */
  @NonNull
  public final LayoutTouchBarBinding dangHandleView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances are only created by bind once all four views have been found.
   */
  private BottomSheetConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bottomsheetButton, @NonNull LayoutTouchBarBinding dangHandleView,
      @NonNull TextView descriptionTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bottomsheetButton = bottomsheetButton;
    this.dangHandleView = dangHandleView;
    this.descriptionTv = descriptionTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is left to the following check,
    // so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_confirmation, parent, false);
    // A true flag needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The order of these checks sets which id is reported when several views are missing: the
      // first in this sequence wins, so with both descriptionTv and titleTv absent the message
      // names descriptionTv.
      id = R.id.bottomsheet_button;
      MaterialButton bottomsheetButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetButton == null) {
        break missingId;
      }

      id = R.id.dangHandleView;
      View dangHandleView = ViewBindings.findChildViewById(rootView, id);
      if (dangHandleView == null) {
        break missingId;
      }
      LayoutTouchBarBinding binding_dangHandleView = LayoutTouchBarBinding.bind(dangHandleView);

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only once all four lookups have returned views; the cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new BottomSheetConfirmationBinding((ConstraintLayout) rootView, bottomsheetButton,
          binding_dangHandleView, descriptionTv, titleTv);
    }
    // Reached only by a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
