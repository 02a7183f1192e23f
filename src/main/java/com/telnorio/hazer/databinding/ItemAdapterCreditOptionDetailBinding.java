/*
 * Binds the three child views of the item_adapter_credit_option_detail layout, a header text, an
 * image and a sub-header text, under a ConstraintLayout root. inflate builds the tree and calls
 * bind. bind finds each child by id in order, stops at the first one absent and raises an error
 * named after that id.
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

public final class ItemAdapterCreditOptionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemHeaderTv;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemSubHeaderTv;

  /**
   * Private, so a binding exists only after bind has found all three views.
   */
  private ItemAdapterCreditOptionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemHeaderTv, @NonNull ImageView itemIv, @NonNull TextView itemSubHeaderTv) {
    this.rootView = rootView;
    this.itemHeaderTv = itemHeaderTv;
    this.itemIv = itemIv;
    this.itemSubHeaderTv = itemSubHeaderTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterCreditOptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterCreditOptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams. Attaching is left to the
    // addView below when the flag asks for it, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.item_adapter_credit_option_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterCreditOptionDetailBinding bind(@NonNull View rootView) {
    // The first missing child breaks out to the error below, with its id still in "id".
    int id;
    // Example: with itemHeaderTv present and itemIv absent, the break leaves id at R.id.itemIv,
    // and itemSubHeaderTv is never searched.
    missingId: {
      id = R.id.itemHeaderTv;
      TextView itemHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderTv == null) {
        break missingId;
      }

      id = R.id.itemIv;
      ImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.itemSubHeaderTv;
      TextView itemSubHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSubHeaderTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, and only after
      // all three lookups.
      return new ItemAdapterCreditOptionDetailBinding((ConstraintLayout) rootView, itemHeaderTv,
          itemIv, itemSubHeaderTv);
    }
    // The full resource name, in package:id/entry form, makes the absent view identifiable in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
