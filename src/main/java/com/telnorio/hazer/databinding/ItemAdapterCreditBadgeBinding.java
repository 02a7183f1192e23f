/*
 * Binds the item_adapter_credit_badge layout: a FrameLayout root holding a MaterialCardView
 * badgeCard and a TextView badgeTitleTv. inflate creates the views and passes the root to bind,
 * which requires both children and returns a binding whose fields never change afterwards. A
 * missing child makes bind throw instead of returning a partly filled binding.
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

public final class ItemAdapterCreditBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView badgeCard;

  @NonNull
  public final TextView badgeTitleTv;

  private ItemAdapterCreditBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView badgeCard, @NonNull TextView badgeTitleTv) {
    this.rootView = rootView;
    this.badgeCard = badgeCard;
    this.badgeTitleTv = badgeTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterCreditBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterCreditBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters for it; attaching is left to
    // addView and happens only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_adapter_credit_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterCreditBadgeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error below.
    int id;
    missingId: {
      id = R.id.badgeCard;
      // The card is looked up first, so if both children are missing the error names badgeCard.
      MaterialCardView badgeCard = ViewBindings.findChildViewById(rootView, id);
      if (badgeCard == null) {
        break missingId;
      }

      id = R.id.badgeTitleTv;
      TextView badgeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (badgeTitleTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ItemAdapterCreditBadgeBinding((FrameLayout) rootView, badgeCard, badgeTitleTv);
    }
    // Example: with badgeCard present and badgeTitleTv absent, id is R.id.badgeTitleTv and the
    // exception text names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
