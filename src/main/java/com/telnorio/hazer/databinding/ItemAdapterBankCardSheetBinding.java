/*
 * Binds a bank-card list item held in a Material card view. It exposes the alias, card number,
 * bank name, expiry date and icon views, and holds the card itself both as the private root and as
 * the public root field. Both inflate methods pass through bind. bind checks the seven children in
 * order and throws with the resource name of the first ID it fails to find.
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

public final class ItemAdapterBankCardSheetBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout aliasLinear;

  @NonNull
  public final TextView bankCardAliasTv;

  @NonNull
  public final TextView bankCardNumberTv;

  @NonNull
  public final TextView bankNameTv;

  @NonNull
  public final LinearLayout expirationDateContainer;

  @NonNull
  public final TextView expirationDateTv;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialCardView root;

  private ItemAdapterBankCardSheetBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout aliasLinear, @NonNull TextView bankCardAliasTv,
      @NonNull TextView bankCardNumberTv, @NonNull TextView bankNameTv,
      @NonNull LinearLayout expirationDateContainer, @NonNull TextView expirationDateTv,
      @NonNull ImageView icon, @NonNull MaterialCardView root) {
    this.rootView = rootView;
    this.aliasLinear = aliasLinear;
    this.bankCardAliasTv = bankCardAliasTv;
    this.bankCardNumberTv = bankCardNumberTv;
    this.bankNameTv = bankNameTv;
    this.expirationDateContainer = expirationDateContainer;
    this.expirationDateTv = expirationDateTv;
    this.icon = icon;
    this.root = root;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterBankCardSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the card detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterBankCardSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. The view is added to it afterwards when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_adapter_bank_card_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterBankCardSheetBinding bind(@NonNull View rootView) {
    int id;
    // Resource IDs in this layout use underscores while the fields use camel case, for example
    // R.id.bank_card_number_tv for bankCardNumberTv. On a break, id holds the underscored ID of
    // the failed lookup, and that ID is what the message reports.
    missingId: {
      id = R.id.alias_linear;
      LinearLayout aliasLinear = ViewBindings.findChildViewById(rootView, id);
      if (aliasLinear == null) {
        break missingId;
      }

      id = R.id.bank_card_alias_tv;
      TextView bankCardAliasTv = ViewBindings.findChildViewById(rootView, id);
      if (bankCardAliasTv == null) {
        break missingId;
      }

      id = R.id.bank_card_number_tv;
      TextView bankCardNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (bankCardNumberTv == null) {
        break missingId;
      }

      id = R.id.bank_name_tv;
      TextView bankNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTv == null) {
        break missingId;
      }

      id = R.id.expiration_date_container;
      LinearLayout expirationDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateContainer == null) {
        break missingId;
      }

      id = R.id.expiration_date_tv;
      TextView expirationDateTv = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateTv == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root card is not searched for. It is cast directly and reused as the public root
      // field, so root and getRoot() refer to the same object.
      MaterialCardView root = (MaterialCardView) rootView;

      // The same cast appears again for the private rootView, so a root of the wrong type fails at
      // the earlier cast before reaching this call.
      return new ItemAdapterBankCardSheetBinding((MaterialCardView) rootView, aliasLinear,
          bankCardAliasTv, bankCardNumberTv, bankNameTv, expirationDateContainer, expirationDateTv,
          icon, root);
    }
    // Reached only by a break. The reported name is the first of the seven IDs that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
