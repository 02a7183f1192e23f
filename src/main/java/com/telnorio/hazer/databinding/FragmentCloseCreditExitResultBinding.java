/*
 * Inflates or wraps the fragment_close_credit_exit_result layout and exposes its root, the exit
 * button, an image, a result container and two included layouts as fields. The header and loading
 * entries are found as plain views and wrapped in their own binding classes, so callers reach the
 * included views through nested bindings. bind checks every lookup in order and throws on the
 * first one missing.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentCloseCreditExitResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton exitBtn;

  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loading;

  @NonNull
  public final LinearLayout resultLl;

  private FragmentCloseCreditExitResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton exitBtn, @NonNull LayoutHeaderWithTitleAndBackBinding header,
      @NonNull ImageView imageView, @NonNull LayoutLoadingViewWhiteBackgroundBinding loading,
      @NonNull LinearLayout resultLl) {
    this.rootView = rootView;
    this.exitBtn = exitBtn;
    this.header = header;
    this.imageView = imageView;
    this.loading = loading;
    this.resultLl = resultLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloseCreditExitResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloseCreditExitResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching, when requested, is
    // done by addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_close_credit_exit_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloseCreditExitResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exitBtn;
      MaterialButton exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because only its id is checked here; its inner views are
      // resolved by the nested bind below.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Bound right after the null check, so the nested binding only ever receives a view that
      // exists.
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Like header, the loading view is wrapped in its own binding, which holds the views of that
      // included layout.
      LayoutLoadingViewWhiteBackgroundBinding binding_loading = LayoutLoadingViewWhiteBackgroundBinding.bind(loading);

      id = R.id.resultLl;
      LinearLayout resultLl = ViewBindings.findChildViewById(rootView, id);
      if (resultLl == null) {
        break missingId;
      }

      // The nested bindings, not the raw included views, are stored in header and loading.
      return new FragmentCloseCreditExitResultBinding((ConstraintLayout) rootView, exitBtn,
          binding_header, imageView, binding_loading, resultLl);
    }
    // id still names the lookup that failed, since each lookup assigns it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
