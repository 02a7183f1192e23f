/*
 * Wraps the inflated fragment_inst_details layout so callers reach its views through typed final
 * fields instead of repeated id lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. Bind resolves each required child id in a fixed order and turns the two included
 * layouts into their own bindings. Only then does it build the instance through the private
 * constructor. One missing view stops binding with a NullPointerException that names that view's
 * id, so a returned binding has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentInstDetailsBinding implements ViewBinding {
  /**
   * Kept private, so the root is read only through getRoot, the method the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final TextView costTitle;

  @NonNull
  public final TextView dataTitle;

  @NonNull
  public final TextView dataValue;

  @NonNull
  public final TextView dateTitleTv;

  @NonNull
  public final TextView debtTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView feeTitle;

  @NonNull
  public final TextView fineTitle;

  @NonNull
  public final TextView finetv;

  /**
   * Not a plain view but the binding of the included header layout, so that layout's own children
   * are reached through this object rather than through fields here.
   */
  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final LinearLayout headerItem;

  @NonNull
  public final ImageView infoIv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView interestTv;

  /**
   * Same pattern as header: the nested binding built from the view found under the id loading.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loading;

  @NonNull
  public final MaterialButton payButton;

  @NonNull
  public final TextView payableAmountTitle;

  @NonNull
  public final TextView payableAmountValue;

  @NonNull
  public final TextView wageTv;

  private FragmentInstDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTv, @NonNull MaterialCardView cardContainer,
      @NonNull TextView costTitle, @NonNull TextView dataTitle, @NonNull TextView dataValue,
      @NonNull TextView dateTitleTv, @NonNull TextView debtTitle, @NonNull View divider,
      @NonNull TextView feeTitle, @NonNull TextView fineTitle, @NonNull TextView finetv,
      @NonNull LayoutHeaderWithTitleAndBackBinding header, @NonNull LinearLayout headerItem,
      @NonNull ImageView infoIv, @NonNull TextView infoTv, @NonNull TextView interestTv,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loading, @NonNull MaterialButton payButton,
      @NonNull TextView payableAmountTitle, @NonNull TextView payableAmountValue,
      @NonNull TextView wageTv) {
    // Only bind calls this constructor, and only after every lookup has returned a view, so none
    // of these arguments is null here.
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.cardContainer = cardContainer;
    this.costTitle = costTitle;
    this.dataTitle = dataTitle;
    this.dataValue = dataValue;
    this.dateTitleTv = dateTitleTv;
    this.debtTitle = debtTitle;
    this.divider = divider;
    this.feeTitle = feeTitle;
    this.fineTitle = fineTitle;
    this.finetv = finetv;
    this.header = header;
    this.headerItem = headerItem;
    this.infoIv = infoIv;
    this.infoTv = infoTv;
    this.interestTv = interestTv;
    this.loading = loading;
    this.payButton = payButton;
    this.payableAmountTitle = payableAmountTitle;
    this.payableAmountValue = payableAmountValue;
    this.wageTv = wageTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentInstDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when a parent is given, because inflate would otherwise
    // return the parent rather than the layout's root. The parent is used only to build the root's
    // layout params, so bind always receives this layout's own root.
    View root = inflater.inflate(R.layout.fragment_inst_details, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and in that case parent must be non-null because
      // addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw below. At that point id still holds the id being looked up when the
    // lookup failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, only the first in the
      // sequence is reported. For example, if both cardContainer and wageTv are absent, binding
      // stops at cardContainer and the message names that id.
      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      MaterialCardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.costTitle;
      TextView costTitle = ViewBindings.findChildViewById(rootView, id);
      if (costTitle == null) {
        break missingId;
      }

      id = R.id.dataTitle;
      TextView dataTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataTitle == null) {
        break missingId;
      }

      id = R.id.dataValue;
      TextView dataValue = ViewBindings.findChildViewById(rootView, id);
      if (dataValue == null) {
        break missingId;
      }

      id = R.id.dateTitleTv;
      TextView dateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTitleTv == null) {
        break missingId;
      }

      id = R.id.debtTitle;
      TextView debtTitle = ViewBindings.findChildViewById(rootView, id);
      if (debtTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.feeTitle;
      TextView feeTitle = ViewBindings.findChildViewById(rootView, id);
      if (feeTitle == null) {
        break missingId;
      }

      id = R.id.fineTitle;
      TextView fineTitle = ViewBindings.findChildViewById(rootView, id);
      if (fineTitle == null) {
        break missingId;
      }

      id = R.id.finetv;
      TextView finetv = ViewBindings.findChildViewById(rootView, id);
      if (finetv == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The view found under the header id becomes its nested binding at once, before header_item
      // and the later ids are checked.
      LayoutHeaderWithTitleAndBackBinding headerBinding = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.header_item;
      LinearLayout headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }

      id = R.id.infoIv;
      ImageView infoIv = ViewBindings.findChildViewById(rootView, id);
      if (infoIv == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.interestTv;
      TextView interestTv = ViewBindings.findChildViewById(rootView, id);
      if (interestTv == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Like the header, the loading view is wrapped in its own binding before pay_button and the
      // remaining ids are looked up.
      LayoutLoadingViewWhiteBackgroundBinding loadingBinding = LayoutLoadingViewWhiteBackgroundBinding.bind(loading);

      id = R.id.pay_button;
      MaterialButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.payableAmountTitle;
      TextView payableAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (payableAmountTitle == null) {
        break missingId;
      }

      id = R.id.payableAmountValue;
      TextView payableAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (payableAmountValue == null) {
        break missingId;
      }

      id = R.id.wageTv;
      TextView wageTv = ViewBindings.findChildViewById(rootView, id);
      if (wageTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type would throw
      // ClassCastException here, even though every child was found.
      return new FragmentInstDetailsBinding((ConstraintLayout) rootView, amountTv, cardContainer,
          costTitle, dataTitle, dataValue, dateTitleTv, debtTitle, divider, feeTitle, fineTitle,
          finetv, headerBinding, headerItem, infoIv, infoTv, interestTv, loadingBinding, payButton,
          payableAmountTitle, payableAmountValue, wageTv);
    }
    // Reached only after a break. getResourceName turns the int id back into its
    // package:type/entry name, so a missing pay_button gives a name ending in id/pay_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never get a partly bound object, and
    // the failure shows exactly which layout id was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
