/*
 * Binds the item_adapter_green_tick_phone_payment layout: a FrameLayout root with a
 * MaterialCardView, a tick ImageView and four TextViews for amount, amount in words, currency and
 * payment type. inflate builds the view tree from the layout and passes its root to bind. bind
 * finds the six views by id in a fixed order and stores them with the root through the private
 * constructor. Callers fill the item through the public final fields; the binding itself sets no
 * values.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemAdapterGreenTickPhonePaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardViewGreenTick;

  @NonNull
  public final ImageView greenTickIcon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountInWords;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvPaymentType;

  private ItemAdapterGreenTickPhonePaymentBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardViewGreenTick, @NonNull ImageView greenTickIcon,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountInWords, @NonNull TextView tvCurrency,
      @NonNull TextView tvPaymentType) {
    this.rootView = rootView;
    this.cardViewGreenTick = cardViewGreenTick;
    this.greenTickIcon = greenTickIcon;
    this.tvAmount = tvAmount;
    this.tvAmountInWords = tvAmountInWords;
    this.tvCurrency = tvCurrency;
    this.tvPaymentType = tvPaymentType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterGreenTickPhonePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterGreenTickPhonePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root itself. Attaching happens
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_adapter_green_tick_phone_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterGreenTickPhonePaymentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Lookups run in field order and each first stores its id. If cardViewGreenTick,
    // greenTickIcon, tvAmount and tvAmountInWords exist but tvCurrency does not, the block is left
    // at the fifth lookup and the message names R.id.tvCurrency.
    missingId: {
      id = R.id.cardViewGreenTick;
      MaterialCardView cardViewGreenTick = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGreenTick == null) {
        break missingId;
      }

      id = R.id.greenTickIcon;
      ImageView greenTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (greenTickIcon == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountInWords;
      TextView tvAmountInWords = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountInWords == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvPaymentType;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      // Reached only with all six views present; rootView must be a FrameLayout for the cast.
      return new ItemAdapterGreenTickPhonePaymentBinding((FrameLayout) rootView, cardViewGreenTick,
          greenTickIcon, tvAmount, tvAmountInWords, tvCurrency, tvPaymentType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
