/*
 * Binds the item_adapter_gift_card_detail layout, a ConstraintLayout root, to fourteen typed child
 * fields: two layouts, a card, a plain divider View, two images and eight text views. inflate
 * creates the view tree and passes the root to bind. bind checks the children one by one in
 * declaration order and builds the binding only when all fourteen are present. The first absent
 * child stops the checks, and its id becomes a resource name in the NullPointerException message.
 * No field here is the root itself, so the root is reachable only through getRoot.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemAdapterGiftCardDetailBinding implements ViewBinding {
  /**
   * Not among the public fields, so callers reach it only through getRoot, typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final MaterialCardView cvImage;

  /**
   * Typed as plain View, so the layout may use any view class for this id, and callers get no
   * widget-specific methods.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivGiftCard;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind constructs it. The fourteen children are passed in the same order bind
   * looks them up.
   */
  private ItemAdapterGiftCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImage, @NonNull ConstraintLayout clMain,
      @NonNull MaterialCardView cvImage, @NonNull View divider, @NonNull ImageView ivFlag,
      @NonNull ImageView ivGiftCard, @NonNull TextView tvAmount, @NonNull TextView tvCurrency,
      @NonNull TextView tvDescription, @NonNull TextView tvDiscountAmount,
      @NonNull TextView tvDuration, @NonNull TextView tvPrice, @NonNull TextView tvPriceTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clImage = clImage;
    this.clMain = clMain;
    this.cvImage = cvImage;
    this.divider = divider;
    this.ivFlag = ivFlag;
    this.ivGiftCard = ivGiftCard;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvDescription = tvDescription;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDuration = tvDuration;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterGiftCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout params. When attachToParent
   * is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemAdapterGiftCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_gift_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterGiftCardDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups search beneath the root, so each id must belong to a descendant. A root carrying
      // one of these ids would not be found.
      id = R.id.clImage;
      ConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cvImage;
      MaterialCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivGiftCard;
      ImageView ivGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCard == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDiscountAmount;
      TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceTitle;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the only cast of the root, and it runs after all fourteen lookups, so a wrong root
      // type shows up as ClassCastException only when every child exists.
      return new ItemAdapterGiftCardDetailBinding((ConstraintLayout) rootView, clImage, clMain,
          cvImage, divider, ivFlag, ivGiftCard, tvAmount, tvCurrency, tvDescription, tvDiscountAmount,
          tvDuration, tvPrice, tvPriceTitle, tvTitle);
    }
    // For an absent tvPrice the message ends with com.telnorio.hazer:id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // If tvDuration and tvPrice are both missing, id holds tvDuration at the break since it is
    // checked first, and tvPrice goes unreported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
