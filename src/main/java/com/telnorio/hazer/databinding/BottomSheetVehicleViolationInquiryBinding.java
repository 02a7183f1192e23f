/*
 * Gives typed access to the children of the bottom_sheet_vehicle_violation_inquiry layout: a
 * LoadingButton, two TextViews and the nested header. inflate creates the tree and passes it to
 * bind. bind checks btn, description, header and title in that order and throws on the first one
 * missing.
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

public final class BottomSheetVehicleViolationInquiryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btn;

  @NonNull
  public final TextView description;

  @NonNull
  public final LayoutTouchBarBinding header;

  @NonNull
  public final TextView title;

  /**
   * Private; bind supplies all four references after null-checking them.
   */
  private BottomSheetVehicleViolationInquiryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btn, @NonNull TextView description,
      @NonNull LayoutTouchBarBinding header, @NonNull TextView title) {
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
  public static BottomSheetVehicleViolationInquiryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only guides the layout parameters during inflation and is attached afterwards; it must
   * be non-null when attachToParent is true.
   */
  @NonNull
  public static BottomSheetVehicleViolationInquiryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_vehicle_violation_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVehicleViolationInquiryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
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
      // header is stored as a LayoutTouchBarBinding, so the nested layout's own views are resolved
      // here, before title is looked up.
      LayoutTouchBarBinding binding_header = LayoutTouchBarBinding.bind(header);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomSheetVehicleViolationInquiryBinding((ConstraintLayout) rootView, btn,
          description, binding_header, title);
    }
    // For example, if description is missing, btn was found, header and title are never checked,
    // and the message names description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
