/*
 * Gives typed access to the views of the credit bill details layout. bind checks twenty-three IDs
 * in a fixed order, wraps the included header in its own binding, and calls the private
 * constructor only once every lookup has succeeded, so callers can use any field without null
 * checks. The inflate methods are thin wrappers that inflate the layout and then defer to bind.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentCreditBillDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so whatever widget carries this ID is accepted without a narrower type
   * check.
   */
  @NonNull
  public final View containerDivider;

  @NonNull
  public final TextView costTitle;

  @NonNull
  public final TextView costValue;

  @NonNull
  public final TextView dataTitle;

  @NonNull
  public final TextView dataValue;

  @NonNull
  public final TextView debtTitle;

  @NonNull
  public final TextView debtValue;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView feeTitle;

  @NonNull
  public final TextView feeValue;

  /**
   * A nested binding for the included header, not a view; its inner widgets are reached through
   * it.
   */
  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final LinearLayout headerItem;

  /**
   * Typed as MaterialButton, so a layout that placed a plain Button under this ID would fail in
   * bind with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final MaterialButton payButton;

  @NonNull
  public final FrameLayout payDateContainer;

  @NonNull
  public final TextView payDateTitle;

  @NonNull
  public final TextView payDateValue;

  @NonNull
  public final TextView payableAmountTitle;

  @NonNull
  public final TextView payableAmountValue;

  @NonNull
  public final TextView paymentPenaltyTitle;

  @NonNull
  public final TextView paymentPenaltyValue;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private so every instance comes from bind; parameter order must match the call at the end of
   * bind, since many neighbours share the TextView type and a swap would still compile.
   */
  private FragmentCreditBillDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View containerDivider, @NonNull TextView costTitle, @NonNull TextView costValue,
      @NonNull TextView dataTitle, @NonNull TextView dataValue, @NonNull TextView debtTitle,
      @NonNull TextView debtValue, @NonNull View divider, @NonNull TextView feeTitle,
      @NonNull TextView feeValue, @NonNull LayoutHeaderWithTitleAndBackBinding header,
      @NonNull LinearLayout headerItem, @NonNull MaterialButton payButton,
      @NonNull FrameLayout payDateContainer, @NonNull TextView payDateTitle,
      @NonNull TextView payDateValue, @NonNull TextView payableAmountTitle,
      @NonNull TextView payableAmountValue, @NonNull TextView paymentPenaltyTitle,
      @NonNull TextView paymentPenaltyValue, @NonNull LinearLayout statusContainer,
      @NonNull TextView statusTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.containerDivider = containerDivider;
    this.costTitle = costTitle;
    this.costValue = costValue;
    this.dataTitle = dataTitle;
    this.dataValue = dataValue;
    this.debtTitle = debtTitle;
    this.debtValue = debtValue;
    this.divider = divider;
    this.feeTitle = feeTitle;
    this.feeValue = feeValue;
    this.header = header;
    this.headerItem = headerItem;
    this.payButton = payButton;
    this.payDateContainer = payDateContainer;
    this.payDateTitle = payDateTitle;
    this.payDateValue = payDateValue;
    this.payableAmountTitle = payableAmountTitle;
    this.payableAmountValue = payableAmountValue;
    this.paymentPenaltyTitle = paymentPenaltyTitle;
    this.paymentPenaltyValue = paymentPenaltyValue;
    this.statusContainer = statusContainer;
    this.statusTv = statusTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root passed to bind, typed as ConstraintLayout because bind casts it on
    // construction.
    return rootView;
  }

  @NonNull
  public static FragmentCreditBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the layout root rather than the parent; attaching is done by
    // hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_credit_bill_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditBillDetailsBinding bind(@NonNull View rootView) {
    // Any missing required view jumps to the error below.
    int id;
    // The lookups run in the order below and stop at the first null, so the error names only the
    // earliest missing view; with costValue and statusTv both gone, only costValue is reported.
    missingId: {
      id = R.id.container_divider;
      View containerDivider = ViewBindings.findChildViewById(rootView, id);
      if (containerDivider == null) {
        break missingId;
      }

      id = R.id.costTitle;
      // findChildViewById is generic, so if the view under this ID is not a TextView the
      // assignment throws ClassCastException instead of taking the missing-ID path.
      TextView costTitle = ViewBindings.findChildViewById(rootView, id);
      if (costTitle == null) {
        break missingId;
      }

      id = R.id.costValue;
      TextView costValue = ViewBindings.findChildViewById(rootView, id);
      if (costValue == null) {
        break missingId;
      }

      id = R.id.dataTitle;
      TextView dataTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataTitle == null) {
        break missingId;
      }

      id = R.id.dataValue;
      TextView dataValue = ViewBindings.findChildViewById(rootView, id);
      if (dataValue == null) {
        break missingId;
      }

      id = R.id.debtTitle;
      TextView debtTitle = ViewBindings.findChildViewById(rootView, id);
      if (debtTitle == null) {
        break missingId;
      }

      id = R.id.debtValue;
      TextView debtValue = ViewBindings.findChildViewById(rootView, id);
      if (debtValue == null) {
        break missingId;
      }

      id = R.id.divider;
      // Like containerDivider, typed as plain View so any widget type with this ID passes.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.feeTitle;
      TextView feeTitle = ViewBindings.findChildViewById(rootView, id);
      if (feeTitle == null) {
        break missingId;
      }

      id = R.id.feeValue;
      TextView feeValue = ViewBindings.findChildViewById(rootView, id);
      if (feeValue == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Wraps the found header view with the included layout's own bind before moving on.
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.header_item;
      LinearLayout headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }

      // Resource IDs here mix styles: pay_button fills payButton, just as header_item,
      // status_container, title_tv and container_divider fill their camel-case fields.
      id = R.id.pay_button;
      MaterialButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.payDateContainer;
      // payDateContainer is looked up on its own, separately from payDateTitle and payDateValue,
      // so all three IDs must exist for bind to succeed.
      FrameLayout payDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (payDateContainer == null) {
        break missingId;
      }

      id = R.id.payDateTitle;
      TextView payDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (payDateTitle == null) {
        break missingId;
      }

      id = R.id.payDateValue;
      TextView payDateValue = ViewBindings.findChildViewById(rootView, id);
      if (payDateValue == null) {
        break missingId;
      }

      id = R.id.payableAmountTitle;
      TextView payableAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (payableAmountTitle == null) {
        break missingId;
      }

      id = R.id.payableAmountValue;
      TextView payableAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (payableAmountValue == null) {
        break missingId;
      }

      id = R.id.paymentPenaltyTitle;
      TextView paymentPenaltyTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentPenaltyTitle == null) {
        break missingId;
      }

      id = R.id.paymentPenaltyValue;
      TextView paymentPenaltyValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentPenaltyValue == null) {
        break missingId;
      }

      id = R.id.status_container;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Arguments must stay in constructor order; with twenty-four references, most of them
      // TextViews, a misplaced one compiles and silently binds the wrong view.
      return new FragmentCreditBillDetailsBinding((ConstraintLayout) rootView, containerDivider,
          costTitle, costValue, dataTitle, dataValue, debtTitle, debtValue, divider, feeTitle,
          feeValue, binding_header, headerItem, payButton, payDateContainer, payDateTitle,
          payDateValue, payableAmountTitle, payableAmountValue, paymentPenaltyTitle,
          paymentPenaltyValue, statusContainer, statusTv, titleTv);
    }
    // Reached only by a break; the numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
