/*
 * Binds the item_adapter_cards_cash_out layout, rooted in a ConstraintLayout, to fields for a bank
 * logo, three TextViews and the container. The inflate overloads create the root and call bind.
 * bind searches for bank_logo, tv_bank_card_number, tv_bank_name and tv_card_title and throws if
 * any is absent, so every field of a returned binding is non-null.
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

public final class ItemAdapterCardsCashOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bankLogo;

  /**
   * Points at the root layout itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView tvBankCardNumber;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCardTitle;

  private ItemAdapterCardsCashOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bankLogo, @NonNull ConstraintLayout itemContainer,
      @NonNull TextView tvBankCardNumber, @NonNull TextView tvBankName,
      @NonNull TextView tvCardTitle) {
    this.rootView = rootView;
    this.bankLogo = bankLogo;
    this.itemContainer = itemContainer;
    this.tvBankCardNumber = tvBankCardNumber;
    this.tvBankName = tvBankName;
    this.tvCardTitle = tvCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterCardsCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterCardsCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; passing attachToParent true with a null parent
    // fails at addView below.
    View root = inflater.inflate(R.layout.item_adapter_cards_cash_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterCardsCashOutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bank_logo;
      ImageView bankLogo = ViewBindings.findChildViewById(rootView, id);
      if (bankLogo == null) {
        break missingId;
      }

      // The container comes from casting the root, so no id is checked for it, and a root that is
      // not a ConstraintLayout raises ClassCastException here, after bank_logo was found.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.tv_bank_card_number;
      TextView tvBankCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      // Last lookup: if tv_bank_name passed but this one fails, id is R.id.tv_card_title at the
      // break and the message names it.
      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      return new ItemAdapterCardsCashOutBinding((ConstraintLayout) rootView, bankLogo, itemContainer,
          tvBankCardNumber, tvBankName, tvCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
