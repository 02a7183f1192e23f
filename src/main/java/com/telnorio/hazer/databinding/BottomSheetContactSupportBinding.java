/*
 * Binds the bottom_sheet_contact_support layout, whose root is a RelativeLayout, to typed fields:
 * a confirm button, three text views, and an included drag handle held as a nested binding.
 * inflate builds the layout and passes its root to bind. bind can also be called on a root
 * inflated elsewhere, and it rejects any tree that lacks one of the five ids.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetContactSupportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final TextView contactTv;

  /**
   * Nested binding for the included handle; the handle's own views are reached through it.
   */
  @NonNull
  public final LayoutTouchBarBinding dragHandleView;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private BottomSheetContactSupportBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton confirmBtn, @NonNull TextView contactTv,
      @NonNull LayoutTouchBarBinding dragHandleView, @NonNull TextView subTitleTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.contactTv = contactTv;
    this.dragHandleView = dragHandleView;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetContactSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the sheet's own root, which bind needs;
    // a given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.bottom_sheet_contact_support, parent, false);
    // Attaching happens by hand after inflation; a true flag combined with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetContactSupportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss; if confirmBtn is present but
      // contactTv is absent, id ends as R.id.contactTv and that name is reported.
      id = R.id.confirmBtn;
      MaterialButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.contactTv;
      TextView contactTv = ViewBindings.findChildViewById(rootView, id);
      if (contactTv == null) {
        break missingId;
      }

      id = R.id.dragHandleView;
      View dragHandleView = ViewBindings.findChildViewById(rootView, id);
      if (dragHandleView == null) {
        break missingId;
      }
      // Wraps the found handle view at once, so the constructor receives a binding object rather
      // than the raw view.
      LayoutTouchBarBinding binding_dragHandleView = LayoutTouchBarBinding.bind(dragHandleView);

      id = R.id.subTitleTv;
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout and throws ClassCastException otherwise.
      return new BottomSheetContactSupportBinding((RelativeLayout) rootView, confirmBtn, contactTv,
          binding_dragHandleView, subTitleTv, titleTv);
    }
    // id holds the failed lookup here, and getResourceName turns it into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
