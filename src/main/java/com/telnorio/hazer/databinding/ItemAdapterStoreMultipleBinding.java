/*
 * Resolves the item_adapter_store_multiple layout into typed fields: two image views, a
 * LinearLayout named parentLayout and a ShimmerFrameLayout from the Facebook Shimmer library, all
 * under a ConstraintLayout root. Either inflate overload creates the tree from the layout resource
 * and passes its root to bind. bind fetches the four children in a fixed order and builds the
 * binding only when all are found; otherwise it throws a NullPointerException naming the first
 * absent id.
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
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemAdapterStoreMultipleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final LinearLayout parentLayout;

  /**
   * Typed as the Shimmer library's frame layout, so callers can start and stop its shimmer effect
   * directly through this reference.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  private ItemAdapterStoreMultipleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFirst, @NonNull ImageView ivSecond, @NonNull LinearLayout parentLayout,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.parentLayout = parentLayout;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterStoreMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterStoreMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_store_multiple, parent, false);
    // Attaching is done by hand after inflating with false; a true flag with a null parent throws
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterStoreMultipleBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ivFirst, ivSecond, parentLayout, shimmer, and id holds the one being
    // searched, so the error reports the earliest gap: for example R.id.ivSecond when ivFirst
    // exists but ivSecond does not.
    missingId: {
      id = R.id.ivFirst;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivSecond;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of the wrong type surfaces as
      // ClassCastException rather than as the missing-id error.
      return new ItemAdapterStoreMultipleBinding((ConstraintLayout) rootView, ivFirst, ivSecond,
          parentLayout, shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
