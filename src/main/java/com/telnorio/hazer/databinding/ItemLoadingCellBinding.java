/*
 * Binds the loading cell, with a Lottie animation and a retry text view under a ConstraintLayout
 * root that is also exposed as clMain. Both inflate overloads route through bind, which checks
 * both children and builds the instance.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telnorio.hazer.R;

public final class ItemLoadingCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView retryTv;

  private ItemLoadingCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull LottieAnimationView loadingAnimation,
      @NonNull TextView retryTv) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.loadingAnimation = loadingAnimation;
    this.retryTv = retryTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view; the view is added below only when asked, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_loading_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before a missing child can be reported.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // The first null among loadingAnimation and retryTv breaks out with id still set to that
      // view's id, which the throw below turns into a name.
      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.retryTv;
      TextView retryTv = ViewBindings.findChildViewById(rootView, id);
      if (retryTv == null) {
        break missingId;
      }

      return new ItemLoadingCellBinding((ConstraintLayout) rootView, clMain, loadingAnimation,
          retryTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
