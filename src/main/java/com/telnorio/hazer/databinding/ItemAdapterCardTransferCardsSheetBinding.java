/*
 * Binds the item_adapter_card_transfer_cards_sheet layout, rooted in a LinearLayout, to typed
 * fields for its alias row, card and bank text views, expiration row and icon. inflate creates the
 * tree and passes it to bind. bind looks up seven child ids in order and throws a
 * NullPointerException naming the first one not found. The root is exposed twice, through getRoot
 * and through the root field.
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

public final class ItemAdapterCardTransferCardsSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Same object as rootView; bind assigns the cast root to both, so it does not come from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout root;

  private ItemAdapterCardTransferCardsSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aliasLinear, @NonNull TextView bankCardAliasTv,
      @NonNull TextView bankCardNumberTv, @NonNull TextView bankNameTv,
      @NonNull LinearLayout expirationDateContainer, @NonNull TextView expirationDateTv,
      @NonNull ImageView icon, @NonNull LinearLayout root) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterCardTransferCardsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterCardTransferCardsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout's own root rather than the
    // parent, which bind needs; attaching happens below.
    View root = inflater.inflate(R.layout.item_adapter_card_transfer_cards_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterCardTransferCardsSheetBinding bind(@NonNull View rootView) {
    int id;
    // Seven ids are checked from alias_linear to icon, and id is updated before every search. On a
    // break id names the failing view, e.g. expiration_date_tv when the container above it was
    // found but the text view was not.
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

      // Cast after all lookups, so a missing child is reported before a root of the wrong type
      // raises ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new ItemAdapterCardTransferCardsSheetBinding((LinearLayout) rootView, aliasLinear,
          bankCardAliasTv, bankCardNumberTv, bankNameTv, expirationDateContainer, expirationDateTv,
          icon, root);
    }
    // Only reached by a break from the block above; a successful bind returns before this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
