/*
 * Holds typed references into the layout_card_issuance layout: a ConstraintLayout root and five
 * descendants looked up by ID. Those are two TextViews, a nested ConstraintLayout, an ImageView
 * and a MaterialCardView. Both inflate overloads inflate the resource and pass the root to bind,
 * which performs the five lookups in a fixed order. The first null stops the chain and turns into
 * a NullPointerException naming that ID, and only a complete set reaches the private constructor.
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

public final class LayoutCardIssuanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardStyleNameTv;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final TextView nameTv;

  private LayoutCardIssuanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardStyleNameTv, @NonNull ConstraintLayout container,
      @NonNull ImageView coverIv, @NonNull MaterialCardView materialCardView2,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.cardStyleNameTv = cardStyleNameTv;
    this.container = container;
    this.coverIv = coverIv;
    this.materialCardView2 = materialCardView2;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardIssuanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardIssuanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout parameters and the root comes back
    // unattached; it is added by hand below, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_card_issuance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardIssuanceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookup order decides the reported ID: if both coverIv and nameTv are missing, id still
      // holds coverIv's ID at the break, because the chain stops at the first null.
      id = R.id.cardStyleNameTv;
      TextView cardStyleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cardStyleNameTv == null) {
        break missingId;
      }

      // container is a separate ConstraintLayout searched for among the root's descendants; it is
      // not the root that getRoot returns.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.coverIv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView2 == null) {
        break missingId;
      }

      // The field nameTv is filled from the resource ID name_tv; the field and ID names differ, so
      // search for name_tv when tracing this view in the layout.
      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new LayoutCardIssuanceBinding((ConstraintLayout) rootView, cardStyleNameTv, container,
          coverIv, materialCardView2, nameTv);
    }
    // id holds the first missing ID; getResourceName returns it in package:type/entry form, so a
    // missing coverIv yields a message ending in id/coverIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
