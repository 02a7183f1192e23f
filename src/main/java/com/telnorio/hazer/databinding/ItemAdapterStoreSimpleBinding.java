/*
 * Binds the item_adapter_store_simple layout into final public fields: a ConstraintLayout root
 * holding an inner ConstraintLayout, an AndroidX CardView, one image view and a Shimmer frame
 * layout. inflate turns the layout resource into views and delegates to bind. bind finds the four
 * children by id in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first id it could not find.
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
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemAdapterStoreSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Typed as the AndroidX CardView, so methods specific to the Material card class are not
   * reachable through this field.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private ItemAdapterStoreSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull CardView cvMain, @NonNull ImageView ivOne,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.cvMain = cvMain;
    this.ivOne = ivOne;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterStoreSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterStoreSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_store_simple, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterStoreSimpleBinding bind(@NonNull View rootView) {
    int id;
    // The order is clMain, cvMain, ivOne, shimmer, and id is overwritten before each search, so
    // breaking out leaves the id of the first view not found: R.id.ivOne, for example, when only
    // the first two exist.
    missingId: {
      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cvMain;
      CardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.ivOne;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a wrong root type throws
      // ClassCastException instead of the missing-view error.
      return new ItemAdapterStoreSimpleBinding((ConstraintLayout) rootView, clMain, cvMain, ivOne,
          shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
