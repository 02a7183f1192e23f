/*
 * Binds the layout_loading_button layout, exposing its MaterialButton and its LottieAnimationView
 * as non-null fields next to the ConstraintLayout root. inflate builds the tree and passes it to
 * bind. bind looks up btn first and loadingAnimation second, and throws a NullPointerException
 * naming the first id it cannot find, so no instance exists with an empty field.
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

public final class LayoutLoadingButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btn;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  private LayoutLoadingButtonBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btn,
      @NonNull LottieAnimationView loadingAnimation) {
    this.rootView = rootView;
    this.btn = btn;
    this.loadingAnimation = loadingAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Attaching by hand below keeps the returned view the layout's
    // own root, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_loading_button, parent, false);
    // A true attachToParent requires a non-null parent, and the root is added before bind can
    // fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If both views are missing, only btn is reported, since it is checked first and the block
      // is left at once.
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

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new LayoutLoadingButtonBinding((ConstraintLayout) rootView, btn, loadingAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
