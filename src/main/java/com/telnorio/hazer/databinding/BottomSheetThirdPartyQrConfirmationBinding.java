/*
 * Binds the third-party QR confirmation bottom sheet layout to typed view fields. inflate builds
 * the view tree from the layout resource and hands its root to bind. bind looks up each required
 * child by id and either returns a binding holding all of them or throws, naming the first id it
 * could not find. The layout root must be a LinearLayout, because it is cast to that type and also
 * serves as mainLayout.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.button.MaterialButton;

/**
 * Only bind calls the private constructor, so every public field of an existing binding is set and
 * non-null.
 */
public final class BottomSheetThirdPartyQrConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the child view found under the bottomSheetDragHandleView id, not the
   * raw view itself.
   */
  @NonNull
  public final LayoutTouchBarBinding bottomSheetDragHandleView;

  @NonNull
  public final TextView branchName;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final MaterialButton confirmOrderBtn;

  @NonNull
  public final LinearLayout linearNotEnoughBalance;

  @NonNull
  public final LinearLayout linearOkOrCancel;

  /**
   * Same object as rootView; bind takes it from the root by a cast rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView paymentPriceAmountTxt;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView walletBalanceAmountTxt;

  private BottomSheetThirdPartyQrConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTouchBarBinding bottomSheetDragHandleView, @NonNull TextView branchName,
      @NonNull MaterialButton cancelBtn, @NonNull MaterialButton confirmOrderBtn,
      @NonNull LinearLayout linearNotEnoughBalance, @NonNull LinearLayout linearOkOrCancel,
      @NonNull LinearLayout mainLayout, @NonNull TextView paymentPriceAmountTxt,
      @NonNull TextView shopName, @NonNull TextView walletBalanceAmountTxt) {
    this.rootView = rootView;
    this.bottomSheetDragHandleView = bottomSheetDragHandleView;
    this.branchName = branchName;
    this.cancelBtn = cancelBtn;
    this.confirmOrderBtn = confirmOrderBtn;
    this.linearNotEnoughBalance = linearNotEnoughBalance;
    this.linearOkOrCancel = linearOkOrCancel;
    this.mainLayout = mainLayout;
    this.paymentPriceAmountTxt = paymentPriceAmountTxt;
    this.shopName = shopName;
    this.walletBalanceAmountTxt = walletBalanceAmountTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetThirdPartyQrConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parentless inflate, so the root gets no layout params derived from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetThirdPartyQrConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // matching layout params for the root. Attaching is done by hand just below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_third_party_qr_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetThirdPartyQrConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in this fixed order and stop at the first miss; for example, if both branchName
    // and shopName are absent, only branchName's id reaches the error below.
    missingId: {
      id = R.id.bottomSheetDragHandleView;
      View bottomSheetDragHandleView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragHandleView == null) {
        break missingId;
      }
      // Reached only once the handle view was found, so the nested bind always gets a non-null
      // view.
      LayoutTouchBarBinding _bottomSheetDragHandleView = LayoutTouchBarBinding.bind(bottomSheetDragHandleView);

      id = R.id.branchName;
      TextView branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirmOrderBtn;
      MaterialButton confirmOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderBtn == null) {
        break missingId;
      }

      id = R.id.linearNotEnoughBalance;
      LinearLayout linearNotEnoughBalance = ViewBindings.findChildViewById(rootView, id);
      if (linearNotEnoughBalance == null) {
        break missingId;
      }

      id = R.id.linearOkOrCancel;
      LinearLayout linearOkOrCancel = ViewBindings.findChildViewById(rootView, id);
      if (linearOkOrCancel == null) {
        break missingId;
      }

      // The root itself is mainLayout, so this step can never report a missing id; a root that
      // isn't a LinearLayout fails here with ClassCastException instead.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.paymentPriceAmountTxt;
      TextView paymentPriceAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymentPriceAmountTxt == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.walletBalanceAmountTxt;
      TextView walletBalanceAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceAmountTxt == null) {
        break missingId;
      }

      return new BottomSheetThirdPartyQrConfirmationBinding((LinearLayout) rootView,
          _bottomSheetDragHandleView, branchName, cancelBtn, confirmOrderBtn,
          linearNotEnoughBalance, linearOkOrCancel, mainLayout, paymentPriceAmountTxt, shopName,
          walletBalanceAmountTxt);
    }
    // id still holds the last id assigned before the break, which is the missing view's;
    // getResourceName turns it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
