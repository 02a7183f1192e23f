/*
 * Gives a fragment typed, non-null references to the views of the fragment_packages_plp layout: a
 * chip group, its horizontal scroller, a list and two included layouts. inflate builds the tree
 * and passes its root to bind, which checks each id in order and builds the private constructor's
 * arguments. The root must be a ConstraintLayout, and the header include is bound with
 * LayoutHeaderWithFilterAndBackBinding.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.chip.ChipGroup;

public final class FragmentPackagesPlpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup filterChipGroup;

  /**
   * A binding for the included header layout, built from the view found under the header id.
   */
  @NonNull
  public final LayoutHeaderWithFilterAndBackBinding header;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loading;

  @NonNull
  public final RecyclerView packagesItemListRv;

  /**
   * Only bind calls this, after all five lookups succeeded, so no argument is null.
   */
  private FragmentPackagesPlpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup filterChipGroup, @NonNull LayoutHeaderWithFilterAndBackBinding header,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loading,
      @NonNull RecyclerView packagesItemListRv) {
    this.rootView = rootView;
    this.filterChipGroup = filterChipGroup;
    this.header = header;
    this.horizontalScrollView = horizontalScrollView;
    this.loading = loading;
    this.packagesItemListRv = packagesItemListRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackagesPlpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackagesPlpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, using parent only for layout params. The add below runs
    // before bind, so a bind failure leaves the root in parent.
    View root = inflater.inflate(R.layout.fragment_packages_plp, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackagesPlpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with id holding its resource id.
    int id;
    missingId: {
      id = R.id.filterChipGroup;
      ChipGroup filterChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterChipGroup == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Null-checked first, so a missing include is reported under the header id before its
      // binding is built.
      LayoutHeaderWithFilterAndBackBinding headerBinding = LayoutHeaderWithFilterAndBackBinding.bind(header);

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LayoutLoadingViewWhiteBackgroundBinding loadingBinding = LayoutLoadingViewWhiteBackgroundBinding.bind(loading);

      id = R.id.packagesItemListRv;
      RecyclerView packagesItemListRv = ViewBindings.findChildViewById(rootView, id);
      if (packagesItemListRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException rather than the message below if the root is not a
      // ConstraintLayout.
      return new FragmentPackagesPlpBinding((ConstraintLayout) rootView, filterChipGroup,
          headerBinding, horizontalScrollView, loadingBinding, packagesItemListRv);
    }
    // Gives the first missing view's full resource name, such as one ending in
    // id/packagesItemListRv, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
