/*
 * Binds the views of the item_adapter_debt_status_details layout, whose root is a
 * MaterialCardView, to typed final fields. Either inflate overload inflates the layout and passes
 * the root to bind. bind looks up eleven child views by id in a fixed order and builds the object
 * only when all of them are found. The first absent view ends the search, and its full resource
 * name goes into a NullPointerException. The card field and getRoot both return the root view
 * itself.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemAdapterDebtStatusDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it with the MaterialCardView type that
   * bind cast it to.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView badgeRecyclerView;

  /**
   * Same object as rootView: bind takes it by casting the root, not by a child lookup.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final LinearLayout checkBoxContainer;

  @NonNull
  public final TextView dateAndTimeValueTV;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView debtTitleTv;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final AppCompatImageView moreBtn;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final TextView payableAmountValueTV;

  @NonNull
  public final TextView statusTitle;

  /**
   * Private, so bind is the only way to build one, and every argument has already passed its null
   * check there.
   */
  private ItemAdapterDebtStatusDetailsBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView badgeRecyclerView, @NonNull MaterialCardView card,
      @NonNull LinearLayout checkBoxContainer, @NonNull TextView dateAndTimeValueTV,
      @NonNull TextView dateTitle, @NonNull TextView debtTitleTv, @NonNull AppCompatImageView icon,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull AppCompatImageView moreBtn,
      @NonNull TextView payTitle, @NonNull TextView payableAmountValueTV,
      @NonNull TextView statusTitle) {
    this.rootView = rootView;
    this.badgeRecyclerView = badgeRecyclerView;
    this.card = card;
    this.checkBoxContainer = checkBoxContainer;
    this.dateAndTimeValueTV = dateAndTimeValueTV;
    this.dateTitle = dateTitle;
    this.debtTitleTv = debtTitleTv;
    this.icon = icon;
    this.linearLayoutCompat = linearLayoutCompat;
    this.moreBtn = moreBtn;
    this.payTitle = payTitle;
    this.payableAmountValueTV = payableAmountValueTV;
    this.statusTitle = statusTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterDebtStatusDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only supplies layout params
   * and attaching is done separately with addView. When attachToParent is true, parent must not be
   * null, because addView is called on it.
   */
  @NonNull
  public static ItemAdapterDebtStatusDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_debt_status_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order written, so if both dateTitle and moreBtn are absent, id last holds
   * dateTitle and only that name is reported.
   */
  @NonNull
  public static ItemAdapterDebtStatusDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.badgeRecyclerView;
      // findChildViewById searches the views beneath rootView, which is why the root itself is
      // never looked up this way.
      RecyclerView badgeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (badgeRecyclerView == null) {
        break missingId;
      }

      // The root is taken by cast instead of lookup. A root that is not a MaterialCardView throws
      // ClassCastException here, but only after badgeRecyclerView was found.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.checkBoxContainer;
      LinearLayout checkBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxContainer == null) {
        break missingId;
      }

      id = R.id.dateAndTimeValueTV;
      TextView dateAndTimeValueTV = ViewBindings.findChildViewById(rootView, id);
      if (dateAndTimeValueTV == null) {
        break missingId;
      }

      id = R.id.dateTitle;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.debtTitleTv;
      TextView debtTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (debtTitleTv == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      AppCompatImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.payTitle;
      TextView payTitle = ViewBindings.findChildViewById(rootView, id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.payableAmountValueTV;
      TextView payableAmountValueTV = ViewBindings.findChildViewById(rootView, id);
      if (payableAmountValueTV == null) {
        break missingId;
      }

      id = R.id.statusTitle;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      // rootView is passed as the root and is also passed, through card, as a field.
      return new ItemAdapterDebtStatusDetailsBinding((MaterialCardView) rootView, badgeRecyclerView,
          card, checkBoxContainer, dateAndTimeValueTV, dateTitle, debtTitleTv, icon,
          linearLayoutCompat, moreBtn, payTitle, payableAmountValueTV, statusTitle);
    }
    // The name has the form package:type/entry, for example com.telnorio.hazer:id/moreBtn when
    // moreBtn is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is named, and any views after it in the order are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
