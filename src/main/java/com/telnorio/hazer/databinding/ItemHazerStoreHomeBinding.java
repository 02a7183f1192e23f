/*
 * Binds the store home item, with a card, a shapeable logo image and two text views for name and
 * discount under a ConstraintLayout root. Both inflate overloads route through bind, which finds
 * every child or throws, so a returned instance has all four fields set.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemHazerStoreHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ShapeableImageView imgLogo;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtName;

  private ItemHazerStoreHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ShapeableImageView imgLogo,
      @NonNull TextView txtDiscount, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgLogo = imgLogo;
    this.txtDiscount = txtDiscount;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHazerStoreHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHazerStoreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view; the view is added below only when asked, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hazer_store_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHazerStoreHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, in the order cardView, imgLogo, txtDiscount, txtName.
    // Because id is set before each lookup, the shared throw after the block names exactly the
    // view that was missing.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ShapeableImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, and it throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemHazerStoreHomeBinding((ConstraintLayout) rootView, cardView, imgLogo,
          txtDiscount, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
