/*
 * Binds a payment method card row under a FrameLayout root. The row has a badge text, a balance
 * title and amount, and the card view that holds them. bind resolves the four ids in a set order
 * and returns a binding only when every one is found, so the public fields are never null on a
 * returned object.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemAdapterPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a TextView, so a view with this id that is of another class makes the lookup in bind
   * throw ClassCastException.
   */
  @NonNull
  public final TextView badgeView;

  @NonNull
  public final TextView balanceAmountTv;

  /**
   * The card is one of the looked-up children, not the root, which is a FrameLayout.
   */
  @NonNull
  public final MaterialCardView balanceCv;

  @NonNull
  public final TextView balanceTitleTv;

  private ItemAdapterPaymentMethodBinding(@NonNull FrameLayout rootView,
      @NonNull TextView badgeView, @NonNull TextView balanceAmountTv,
      @NonNull MaterialCardView balanceCv, @NonNull TextView balanceTitleTv) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.balanceAmountTv = balanceAmountTv;
    this.balanceCv = balanceCv;
    this.balanceTitleTv = balanceTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_payment_method, parent, false);
    // Runs only when attachToParent is true, and then parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterPaymentMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.badgeView;
      TextView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.balanceAmountTv;
      TextView balanceAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceAmountTv == null) {
        break missingId;
      }

      // The lookup order is badgeView, balanceAmountTv, balanceCv, balanceTitleTv. If both
      // balanceCv and balanceTitleTv are absent, only balanceCv is reported, because the block is
      // left at the first miss.
      id = R.id.balanceCv;
      MaterialCardView balanceCv = ViewBindings.findChildViewById(rootView, id);
      if (balanceCv == null) {
        break missingId;
      }

      id = R.id.balanceTitleTv;
      TextView balanceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitleTv == null) {
        break missingId;
      }

      return new ItemAdapterPaymentMethodBinding((FrameLayout) rootView, badgeView, balanceAmountTv,
          balanceCv, balanceTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
