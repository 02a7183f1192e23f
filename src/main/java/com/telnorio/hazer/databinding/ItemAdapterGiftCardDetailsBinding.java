/*
 * Binds the views of the item_adapter_gift_card_details layout to typed fields. inflate builds the
 * view tree from the layout resource and hands its root to bind. bind finds seven descendants by
 * id and passes them, with the root, to the private constructor. bind can also be used alone on a
 * tree inflated elsewhere. The binding keeps only these final references, so each instance stays
 * tied to one inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemAdapterGiftCardDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final MaterialCardView cvImage;

  @NonNull
  public final ImageView ivGiftCard;

  @NonNull
  public final RecyclerView rvGiftItems;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ItemAdapterGiftCardDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImage, @NonNull ConstraintLayout clMain,
      @NonNull MaterialCardView cvImage, @NonNull ImageView ivGiftCard,
      @NonNull RecyclerView rvGiftItems, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clImage = clImage;
    this.clMain = clMain;
    this.cvImage = cvImage;
    this.ivGiftCard = ivGiftCard;
    this.rvGiftItems = rvGiftItems;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterGiftCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterGiftCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, so bind
    // always gets the root; parent still supplies layout params. With attachToParent true, parent
    // must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_adapter_gift_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterGiftCardDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Each lookup sets id before searching, so leaving the block keeps id on the view that failed.
    // For example, if clImage is found but clMain is not, id is R.id.clMain and the exception
    // names that resource.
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

      id = R.id.cvImage;
      MaterialCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.ivGiftCard;
      ImageView ivGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCard == null) {
        break missingId;
      }

      id = R.id.rvGiftItems;
      RecyclerView rvGiftItems = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftItems == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemAdapterGiftCardDetailsBinding((ConstraintLayout) rootView, clImage, clMain,
          cvImage, ivGiftCard, rvGiftItems, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
