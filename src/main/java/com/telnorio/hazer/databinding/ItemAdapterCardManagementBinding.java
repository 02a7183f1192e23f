/*
 * Binds the item_adapter_card_management layout, rooted in a ConstraintLayout, to typed fields for
 * ten child views: ImageViews, an AppCompatImageView, a FrameLayout and several TextViews. inflate
 * builds the tree, optionally attaches it to a parent, and hands the root to bind. bind must find
 * all ten ids before any binding is constructed. A layout change that drops or renames one of
 * these ids makes bind throw at runtime instead of leaving a field null.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class ItemAdapterCardManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bankLogo;

  @NonNull
  public final ImageView btnMark;

  /**
   * Typed as AppCompatImageView rather than ImageView, so the view under btn_more in the layout
   * must be that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final TextView expireDate;

  @NonNull
  public final FrameLayout nikeNameContainer;

  @NonNull
  public final TextView tvBankCardNumber;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCardNikeName;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvDateExpire;

  private ItemAdapterCardManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bankLogo, @NonNull ImageView btnMark, @NonNull AppCompatImageView btnMore,
      @NonNull TextView expireDate, @NonNull FrameLayout nikeNameContainer,
      @NonNull TextView tvBankCardNumber, @NonNull TextView tvBankName,
      @NonNull TextView tvCardNikeName, @NonNull TextView tvCardTitle, @NonNull TextView tvDateExpire) {
    this.rootView = rootView;
    this.bankLogo = bankLogo;
    this.btnMark = btnMark;
    this.btnMore = btnMore;
    this.expireDate = expireDate;
    this.nikeNameContainer = nikeNameContainer;
    this.tvBankCardNumber = tvBankCardNumber;
    this.tvBankName = tvBankName;
    this.tvCardNikeName = tvCardNikeName;
    this.tvCardTitle = tvCardTitle;
    this.tvDateExpire = tvDateExpire;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterCardManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterCardManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from that parent and
    // leaves attaching to the check below; attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_adapter_card_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterCardManagementBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in declaration order and stop at the first null. E.g. if both btn_more
    // and tv_card_title are missing, id still holds R.id.btn_more when the break fires, so only
    // btn_more is reported.
    missingId: {
      id = R.id.bank_logo;
      ImageView bankLogo = ViewBindings.findChildViewById(rootView, id);
      if (bankLogo == null) {
        break missingId;
      }

      id = R.id.btn_mark;
      ImageView btnMark = ViewBindings.findChildViewById(rootView, id);
      if (btnMark == null) {
        break missingId;
      }

      id = R.id.btn_more;
      // The generic result is cast to the declared type on assignment, so a view of a different
      // class under this id throws ClassCastException rather than being reported as missing.
      AppCompatImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.expireDate;
      TextView expireDate = ViewBindings.findChildViewById(rootView, id);
      if (expireDate == null) {
        break missingId;
      }

      id = R.id.nike_name_container;
      FrameLayout nikeNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nikeNameContainer == null) {
        break missingId;
      }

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

      id = R.id.tv_card_nike_name;
      TextView tvCardNikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNikeName == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_date_expire;
      TextView tvDateExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvDateExpire == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only once every lookup has passed.
      return new ItemAdapterCardManagementBinding((ConstraintLayout) rootView, bankLogo, btnMark,
          btnMore, expireDate, nikeNameContainer, tvBankCardNumber, tvBankName, tvCardNikeName,
          tvCardTitle, tvDateExpire);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
