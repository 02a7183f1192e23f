/*
 * Binds the credit web view layout, which holds only a WebView and an included loading layout
 * under a ConstraintLayout root. The static inflate methods produce the root view and hand it to
 * bind. bind looks up both children and builds the object only when both exist; otherwise it
 * throws with the missing id's resource name.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class FragmentCreditWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included loading layout found at R.id.loadingAnimation, not a view; its own
   * views are reached through this object.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loadingAnimation;

  @NonNull
  public final WebView webView;

  private FragmentCreditWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loadingAnimation,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_credit_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // With only two lookups, the reported id is R.id.loadingAnimation whenever the loading include
    // is absent, even if webView is missing too. R.id.webView is reported only when the include is
    // present.
    missingId: {
      id = R.id.loadingAnimation;
      View loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }
      LayoutLoadingViewWhiteBackgroundBinding binding_loadingAnimation = LayoutLoadingViewWhiteBackgroundBinding.bind(loadingAnimation);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentCreditWebviewBinding((ConstraintLayout) rootView,
          binding_loadingAnimation, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
