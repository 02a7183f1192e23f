/*
 * Binds the bottom_sheet_bill_debt_details layout: five FrameLayout containers, seven TextViews,
 * primary and secondary MaterialButtons, and a touch bar view wrapped as a LayoutTouchBarBinding.
 * inflate creates the view tree and passes its root to bind. bind looks up the fifteen children by
 * id in field order; the first one that is absent ends the search with a NullPointerException
 * naming its id. Only when all are found does bind call the private constructor, whose fields are
 * then fixed and public for callers to read. The root must be a LinearLayout for the final cast to
 * succeed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetBillDebtDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout billingIntervalContainer;

  @NonNull
  public final TextView billingIntervalDateTime;

  @NonNull
  public final TextView orgAmountTitle;

  @NonNull
  public final FrameLayout paidAmountContainer;

  @NonNull
  public final TextView paidAmountTv;

  @NonNull
  public final FrameLayout payableAmountContainer;

  @NonNull
  public final TextView payableAmountTv;

  /**
   * This is bound from R.id.payment_dateTs_container; the field name is camel-cased while the id
   * keeps its underscores, so renaming the id means changing the lookup in bind, not this field.
   */
  @NonNull
  public final FrameLayout paymentDateTsContainer;

  @NonNull
  public final TextView paymentDateTsTv;

  /**
   * This is bound from R.id.payment_deadline_dueDate_container, with the same camel-cased field
   * name and underscored id as the payment date container.
   */
  @NonNull
  public final FrameLayout paymentDeadlineDueDateContainer;

  @NonNull
  public final TextView paymentDeadlineDueDateTv;

  @NonNull
  public final MaterialButton primaryBtn;

  @NonNull
  public final MaterialButton secondaryBtn;

  @NonNull
  public final TextView title;

  /**
   * This is a nested binding over the view with id touchBar, built after every other lookup has
   * succeeded.
   */
  @NonNull
  public final LayoutTouchBarBinding touchBar;

  private BottomSheetBillDebtDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout billingIntervalContainer, @NonNull TextView billingIntervalDateTime,
      @NonNull TextView orgAmountTitle, @NonNull FrameLayout paidAmountContainer,
      @NonNull TextView paidAmountTv, @NonNull FrameLayout payableAmountContainer,
      @NonNull TextView payableAmountTv, @NonNull FrameLayout paymentDateTsContainer,
      @NonNull TextView paymentDateTsTv, @NonNull FrameLayout paymentDeadlineDueDateContainer,
      @NonNull TextView paymentDeadlineDueDateTv, @NonNull MaterialButton primaryBtn,
      @NonNull MaterialButton secondaryBtn, @NonNull TextView title,
      @NonNull LayoutTouchBarBinding touchBar) {
    this.rootView = rootView;
    this.billingIntervalContainer = billingIntervalContainer;
    this.billingIntervalDateTime = billingIntervalDateTime;
    this.orgAmountTitle = orgAmountTitle;
    this.paidAmountContainer = paidAmountContainer;
    this.paidAmountTv = paidAmountTv;
    this.payableAmountContainer = payableAmountContainer;
    this.payableAmountTv = payableAmountTv;
    this.paymentDateTsContainer = paymentDateTsContainer;
    this.paymentDateTsTv = paymentDateTsTv;
    this.paymentDeadlineDueDateContainer = paymentDeadlineDueDateContainer;
    this.paymentDeadlineDueDateTv = paymentDeadlineDueDateTv;
    this.primaryBtn = primaryBtn;
    this.secondaryBtn = secondaryBtn;
    this.title = title;
    this.touchBar = touchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBillDebtDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBillDebtDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's LinearLayout root rather than parent, which
    // bind requires; the optional attach follows explicitly.
    View root = inflater.inflate(R.layout.bottom_sheet_bill_debt_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBillDebtDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break leaves id at the failed lookup and the
    // throw below reports exactly that view; no later view is checked.
    missingId: {
      id = R.id.billingIntervalContainer;
      FrameLayout billingIntervalContainer = ViewBindings.findChildViewById(rootView, id);
      if (billingIntervalContainer == null) {
        break missingId;
      }

      id = R.id.billingIntervalDateTime;
      TextView billingIntervalDateTime = ViewBindings.findChildViewById(rootView, id);
      if (billingIntervalDateTime == null) {
        break missingId;
      }

      id = R.id.orgAmountTitle;
      TextView orgAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (orgAmountTitle == null) {
        break missingId;
      }

      id = R.id.paidAmountContainer;
      FrameLayout paidAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (paidAmountContainer == null) {
        break missingId;
      }

      id = R.id.paidAmountTv;
      TextView paidAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (paidAmountTv == null) {
        break missingId;
      }

      id = R.id.payableAmountContainer;
      FrameLayout payableAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (payableAmountContainer == null) {
        break missingId;
      }

      id = R.id.payableAmountTv;
      TextView payableAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (payableAmountTv == null) {
        break missingId;
      }

      // Ids in this group use underscores (payment_dateTs_container, payment_dateTs_tv,
      // payment_deadline_dueDate_container, payment_deadline_dueDate_tv) and must match the layout
      // exactly; the fields assigned from them are camel-cased.
      id = R.id.payment_dateTs_container;
      FrameLayout paymentDateTsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateTsContainer == null) {
        break missingId;
      }

      id = R.id.payment_dateTs_tv;
      TextView paymentDateTsTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateTsTv == null) {
        break missingId;
      }

      id = R.id.payment_deadline_dueDate_container;
      FrameLayout paymentDeadlineDueDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentDeadlineDueDateContainer == null) {
        break missingId;
      }

      id = R.id.payment_deadline_dueDate_tv;
      TextView paymentDeadlineDueDateTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentDeadlineDueDateTv == null) {
        break missingId;
      }

      id = R.id.primaryBtn;
      MaterialButton primaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (primaryBtn == null) {
        break missingId;
      }

      id = R.id.secondaryBtn;
      MaterialButton secondaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (secondaryBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // touchBar is the last lookup, so LayoutTouchBarBinding.bind runs only after all fourteen
      // earlier views were found; anything it throws propagates from this method.
      id = R.id.touchBar;
      View touchBar = ViewBindings.findChildViewById(rootView, id);
      if (touchBar == null) {
        break missingId;
      }
      LayoutTouchBarBinding binding_touchBar = LayoutTouchBarBinding.bind(touchBar);

      // The cast assumes a LinearLayout root; the lookups above do not check the root's type, so
      // another type fails here with ClassCastException.
      return new BottomSheetBillDebtDetailsBinding((LinearLayout) rootView,
          billingIntervalContainer, billingIntervalDateTime, orgAmountTitle, paidAmountContainer,
          paidAmountTv, payableAmountContainer, payableAmountTv, paymentDateTsContainer,
          paymentDateTsTv, paymentDeadlineDueDateContainer, paymentDeadlineDueDateTv, primaryBtn,
          secondaryBtn, title, binding_touchBar);
    }
    // For example, if payment_dateTs_tv is absent, the message ends in :id/payment_dateTs_tv,
    // since getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
