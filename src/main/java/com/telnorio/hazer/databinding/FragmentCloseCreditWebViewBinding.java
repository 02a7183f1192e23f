/*
 * Binds the close-credit web view screen (a header, a web view and a confirm button) to typed
 * fields. inflate builds the layout and hands its root to bind. bind finds each required view by
 * id, wraps the header in its own binding, and throws naming the first id that is missing.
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
import com.telnorio.hazer.util.view.LoadingButton;

public final class FragmentCloseCreditWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnOk;

  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final WebView webView;

  private FragmentCloseCreditWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnOk, @NonNull LayoutHeaderWithTitleAndBackBinding header,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.header = header;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloseCreditWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloseCreditWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which lets bind search it.
    // Attaching is left to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_close_credit_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloseCreditWebViewBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id naming it. For example, when webView is
    // absent the exception names R.id.webView, even though btnOk and header were already found.
    missingId: {
      id = R.id.btnOk;
      LoadingButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new FragmentCloseCreditWebViewBinding((ConstraintLayout) rootView, btnOk, binding_header,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
