/*
 * Binds the QR shop options bottom sheet to typed fields. The sheet has an address row and a call
 * row, each with a ConstraintLayout container, an ImageView and a TextView, plus a branch name
 * text and a touch bar. Both inflate overloads inflate without attaching, optionally add the root
 * to the parent, and pass it to bind. bind checks the eight children in a fixed order and wraps
 * the last one, under R.id.view, in a LayoutTouchBarBinding. If any child is missing, it throws
 * NullPointerException naming the first missing id instead of returning a holder.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class BottomSheetQrShopPdpOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container of the address row. It is looked up separately from its icon and text, so all three
   * ids must exist in the layout.
   */
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clCall;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvCall;

  /**
   * Despite its name, this field holds a LayoutTouchBarBinding rather than a View.
   */
  @NonNull
  public final LayoutTouchBarBinding view;

  private BottomSheetQrShopPdpOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clCall,
      @NonNull ImageView ivAddress, @NonNull ImageView ivCall, @NonNull TextView tvAddress,
      @NonNull TextView tvBranchName, @NonNull TextView tvCall,
      @NonNull LayoutTouchBarBinding view) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.clCall = clCall;
    this.ivAddress = ivAddress;
    this.ivCall = ivCall;
    this.tvAddress = tvAddress;
    this.tvBranchName = tvBranchName;
    this.tvCall = tvCall;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetQrShopPdpOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetQrShopPdpOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the sheet's root. The parent, when given, only supplies layout
    // params unless attachToParent adds the root below.
    View root = inflater.inflate(R.layout.bottom_sheet_qr_shop_pdp_options, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetQrShopPdpOptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // The order decides the reported id. If both tvAddress and the touch bar view are missing,
    // tvAddress is named, since it is checked fifth and view eighth.
    missingId: {
      id = R.id.clAddress;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.clCall;
      ConstraintLayout clCall = ViewBindings.findChildViewById(rootView, id);
      if (clCall == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivCall;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBranchName;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // Only reached once all seven earlier lookups and this null check have passed.
      LayoutTouchBarBinding binding_view = LayoutTouchBarBinding.bind(view);

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new BottomSheetQrShopPdpOptionsBinding((ConstraintLayout) rootView, clAddress, clCall,
          ivAddress, ivCall, tvAddress, tvBranchName, tvCall, binding_view);
    }
    // id still holds the failed lookup's value, and getResourceName converts it to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
