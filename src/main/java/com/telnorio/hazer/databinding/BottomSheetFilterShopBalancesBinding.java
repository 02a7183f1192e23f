/*
 * Gives typed access to the five views of the bottom_sheet_filter_shop_balances layout. The
 * inflate overloads create the tree and pass its root to bind. bind looks up the two buttons, the
 * list and the two texts in a fixed order through ViewBindings.findChildViewById and stops at the
 * first that is absent. An instance only holds references to the views and never changes them.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for bottom_sheet_filter_shop_balances, rooted at a ConstraintLayout, with the apply and
 * clear buttons, the balance list and the title and subtitle texts.
 */
public final class BottomSheetFilterShopBalancesBinding implements ViewBinding {
  /**
   * Holds the root as cast in bind; a layout whose root is not a ConstraintLayout fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApplyFilter;

  @NonNull
  public final MaterialButton btnClearFilter;

  @NonNull
  public final RecyclerView rvBalances;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetFilterShopBalancesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApplyFilter, @NonNull MaterialButton btnClearFilter,
      @NonNull RecyclerView rvBalances, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnApplyFilter = btnApplyFilter;
    this.btnClearFilter = btnClearFilter;
    this.rvBalances = rvBalances;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFilterShopBalancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFilterShopBalancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so layout params are built for parent without attaching.
    // Attaching happens below, and only when asked, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_filter_shop_balances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFilterShopBalancesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor and jump to the error path
    // with id still set to the failing ID. For example, a missing tvSubtitle leaves id equal to
    // R.id.tvSubtitle after btnApplyFilter, btnClearFilter and rvBalances were found, and tvTitle
    // is never searched.
    missingId: {
      id = R.id.btnApplyFilter;
      MaterialButton btnApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilter == null) {
        break missingId;
      }
      id = R.id.btnClearFilter;
      MaterialButton btnClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnClearFilter == null) {
        break missingId;
      }
      id = R.id.rvBalances;
      RecyclerView rvBalances = ViewBindings.findChildViewById(rootView, id);
      if (rvBalances == null) {
        break missingId;
      }
      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // Reached only when all five lookups returned views.
      return new BottomSheetFilterShopBalancesBinding((ConstraintLayout) rootView, btnApplyFilter,
          btnClearFilter, rvBalances, tvSubtitle, tvTitle);
    }
    // Resolves the failing ID to its resource name, so the NullPointerException message points at
    // the exact view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
