/*
 * Binds the layout_view_shop_search_input view tree, exposing its FrameLayout root, the
 * TextInputLayout and the TextInputEditText etSearch. Both inflate overloads inflate the layout
 * and pass the result to bind. Callers can also use bind on a tree they inflated themselves.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutViewShopSearchInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final TextInputLayout textInputLayout;

  private LayoutViewShopSearchInputBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText etSearch, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewShopSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewShopSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_view_shop_search_input, parent, false);
    // The root is added to parent only when attachToParent is true, and parent must then be
    // non-null; otherwise the caller adds it later.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewShopSearchInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // etSearch is looked up before textInputLayout, so when both are missing the exception names
      // etSearch. Each lookup searches the views beneath rootView, not rootView itself.
      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      return new LayoutViewShopSearchInputBinding((FrameLayout) rootView, etSearch,
          textInputLayout);
    }
    // Reached only through a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
