/*
 * Wraps a single-chip filter row under a ConstraintLayout root. Inflation passes through bind,
 * which requires the chip id to be present below the root and otherwise throws a
 * NullPointerException naming that id.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.chip.Chip;

public final class ItemAdapterPackagesFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chipFilter;

  private ItemAdapterPackagesFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip chipFilter) {
    this.rootView = rootView;
    this.chipFilter = chipFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterPackagesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterPackagesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_packages_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterPackagesFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With only one required child, the failure message always names chipFilter.
      id = R.id.chipFilter;
      Chip chipFilter = ViewBindings.findChildViewById(rootView, id);
      if (chipFilter == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated layout does not start with a
      // ConstraintLayout.
      return new ItemAdapterPackagesFilterBinding((ConstraintLayout) rootView, chipFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers never receive a partly bound
    // row.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
