/*
 * Binds the fragment_shop_faq layout, a LinearLayout root with an included header and a
 * RecyclerView. Inflating passes the root to bind. bind wraps the header in its own binding,
 * reuses the root as shopFaqFragmentRoot, finds the RecyclerView, and builds the instance. If a
 * view is missing, bind throws a NullPointerException that names the first one.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class FragmentShopFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  /**
   * Refers to the same object as the private root, exposed here as a public field; getRoot returns
   * that same view.
   */
  @NonNull
  public final LinearLayout shopFaqFragmentRoot;

  @NonNull
  public final RecyclerView subFaqRv;

  private FragmentShopFaqBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderWithTitleAndBackBinding header,
      @NonNull LinearLayout shopFaqFragmentRoot, @NonNull RecyclerView subFaqRv) {
    this.rootView = rootView;
    this.header = header;
    this.shopFaqFragmentRoot = shopFaqFragmentRoot;
    this.subFaqRv = subFaqRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shop_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopFaqBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which the error message then names.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      // This field is the root itself, taken by cast rather than by a lookup, so it can never be
      // missing; the cast needs a LinearLayout root.
      LinearLayout shopFaqFragmentRoot = (LinearLayout) rootView;

      id = R.id.subFaqRv;
      RecyclerView subFaqRv = ViewBindings.findChildViewById(rootView, id);
      if (subFaqRv == null) {
        break missingId;
      }

      return new FragmentShopFaqBinding((LinearLayout) rootView, binding_header,
          shopFaqFragmentRoot, subFaqRv);
    }
    // Maps the id recorded at the failing lookup, header or subFaqRv, to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
