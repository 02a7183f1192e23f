/*
 * Holds typed references to the views of the fragment_scanner layout, so callers reach the scanner
 * view, the pay-by-code button, the wallet balance texts and the header without repeated lookups.
 * inflate builds the layout and hands its root to bind; bind can also be called directly on a view
 * that already has this layout. bind looks up each child by id and stops at the first missing one,
 * so an instance exists only when every field is set.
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

import com.budiyev.android.codescanner.CodeScannerView;
import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.ButtonWithIcon;

public final class FragmentScannerBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; the same view that bind receives, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonWithIcon btnPayByCode;

  /**
   * This is the binding of the included header layout, not a view, built in bind from the view
   * found under R.id.header.
   */
  @NonNull
  public final LayoutHeaderWithInfoAndBackBinding header;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final ConstraintLayout rlMain;

  @NonNull
  public final CodeScannerView scannerView;

  @NonNull
  public final TextView tvBalanceAmount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvWalletBalance;

  private FragmentScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonWithIcon btnPayByCode, @NonNull LayoutHeaderWithInfoAndBackBinding header,
      @NonNull ImageView ivWallet, @NonNull ConstraintLayout rlMain,
      @NonNull CodeScannerView scannerView, @NonNull TextView tvBalanceAmount,
      @NonNull TextView tvCurrency, @NonNull TextView tvWalletBalance) {
    this.rootView = rootView;
    this.btnPayByCode = btnPayByCode;
    this.header = header;
    this.ivWallet = ivWallet;
    this.rlMain = rlMain;
    this.scannerView = scannerView;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvCurrency = tvCurrency;
    this.tvWalletBalance = tvWalletBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's layout attributes against,
   * and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to resolve layout attributes and always attach false; the root
   * is added by hand afterwards, so attachToParent true needs a non-null parent or addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScannerBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so on a break out of the labeled block id still holds
    // the id of the view that was absent.
    int id;
    missingId: {
      id = R.id.btnPayByCode;
      ButtonWithIcon btnPayByCode = ViewBindings.findChildViewById(rootView, id);
      if (btnPayByCode == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderWithInfoAndBackBinding binding_header = LayoutHeaderWithInfoAndBackBinding.bind(header);

      id = R.id.ivWallet;
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.rlMain;
      ConstraintLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.scannerView;
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.tvBalanceAmount;
      TextView tvBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvWalletBalance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      // The cast is unchecked: a root that is not a ConstraintLayout passes every child check and
      // then fails here with ClassCastException.
      return new FragmentScannerBinding((ConstraintLayout) rootView, btnPayByCode, binding_header,
          ivWallet, rlMain, scannerView, tvBalanceAmount, tvCurrency, tvWalletBalance);
    }
    // Only the first absent view in the checked order is named; getResourceName gives the
    // package:type/entry form, e.g. com.telnorio.hazer:id/scannerView when only the scanner view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
