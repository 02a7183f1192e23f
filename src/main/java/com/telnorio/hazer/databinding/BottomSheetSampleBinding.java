/*
 * Binds the sample bottom sheet layout, which holds a drag handle and one MaterialButton, into an
 * immutable holder. Both inflate overloads inflate without attaching, optionally add the root to
 * the parent, and pass it to bind. bind finds the handle, wraps it in a LayoutTouchBarBinding and
 * then finds the button. If either is missing, it throws NullPointerException naming that id.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetSampleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTouchBarBinding bottomSheetDragHandleView;

  /**
   * Found under R.id.bottomsheet_button, an id spelled differently from this field's name.
   */
  @NonNull
  public final MaterialButton bottomsheetButton;

  private BottomSheetSampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTouchBarBinding bottomSheetDragHandleView,
      @NonNull MaterialButton bottomsheetButton) {
    this.rootView = rootView;
    this.bottomSheetDragHandleView = bottomSheetDragHandleView;
    this.bottomsheetButton = bottomsheetButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself. With attachToParent true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSampleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // The handle is checked before the button, so if both are missing, the handle's id is
    // reported.
    missingId: {
      id = R.id.bottomSheetDragHandleView;
      View bottomSheetDragHandleView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragHandleView == null) {
        break missingId;
      }
      // Runs only after the null check passes, so the nested bind never gets a null view.
      LayoutTouchBarBinding binding_bottomSheetDragHandleView = LayoutTouchBarBinding.bind(bottomSheetDragHandleView);

      id = R.id.bottomsheet_button;
      MaterialButton bottomsheetButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BottomSheetSampleBinding((ConstraintLayout) rootView, binding_bottomSheetDragHandleView,
          bottomsheetButton);
    }
    // id holds the id of the failed lookup, and getResourceName converts it into the name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
