/*
 * Binds the fragment_installment_invoice layout, exposing its views as typed final fields. The
 * inflate overloads inflate the layout and pass its root to bind. Bind checks each required id in
 * a fixed order, wraps the included header and loading layouts in their own bindings, and
 * constructs the instance only when every lookup has succeeded. If any view is absent, it throws a
 * NullPointerException that names the first missing id.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentInstallmentInvoiceBinding implements ViewBinding {
  /**
   * Only reachable through getRoot. It is the same view bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final TextView errorDescription;

  /**
   * A nested binding for the included header layout, built from the view found under the id
   * header.
   */
  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final ConstraintLayout headerConstraint;

  @NonNull
  public final ConstraintLayout invoiceDetail;

  @NonNull
  public final MaterialCardView invoiceParentCardView;

  @NonNull
  public final ImageView ivStatus;

  /**
   * A nested binding for the included loading layout rather than the bare included view.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loading;

  @NonNull
  public final RecyclerView rvInvoice;

  @NonNull
  public final LoadingButton tryAgainBtn;

  @NonNull
  public final TextView tvTitle;

  private FragmentInstallmentInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull ConstraintLayout errorContainer,
      @NonNull TextView errorDescription, @NonNull LayoutHeaderWithTitleAndBackBinding header,
      @NonNull ConstraintLayout headerConstraint, @NonNull ConstraintLayout invoiceDetail,
      @NonNull MaterialCardView invoiceParentCardView, @NonNull ImageView ivStatus,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loading, @NonNull RecyclerView rvInvoice,
      @NonNull LoadingButton tryAgainBtn, @NonNull TextView tvTitle) {
    // The private constructor is reached only from bind after all thirteen references have been
    // found, so every field it sets is non-null.
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.errorContainer = errorContainer;
    this.errorDescription = errorDescription;
    this.header = header;
    this.headerConstraint = headerConstraint;
    this.invoiceDetail = invoiceDetail;
    this.invoiceParentCardView = invoiceParentCardView;
    this.ivStatus = ivStatus;
    this.loading = loading;
    this.rvInvoice = rvInvoice;
    this.tryAgainBtn = tryAgainBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstallmentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as this layout's root, which bind
    // needs to cast and search. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_installment_invoice, parent, false);
    if (attachToParent) {
      // addView is called directly on parent, so passing true with a null parent is not allowed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstallmentInvoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block to the throw below. id keeps the value that failed,
    // so the message names the first absent view in this order.
    missingId: {
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorDescription;
      TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is converted to its binding immediately, before headerConstraint and the
      // later ids are checked.
      LayoutHeaderWithTitleAndBackBinding headerBinding = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.headerConstraint;
      ConstraintLayout headerConstraint = ViewBindings.findChildViewById(rootView, id);
      if (headerConstraint == null) {
        break missingId;
      }

      id = R.id.invoiceDetail;
      ConstraintLayout invoiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDetail == null) {
        break missingId;
      }

      id = R.id.invoiceParentCardView;
      MaterialCardView invoiceParentCardView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceParentCardView == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The loading view is wrapped the same way, ahead of the rvInvoice, tryAgainBtn and tvTitle
      // lookups.
      LayoutLoadingViewWhiteBackgroundBinding loadingBinding = LayoutLoadingViewWhiteBackgroundBinding.bind(loading);

      id = R.id.rvInvoice;
      RecyclerView rvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoice == null) {
        break missingId;
      }

      id = R.id.tryAgainBtn;
      LoadingButton tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails with
      // ClassCastException after all lookups succeed.
      return new FragmentInstallmentInvoiceBinding((ConstraintLayout) rootView, appCompatImageView2,
          errorContainer, errorDescription, headerBinding, headerConstraint, invoiceDetail,
          invoiceParentCardView, ivStatus, loadingBinding, rvInvoice, tryAgainBtn, tvTitle);
    }
    // getResourceName maps the failed int id back to its full resource name; if tvTitle were the
    // only absent view, the name would end in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
