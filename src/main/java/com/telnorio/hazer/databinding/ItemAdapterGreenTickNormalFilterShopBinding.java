/*
 * Wraps the item_adapter_green_tick_normal_filter_shop layout, whose FrameLayout root holds one
 * GreenTickNormalFilterShop view with id shopItem. inflate creates the tree and passes it to bind,
 * which finds that single child and stores it with the root.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.GreenTickNormalFilterShop;

public final class ItemAdapterGreenTickNormalFilterShopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GreenTickNormalFilterShop shopItem;

  private ItemAdapterGreenTickNormalFilterShopBinding(@NonNull FrameLayout rootView,
      @NonNull GreenTickNormalFilterShop shopItem) {
    this.rootView = rootView;
    this.shopItem = shopItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterGreenTickNormalFilterShopBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterGreenTickNormalFilterShopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, is returned and bound. parent
    // only supplies layout params, and the root is added to it when attachToParent is true.
    View root = inflater.inflate(R.layout.item_adapter_green_tick_normal_filter_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterGreenTickNormalFilterShopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // With a single lookup, a break here can only mean shopItem is missing, and the exception
    // names R.id.shopItem.
    missingId: {
      id = R.id.shopItem;
      GreenTickNormalFilterShop shopItem = ViewBindings.findChildViewById(rootView, id);
      if (shopItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ItemAdapterGreenTickNormalFilterShopBinding((FrameLayout) rootView, shopItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
