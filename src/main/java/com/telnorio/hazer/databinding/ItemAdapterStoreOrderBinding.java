/*
 * Gives typed access to the views of the item_adapter_store_order layout: two inner
 * ConstraintLayouts, a MaterialCardView, a store image, and six text views for currency, date,
 * order status, price, price title and store name. inflate creates the tree and hands its root to
 * bind. bind resolves ten children by id in declaration order and constructs the binding only when
 * none is missing. The root itself must be a ConstraintLayout; it is kept private and returned by
 * getRoot. All fields are final, so a binding stays tied to the one view tree it was built from.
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

public final class ItemAdapterStoreOrderBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, unlike the child fields, which are public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final MaterialCardView cvMain;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvStoreName;

  private ItemAdapterStoreOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImage, @NonNull ConstraintLayout clMain,
      @NonNull MaterialCardView cvMain, @NonNull ImageView ivStore, @NonNull TextView tvCurrency,
      @NonNull TextView tvDate, @NonNull TextView tvOrderStatus, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.clImage = clImage;
    this.clMain = clMain;
    this.cvMain = cvMain;
    this.ivStore = ivStore;
    this.tvCurrency = tvCurrency;
    this.tvDate = tvDate;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterStoreOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterStoreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation here never attaches; a given parent only supplies layout params, and attachment
    // happens in the next step if requested.
    View root = inflater.inflate(R.layout.item_adapter_store_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterStoreOrderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to that view's id; the
    // ten lookups run in order from clImage to tvStoreName, so the earliest missing one is
    // reported and later ones are not searched.
    missingId: {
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
      MaterialCardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.ivStore;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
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

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The cast is the last check: a fully populated tree whose root is some other type throws
      // ClassCastException here.
      return new ItemAdapterStoreOrderBinding((ConstraintLayout) rootView, clImage, clMain, cvMain,
          ivStore, tvCurrency, tvDate, tvOrderStatus, tvPrice, tvPriceTitle, tvStoreName);
    }
    // getResourceName turns the int id into its readable package:type/entry form for the message;
    // for example, it names tvDate when the first five lookups pass and the sixth fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
