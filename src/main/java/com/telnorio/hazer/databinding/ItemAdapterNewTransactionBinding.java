/*
 * Wraps the new-transaction item layout, whose root is a MaterialCardView rather than a
 * ConstraintLayout, so getRoot and the bind cast use that type. The row holds ten text views, six
 * images, an indicator view and a status LinearLayout. inflate creates the card and passes it to
 * bind, which resolves these eighteen children one by one and constructs the binding only when all
 * are present. The first missing id aborts binding with a NullPointerException.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemAdapterNewTransactionBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so callers of getRoot get card APIs without casting.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView acceptorTxt;

  @NonNull
  public final TextView dateTimeTxt;

  @NonNull
  public final ImageView imgMore;

  /**
   * Plain View: any widget class with the indicator id satisfies the lookup.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final ImageView ivAcceptor;

  @NonNull
  public final ImageView ivAmount;

  @NonNull
  public final ImageView ivDateTime;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView priceTxt;

  /**
   * Bound from R.id.status_container; the id's name differs from this field name, so search the
   * layout for status_container.
   */
  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView statusTxt;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView tvAcceptor;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private: instances come only from bind, which guarantees that none of the eighteen arguments
   * is null.
   */
  private ItemAdapterNewTransactionBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView acceptorTxt, @NonNull TextView dateTimeTxt, @NonNull ImageView imgMore,
      @NonNull View indicator, @NonNull ImageView ivAcceptor, @NonNull ImageView ivAmount,
      @NonNull ImageView ivDateTime, @NonNull ImageView ivStatus, @NonNull TextView priceTxt,
      @NonNull LinearLayout statusContainer, @NonNull ImageView statusImg,
      @NonNull TextView statusTxt, @NonNull TextView titleTxt, @NonNull TextView tvAcceptor,
      @NonNull TextView tvAmount, @NonNull TextView tvCurrency, @NonNull TextView tvDateTime,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.acceptorTxt = acceptorTxt;
    this.dateTimeTxt = dateTimeTxt;
    this.imgMore = imgMore;
    this.indicator = indicator;
    this.ivAcceptor = ivAcceptor;
    this.ivAmount = ivAmount;
    this.ivDateTime = ivDateTime;
    this.ivStatus = ivStatus;
    this.priceTxt = priceTxt;
    this.statusContainer = statusContainer;
    this.statusImg = statusImg;
    this.statusTxt = statusTxt;
    this.titleTxt = titleTxt;
    this.tvAcceptor = tvAcceptor;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvDateTime = tvDateTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the same card that bind cast and stored; no new view is created.
    return rootView;
  }

  @NonNull
  public static ItemAdapterNewTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent, the card gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterNewTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the card itself; passing parent still yields
    // layout params from it, and addView below attaches only on request, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_adapter_new_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterNewTransactionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path with id
    // left on that view. Order matters only for reporting: if imgMore and tvStatus are both
    // missing, imgMore is named because it is checked first.
    missingId: {
      id = R.id.acceptorTxt;
      TextView acceptorTxt = ViewBindings.findChildViewById(rootView, id);
      if (acceptorTxt == null) {
        break missingId;
      }

      id = R.id.dateTimeTxt;
      TextView dateTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTxt == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.indicator;
      // findChildViewById searches the children of rootView, so the card root itself never matches
      // an id here.
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivAcceptor;
      ImageView ivAcceptor = ViewBindings.findChildViewById(rootView, id);
      if (ivAcceptor == null) {
        break missingId;
      }

      id = R.id.ivAmount;
      ImageView ivAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivAmount == null) {
        break missingId;
      }

      id = R.id.ivDateTime;
      ImageView ivDateTime = ViewBindings.findChildViewById(rootView, id);
      if (ivDateTime == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.priceTxt;
      TextView priceTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTxt == null) {
        break missingId;
      }

      id = R.id.status_container;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.statusImg;
      ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.statusTxt;
      TextView statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.tvAcceptor;
      TextView tvAcceptor = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptor == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      // This is the last of the eighteen checks; getting past it means every field can be
      // assigned.
      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a MaterialCardView; a layout with another root
      // type throws ClassCastException here even though all eighteen lookups passed.
      return new ItemAdapterNewTransactionBinding((MaterialCardView) rootView, acceptorTxt,
          dateTimeTxt, imgMore, indicator, ivAcceptor, ivAmount, ivDateTime, ivStatus, priceTxt,
          statusContainer, statusImg, statusTxt, titleTxt, tvAcceptor, tvAmount, tvCurrency,
          tvDateTime, tvStatus);
    }
    // getResourceName maps the int id to its package:type/entry form, so a missing tvCurrency
    // gives a message ending in id/tvCurrency.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
