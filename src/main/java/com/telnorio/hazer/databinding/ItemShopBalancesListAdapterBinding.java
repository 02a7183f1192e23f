/*
 * Binds a FrameLayout row that wraps a single BalanceItemView, so callers reach it through
 * balanceView. Both inflate overloads route through bind, which looks the view up and throws if it
 * is absent.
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
import com.telnorio.hazer.ui.view.BalanceItemView;

public final class ItemShopBalancesListAdapterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BalanceItemView balanceView;

  private ItemShopBalancesListAdapterBinding(@NonNull FrameLayout rootView,
      @NonNull BalanceItemView balanceView) {
    this.rootView = rootView;
    this.balanceView = balanceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopBalancesListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopBalancesListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view; the view is added below only when asked, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_balances_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopBalancesListAdapterBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the block has one exit: a null balanceView breaks to the throw with its id.
    missingId: {
      id = R.id.balanceView;
      BalanceItemView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemShopBalancesListAdapterBinding((FrameLayout) rootView, balanceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
