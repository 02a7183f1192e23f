/*
 * Binds the item_adapter_gift_card_category layout, a CardView root with one ImageView, to typed
 * fields. inflate inflates the layout and calls bind. bind takes the root as cvImage and looks up
 * ivCard beneath it, throwing a NullPointerException with the id name when ivCard is absent.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class ItemAdapterGiftCardCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same CardView object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView ivCard;

  private ItemAdapterGiftCardCategoryBinding(@NonNull CardView rootView, @NonNull CardView cvImage,
      @NonNull ImageView ivCard) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivCard = ivCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterGiftCardCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterGiftCardCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_gift_card_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterGiftCardCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView throws
      // ClassCastException even when ivCard would be missing too.
      CardView cvImage = (CardView) rootView;
      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      return new ItemAdapterGiftCardCategoryBinding((CardView) rootView, cvImage, ivCard);
    }
    // id can only be R.id.ivCard here, as it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
