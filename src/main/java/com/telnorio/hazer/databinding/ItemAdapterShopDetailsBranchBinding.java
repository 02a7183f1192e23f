/*
 * Holds the views of the shop-details branch item: a ConstraintLayout root with a card, a marker
 * image and four text views. inflate builds item_adapter_shop_details_branch and passes its root
 * to bind. bind checks six children by id and uses the root itself as main. Its fields and lookup
 * order match ItemAdapterQrShopBranchBinding, but it inflates its own layout, so an edit to one
 * layout leaves the other binding unaffected.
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

public final class ItemAdapterShopDetailsBranchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvMain;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvBranchAddress;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumberTitle;

  /**
   * Private, so instances come only from bind, after every lookup succeeds.
   */
  private ItemAdapterShopDetailsBranchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvMain, @NonNull ImageView ivMarker,
      @NonNull ConstraintLayout main, @NonNull TextView tvBranchAddress,
      @NonNull TextView tvBranchName, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvPhoneNumberTitle) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.ivMarker = ivMarker;
    this.main = main;
    this.tvBranchAddress = tvBranchAddress;
    this.tvBranchName = tvBranchName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberTitle = tvPhoneNumberTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterShopDetailsBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterShopDetailsBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the item root for bind rather than parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_adapter_shop_details_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterShopDetailsBranchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups stop at the first absent view. For example, with ivMarker and tvPhoneNumber both
    // missing, only ivMarker is reported.
    missingId: {
      id = R.id.cvMain;
      MaterialCardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.ivMarker;
      ImageView ivMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivMarker == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById skips the root. The cast requires a
      // ConstraintLayout root and sits outside the missing-view path.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvBranchAddress;
      TextView tvBranchAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchAddress == null) {
        break missingId;
      }

      id = R.id.tvBranchName;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberTitle;
      TextView tvPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberTitle == null) {
        break missingId;
      }

      // rootView and main are passed as the same object, so both fields name the root.
      return new ItemAdapterShopDetailsBranchBinding((ConstraintLayout) rootView, cvMain, ivMarker,
          main, tvBranchAddress, tvBranchName, tvPhoneNumber, tvPhoneNumberTitle);
    }
    // For example, an absent tvBranchName yields a message ending in package:id/tvBranchName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
