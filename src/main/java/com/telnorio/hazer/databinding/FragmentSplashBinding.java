/*
 * Binds the fragment_splash layout's two images, loading animation and text view to typed fields.
 * inflate builds the tree and passes its root to bind. bind finds each view by id, then either
 * returns an immutable binding or throws, naming the first id it did not find.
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

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogoName;

  @NonNull
  public final ImageView ivMciLogo;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView textView;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogoName,
      @NonNull ImageView ivMciLogo, @NonNull LottieAnimationView loadingAnimation,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.ivLogoName = ivLogoName;
    this.ivMciLogo = ivMciLogo;
    this.loadingAnimation = loadingAnimation;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root that bind needs rather than parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Views are checked in the order ivLogoName, ivMciLogo, loadingAnimation, textView. If only
    // textView is absent, the first three lookups succeed and the break leaves id = R.id.textView.
    missingId: {
      id = R.id.ivLogoName;
      ImageView ivLogoName = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoName == null) {
        break missingId;
      }

      id = R.id.ivMciLogo;
      ImageView ivMciLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMciLogo == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      // The generic lookup casts to the declared type. A view with this id but of another class
      // throws ClassCastException instead of being reported as missing.
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root is cast to ConstraintLayout without a
      // lookup of its own.
      return new FragmentSplashBinding((ConstraintLayout) rootView, ivLogoName, ivMciLogo,
          loadingAnimation, textView);
    }
    // Converts the failing id into its resource name so the exception message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
