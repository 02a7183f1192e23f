/*
 * Holds typed references into the layout_credit_card layout: a RelativeLayout root and twenty-four
 * descendant views found by ID, with cardParent set to the root itself. Both inflate overloads
 * inflate the resource and pass its root to bind. bind runs the lookups one after another and
 * builds the binding only when every lookup succeeds. The first failed lookup stops the chain and
 * throws a NullPointerException naming that ID. Fields are final and assigned once in the private
 * constructor, which only bind calls.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.CircularProgressView;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class LayoutCreditCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView alertIv;

  @NonNull
  public final TextView alertTv;

  @NonNull
  public final ConstraintLayout alertView;

  /**
   * Same object as rootView: bind assigns it from the root rather than from an ID lookup, so
   * cardParent and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout cardParent;

  @NonNull
  public final TextView ceilCreditAmountTv;

  /**
   * Bound as a plain View, as are shadowView and verticalBorder, so only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View ceilCreditBorder;

  @NonNull
  public final TextView ceilCreditTitle;

  @NonNull
  public final ConstraintLayout ceilCreditView;

  @NonNull
  public final ImageView chevronIv;

  /**
   * Typed as the app's own CircularProgressView; the layout must declare that class under
   * circularCreditView or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircularProgressView circularCreditView;

  @NonNull
  public final TextView creditBillTv;

  @NonNull
  public final MaterialCardView creditCv;

  @NonNull
  public final ConstraintLayout detailView;

  @NonNull
  public final ImageView inactiveIv;

  @NonNull
  public final ImageView mciBluePoint;

  @NonNull
  public final ConstraintLayout mciCreditCv;

  @NonNull
  public final ImageView mciOrangePoint;

  @NonNull
  public final TextView remainAmountTv;

  @NonNull
  public final TextView remainTitle;

  @NonNull
  public final TextView remainTv;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final TextView usedAmountTv;

  @NonNull
  public final TextView usedTv;

  @NonNull
  public final View verticalBorder;

  private LayoutCreditCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView alertIv,
      @NonNull TextView alertTv, @NonNull ConstraintLayout alertView,
      @NonNull RelativeLayout cardParent, @NonNull TextView ceilCreditAmountTv,
      @NonNull View ceilCreditBorder, @NonNull TextView ceilCreditTitle,
      @NonNull ConstraintLayout ceilCreditView, @NonNull ImageView chevronIv,
      @NonNull CircularProgressView circularCreditView, @NonNull TextView creditBillTv,
      @NonNull MaterialCardView creditCv, @NonNull ConstraintLayout detailView,
      @NonNull ImageView inactiveIv, @NonNull ImageView mciBluePoint,
      @NonNull ConstraintLayout mciCreditCv, @NonNull ImageView mciOrangePoint,
      @NonNull TextView remainAmountTv, @NonNull TextView remainTitle, @NonNull TextView remainTv,
      @NonNull View shadowView, @NonNull TextView totalTv, @NonNull TextView usedAmountTv,
      @NonNull TextView usedTv, @NonNull View verticalBorder) {
    this.rootView = rootView;
    this.alertIv = alertIv;
    this.alertTv = alertTv;
    this.alertView = alertView;
    this.cardParent = cardParent;
    this.ceilCreditAmountTv = ceilCreditAmountTv;
    this.ceilCreditBorder = ceilCreditBorder;
    this.ceilCreditTitle = ceilCreditTitle;
    this.ceilCreditView = ceilCreditView;
    this.chevronIv = chevronIv;
    this.circularCreditView = circularCreditView;
    this.creditBillTv = creditBillTv;
    this.creditCv = creditCv;
    this.detailView = detailView;
    this.inactiveIv = inactiveIv;
    this.mciBluePoint = mciBluePoint;
    this.mciCreditCv = mciCreditCv;
    this.mciOrangePoint = mciOrangePoint;
    this.remainAmountTv = remainAmountTv;
    this.remainTitle = remainTitle;
    this.remainTv = remainTv;
    this.shadowView = shadowView;
    this.totalTv = totalTv;
    this.usedAmountTv = usedAmountTv;
    this.usedTv = usedTv;
    this.verticalBorder = verticalBorder;
  }

  /**
   * Returns the same RelativeLayout that cardParent holds, already typed, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root and the parent only supplies
    // layout parameters; attaching happens below and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreditCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // The lookup order decides which ID is reported when several views are missing. For example,
    // if alertTv and remainTv are both absent, id still holds alertTv's ID at the break, because
    // the chain stops at the first null.
    missingId: {
      id = R.id.alertIv;
      ImageView alertIv = ViewBindings.findChildViewById(rootView, id);
      if (alertIv == null) {
        break missingId;
      }

      id = R.id.alertTv;
      TextView alertTv = ViewBindings.findChildViewById(rootView, id);
      if (alertTv == null) {
        break missingId;
      }

      id = R.id.alertView;
      ConstraintLayout alertView = ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself becomes cardParent, so this step never
      // breaks out, but the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout cardParent = (RelativeLayout) rootView;

      id = R.id.ceilCreditAmountTv;
      TextView ceilCreditAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (ceilCreditAmountTv == null) {
        break missingId;
      }

      id = R.id.ceilCreditBorder;
      View ceilCreditBorder = ViewBindings.findChildViewById(rootView, id);
      if (ceilCreditBorder == null) {
        break missingId;
      }

      id = R.id.ceilCreditTitle;
      TextView ceilCreditTitle = ViewBindings.findChildViewById(rootView, id);
      if (ceilCreditTitle == null) {
        break missingId;
      }

      id = R.id.ceilCreditView;
      ConstraintLayout ceilCreditView = ViewBindings.findChildViewById(rootView, id);
      if (ceilCreditView == null) {
        break missingId;
      }

      id = R.id.chevronIv;
      ImageView chevronIv = ViewBindings.findChildViewById(rootView, id);
      if (chevronIv == null) {
        break missingId;
      }

      // findChildViewById is generic and takes its type from this variable, so a view of another
      // class under this ID fails with ClassCastException, not the missing-ID exception.
      id = R.id.circularCreditView;
      CircularProgressView circularCreditView = ViewBindings.findChildViewById(rootView, id);
      if (circularCreditView == null) {
        break missingId;
      }

      id = R.id.creditBillTv;
      TextView creditBillTv = ViewBindings.findChildViewById(rootView, id);
      if (creditBillTv == null) {
        break missingId;
      }

      id = R.id.creditCv;
      MaterialCardView creditCv = ViewBindings.findChildViewById(rootView, id);
      if (creditCv == null) {
        break missingId;
      }

      id = R.id.detailView;
      ConstraintLayout detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.inactiveIv;
      ImageView inactiveIv = ViewBindings.findChildViewById(rootView, id);
      if (inactiveIv == null) {
        break missingId;
      }

      id = R.id.mciBluePoint;
      ImageView mciBluePoint = ViewBindings.findChildViewById(rootView, id);
      if (mciBluePoint == null) {
        break missingId;
      }

      id = R.id.mciCreditCv;
      ConstraintLayout mciCreditCv = ViewBindings.findChildViewById(rootView, id);
      if (mciCreditCv == null) {
        break missingId;
      }

      id = R.id.mciOrangePoint;
      ImageView mciOrangePoint = ViewBindings.findChildViewById(rootView, id);
      if (mciOrangePoint == null) {
        break missingId;
      }

      id = R.id.remainAmountTv;
      TextView remainAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (remainAmountTv == null) {
        break missingId;
      }

      id = R.id.remainTitle;
      TextView remainTitle = ViewBindings.findChildViewById(rootView, id);
      if (remainTitle == null) {
        break missingId;
      }

      id = R.id.remainTv;
      TextView remainTv = ViewBindings.findChildViewById(rootView, id);
      if (remainTv == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.totalTv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.usedAmountTv;
      TextView usedAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (usedAmountTv == null) {
        break missingId;
      }

      id = R.id.usedTv;
      TextView usedTv = ViewBindings.findChildViewById(rootView, id);
      if (usedTv == null) {
        break missingId;
      }

      id = R.id.verticalBorder;
      View verticalBorder = ViewBindings.findChildViewById(rootView, id);
      if (verticalBorder == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Many share a type, such as the eleven
      // TextViews, so swapping two would still compile but bind the wrong views to fields.
      return new LayoutCreditCardBinding((RelativeLayout) rootView, alertIv, alertTv, alertView,
          cardParent, ceilCreditAmountTv, ceilCreditBorder, ceilCreditTitle, ceilCreditView,
          chevronIv, circularCreditView, creditBillTv, creditCv, detailView, inactiveIv,
          mciBluePoint, mciCreditCv, mciOrangePoint, remainAmountTv, remainTitle, remainTv,
          shadowView, totalTv, usedAmountTv, usedTv, verticalBorder);
    }
    // Reached only through a break, so id is the first missing ID in lookup order; getResourceName
    // gives it in package:type/entry form, ending in id/usedTv if usedTv were the first view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
