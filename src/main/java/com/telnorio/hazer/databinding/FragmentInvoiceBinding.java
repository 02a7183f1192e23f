/*
 * Binds the invoice fragment layout, whose root is a ConstraintLayout, to typed final fields so
 * callers reach its views without their own id lookups. Both inflate overloads inflate the layout
 * and hand the root to bind. bind looks each id up in a fixed order and stops at the first missing
 * one with a NullPointerException naming it. Two fields, header and loading, hold the bindings of
 * included layouts rather than raw views; each is built by passing the found view to that layout's
 * own bind. Once a binding exists every field is set, cannot change, and no other state is kept.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * The constructor is private, so instances come only from bind, and every public field has passed
 * the null check there before it is stored.
 */
public final class FragmentInvoiceBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed through getRoot; bind fills it by casting
   * the view it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptorBadgeTV;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final LottieAnimationView animationError;

  /**
   * Looked up under R.id.banner_recycler; the field name is that id written in camel case.
   */
  @NonNull
  public final RecyclerView bannerRecycler;

  @NonNull
  public final LinearLayout bannersContainer;

  @NonNull
  public final MaterialButton btnBackToHome;

  @NonNull
  public final MaterialButton btnBackToHome2;

  @NonNull
  public final ConstraintLayout btnConstrain;

  @NonNull
  public final MaterialButton btnDetails;

  /**
   * Typed as the app's own LoadingButton, so bind needs the view at R.id.btnRetry to be of that
   * class for the assignment to succeed.
   */
  @NonNull
  public final LoadingButton btnRetry;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final FrameLayout cardViewFrame;

  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clRetry;

  /**
   * Looked up under R.id.credit_caption_tv and typed as a LinearLayout, so bind fails with a
   * ClassCastException if that view is of another class.
   */
  @NonNull
  public final LinearLayout creditCaptionTv;

  @NonNull
  public final ConstraintLayout ewanoLogoConstraint;

  /**
   * Binding of the included header layout, created in bind from the view found under R.id.header,
   * so its child views are reached through this object.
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
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Binding of the included loading layout, created in bind from the view found under
   * R.id.loading, in the same way as header.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loading;

  @NonNull
  public final RecyclerView rvInvoice;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Stores views that bind has already found and null-checked, and performs no checks of its own.
   */
  private FragmentInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptorBadgeTV, @NonNull TextView alertText,
      @NonNull LottieAnimationView animationError, @NonNull RecyclerView bannerRecycler,
      @NonNull LinearLayout bannersContainer, @NonNull MaterialButton btnBackToHome,
      @NonNull MaterialButton btnBackToHome2, @NonNull ConstraintLayout btnConstrain,
      @NonNull MaterialButton btnDetails, @NonNull LoadingButton btnRetry,
      @NonNull MaterialButton btnShare, @NonNull FrameLayout cardViewFrame,
      @NonNull ConstraintLayout clDetails, @NonNull ConstraintLayout clError,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clRetry,
      @NonNull LinearLayout creditCaptionTv, @NonNull ConstraintLayout ewanoLogoConstraint,
      @NonNull LayoutHeaderWithTitleAndBackBinding header,
      @NonNull ConstraintLayout headerConstraint, @NonNull ConstraintLayout invoiceDetail,
      @NonNull MaterialCardView invoiceParentCardView, @NonNull ImageView ivInfo,
      @NonNull ImageView ivStatus, @NonNull LayoutLoadingViewWhiteBackgroundBinding loading,
      @NonNull RecyclerView rvInvoice, @NonNull TextView tvDate, @NonNull TextView tvErrorTitle,
      @NonNull TextView tvServiceName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.acceptorBadgeTV = acceptorBadgeTV;
    this.alertText = alertText;
    this.animationError = animationError;
    this.bannerRecycler = bannerRecycler;
    this.bannersContainer = bannersContainer;
    this.btnBackToHome = btnBackToHome;
    this.btnBackToHome2 = btnBackToHome2;
    this.btnConstrain = btnConstrain;
    this.btnDetails = btnDetails;
    this.btnRetry = btnRetry;
    this.btnShare = btnShare;
    this.cardViewFrame = cardViewFrame;
    this.clDetails = clDetails;
    this.clError = clError;
    this.clMain = clMain;
    this.clRetry = clRetry;
    this.creditCaptionTv = creditCaptionTv;
    this.ewanoLogoConstraint = ewanoLogoConstraint;
    this.header = header;
    this.headerConstraint = headerConstraint;
    this.invoiceDetail = invoiceDetail;
    this.invoiceParentCardView = invoiceParentCardView;
    this.ivInfo = ivInfo;
    this.ivStatus = ivStatus;
    this.loading = loading;
    this.rvInvoice = rvInvoice;
    this.tvDate = tvDate;
    this.tvErrorTitle = tvErrorTitle;
    this.tvServiceName = tvServiceName;
    this.tvStatus = tvStatus;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout and returns the same view that bind
   * received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container and
   * the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root; when it is false, parent may be null and only affects layout params.
   */
  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout params and any
    // attaching happens in the step below via addView.
    View root = inflater.inflate(R.layout.fragment_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Resolves the ids in declaration order and keeps the current one in id. Example: if
   * acceptorBadgeTV is found but alertText is not, the block breaks with id equal to
   * R.id.alertText, and the message ends with alertText's full resource name.
   */
  @NonNull
  public static FragmentInvoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    // The labelled block lets every failed check share the single throw after it, while the return
    // inside the block skips that throw on success.
    missingId: {
      id = R.id.acceptorBadgeTV;
      // The assignment to TextView casts the generic result, so a view of another class here fails
      // with ClassCastException rather than reaching the null check.
      TextView acceptorBadgeTV = ViewBindings.findChildViewById(rootView, id);
      if (acceptorBadgeTV == null) {
        break missingId;
      }

      id = R.id.alertText;
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.animationError;
      LottieAnimationView animationError = ViewBindings.findChildViewById(rootView, id);
      if (animationError == null) {
        break missingId;
      }

      id = R.id.banner_recycler;
      RecyclerView bannerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bannerRecycler == null) {
        break missingId;
      }

      id = R.id.bannersContainer;
      LinearLayout bannersContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannersContainer == null) {
        break missingId;
      }

      id = R.id.btnBackToHome;
      MaterialButton btnBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToHome == null) {
        break missingId;
      }

      id = R.id.btnBackToHome2;
      MaterialButton btnBackToHome2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToHome2 == null) {
        break missingId;
      }

      id = R.id.btnConstrain;
      ConstraintLayout btnConstrain = ViewBindings.findChildViewById(rootView, id);
      if (btnConstrain == null) {
        break missingId;
      }

      id = R.id.btnDetails;
      MaterialButton btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      LoadingButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cardViewFrame;
      FrameLayout cardViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFrame == null) {
        break missingId;
      }

      id = R.id.clDetails;
      ConstraintLayout clDetails = ViewBindings.findChildViewById(rootView, id);
      if (clDetails == null) {
        break missingId;
      }

      id = R.id.clError;
      ConstraintLayout clError = ViewBindings.findChildViewById(rootView, id);
      if (clError == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.clRetry;
      ConstraintLayout clRetry = ViewBindings.findChildViewById(rootView, id);
      if (clRetry == null) {
        break missingId;
      }

      id = R.id.credit_caption_tv;
      LinearLayout creditCaptionTv = ViewBindings.findChildViewById(rootView, id);
      if (creditCaptionTv == null) {
        break missingId;
      }

      id = R.id.ewanoLogoConstraint;
      ConstraintLayout ewanoLogoConstraint = ViewBindings.findChildViewById(rootView, id);
      if (ewanoLogoConstraint == null) {
        break missingId;
      }

      // The included layout's root is fetched as a plain View, because only the nested binding
      // needs its concrete type.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built only after the null check passes, so the nested bind never receives null; if it
      // throws, the exception propagates out of this bind.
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

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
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
      // Same pattern as header: the view at R.id.loading is wrapped in its own binding before the
      // lookups continue with rvInvoice.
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

      id = R.id.tvErrorTitle;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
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

      // Casts the root to ConstraintLayout, so a layout with another root type fails here even
      // after every lookup has succeeded.
      return new FragmentInvoiceBinding((ConstraintLayout) rootView, acceptorBadgeTV, alertText,
          animationError, bannerRecycler, bannersContainer, btnBackToHome, btnBackToHome2,
          btnConstrain, btnDetails, btnRetry, btnShare, cardViewFrame, clDetails, clError, clMain,
          clRetry, creditCaptionTv, ewanoLogoConstraint, headerBinding, headerConstraint,
          invoiceDetail, invoiceParentCardView, ivInfo, ivStatus, loadingBinding, rvInvoice, tvDate,
          tvErrorTitle, tvServiceName, tvStatus);
    }
    // Reached only by a break, so some lookup failed; getResourceName turns the numeric id into
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
