/*
 * Binds the layout_loading_timer_button layout, giving typed access to its MaterialButton, its
 * LottieAnimationView and its ConstraintLayout root. The root is exposed twice, through getRoot
 * and through the public root field, and both refer to the same object. bind checks btn, then
 * loadingAnimation, and throws a NullPointerException naming the first missing id. inflate only
 * builds the tree and, if asked, attaches it before calling bind.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telnorio.hazer.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutLoadingTimerButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btn;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  /**
   * This is the same object as rootView. It is taken from the passed view by cast rather than
   * found by id among the children.
   */
  @NonNull
  public final ConstraintLayout root;

  private LayoutLoadingTimerButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btn, @NonNull LottieAnimationView loadingAnimation,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.btn = btn;
    this.loadingAnimation = loadingAnimation;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingTimerButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingTimerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent, so bind
    // receives the tree it expects.
    View root = inflater.inflate(R.layout.layout_loading_timer_button, parent, false);
    // parent must be non-null when attachToParent is true. The root is attached even if bind later
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingTimerButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // btn is checked before loadingAnimation, so when both are absent the message names btn.
      id = R.id.btn;
      MaterialButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      // No null check is needed for root, because it is the argument itself. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new LayoutLoadingTimerButtonBinding((ConstraintLayout) rootView, btn, loadingAnimation,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
