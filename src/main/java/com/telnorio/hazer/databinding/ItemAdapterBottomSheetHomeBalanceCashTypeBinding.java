/*
 * Binds the item_adapter_bottom_sheet_home_balance_cash_type layout, whose root is a
 * MaterialCardView, to typed view fields. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds description_tv, iv and title_tv under the root and throws if any of
 * them is absent, so a returned binding never holds a null view.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telnorio.hazer.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemAdapterBottomSheetHomeBalanceCashTypeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final LottieAnimationView iv;

  /**
   * Same object as rootView: bind takes the root card itself instead of looking up a child.
   */
  @NonNull
  public final MaterialCardView parent;

  @NonNull
  public final TextView titleTv;

  private ItemAdapterBottomSheetHomeBalanceCashTypeBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView descriptionTv, @NonNull LottieAnimationView iv,
      @NonNull MaterialCardView parent, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.iv = iv;
    this.parent = parent;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterBottomSheetHomeBalanceCashTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterBottomSheetHomeBalanceCashTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for layout parameters;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_adapter_bottom_sheet_home_balance_cash_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterBottomSheetHomeBalanceCashTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view not found; e.g. if iv
    // is missing, title_tv is never searched and the message below names iv.
    missingId: {
      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.iv;
      LottieAnimationView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      MaterialCardView parent = (MaterialCardView) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemAdapterBottomSheetHomeBalanceCashTypeBinding((MaterialCardView) rootView,
          descriptionTv, iv, parent, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
