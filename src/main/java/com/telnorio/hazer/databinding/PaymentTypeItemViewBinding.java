/*
 * Holds the views of the payment_type_item_view layout: a root ConstraintLayout plus seven
 * required children, namely two MaterialCardViews, an ImageView and four TextViews, stored in
 * final fields. Both inflate overloads end in bind. bind looks up each child by id in a fixed
 * order and constructs the binding only when all seven are found. On the first absent id it stops
 * and throws a NullPointerException carrying that id's resource name, so later ids are never
 * checked. getRoot hands back the ConstraintLayout that bind was given.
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

public final class PaymentTypeItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final MaterialCardView badgeView;

  @NonNull
  public final MaterialCardView cvDDebit;

  @NonNull
  public final ImageView greenTickIconDebit;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvTitleDebit;

  private PaymentTypeItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgeText, @NonNull MaterialCardView badgeView,
      @NonNull MaterialCardView cvDDebit, @NonNull ImageView greenTickIconDebit,
      @NonNull TextView tvCommission, @NonNull TextView tvRemain, @NonNull TextView tvTitleDebit) {
    this.rootView = rootView;
    this.badgeText = badgeText;
    this.badgeView = badgeView;
    this.cvDDebit = cvDDebit;
    this.greenTickIconDebit = greenTickIconDebit;
    this.tvCommission = tvCommission;
    this.tvRemain = tvRemain;
    this.tvTitleDebit = tvTitleDebit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTypeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentTypeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation while attachToRoot stays false. Attaching
    // happens only through the addView below and only when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_type_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentTypeItemViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id. Falling
    // through to the return requires every lookup to succeed.
    missingId: {
      id = R.id.badgeText;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.badgeView;
      // The generic lookup result is cast to the declared type on assignment. If the view with
      // this id exists but is not a MaterialCardView, this throws ClassCastException rather than
      // reporting a missing id.
      MaterialCardView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.cvDDebit;
      MaterialCardView cvDDebit = ViewBindings.findChildViewById(rootView, id);
      if (cvDDebit == null) {
        break missingId;
      }

      id = R.id.greenTickIconDebit;
      ImageView greenTickIconDebit = ViewBindings.findChildViewById(rootView, id);
      if (greenTickIconDebit == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvRemain;
      TextView tvRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvRemain == null) {
        break missingId;
      }

      id = R.id.tvTitleDebit;
      TextView tvTitleDebit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDebit == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new PaymentTypeItemViewBinding((ConstraintLayout) rootView, badgeText, badgeView,
          cvDDebit, greenTickIconDebit, tvCommission, tvRemain, tvTitleDebit);
    }
    // Only the first missing view is reported. For example, if both tvCommission and tvRemain are
    // absent, the message names tvCommission, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
