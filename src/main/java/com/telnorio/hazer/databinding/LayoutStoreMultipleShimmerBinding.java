/*
 * Binds the multiple-store shimmer layout, a ConstraintLayout root with two CardViews and an
 * ImageView. bind finds cvMain, cvTow and ivOne by id in that order and stops at the first missing
 * one with a NullPointerException naming it. inflate creates the tree and hands the root to bind.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class LayoutStoreMultipleShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final CardView cvTow;

  @NonNull
  public final ImageView ivOne;

  private LayoutStoreMultipleShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvMain, @NonNull CardView cvTow, @NonNull ImageView ivOne) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.cvTow = cvTow;
    this.ivOne = ivOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreMultipleShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreMultipleShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the new root rather than parent; the manual addView
    // afterward requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_store_multiple_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreMultipleShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvMain;
      CardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      // Searched only once cvMain is found; the same short-circuit holds for ivOne after cvTow.
      id = R.id.cvTow;
      CardView cvTow = ViewBindings.findChildViewById(rootView, id);
      if (cvTow == null) {
        break missingId;
      }

      id = R.id.ivOne;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      // The root cast comes after all three lookups, so a wrong root type shows up as
      // ClassCastException only when every child is present.
      return new LayoutStoreMultipleShimmerBinding((ConstraintLayout) rootView, cvMain, cvTow,
          ivOne);
    }
    // getResourceName turns the failed id into its resource name, so the message points at the
    // view the inflated tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
