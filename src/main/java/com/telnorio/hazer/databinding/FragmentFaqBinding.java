/*
 * Binds a screen whose root ConstraintLayout is also exposed as a named view, together with an
 * included header, an included loading layout and a list view. Both inflate methods build the tree
 * and hand it to bind, which resolves the children and only then builds the instance.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class FragmentFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout faqFragmentRoot;

  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loading;

  @NonNull
  public final RecyclerView subFaqRv;

  private FragmentFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout faqFragmentRoot,
      @NonNull LayoutHeaderWithTitleAndBackBinding header,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loading, @NonNull RecyclerView subFaqRv) {
    this.rootView = rootView;
    this.faqFragmentRoot = faqFragmentRoot;
    this.header = header;
    this.loading = loading;
    this.subFaqRv = subFaqRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the returned view as
    // the layout root, which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Taken from the root by a cast rather than looked up, because the child search covers only
      // descendants. No id is assigned for it, so it can never be the reported missing view.
      ConstraintLayout faqFragmentRoot = (ConstraintLayout) rootView;

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind checks the header's own views and may throw from inside it.
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LayoutLoadingViewWhiteBackgroundBinding binding_loading = LayoutLoadingViewWhiteBackgroundBinding.bind(loading);

      id = R.id.subFaqRv;
      RecyclerView subFaqRv = ViewBindings.findChildViewById(rootView, id);
      if (subFaqRv == null) {
        break missingId;
      }

      return new FragmentFaqBinding((ConstraintLayout) rootView, faqFragmentRoot, binding_header,
          binding_loading, subFaqRv);
    }
    // At this point id is R.id.header, R.id.loading or R.id.subFaqRv, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
