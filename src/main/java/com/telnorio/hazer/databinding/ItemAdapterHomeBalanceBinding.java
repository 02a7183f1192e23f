/*
 * Binds the item_adapter_home_balance layout: a FrameLayout root holding a balance card with
 * amount, usage and name text, action buttons, an info button, a hider toggle, a badge, an
 * inactive image and a close-credit-available card. inflate builds the tree from the layout and
 * passes its root to bind. bind looks up nineteen descendants by id and takes the root itself as
 * cardItem. It then passes all twenty views, with the root, to the private constructor. Because
 * cardItem is the root, cardItem and getRoot() return the same view.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.ToggleImageView;
import com.google.android.material.card.MaterialCardView;

public final class ItemAdapterHomeBalanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout amountContainer;

  /**
   * Bound to the resource id amount_tv; the field name is its camel-case form, as with
   * balanceBottomCenterIv, hiderStartsTv and nameTv.
   */
  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView amountUsageTv;

  @NonNull
  public final LinearLayout balanceActionButtonsContainer;

  @NonNull
  public final ImageView balanceBottomCenterIv;

  @NonNull
  public final LinearLayout balanceNormalContent;

  @NonNull
  public final LinearLayout btnManage;

  @NonNull
  public final LinearLayout btnShop;

  @NonNull
  public final TextView btnShopText;

  /**
   * Same object as rootView; bind assigns it from the root instead of searching, so it can never
   * be missing.
   */
  @NonNull
  public final FrameLayout cardItem;

  @NonNull
  public final TextView closeCreditAvailableButton;

  @NonNull
  public final FrameLayout closeCreditAvailableCard;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MaterialCardView cvMain;

  @NonNull
  public final TextView hiderStartsTv;

  @NonNull
  public final ToggleImageView hiderToggle;

  @NonNull
  public final ImageView inactiveIv;

  @NonNull
  public final ImageView infoBtn;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView tvBadge;

  private ItemAdapterHomeBalanceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout amountContainer, @NonNull TextView amountTv,
      @NonNull TextView amountUsageTv, @NonNull LinearLayout balanceActionButtonsContainer,
      @NonNull ImageView balanceBottomCenterIv, @NonNull LinearLayout balanceNormalContent,
      @NonNull LinearLayout btnManage, @NonNull LinearLayout btnShop, @NonNull TextView btnShopText,
      @NonNull FrameLayout cardItem, @NonNull TextView closeCreditAvailableButton,
      @NonNull FrameLayout closeCreditAvailableCard, @NonNull FrameLayout container,
      @NonNull MaterialCardView cvMain, @NonNull TextView hiderStartsTv,
      @NonNull ToggleImageView hiderToggle, @NonNull ImageView inactiveIv,
      @NonNull ImageView infoBtn, @NonNull TextView nameTv, @NonNull TextView tvBadge) {
    // Stores references only. Every argument comes from bind, which has null-checked each
    // looked-up view, and cardItem arrives as the same object as rootView.
    this.rootView = rootView;
    this.amountContainer = amountContainer;
    this.amountTv = amountTv;
    this.amountUsageTv = amountUsageTv;
    this.balanceActionButtonsContainer = balanceActionButtonsContainer;
    this.balanceBottomCenterIv = balanceBottomCenterIv;
    this.balanceNormalContent = balanceNormalContent;
    this.btnManage = btnManage;
    this.btnShop = btnShop;
    this.btnShopText = btnShopText;
    this.cardItem = cardItem;
    this.closeCreditAvailableButton = closeCreditAvailableButton;
    this.closeCreditAvailableCard = closeCreditAvailableCard;
    this.container = container;
    this.cvMain = cvMain;
    this.hiderStartsTv = hiderStartsTv;
    this.hiderToggle = hiderToggle;
    this.inactiveIv = inactiveIv;
    this.infoBtn = infoBtn;
    this.nameTv = nameTv;
    this.tvBadge = tvBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterHomeBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterHomeBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout root that bind expects. The root is added to
    // parent afterwards only if attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_adapter_home_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterHomeBalanceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Lookups run in field order, each storing id first, so a break leaves id on the first missing
    // view, e.g. R.id.btnShop when the first seven are found. Assigning a found view to a field of
    // the wrong type throws ClassCastException instead.
    missingId: {
      id = R.id.amountContainer;
      FrameLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.amountUsageTv;
      TextView amountUsageTv = ViewBindings.findChildViewById(rootView, id);
      if (amountUsageTv == null) {
        break missingId;
      }

      id = R.id.balanceActionButtonsContainer;
      LinearLayout balanceActionButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceActionButtonsContainer == null) {
        break missingId;
      }

      id = R.id.balance_bottom_center_iv;
      ImageView balanceBottomCenterIv = ViewBindings.findChildViewById(rootView, id);
      if (balanceBottomCenterIv == null) {
        break missingId;
      }

      id = R.id.balanceNormalContent;
      LinearLayout balanceNormalContent = ViewBindings.findChildViewById(rootView, id);
      if (balanceNormalContent == null) {
        break missingId;
      }

      id = R.id.btnManage;
      LinearLayout btnManage = ViewBindings.findChildViewById(rootView, id);
      if (btnManage == null) {
        break missingId;
      }

      id = R.id.btnShop;
      LinearLayout btnShop = ViewBindings.findChildViewById(rootView, id);
      if (btnShop == null) {
        break missingId;
      }

      id = R.id.btnShopText;
      TextView btnShopText = ViewBindings.findChildViewById(rootView, id);
      if (btnShopText == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so there is no null check and id is left
      // unchanged.
      FrameLayout cardItem = (FrameLayout) rootView;

      // id moves on from R.id.btnShopText here, so if closeCreditAvailableButton is missing the
      // message names it, not cardItem.
      id = R.id.closeCreditAvailableButton;
      TextView closeCreditAvailableButton = ViewBindings.findChildViewById(rootView, id);
      if (closeCreditAvailableButton == null) {
        break missingId;
      }

      id = R.id.closeCreditAvailableCard;
      FrameLayout closeCreditAvailableCard = ViewBindings.findChildViewById(rootView, id);
      if (closeCreditAvailableCard == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cvMain;
      MaterialCardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.hider_starts_tv;
      TextView hiderStartsTv = ViewBindings.findChildViewById(rootView, id);
      if (hiderStartsTv == null) {
        break missingId;
      }

      id = R.id.hiderToggle;
      ToggleImageView hiderToggle = ViewBindings.findChildViewById(rootView, id);
      if (hiderToggle == null) {
        break missingId;
      }

      id = R.id.inactiveIv;
      ImageView inactiveIv = ViewBindings.findChildViewById(rootView, id);
      if (inactiveIv == null) {
        break missingId;
      }

      id = R.id.infoBtn;
      ImageView infoBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoBtn == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; rootView is cast to FrameLayout twice,
      // once for the root field and once above for cardItem.
      return new ItemAdapterHomeBalanceBinding((FrameLayout) rootView, amountContainer, amountTv,
          amountUsageTv, balanceActionButtonsContainer, balanceBottomCenterIv, balanceNormalContent,
          btnManage, btnShop, btnShopText, cardItem, closeCreditAvailableButton,
          closeCreditAvailableCard, container, cvMain, hiderStartsTv, hiderToggle, inactiveIv,
          infoBtn, nameTv, tvBadge);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is not in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
