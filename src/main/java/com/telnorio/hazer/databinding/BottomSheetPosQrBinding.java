/*
 * Binds the POS QR bottom sheet layout, whose root is a FrameLayout, to seven typed child fields,
 * among them a PosQrAmountInput, a RecyclerView and a MaterialButton. The inflate overloads
 * inflate without attaching, optionally add the root to the parent, and hand it to bind. bind
 * looks up each child in a fixed order and builds the holder only when all are found; the first
 * missing id stops the search and is reported in a NullPointerException. No child here is wrapped
 * in a nested binding, so each field is the view found under its id.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.PosQrAmountInput;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetPosQrBinding implements ViewBinding {
  /**
   * This root is a FrameLayout rather than a ConstraintLayout, so getRoot returns that type and
   * bind casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PosQrAmountInput amountInput;

  @NonNull
  public final MaterialButton btnPayment;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout places under
   * R.id.divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAmountCaption;

  @NonNull
  public final TextView tvPaymentDetailsTitle;

  private BottomSheetPosQrBinding(@NonNull FrameLayout rootView,
      @NonNull PosQrAmountInput amountInput, @NonNull MaterialButton btnPayment,
      @NonNull View divider, @NonNull RecyclerView rvData, @NonNull ScrollView scrollView,
      @NonNull TextView tvAmountCaption, @NonNull TextView tvPaymentDetailsTitle) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.btnPayment = btnPayment;
    this.divider = divider;
    this.rvData = rvData;
    this.scrollView = scrollView;
    this.tvAmountCaption = tvAmountCaption;
    this.tvPaymentDetailsTitle = tvPaymentDetailsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPosQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPosQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. The parent, when given, only supplies
    // layout params until the optional addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_pos_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPosQrBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run amountInput, btnPayment, divider, rvData, scrollView, tvAmountCaption,
    // tvPaymentDetailsTitle. For example, with both rvData and scrollView missing, the message
    // names rvData.
    missingId: {
      id = R.id.amountInput;
      // The generic result is cast to the declared type on assignment. A view of another class
      // under this id throws ClassCastException instead of taking the null path.
      PosQrAmountInput amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.btnPayment;
      MaterialButton btnPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAmountCaption;
      TextView tvAmountCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountCaption == null) {
        break missingId;
      }

      id = R.id.tvPaymentDetailsTitle;
      TextView tvPaymentDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDetailsTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all lookups
      // succeeded.
      return new BottomSheetPosQrBinding((FrameLayout) rootView, amountInput, btnPayment, divider,
          rvData, scrollView, tvAmountCaption, tvPaymentDetailsTitle);
    }
    // id still holds the failed lookup's value. getResourceName converts it to the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
