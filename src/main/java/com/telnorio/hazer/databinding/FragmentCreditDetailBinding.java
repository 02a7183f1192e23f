/*
 * Binds the credit detail layout to a RecyclerView and two included layouts, wrapped in
 * LayoutLoadingViewWhiteBackgroundBinding and LayoutHeaderWithTitleAndBackBinding. The inflate
 * methods end in bind, which reaches the private constructor only after all three lookups succeed.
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

public final class FragmentCreditDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built around the view with id loading, not the view itself.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loading;

  @NonNull
  public final RecyclerView optionRv;

  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding toolbar;

  private FragmentCreditDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loading, @NonNull RecyclerView optionRv,
      @NonNull LayoutHeaderWithTitleAndBackBinding toolbar) {
    this.rootView = rootView;
    this.loading = loading;
    this.optionRv = optionRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since the root is inflated unattached and
   * then added with addView.
   */
  @NonNull
  public static FragmentCreditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_credit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // If loading is missing, id still holds R.id.loading at the break and the error names it;
    // optionRv and toolbar are then never looked up.
    missingId: {
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LayoutLoadingViewWhiteBackgroundBinding binding_loading = LayoutLoadingViewWhiteBackgroundBinding.bind(loading);

      id = R.id.optionRv;
      RecyclerView optionRv = ViewBindings.findChildViewById(rootView, id);
      if (optionRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutHeaderWithTitleAndBackBinding binding_toolbar = LayoutHeaderWithTitleAndBackBinding.bind(toolbar);

      // The cast requires the layout root to be a ConstraintLayout; the toolbar is passed as its
      // binding, matching the field type.
      return new FragmentCreditDetailBinding((ConstraintLayout) rootView, binding_loading, optionRv,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
