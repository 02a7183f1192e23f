/*
 * Holds the views of the QR shop item layout: a ConstraintLayout root with nested constraint
 * layouts, a card, badge and store images, and three text views. inflate builds
 * item_adapter_qr_shop and hands the root to bind. bind looks up nine children by id in a fixed
 * order and stops at the first one that is missing. The constructor is private, so bind is the
 * only way to get an instance, and every public field then refers to a view in that tree.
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

public final class ItemAdapterQrShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBadge;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final MaterialCardView cvMain;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final TextView tvBadgeName;

  @NonNull
  public final TextView tvShopDescription;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Every view argument comes from a successful lookup in bind, so no field is null once the
   * binding is constructed.
   */
  private ItemAdapterQrShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBadge, @NonNull ConstraintLayout clImage,
      @NonNull ConstraintLayout clMain, @NonNull MaterialCardView cvMain,
      @NonNull ImageView ivBadge, @NonNull ImageView ivStore, @NonNull TextView tvBadgeName,
      @NonNull TextView tvShopDescription, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.clBadge = clBadge;
    this.clImage = clImage;
    this.clMain = clMain;
    this.cvMain = cvMain;
    this.ivBadge = ivBadge;
    this.ivStore = ivStore;
    this.tvBadgeName = tvBadgeName;
    this.tvShopDescription = tvShopDescription;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterQrShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterQrShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root rather than parent, so bind gets the view
    // it expects. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_adapter_qr_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterQrShopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in field order, so only the first missing id is reported. For example, if
    // ivBadge and tvStoreName are both absent, the error names ivBadge.
    missingId: {
      id = R.id.clBadge;
      ConstraintLayout clBadge = ViewBindings.findChildViewById(rootView, id);
      if (clBadge == null) {
        break missingId;
      }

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

      id = R.id.cvMain;
      // findChildViewById casts to the assigned type, so an id bound to a view of another class
      // throws ClassCastException here rather than returning null.
      MaterialCardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivStore;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.tvBadgeName;
      TextView tvBadgeName = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeName == null) {
        break missingId;
      }

      id = R.id.tvShopDescription;
      TextView tvShopDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDescription == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new ItemAdapterQrShopBinding((ConstraintLayout) rootView, clBadge, clImage, clMain,
          cvMain, ivBadge, ivStore, tvBadgeName, tvShopDescription, tvStoreName);
    }
    // Turns the numeric id into its resource name, so the error reads, for example,
    // package:id/tvStoreName instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
