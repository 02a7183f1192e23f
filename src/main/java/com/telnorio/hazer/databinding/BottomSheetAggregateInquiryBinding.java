/*
 * Binds the bottom_sheet_aggregate_inquiry layout to typed fields: a LoadingButton, two TextViews
 * and the header, which is itself wrapped as a LayoutTouchBarBinding. inflate builds the view tree
 * and hands its root to bind. bind looks up every child by id and calls the private constructor
 * only after all of them are found, so no instance exists with a field unset.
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

public final class BottomSheetAggregateInquiryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btn;

  @NonNull
  public final TextView description;

  /**
   * This is a nested binding over the included touch-bar view, not a View; bind creates it from
   * the view found under R.id.header.
   */
  @NonNull
  public final LayoutTouchBarBinding header;

  @NonNull
  public final TextView title;

  private BottomSheetAggregateInquiryBinding(@NonNull ConstraintLayout rootView,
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
  public static BottomSheetAggregateInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAggregateInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_aggregate_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAggregateInquiryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. When a check breaks out of this block, id still
    // holds the first id that was not found, and the message below names it.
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
      // Delegates the header's own checks to LayoutTouchBarBinding.bind; whatever it throws
      // propagates before title is looked up.
      LayoutTouchBarBinding binding_header = LayoutTouchBarBinding.bind(header);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomSheetAggregateInquiryBinding((ConstraintLayout) rootView, btn, description,
          binding_header, title);
    }
    // getResourceName gives the package:type/entry form, so a missing title produces a message
    // ending in :id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
