/*
 * Holds typed references to the views of the customization card layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which resolves each child once and builds
 * the immutable holder. bind can also be called on a view inflated elsewhere.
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

public final class LayoutCustomizationCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewGreenTick;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so each instance comes from bind after it has checked every view for null.
   */
  private LayoutCustomizationCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewGreenTick, @NonNull ImageView ivArrow,
      @NonNull ImageView ivDate, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardViewGreenTick = cardViewGreenTick;
    this.ivArrow = ivArrow;
    this.ivDate = ivDate;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomizationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomizationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by the addView below instead. When attachToParent is true, parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_customization_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomizationCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one jumps to the error below.
    int id;
    // Example: if both ivArrow and tvTitle are absent, the ivArrow check breaks out first, so id
    // still holds R.id.ivArrow and the error names only that view.
    missingId: {
      id = R.id.cardViewGreenTick;
      MaterialCardView cardViewGreenTick = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGreenTick == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivDate;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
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

      return new LayoutCustomizationCardBinding((ConstraintLayout) rootView, cardViewGreenTick,
          ivArrow, ivDate, tvDescription, tvTitle);
    }
    // id still holds the ID whose lookup returned null; getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
