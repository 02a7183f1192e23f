/*
 * Binds a balance banner shown as a list item, with a Material card view as its root. It exposes
 * the amount, expiration and title text views and an image. bind finds the three text views and
 * the image by ID, and reuses the root card as the public parent field. Both inflate methods
 * finish in bind, which throws with the resource name of the first missing ID.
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

public final class ItemAdapterBottomSheetBalanceBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView expirationTv;

  @NonNull
  public final ImageView iv;

  /**
   * This holds the item's own root card, the same object getRoot returns. It is not the ViewGroup
   * passed to inflate.
   */
  @NonNull
  public final MaterialCardView parent;

  @NonNull
  public final TextView titleTv;

  private ItemAdapterBottomSheetBalanceBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView amountTv, @NonNull TextView expirationTv, @NonNull ImageView iv,
      @NonNull MaterialCardView parent, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.expirationTv = expirationTv;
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
  public static ItemAdapterBottomSheetBalanceBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterBottomSheetBalanceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate parameter named parent is a different thing from the field above. It supplies
    // layout params and, only when attachToParent is set, becomes the container.
    View root = inflater.inflate(R.layout.item_adapter_bottom_sheet_balance_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterBottomSheetBalanceBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its search, so a break leaves id holding the ID that failed, for
    // example R.id.iv when the image is absent.
    missingId: {
      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.expiration_tv;
      TextView expirationTv = ViewBindings.findChildViewById(rootView, id);
      if (expirationTv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The root card itself becomes the parent field. Because it is cast rather than looked up,
      // this step cannot break out of the block.
      MaterialCardView parent = (MaterialCardView) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemAdapterBottomSheetBalanceBannerBinding((MaterialCardView) rootView, amountTv,
          expirationTv, iv, parent, titleTv);
    }
    // This line is reached only by a break. The failed ID is turned into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
