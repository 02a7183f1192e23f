/*
 * Binds the six required children of R.layout.bottom_sheet_buy_transfer_credit: a touch-bar
 * include, two ImageViews, two RelativeLayouts and a TextView. inflate builds the tree and hands
 * it to bind. bind looks the children up one at a time, binds the include through
 * LayoutTouchBarBinding, and constructs this object only when all six are present. The first
 * absent child ends binding with a NullPointerException that carries its resource name.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class BottomSheetBuyTransferCreditBinding implements ViewBinding {
  /**
   * This root is exposed through getRoot. It must be a ConstraintLayout because bind casts to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is named header but holds a LayoutTouchBarBinding, so the include's children are
   * reached through it.
   */
  @NonNull
  public final LayoutTouchBarBinding header;

  @NonNull
  public final ImageView imgShop;

  @NonNull
  public final ImageView imgTransaction;

  @NonNull
  public final RelativeLayout shopRel;

  @NonNull
  public final TextView transactionsDetailsTitleText;

  @NonNull
  public final RelativeLayout transferCreditRel;

  /**
   * The constructor is private, so callers cannot build a binding with unchecked views; bind is
   * the only caller.
   */
  private BottomSheetBuyTransferCreditBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTouchBarBinding header, @NonNull ImageView imgShop,
      @NonNull ImageView imgTransaction, @NonNull RelativeLayout shopRel,
      @NonNull TextView transactionsDetailsTitleText,
      @NonNull RelativeLayout transferCreditRel) {
    this.rootView = rootView;
    this.header = header;
    this.imgShop = imgShop;
    this.imgTransaction = imgTransaction;
    this.shopRel = shopRel;
    this.transactionsDetailsTitleText = transactionsDetailsTitleText;
    this.transferCreditRel = transferCreditRel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBuyTransferCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBuyTransferCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and then added by hand when requested, so bind always gets
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_buy_transfer_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBuyTransferCreditBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The header is checked first. If several views are absent, only the earliest in this order,
      // header, imgShop, imgTransaction, shopRel, transactionsDetailsTitleText, transferCreditRel,
      // appears in the message.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is made right after the null check, before the remaining lookups.
      LayoutTouchBarBinding headerBinding = LayoutTouchBarBinding.bind(header);

      id = R.id.imgShop;
      ImageView imgShop = ViewBindings.findChildViewById(rootView, id);
      if (imgShop == null) {
        break missingId;
      }

      id = R.id.imgTransaction;
      ImageView imgTransaction = ViewBindings.findChildViewById(rootView, id);
      if (imgTransaction == null) {
        break missingId;
      }

      id = R.id.shopRel;
      RelativeLayout shopRel = ViewBindings.findChildViewById(rootView, id);
      if (shopRel == null) {
        break missingId;
      }

      id = R.id.transactionsDetailsTitleText;
      TextView transactionsDetailsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (transactionsDetailsTitleText == null) {
        break missingId;
      }

      id = R.id.transferCreditRel;
      RelativeLayout transferCreditRel = ViewBindings.findChildViewById(rootView, id);
      if (transferCreditRel == null) {
        break missingId;
      }

      // Reaching this point means all six lookups returned non-null views.
      return new BottomSheetBuyTransferCreditBinding((ConstraintLayout) rootView, headerBinding,
          imgShop, imgTransaction, shopRel, transactionsDetailsTitleText, transferCreditRel);
    }
    // getResourceName expands the stored id into its package:type/entry name, so the message
    // points to the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
