/*
 * Gives typed access to the views of the credit bill status layout: a RecyclerView, a Lottie
 * animation, a retry LoadingButton, several containers and an included loading layout. bind
 * resolves eight IDs in order, wraps the loading view in its own binding, and constructs the
 * instance only if all are found; both inflate methods inflate the layout and defer to bind.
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

public final class FragmentCreditBillStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationError;

  @NonNull
  public final RecyclerView billRv;

  @NonNull
  public final LoadingButton btnRetry;

  /**
   * Typed ConstraintLayout, while clRetry below is a LinearLayout; each field type must match the
   * widget in the XML or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final LinearLayout clRetry;

  @NonNull
  public final LinearLayout emptyContainer;

  /**
   * A nested binding for the included loading layout rather than a view.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loading;

  @NonNull
  public final TextView tvErrorTitle;

  private FragmentCreditBillStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationError, @NonNull RecyclerView billRv,
      @NonNull LoadingButton btnRetry, @NonNull ConstraintLayout clError,
      @NonNull LinearLayout clRetry, @NonNull LinearLayout emptyContainer,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loading, @NonNull TextView tvErrorTitle) {
    this.rootView = rootView;
    this.animationError = animationError;
    this.billRv = billRv;
    this.btnRetry = btnRetry;
    this.clError = clError;
    this.clRetry = clRetry;
    this.emptyContainer = emptyContainer;
    this.loading = loading;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditBillStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditBillStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root rather than the parent; manual attaching below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_credit_bill_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditBillStatusBinding bind(@NonNull View rootView) {
    // Any missing required view jumps to the error below.
    int id;
    // Lookups stop at the first missing ID; if loading and tvErrorTitle were both absent, the
    // message names only loading, which is checked first.
    missingId: {
      id = R.id.animationError;
      LottieAnimationView animationError = ViewBindings.findChildViewById(rootView, id);
      if (animationError == null) {
        break missingId;
      }

      id = R.id.billRv;
      RecyclerView billRv = ViewBindings.findChildViewById(rootView, id);
      if (billRv == null) {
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

      // The resource ID is empty_container while the field is emptyContainer.
      id = R.id.empty_container;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The loading view is wrapped by the included layout's own bind before the remaining lookup.
      LayoutLoadingViewWhiteBackgroundBinding binding_loading = LayoutLoadingViewWhiteBackgroundBinding.bind(loading);

      id = R.id.tvErrorTitle;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentCreditBillStatusBinding((ConstraintLayout) rootView, animationError,
          billRv, btnRetry, clError, clRetry, emptyContainer, binding_loading, tvErrorTitle);
    }
    // Runs only after a break, turning the numeric ID into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
