/*
 * Gives typed access to the bottom_sheet_credit_transaction layout: six amount-related text views,
 * a border view, a RecyclerView for detail rows, a general title, a receipt button, and an
 * included drag handle held as a nested binding. Both inflate overloads create the layout and pass
 * its root to bind, which looks up all eleven ids in a fixed order. The first missing id ends the
 * lookup with an exception that names it, so a returned binding never has an unset field.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetCreditTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountCharTv;

  @NonNull
  public final TextView amountTitle;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView amountWithFeeCharTv;

  @NonNull
  public final TextView amountWithFeeTitle;

  @NonNull
  public final TextView amountWithFeeTv;

  /**
   * Typed as a plain View, so bind accepts any view class under the border id.
   */
  @NonNull
  public final View border;

  /**
   * Nested binding for the included handle rather than the handle view itself.
   */
  @NonNull
  public final LayoutTouchBarBinding bottomSheetDragHandleView;

  /**
   * The binding only finds this RecyclerView; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView detailRv;

  @NonNull
  public final TextView generalTitleTv;

  @NonNull
  public final MaterialButton showReceiptBtn;

  /**
   * Private constructor taking the root plus eleven references; bind is its only caller.
   */
  private BottomSheetCreditTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountCharTv, @NonNull TextView amountTitle, @NonNull TextView amountTv,
      @NonNull TextView amountWithFeeCharTv, @NonNull TextView amountWithFeeTitle,
      @NonNull TextView amountWithFeeTv, @NonNull View border,
      @NonNull LayoutTouchBarBinding bottomSheetDragHandleView, @NonNull RecyclerView detailRv,
      @NonNull TextView generalTitleTv, @NonNull MaterialButton showReceiptBtn) {
    this.rootView = rootView;
    this.amountCharTv = amountCharTv;
    this.amountTitle = amountTitle;
    this.amountTv = amountTv;
    this.amountWithFeeCharTv = amountWithFeeCharTv;
    this.amountWithFeeTitle = amountWithFeeTitle;
    this.amountWithFeeTv = amountWithFeeTv;
    this.border = border;
    this.bottomSheetDragHandleView = bottomSheetDragHandleView;
    this.detailRv = detailRv;
    this.generalTitleTv = generalTitleTv;
    this.showReceiptBtn = showReceiptBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCreditTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and attaching set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCreditTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root itself; the parent,
    // when given, only shapes layout parameters.
    View root = inflater.inflate(R.layout.bottom_sheet_credit_transaction, parent, false);
    // With a true flag the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCreditTransactionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so at a break id names the view that failed; with
      // amountTv absent, the eight views after it are never searched and the error names amountTv.
      id = R.id.amountCharTv;
      TextView amountCharTv = ViewBindings.findChildViewById(rootView, id);
      if (amountCharTv == null) {
        break missingId;
      }

      id = R.id.amountTitle;
      TextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.amountWithFeeCharTv;
      TextView amountWithFeeCharTv = ViewBindings.findChildViewById(rootView, id);
      if (amountWithFeeCharTv == null) {
        break missingId;
      }

      id = R.id.amountWithFeeTitle;
      TextView amountWithFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountWithFeeTitle == null) {
        break missingId;
      }

      id = R.id.amountWithFeeTv;
      TextView amountWithFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (amountWithFeeTv == null) {
        break missingId;
      }

      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.bottomSheetDragHandleView;
      View bottomSheetDragHandleView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragHandleView == null) {
        break missingId;
      }
      // The handle view is wrapped in its binding before the search moves on to detailRv.
      LayoutTouchBarBinding binding_bottomSheetDragHandleView = LayoutTouchBarBinding.bind(bottomSheetDragHandleView);

      id = R.id.detailRv;
      // The assignment casts the found view to RecyclerView; a different view type under this id
      // throws ClassCastException here.
      RecyclerView detailRv = ViewBindings.findChildViewById(rootView, id);
      if (detailRv == null) {
        break missingId;
      }

      id = R.id.generalTitleTv;
      TextView generalTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (generalTitleTv == null) {
        break missingId;
      }

      id = R.id.showReceiptBtn;
      MaterialButton showReceiptBtn = ViewBindings.findChildViewById(rootView, id);
      if (showReceiptBtn == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast requires the layout root to
      // be a ConstraintLayout.
      return new BottomSheetCreditTransactionBinding((ConstraintLayout) rootView, amountCharTv,
          amountTitle, amountTv, amountWithFeeCharTv, amountWithFeeTitle, amountWithFeeTv, border,
          binding_bottomSheetDragHandleView, detailRv, generalTitleTv, showReceiptBtn);
    }
    // id still holds the failed lookup, and getResourceName expands it into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps callers from ever receiving a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
