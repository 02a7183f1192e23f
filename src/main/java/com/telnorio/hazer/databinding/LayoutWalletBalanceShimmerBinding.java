/*
 * Binds the layout_wallet_balance_shimmer view tree, which exposes only its ConstraintLayout root
 * and no child views. The inflate overloads inflate the layout and pass the root to bind.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telnorio.hazer.R;

public final class LayoutWalletBalanceShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutWalletBalanceShimmerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletBalanceShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletBalanceShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_wallet_balance_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletBalanceShimmerBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would dereference rootView. Null is therefore rejected
    // explicitly, rather than producing a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root element to be a ConstraintLayout.
    return new LayoutWalletBalanceShimmerBinding((ConstraintLayout) rootView);
  }
}
