/*
 * Binds the bottom_sheet_payment_confirm layout, whose root is a LinearLayout, to eighteen typed
 * child references. inflate builds the tree from that resource and passes the root to bind. bind
 * resolves every child by id in a fixed order and throws a NullPointerException naming the first
 * one missing. So a layout change that drops any of them, even the guideline or a separator, fails
 * when bind runs rather than when a field is first used. The drag handle id is an included layout,
 * exposed as a nested LayoutTouchBarBinding.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetPaymentConfirmBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type. The cast in bind throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final LayoutTouchBarBinding bottomSheetDragHandleView;

  @NonNull
  public final TextView generalTitleTv;

  /**
   * Required like every other child, so removing the guideline from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView infoHintTv;

  @NonNull
  public final ConstraintLayout informationBoxCl;

  @NonNull
  public final MaterialButton payBtn;

  @NonNull
  public final TextView payableAmountTv;

  @NonNull
  public final View paymentBalancesSeparator;

  @NonNull
  public final TextView paymentMethodTitleTv;

  @NonNull
  public final View paymentPaySectionSeparator;

  /**
   * The field is camelCase but its id is payment_title, so an absent view is reported under
   * payment_title, not paymentTitle.
   */
  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final RecyclerView paymentTypeRv;

  @NonNull
  public final TextView paymentTypeTv;

  /**
   * paymentTypeRv and recyclerView share the RecyclerView type, so only their ids tell them apart
   * in bind and in the constructor call.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titlePaymentTv;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, once all eighteen lookups have returned non-null.
   */
  private BottomSheetPaymentConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountTv, @NonNull LayoutTouchBarBinding bottomSheetDragHandleView,
      @NonNull TextView generalTitleTv, @NonNull Guideline guideline, @NonNull ImageView icon,
      @NonNull TextView infoHintTv, @NonNull ConstraintLayout informationBoxCl,
      @NonNull MaterialButton payBtn, @NonNull TextView payableAmountTv,
      @NonNull View paymentBalancesSeparator, @NonNull TextView paymentMethodTitleTv,
      @NonNull View paymentPaySectionSeparator, @NonNull TextView paymentTitle,
      @NonNull RecyclerView paymentTypeRv, @NonNull TextView paymentTypeTv,
      @NonNull RecyclerView recyclerView, @NonNull TextView titlePaymentTv, @NonNull View view) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.bottomSheetDragHandleView = bottomSheetDragHandleView;
    this.generalTitleTv = generalTitleTv;
    this.guideline = guideline;
    this.icon = icon;
    this.infoHintTv = infoHintTv;
    this.informationBoxCl = informationBoxCl;
    this.payBtn = payBtn;
    this.payableAmountTv = payableAmountTv;
    this.paymentBalancesSeparator = paymentBalancesSeparator;
    this.paymentMethodTitleTv = paymentMethodTitleTv;
    this.paymentPaySectionSeparator = paymentPaySectionSeparator;
    this.paymentTitle = paymentTitle;
    this.paymentTypeRv = paymentTypeRv;
    this.paymentTypeTv = paymentTypeTv;
    this.recyclerView = recyclerView;
    this.titlePaymentTv = titlePaymentTv;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters. addView does the
    // attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_payment_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPaymentConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is overwritten before each lookup, so a break leaves the id that failed. For example,
    // with icon and view both absent, only icon is reported, because it comes first.
    missingId: {
      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.bottomSheetDragHandleView;
      View bottomSheetDragHandleView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragHandleView == null) {
        break missingId;
      }
      // The nested binding is created immediately after the handle view is found. Any exception
      // from that call stops bind before generalTitleTv and later ids are examined.
      LayoutTouchBarBinding binding_bottomSheetDragHandleView = LayoutTouchBarBinding.bind(bottomSheetDragHandleView);

      id = R.id.generalTitleTv;
      TextView generalTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (generalTitleTv == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.infoHintTv;
      TextView infoHintTv = ViewBindings.findChildViewById(rootView, id);
      if (infoHintTv == null) {
        break missingId;
      }

      id = R.id.informationBoxCl;
      ConstraintLayout informationBoxCl = ViewBindings.findChildViewById(rootView, id);
      if (informationBoxCl == null) {
        break missingId;
      }

      id = R.id.payBtn;
      MaterialButton payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.payableAmountTv;
      TextView payableAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (payableAmountTv == null) {
        break missingId;
      }

      id = R.id.paymentBalancesSeparator;
      View paymentBalancesSeparator = ViewBindings.findChildViewById(rootView, id);
      if (paymentBalancesSeparator == null) {
        break missingId;
      }

      id = R.id.paymentMethodTitleTv;
      TextView paymentMethodTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitleTv == null) {
        break missingId;
      }

      id = R.id.paymentPaySectionSeparator;
      View paymentPaySectionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (paymentPaySectionSeparator == null) {
        break missingId;
      }

      // Looked up by the snake_case id payment_title but stored in the camelCase field
      // paymentTitle.
      id = R.id.payment_title;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.paymentTypeRv;
      RecyclerView paymentTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeRv == null) {
        break missingId;
      }

      id = R.id.paymentTypeTv;
      TextView paymentTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titlePaymentTv;
      TextView titlePaymentTv = ViewBindings.findChildViewById(rootView, id);
      if (titlePaymentTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Argument order must match the constructor. Long runs of TextView and View parameters, such
      // as paymentBalancesSeparator and paymentPaySectionSeparator, would still compile if
      // swapped, yet bind the wrong views.
      return new BottomSheetPaymentConfirmBinding((LinearLayout) rootView, amountTv,
          binding_bottomSheetDragHandleView, generalTitleTv, guideline, icon, infoHintTv,
          informationBoxCl, payBtn, payableAmountTv, paymentBalancesSeparator, paymentMethodTitleTv,
          paymentPaySectionSeparator, paymentTitle, paymentTypeRv, paymentTypeTv, recyclerView,
          titlePaymentTv, view);
    }
    // Resolves the failing id to its package:id/name resource name so the exception identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
