/*
 * Binds the header, the loading view and the WebView of the fragment_webview layout to typed
 * fields. The header and loading view are included layouts, so bind finds each one's root view by
 * ID and wraps it in that layout's own binding. The WebView is stored directly. inflate feeds
 * bind, and any view that is not found ends in an exception naming its ID.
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

import com.telnorio.hazer.R;

/**
 * Binding for fragment_webview: the header, the included loading view and the web view.
 */
public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loadingAnimation;

  @NonNull
  public final WebView webView;

  private FragmentWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeaderWithTitleAndBackBinding header,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loadingAnimation,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.header = header;
    this.loadingAnimation = loadingAnimation;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout params can be built for parent; attaching, if
    // requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      // View.findViewById also matches the root itself if it carries this ID, not only its
      // descendants.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header binding is built before the loading lookup, so its bind runs even when a later
      // view turns out to be missing.
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.loadingAnimation;
      View loadingAnimation = rootView.findViewById(id);
      if (loadingAnimation == null) {
        break missingId;
      }
      LayoutLoadingViewWhiteBackgroundBinding binding_loadingAnimation =
          LayoutLoadingViewWhiteBackgroundBinding.bind(loadingAnimation);

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Stores the nested bindings, not the raw included views, so callers reach parts of the
      // header and loading layouts through their binding fields.
      return new FragmentWebviewBinding((ConstraintLayout) rootView, binding_header,
          binding_loadingAnimation, webView);
    }
    // Resolves the ID left in id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
