/*
 * Binds the fragment_close_credit_rules_and_terms layout, whose root is a LinearLayout. It holds a
 * header include, a loading include, a LoadingButton and a WebView. The inflate overloads hand the
 * inflated root to bind, which resolves all four ids in alphabetical order and wraps both includes
 * in nested bindings. The first missing id ends binding with a NullPointerException naming it.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;

public final class FragmentCloseCreditRulesAndTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included header, built in bind from the view under R.id.header.
   */
  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loading;

  @NonNull
  public final LoadingButton loadingButton;

  @NonNull
  public final WebView webView;

  private FragmentCloseCreditRulesAndTermsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderWithTitleAndBackBinding header,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loading,
      @NonNull LoadingButton loadingButton, @NonNull WebView webView) {
    this.rootView = rootView;
    this.header = header;
    this.loading = loading;
    this.loadingButton = loadingButton;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloseCreditRulesAndTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloseCreditRulesAndTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the new root rather than the parent; attaching
    // happens just below.
    View root = inflater.inflate(R.layout.fragment_close_credit_rules_and_terms, parent, false);
    // Requires a non-null parent when true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloseCreditRulesAndTermsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a missing view, the break leaves id set to that view's id for the message below.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderWithTitleAndBackBinding headerBinding = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LayoutLoadingViewWhiteBackgroundBinding loadingBinding = LayoutLoadingViewWhiteBackgroundBinding.bind(loading);

      id = R.id.loadingButton;
      LoadingButton loadingButton = ViewBindings.findChildViewById(rootView, id);
      if (loadingButton == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentCloseCreditRulesAndTermsBinding((LinearLayout) rootView, headerBinding,
          loadingBinding, loadingButton, webView);
    }
    // For example, a missing webView yields a message ending in id/webView, after header, loading
    // and loadingButton were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
