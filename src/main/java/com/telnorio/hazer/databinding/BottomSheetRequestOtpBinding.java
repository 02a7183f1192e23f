/*
 * Binds the request OTP bottom sheet layout: a LoadingButton, a description, a header touch bar
 * and a title. The root itself is exposed a second time as requestOtpRoot. Both inflate overloads
 * end in bind. bind finds the children in order, wraps the header in a LayoutTouchBarBinding, and
 * throws NullPointerException naming the first missing id.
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

public final class BottomSheetRequestOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton confirmLoadingBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final LayoutTouchBarBinding header;

  /**
   * Same object as the private rootView. bind takes it from the root itself, not from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout requestOtpRoot;

  @NonNull
  public final TextView title;

  private BottomSheetRequestOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton confirmLoadingBtn, @NonNull TextView description,
      @NonNull LayoutTouchBarBinding header, @NonNull ConstraintLayout requestOtpRoot,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.confirmLoadingBtn = confirmLoadingBtn;
    this.description = description;
    this.header = header;
    this.requestOtpRoot = requestOtpRoot;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRequestOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false returns the inflated root. With attachToParent true, parent must be non-null, or addView
   * throws NullPointerException.
   */
  @NonNull
  public static BottomSheetRequestOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_request_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRequestOtpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Lookup order is confirmLoadingBtn, description, header, title. With description and title
    // both missing, description is reported.
    missingId: {
      id = R.id.confirmLoadingBtn;
      LoadingButton confirmLoadingBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmLoadingBtn == null) {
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
      // Reached only when the header view is non-null.
      LayoutTouchBarBinding binding_header = LayoutTouchBarBinding.bind(header);

      // Taken directly with no lookup, so this step cannot take the missing-id path and leaves id
      // unchanged. A root of another type throws ClassCastException here.
      ConstraintLayout requestOtpRoot = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as requestOtpRoot, so getRoot() and
      // requestOtpRoot return the same view.
      return new BottomSheetRequestOtpBinding((ConstraintLayout) rootView, confirmLoadingBtn,
          description, binding_header, requestOtpRoot, title);
    }
    // id still holds the failed lookup's value, and getResourceName converts it to a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
