/*
 * Binds the item_adapter_bottom_sheet_home_balance_mci_credit_type layout to typed fields for its
 * ImageView, its title TextView and its root MaterialCardView. The inflate overloads only create
 * the view tree and delegate to bind. bind looks up iv and then tvTitle and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemAdapterBottomSheetHomeBalanceMciCreditTypeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Refers to the root card, the same object getRoot returns.
   */
  @NonNull
  public final MaterialCardView parent;

  @NonNull
  public final TextView tvTitle;

  private ItemAdapterBottomSheetHomeBalanceMciCreditTypeBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView iv, @NonNull MaterialCardView parent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.parent = parent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterBottomSheetHomeBalanceMciCreditTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterBottomSheetHomeBalanceMciCreditTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_bottom_sheet_home_balance_mci_credit_type, parent, false);
    // A null parent with attachToParent true fails on this addView call, so callers that attach
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterBottomSheetHomeBalanceMciCreditTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a MaterialCardView raises
      // ClassCastException here, after iv was found.
      MaterialCardView parent = (MaterialCardView) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAdapterBottomSheetHomeBalanceMciCreditTypeBinding((MaterialCardView) rootView,
          iv, parent, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
