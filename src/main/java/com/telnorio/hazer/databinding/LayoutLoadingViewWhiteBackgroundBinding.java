/*
 * Binds the layout_loading_view_white_background layout and exposes its LottieAnimationView and
 * TextView beside the FrameLayout root. The flow is inflate, an optional attach to parent, then
 * bind. bind finds loadingAnimation and textView11 in that order and throws a NullPointerException
 * with the first missing id's name. Apart from the layout resource, it behaves exactly like the
 * green-background binding.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telnorio.hazer.R;

public final class LayoutLoadingViewWhiteBackgroundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView textView11;

  private LayoutLoadingViewWhiteBackgroundBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView loadingAnimation, @NonNull TextView textView11) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingViewWhiteBackgroundBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingViewWhiteBackgroundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off so the result is this layout's root, with LayoutParams taken from
    // parent when one is given.
    View root = inflater.inflate(R.layout.layout_loading_view_white_background, parent, false);
    // A null parent with attachToParent true fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view leaves the inflated root already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingViewWhiteBackgroundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The first lookup to return null ends the block, so at most one missing id is ever
      // reported.
      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root element; any other type throws ClassCastException.
      return new LayoutLoadingViewWhiteBackgroundBinding((FrameLayout) rootView, loadingAnimation,
          textView11);
    }
    // Turns the failed numeric id into its resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
