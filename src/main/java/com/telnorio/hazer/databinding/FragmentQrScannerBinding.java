/*
 * Binds the QR scanner screen's views to typed fields: the scanner view, a pay-by-code button,
 * wallet balance texts and two included layouts. The inflate overloads create the tree from the
 * layout and pass it to bind. bind checks each required ID in turn and either builds the binding
 * or throws naming the first missing one. The header and the loading overlay are each wrapped in
 * their own binding class, while the remaining fields are plain widgets.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;
import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.ButtonWithIcon;

/**
 * Every public field is non-null after construction, because only bind calls the private
 * constructor, and it does so only after all lookups succeed.
 */
public final class FragmentQrScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonWithIcon btnPayByCode;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final LayoutHeaderWithInfoAndBackBinding header;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ImageView ivWallet;

  /**
   * This is a binding for the included loading layout; its inner views are reached through this
   * object rather than through a plain view reference.
   */
  @NonNull
  public final LayoutLoadingViewGreenBackgroundBinding loading;

  @NonNull
  public final CodeScannerView scannerView;

  @NonNull
  public final TextView tvBalanceAmount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvWalletBalance;

  private FragmentQrScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonWithIcon btnPayByCode, @NonNull LinearLayout footer,
      @NonNull LayoutHeaderWithInfoAndBackBinding header,
      @NonNull ConstraintLayout headerContainer, @NonNull ImageView ivWallet,
      @NonNull LayoutLoadingViewGreenBackgroundBinding loading,
      @NonNull CodeScannerView scannerView, @NonNull TextView tvBalanceAmount,
      @NonNull TextView tvCurrency, @NonNull TextView tvWalletBalance) {
    this.rootView = rootView;
    this.btnPayByCode = btnPayByCode;
    this.footer = footer;
    this.header = header;
    this.headerContainer = headerContainer;
    this.ivWallet = ivWallet;
    this.loading = loading;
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

  @NonNull
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place getRoot() into the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the parent's
    // LayoutParams type; the explicit addView below then needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_qr_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrScannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump past the constructor call; because id is reassigned
    // before each lookup, it names the failing view when control leaves the block.
    missingId: {
      id = R.id.btnPayByCode;
      ButtonWithIcon btnPayByCode = ViewBindings.findChildViewById(rootView, id);
      if (btnPayByCode == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is wrapped immediately after its presence check, so a failure inside the nested
      // bind happens before the later IDs are looked up.
      LayoutHeaderWithInfoAndBackBinding binding_header = LayoutHeaderWithInfoAndBackBinding.bind(header);

      // The resource ID is header_container, while the field is headerContainer; the failure
      // message would show the resource spelling.
      id = R.id.header_container;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.ivWallet;
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.loading;
      // Found as a plain View because the included loading layout is represented by its own
      // binding, which is built from this view on the next line.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LayoutLoadingViewGreenBackgroundBinding binding_loading = LayoutLoadingViewGreenBackgroundBinding.bind(loading);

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

      return new FragmentQrScannerBinding((ConstraintLayout) rootView, btnPayByCode, footer,
          binding_header, headerContainer, ivWallet, binding_loading, scannerView, tvBalanceAmount,
          tvCurrency, tvWalletBalance);
    }
    // The lookup stopped at id, so its resource name identifies the first absent view in the order
    // above, for example ":id/scannerView" if the four earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
