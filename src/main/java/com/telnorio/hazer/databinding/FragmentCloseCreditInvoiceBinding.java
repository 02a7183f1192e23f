/*
 * Holds typed references to the views of the fragment_close_credit_invoice layout so a fragment
 * can reach them without repeated lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up each required id in alphabetical order, wraps the header and loading
 * includes in their own bindings, and passes everything to the private constructor. One missing
 * view aborts the whole bind with a NullPointerException naming that id, so an instance only
 * exists once every looked-up view was found.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentCloseCreditInvoiceBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot(); it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationError;

  @NonNull
  public final LoadingButton btnRetry;

  @NonNull
  public final FrameLayout cardViewFrame;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final ConstraintLayout ewanoLogoConstraint;

  /**
   * The included header, held as a binding built in bind from the view found under R.id.header
   * rather than as the raw view.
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
   * The included loading view, wrapped the same way as header.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loading;

  @NonNull
  public final RecyclerView rvInvoice;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is checked
   * again here.
   */
  private FragmentCloseCreditInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationError, @NonNull LoadingButton btnRetry,
      @NonNull FrameLayout cardViewFrame, @NonNull ConstraintLayout clError,
      @NonNull ConstraintLayout ewanoLogoConstraint,
      @NonNull LayoutHeaderWithTitleAndBackBinding header,
      @NonNull ConstraintLayout headerConstraint, @NonNull ConstraintLayout invoiceDetail,
      @NonNull MaterialCardView invoiceParentCardView, @NonNull ImageView ivStatus,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loading, @NonNull RecyclerView rvInvoice,
      @NonNull TextView tvDate, @NonNull TextView tvMessage, @NonNull TextView tvServiceName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.animationError = animationError;
    this.btnRetry = btnRetry;
    this.cardViewFrame = cardViewFrame;
    this.clError = clError;
    this.ewanoLogoConstraint = ewanoLogoConstraint;
    this.header = header;
    this.headerConstraint = headerConstraint;
    this.invoiceDetail = invoiceDetail;
    this.invoiceParentCardView = invoiceParentCardView;
    this.ivStatus = ivStatus;
    this.loading = loading;
    this.rvInvoice = rvInvoice;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvServiceName = tvServiceName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloseCreditInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's XML layout params are not applied until the caller adds
    // the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloseCreditInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with true would return the parent instead
    // of the new root, and bind needs the inflated root itself; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_close_credit_invoice, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloseCreditInvoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, and a failed null check breaks out of this labeled
    // block with id still naming the view that was not found; only full success reaches the return
    // inside it.
    missingId: {
      id = R.id.animationError;
      LottieAnimationView animationError = ViewBindings.findChildViewById(rootView, id);
      if (animationError == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      LoadingButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.cardViewFrame;
      FrameLayout cardViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFrame == null) {
        break missingId;
      }

      id = R.id.clError;
      ConstraintLayout clError = ViewBindings.findChildViewById(rootView, id);
      if (clError == null) {
        break missingId;
      }

      id = R.id.ewanoLogoConstraint;
      ConstraintLayout ewanoLogoConstraint = ViewBindings.findChildViewById(rootView, id);
      if (ewanoLogoConstraint == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View and then passed to the nested binding's bind, so the header field
      // holds a binding rather than the view.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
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
      LayoutLoadingViewWhiteBackgroundBinding loadingBinding = LayoutLoadingViewWhiteBackgroundBinding.bind(loading);

      id = R.id.rvInvoice;
      RecyclerView rvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoice == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. The argument
      // order must match the constructor exactly, since many parameters share a type and a swap
      // would still compile.
      return new FragmentCloseCreditInvoiceBinding((ConstraintLayout) rootView, animationError,
          btnRetry, cardViewFrame, clError, ewanoLogoConstraint, headerBinding, headerConstraint,
          invoiceDetail, invoiceParentCardView, ivStatus, loadingBinding, rvInvoice, tvDate,
          tvMessage, tvServiceName, tvStatus);
    }
    // Reached only after a break. getResourceName turns the numeric id into a package:type/entry
    // name, so if tvDate were absent the message would end in id/tvDate, and every id checked
    // before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
