/*
 * Binds a bill list item: an outer ConstraintLayout holding a card, an inner layout, a divider,
 * two images and four text views. Both inflate methods hand the new tree to bind. bind finds all
 * nine children in order, and on the first one missing it breaks out and throws with that ID's
 * resource name. When bind succeeds, every public field is non-null, and getRoot returns the outer
 * layout.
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

public final class ItemAdapterBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBill;

  @NonNull
  public final MaterialCardView cvBill;

  /**
   * Declared as a plain View, so the layout may use any view class for the divider and the lookup
   * will still accept it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBillDetails;

  @NonNull
  public final ImageView ivBillLogo;

  @NonNull
  public final TextView tvBillId;

  @NonNull
  public final TextView tvBillLabel;

  @NonNull
  public final TextView tvBillName;

  @NonNull
  public final TextView tvBillTitle;

  private ItemAdapterBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBill, @NonNull MaterialCardView cvBill, @NonNull View divider,
      @NonNull ImageView ivBillDetails, @NonNull ImageView ivBillLogo, @NonNull TextView tvBillId,
      @NonNull TextView tvBillLabel, @NonNull TextView tvBillName, @NonNull TextView tvBillTitle) {
    this.rootView = rootView;
    this.clBill = clBill;
    this.cvBill = cvBill;
    this.divider = divider;
    this.ivBillDetails = ivBillDetails;
    this.ivBillLogo = ivBillLogo;
    this.tvBillId = tvBillId;
    this.tvBillLabel = tvBillLabel;
    this.tvBillName = tvBillName;
    this.tvBillTitle = tvBillTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterBillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed in only so that suitable layout params are built. Attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.item_adapter_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterBillBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order sets which ID gets reported. For example, if clBill is present but cvBill
    // is not, the block exits there and the later views are never searched.
    missingId: {
      id = R.id.clBill;
      ConstraintLayout clBill = ViewBindings.findChildViewById(rootView, id);
      if (clBill == null) {
        break missingId;
      }

      id = R.id.cvBill;
      MaterialCardView cvBill = ViewBindings.findChildViewById(rootView, id);
      if (cvBill == null) {
        break missingId;
      }

      // The lookup for divider is not type-restricted, so the only way it fails is an absent ID.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivBillDetails;
      ImageView ivBillDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivBillDetails == null) {
        break missingId;
      }

      id = R.id.ivBillLogo;
      ImageView ivBillLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBillLogo == null) {
        break missingId;
      }

      id = R.id.tvBillId;
      TextView tvBillId = ViewBindings.findChildViewById(rootView, id);
      if (tvBillId == null) {
        break missingId;
      }

      id = R.id.tvBillLabel;
      TextView tvBillLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBillLabel == null) {
        break missingId;
      }

      id = R.id.tvBillName;
      TextView tvBillName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillName == null) {
        break missingId;
      }

      id = R.id.tvBillTitle;
      TextView tvBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTitle == null) {
        break missingId;
      }

      // Only the root is cast here. A top view that is not a ConstraintLayout throws
      // ClassCastException even though all nine children were found.
      return new ItemAdapterBillBinding((ConstraintLayout) rootView, clBill, cvBill, divider,
          ivBillDetails, ivBillLogo, tvBillId, tvBillLabel, tvBillName, tvBillTitle);
    }
    // id still holds the ID of the failed lookup, and it is resolved to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
