/*
 * Binds the ddebit content layout: two text views, an image view, a container layout and a Lottie
 * loading animation, all below a ConstraintLayout root. Callers get an instance either from
 * inflate, which parses R.layout.fragment_ddebit_content without attaching and then binds it, or
 * from bind on a root they already hold. bind checks the five ids in turn and constructs the
 * object only after all are found, so the fields are never null. The first absent id ends the
 * checks and is reported by name.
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

public final class FragmentDdebitContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  /**
   * The root and this container are both ConstraintLayout. imageContainerLl is a separate child
   * found by id, while the root is reached only through getRoot.
   */
  @NonNull
  public final ConstraintLayout imageContainerLl;

  @NonNull
  public final ImageView imageViewContainer;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView titleTv;

  private FragmentDdebitContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTv, @NonNull ConstraintLayout imageContainerLl,
      @NonNull ImageView imageViewContainer, @NonNull LottieAnimationView loadingAnimation,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.imageContainerLl = imageContainerLl;
    this.imageViewContainer = imageViewContainer;
    this.loadingAnimation = loadingAnimation;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDdebitContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout parameters and
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDdebitContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ddebit_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDdebitContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.imageContainerLl;
      ConstraintLayout imageContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (imageContainerLl == null) {
        break missingId;
      }

      id = R.id.imageViewContainer;
      ImageView imageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContainer == null) {
        break missingId;
      }

      // R.id.loadingAnimation also appears in the credit web view binding, where it names an
      // included layout. Here the view found must be a LottieAnimationView, or the assignment
      // throws a ClassCastException.
      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentDdebitContentBinding((ConstraintLayout) rootView, contentTv,
          imageContainerLl, imageViewContainer, loadingAnimation, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
