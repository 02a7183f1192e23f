/*
 * Binds the credit installment layout to typed fields: a RecyclerView, a LottieAnimationView, a
 * LoadingButton, two ConstraintLayouts, two LinearLayouts, a TextView, and an included layout
 * wrapped in its own binding. The inflate methods delegate to bind, which looks up these nine ids
 * in a fixed order. It calls the private constructor only after all nine are found. Any missing id
 * ends in a NullPointerException whose message carries that id's resource name.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentCreditInstallmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An animation view from the Lottie library; bind requires it like every other field, so a
   * layout without it cannot be bound.
   */
  @NonNull
  public final LottieAnimationView animationError;

  @NonNull
  public final LoadingButton btnRetry;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final LinearLayout clRetry;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Looked up by the id empty_container; the field name lacks the underscore, so a text search for
   * one will not find the other.
   */
  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final RecyclerView installmentRvRv;

  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loading;

  @NonNull
  public final TextView tvErrorTitle;

  /**
   * Arguments arrive in the order bind passes them; keep both in step when adding or reordering
   * views, since the two ConstraintLayout and two LinearLayout parameters could be swapped without
   * a compile error.
   */
  private FragmentCreditInstallmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationError, @NonNull LoadingButton btnRetry,
      @NonNull ConstraintLayout clError, @NonNull LinearLayout clRetry,
      @NonNull ConstraintLayout container, @NonNull LinearLayout emptyContainer,
      @NonNull RecyclerView installmentRvRv,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loading, @NonNull TextView tvErrorTitle) {
    this.rootView = rootView;
    this.animationError = animationError;
    this.btnRetry = btnRetry;
    this.clError = clError;
    this.clRetry = clRetry;
    this.container = container;
    this.emptyContainer = emptyContainer;
    this.installmentRvRv = installmentRvRv;
    this.loading = loading;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches afterwards, so the parent provides layout params
   * either way; a true flag requires a non-null parent.
   */
  @NonNull
  public static FragmentCreditInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_credit_installment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditInstallmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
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

      id = R.id.clError;
      ConstraintLayout clError = ViewBindings.findChildViewById(rootView, id);
      if (clError == null) {
        break missingId;
      }

      id = R.id.clRetry;
      LinearLayout clRetry = ViewBindings.findChildViewById(rootView, id);
      if (clRetry == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.empty_container;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.installmentRvRv;
      RecyclerView installmentRvRv = ViewBindings.findChildViewById(rootView, id);
      if (installmentRvRv == null) {
        break missingId;
      }

      // loading is checked before wrapping, so LayoutLoadingViewWhiteBackgroundBinding.bind only
      // ever runs on a view that was found.
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LayoutLoadingViewWhiteBackgroundBinding binding_loading = LayoutLoadingViewWhiteBackgroundBinding.bind(loading);

      id = R.id.tvErrorTitle;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      return new FragmentCreditInstallmentBinding((ConstraintLayout) rootView, animationError,
          btnRetry, clError, clRetry, container, emptyContainer, installmentRvRv, binding_loading,
          tvErrorTitle);
    }
    // For instance, a layout lacking only tvErrorTitle passes the first eight lookups and fails at
    // the ninth, so the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
