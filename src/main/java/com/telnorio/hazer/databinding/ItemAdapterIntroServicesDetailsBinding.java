/*
 * Wraps the intro-services-details item layout with the same card, ivItem and tvTitle fields as
 * ItemAdapterIntroServiceBinding, but inflates its own layout resource. Since view ids are shared
 * app-wide, the same ids are resolved, each within whichever tree is passed to bind. Every public
 * field is non-null once construction succeeds, because bind throws before constructing if any
 * lookup fails.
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

public final class ItemAdapterIntroServicesDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvTitle;

  private ItemAdapterIntroServicesDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull ImageView ivItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.card = card;
    this.ivItem = ivItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterIntroServicesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterIntroServicesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Chooses this file's layout; the one-argument inflate reaches here with a null parent and
    // attachToParent false.
    View root = inflater.inflate(R.layout.item_adapter_intro_services_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterIntroServicesDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Breaks leave id on the first unresolved view so the error below can name it, e.g. tvTitle
    // when card and ivItem were found.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ivItem;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the given view to ConstraintLayout; a different root type throws ClassCastException.
      return new ItemAdapterIntroServicesDetailsBinding((ConstraintLayout) rootView, card, ivItem,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
