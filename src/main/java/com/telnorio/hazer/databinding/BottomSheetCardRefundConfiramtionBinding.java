/*
 * Wraps the inflated refund-confirmation bottom sheet in an object whose final fields hold the
 * bank logo, drag handle, confirmation button and text views, so callers reach them without
 * repeated lookups. Both inflate overloads end in bind, and a caller that already has the inflated
 * root can call bind directly. bind resolves each required view by id in a fixed order. It then
 * either builds the object through the private constructor or throws, naming the first id it could
 * not find. Nothing is cached: each bind call performs fresh lookups and returns a new object.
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
import com.telnorio.hazer.util.view.LoadingButton;

public final class BottomSheetCardRefundConfiramtionBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bankLogo;

  @NonNull
  public final LayoutTouchBarBinding bottomSheetDragHandleView;

  @NonNull
  public final LoadingButton confirmationBtn;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView generalTitleTv;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvBankCardNumber;

  @NonNull
  public final TextView tvBankName;

  /**
   * Private, so every instance comes from bind, after each view has been found non-null.
   */
  private BottomSheetCardRefundConfiramtionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bankLogo, @NonNull LayoutTouchBarBinding bottomSheetDragHandleView,
      @NonNull LoadingButton confirmationBtn, @NonNull ConstraintLayout constraintLayout3,
      @NonNull TextView generalTitleTv, @NonNull TextView subject, @NonNull TextView textView8,
      @NonNull TextView tvBankCardNumber, @NonNull TextView tvBankName) {
    this.rootView = rootView;
    this.bankLogo = bankLogo;
    this.bottomSheetDragHandleView = bottomSheetDragHandleView;
    this.confirmationBtn = confirmationBtn;
    this.constraintLayout3 = constraintLayout3;
    this.generalTitleTv = generalTitleTv;
    this.subject = subject;
    this.textView8 = textView8;
    this.tvBankCardNumber = tvBankCardNumber;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCardRefundConfiramtionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout's own root, not parent,
   * while parent can still supply layout params. Attaching is done by hand below, so
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static BottomSheetCardRefundConfiramtionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_card_refund_confiramtion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCardRefundConfiramtionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after any break it
    // holds the id of the view that was missing.
    int id;
    missingId: {
      id = R.id.bank_logo;
      ImageView bankLogo = ViewBindings.findChildViewById(rootView, id);
      if (bankLogo == null) {
        break missingId;
      }

      id = R.id.bottomSheetDragHandleView;
      // The include is found as a plain View and passed to LayoutTouchBarBinding.bind, which
      // resolves the included layout's children.
      View bottomSheetDragHandleView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragHandleView == null) {
        break missingId;
      }
      LayoutTouchBarBinding bottomSheetDragHandleViewBinding = LayoutTouchBarBinding.bind(bottomSheetDragHandleView);

      id = R.id.confirmationBtn;
      LoadingButton confirmationBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmationBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.generalTitleTv;
      TextView generalTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (generalTitleTv == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_number;
      TextView tvBankCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here even when every child was found.
      return new BottomSheetCardRefundConfiramtionBinding((ConstraintLayout) rootView, bankLogo,
          bottomSheetDragHandleViewBinding, confirmationBtn, constraintLayout3, generalTitleTv,
          subject, textView8, tvBankCardNumber, tvBankName);
    }
    // Reached only through a break. For example, if bank_logo and the drag handle are found but
    // confirmationBtn is not, id still holds R.id.confirmationBtn and the message ends with its
    // full resource name, in package:id/confirmationBtn form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
