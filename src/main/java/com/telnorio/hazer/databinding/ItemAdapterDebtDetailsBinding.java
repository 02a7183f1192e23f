/*
 * Binds the views of the item_adapter_debt_details layout under a MaterialCardView root. These are
 * a badge RecyclerView, text views for title, date and amount, two LinearLayoutCompat groups, a
 * more button, a checkbox container and a MultiStateToggleImageView. inflate creates the tree and
 * calls bind. bind checks ten children in order and throws with the first absent id. Unlike the
 * other fields, card is not a child but the root view itself, so card and getRoot return the same
 * MaterialCardView.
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
import com.telnorio.hazer.ui.view.MultiStateToggleImageView;
import com.google.android.material.card.MaterialCardView;

public final class ItemAdapterDebtDetailsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView badgeRecyclerView;

  /**
   * Same object as rootView, so changes made through card apply to the root that getRoot returns.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final LinearLayout checkBoxContainer;

  @NonNull
  public final TextView dateAndTimeTV;

  @NonNull
  public final TextView debtTitleTv;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final AppCompatImageView moreBtn;

  /**
   * Found under the id multiState_toggle. findChildViewById returns a generic type, so if the view
   * under that id is not a MultiStateToggleImageView, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MultiStateToggleImageView multiStateToggle;

  @NonNull
  public final TextView payableAmountTV;

  @NonNull
  public final TextView ripedDateOrPayDate;

  /**
   * Private; the non-null guarantee on every field depends on bind, its only caller.
   */
  private ItemAdapterDebtDetailsBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView badgeRecyclerView, @NonNull MaterialCardView card,
      @NonNull LinearLayout checkBoxContainer, @NonNull TextView dateAndTimeTV,
      @NonNull TextView debtTitleTv, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull AppCompatImageView moreBtn,
      @NonNull MultiStateToggleImageView multiStateToggle, @NonNull TextView payableAmountTV,
      @NonNull TextView ripedDateOrPayDate) {
    this.rootView = rootView;
    this.badgeRecyclerView = badgeRecyclerView;
    this.card = card;
    this.checkBoxContainer = checkBoxContainer;
    this.dateAndTimeTV = dateAndTimeTV;
    this.debtTitleTv = debtTitleTv;
    this.linearLayoutCompat = linearLayoutCompat;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.moreBtn = moreBtn;
    this.multiStateToggle = multiStateToggle;
    this.payableAmountTV = payableAmountTV;
    this.ripedDateOrPayDate = ripedDateOrPayDate;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterDebtDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterDebtDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value for bind. The parent only
    // supplies LayoutParams, and attaching, if asked, happens below.
    View root = inflater.inflate(R.layout.item_adapter_debt_details, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterDebtDetailsBinding bind(@NonNull View rootView) {
    // The first missing child breaks out to the error below, with its id still in "id".
    int id;
    // Example: if badgeRecyclerView and checkBoxContainer are found but dateAndTimeTV is not, id
    // holds R.id.dateAndTimeTV on leaving the block. The seven later ids are never checked.
    missingId: {
      id = R.id.badgeRecyclerView;
      RecyclerView badgeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (badgeRecyclerView == null) {
        break missingId;
      }

      // card needs no lookup because it is the root itself. This cast runs after only
      // badgeRecyclerView has been found, so a root of another type throws ClassCastException
      // before the remaining ids are checked.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.checkBoxContainer;
      LinearLayout checkBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxContainer == null) {
        break missingId;
      }

      id = R.id.dateAndTimeTV;
      TextView dateAndTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (dateAndTimeTV == null) {
        break missingId;
      }

      id = R.id.debtTitleTv;
      TextView debtTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (debtTitleTv == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat2;
      LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      AppCompatImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.multiState_toggle;
      MultiStateToggleImageView multiStateToggle = ViewBindings.findChildViewById(rootView, id);
      if (multiStateToggle == null) {
        break missingId;
      }

      id = R.id.payableAmountTV;
      TextView payableAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (payableAmountTV == null) {
        break missingId;
      }

      id = R.id.ripedDateOrPayDate;
      TextView ripedDateOrPayDate = ViewBindings.findChildViewById(rootView, id);
      if (ripedDateOrPayDate == null) {
        break missingId;
      }

      // rootView is cast again for the root field. Both casts yield the same reference as card.
      return new ItemAdapterDebtDetailsBinding((MaterialCardView) rootView, badgeRecyclerView, card,
          checkBoxContainer, dateAndTimeTV, debtTitleTv, linearLayoutCompat, linearLayoutCompat2,
          moreBtn, multiStateToggle, payableAmountTV, ripedDateOrPayDate);
    }
    // Reached only after a break. getResourceName turns the int id into its package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
