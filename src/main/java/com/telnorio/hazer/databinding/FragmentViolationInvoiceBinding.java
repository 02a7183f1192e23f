/*
 * Gives typed, final references to the views of the fragment_violation_invoice layout. The inflate
 * methods build the view tree and pass its root to bind. bind looks up each required child by id
 * in a fixed order, wraps the included header and loading layouts in their own binding objects,
 * and only then calls the private constructor. If any lookup returns null, bind stops there and
 * throws a NullPointerException naming that view's resource.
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

import com.airbnb.lottie.LottieAnimationView;
import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.button.MaterialButton;

/**
 * Each instance is made by bind and holds the twenty found children plus the root it was bound to.
 */
public final class FragmentViolationInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionBtn;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final LottieAnimationView animationError;

  @NonNull
  public final ConstraintLayout btnConstrain;

  @NonNull
  public final LoadingButton btnRetry;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clRetry;

  @NonNull
  public final ConstraintLayout ewanoLogoConstraint;

  /**
   * Binding object over the included header layout, not a raw view; its own fields give access to
   * the views inside it.
   */
  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final ConstraintLayout headerConstraint;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Also a nested binding, built from the view found under the loading id.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loading;

  @NonNull
  public final TextView tvAmountCaption;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Private so that the only path to an instance runs through bind's null checks.
   */
  private FragmentViolationInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionBtn, @NonNull TextView alertText,
      @NonNull LottieAnimationView animationError, @NonNull ConstraintLayout btnConstrain,
      @NonNull LoadingButton btnRetry, @NonNull ConstraintLayout clError,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clRetry,
      @NonNull ConstraintLayout ewanoLogoConstraint,
      @NonNull LayoutHeaderWithTitleAndBackBinding header,
      @NonNull ConstraintLayout headerConstraint, @NonNull ImageView ivStatus,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loading, @NonNull TextView tvAmountCaption,
      @NonNull TextView tvDate, @NonNull TextView tvErrorTitle, @NonNull TextView tvServiceName,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.alertText = alertText;
    this.animationError = animationError;
    this.btnConstrain = btnConstrain;
    this.btnRetry = btnRetry;
    this.clError = clError;
    this.clMain = clMain;
    this.clRetry = clRetry;
    this.ewanoLogoConstraint = ewanoLogoConstraint;
    this.header = header;
    this.headerConstraint = headerConstraint;
    this.ivStatus = ivStatus;
    this.loading = loading;
    this.tvAmountCaption = tvAmountCaption;
    this.tvDate = tvDate;
    this.tvErrorTitle = tvErrorTitle;
    this.tvServiceName = tvServiceName;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  /**
   * Hands back the root given to bind, typed as ConstraintLayout because bind cast it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root carries no layout params from any
   * container.
   */
  @NonNull
  public static FragmentViolationInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView is called on
   * null.
   */
  @NonNull
  public static FragmentViolationInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root itself; attachment, when
    // asked for, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_violation_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a fresh binding on each call. Throws NullPointerException for the first absent child
   * and ClassCastException if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static FragmentViolationInvoiceBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Each step stores the id before the lookup so the failure path can report it. For example,
      // if actionBtn exists but alertText does not, the block exits with id set to R.id.alertText.
      id = R.id.actionBtn;
      MaterialButton actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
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

      id = R.id.btnConstrain;
      ConstraintLayout btnConstrain = ViewBindings.findChildViewById(rootView, id);
      if (btnConstrain == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      LoadingButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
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

      id = R.id.ewanoLogoConstraint;
      ConstraintLayout ewanoLogoConstraint = ViewBindings.findChildViewById(rootView, id);
      if (ewanoLogoConstraint == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a generic View since it roots an included layout; it is wrapped only once the
      // null check has passed.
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

      id = R.id.tvAmountCaption;
      TextView tvAmountCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountCaption == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Runs only after all twenty lookups succeeded, so no field receives null.
      return new FragmentViolationInvoiceBinding((ConstraintLayout) rootView, actionBtn, alertText,
          animationError, btnConstrain, btnRetry, clError, clMain, clRetry, ewanoLogoConstraint,
          headerBinding, headerConstraint, ivStatus, loadingBinding, tvAmountCaption, tvDate,
          tvErrorTitle, tvServiceName, tvStatus, tvTitle, tvValue);
    }
    // Converts the failing id into its resource name for the message, so the error says which view
    // was missing instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
