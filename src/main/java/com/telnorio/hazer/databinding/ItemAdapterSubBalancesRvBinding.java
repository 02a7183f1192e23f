/*
 * Binds the item_adapter_sub_balances_rv layout, a ConstraintLayout root that wraps a single
 * RecyclerView, so a row can host a nested list. inflate creates the tree and bind resolves the
 * RecyclerView by id, throwing a NullPointerException with its resource name when it is absent.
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

public final class ItemAdapterSubBalancesRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is only a view reference: the binding sets no adapter or layout manager, and the caller
   * must attach them before any items show.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ItemAdapterSubBalancesRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterSubBalancesRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterSubBalancesRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching, if requested, is a separate addView call
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_adapter_sub_balances_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterSubBalancesRvBinding bind(@NonNull View rootView) {
    int id;
    // This is the only lookup; when it fails, the break leaves id at R.id.recyclerView for the
    // error below.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, only after the
      // RecyclerView was found.
      return new ItemAdapterSubBalancesRvBinding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
