/*
 * Gives typed access to the views of the fragment_shop_details layout, whose root is a
 * ConstraintLayout. The inflate methods inflate that layout and hand its root to bind. bind looks
 * up twenty-one required children by id in a fixed order, wraps the included loading view in its
 * own binding, and passes everything to the private constructor. bind stops at the first missing
 * view with a NullPointerException that names it, so any instance a caller holds has every field
 * set, and all fields are final.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentShopDetailsBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView InfoCaptionTv;

  @NonNull
  public final MaterialButton aboutStoreBtn;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final RecyclerView balancesRv;

  @NonNull
  public final MaterialButton branchesBtn;

  @NonNull
  public final MaterialCardView buttonHolders;

  @NonNull
  public final LinearLayout buttonsContainers;

  /**
   * Looked up and typed as a RecyclerView, so callers drive it through an adapter like the other
   * lists here.
   */
  @NonNull
  public final RecyclerView flexLayout;

  @NonNull
  public final TextView guidTv;

  @NonNull
  public final MaterialCardView headerCardView;

  @NonNull
  public final LinearLayout infoLl;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final MaterialCardView ivShopContainer;

  /**
   * Holds the binding of the included loading layout rather than its root view, so callers reach
   * its children through this field's own members.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loading;

  @NonNull
  public final ImageView logoIv;

  /**
   * The view found under this id must be a LoadingButton, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final LoadingButton onlineBtn;

  @NonNull
  public final MaterialCardView onlineBtnContainer;

  @NonNull
  public final TextView shopTitleTv;

  @NonNull
  public final LinearLayout storesLl;

  @NonNull
  public final RecyclerView storesRv;

  @NonNull
  public final TextView titleTvForStores;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores the arguments without further checks.
   */
  private FragmentShopDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView InfoCaptionTv, @NonNull MaterialButton aboutStoreBtn,
      @NonNull ImageView backView, @NonNull RecyclerView balancesRv,
      @NonNull MaterialButton branchesBtn, @NonNull MaterialCardView buttonHolders,
      @NonNull LinearLayout buttonsContainers, @NonNull RecyclerView flexLayout,
      @NonNull TextView guidTv, @NonNull MaterialCardView headerCardView,
      @NonNull LinearLayout infoLl, @NonNull TextView infoTitle,
      @NonNull MaterialCardView ivShopContainer, @NonNull LayoutLoadingViewWhiteBackgroundBinding loading,
      @NonNull ImageView logoIv, @NonNull LoadingButton onlineBtn,
      @NonNull MaterialCardView onlineBtnContainer, @NonNull TextView shopTitleTv,
      @NonNull LinearLayout storesLl, @NonNull RecyclerView storesRv,
      @NonNull TextView titleTvForStores) {
    this.rootView = rootView;
    this.InfoCaptionTv = InfoCaptionTv;
    this.aboutStoreBtn = aboutStoreBtn;
    this.backView = backView;
    this.balancesRv = balancesRv;
    this.branchesBtn = branchesBtn;
    this.buttonHolders = buttonHolders;
    this.buttonsContainers = buttonsContainers;
    this.flexLayout = flexLayout;
    this.guidTv = guidTv;
    this.headerCardView = headerCardView;
    this.infoLl = infoLl;
    this.infoTitle = infoTitle;
    this.ivShopContainer = ivShopContainer;
    this.loading = loading;
    this.logoIv = logoIv;
    this.onlineBtn = onlineBtn;
    this.onlineBtnContainer = onlineBtnContainer;
    this.shopTitleTv = shopTitleTv;
    this.storesLl = storesLl;
    this.storesRv = storesRv;
    this.titleTvForStores = titleTvForStores;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout parameters from a container and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when a parent is given; the parent only supplies
    // layout parameters, and the attach happens by hand below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shop_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which the error message then names.
    int id;
    // The lookups follow the order of the fields, and the first null result leaves this block with
    // id still set to that view's id; for example, if both backView and storesRv are missing, the
    // message names backView only.
    missingId: {
      id = R.id.InfoCaptionTv;
      TextView InfoCaptionTv = ViewBindings.findChildViewById(rootView, id);
      if (InfoCaptionTv == null) {
        break missingId;
      }

      id = R.id.aboutStoreBtn;
      MaterialButton aboutStoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (aboutStoreBtn == null) {
        break missingId;
      }

      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.balancesRv;
      RecyclerView balancesRv = ViewBindings.findChildViewById(rootView, id);
      if (balancesRv == null) {
        break missingId;
      }

      id = R.id.branchesBtn;
      MaterialButton branchesBtn = ViewBindings.findChildViewById(rootView, id);
      if (branchesBtn == null) {
        break missingId;
      }

      id = R.id.buttonHolders;
      MaterialCardView buttonHolders = ViewBindings.findChildViewById(rootView, id);
      if (buttonHolders == null) {
        break missingId;
      }

      id = R.id.buttonsContainers;
      LinearLayout buttonsContainers = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainers == null) {
        break missingId;
      }

      id = R.id.flexLayout;
      RecyclerView flexLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexLayout == null) {
        break missingId;
      }

      id = R.id.guidTv;
      TextView guidTv = ViewBindings.findChildViewById(rootView, id);
      if (guidTv == null) {
        break missingId;
      }

      id = R.id.headerCardView;
      MaterialCardView headerCardView = ViewBindings.findChildViewById(rootView, id);
      if (headerCardView == null) {
        break missingId;
      }

      id = R.id.infoLl;
      LinearLayout infoLl = ViewBindings.findChildViewById(rootView, id);
      if (infoLl == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.ivShopContainer;
      MaterialCardView ivShopContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivShopContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The loading view is an included layout, so it is wrapped in its own binding at once,
      // before the remaining lookups; if a later view is missing, this binding is dropped along
      // with the thrown exception.
      LayoutLoadingViewWhiteBackgroundBinding binding_loading = LayoutLoadingViewWhiteBackgroundBinding.bind(loading);

      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.onlineBtn;
      LoadingButton onlineBtn = ViewBindings.findChildViewById(rootView, id);
      if (onlineBtn == null) {
        break missingId;
      }

      id = R.id.onlineBtnContainer;
      MaterialCardView onlineBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (onlineBtnContainer == null) {
        break missingId;
      }

      id = R.id.shopTitleTv;
      TextView shopTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (shopTitleTv == null) {
        break missingId;
      }

      id = R.id.storesLl;
      LinearLayout storesLl = ViewBindings.findChildViewById(rootView, id);
      if (storesLl == null) {
        break missingId;
      }

      id = R.id.storesRv;
      RecyclerView storesRv = ViewBindings.findChildViewById(rootView, id);
      if (storesRv == null) {
        break missingId;
      }

      id = R.id.titleTvForStores;
      TextView titleTvForStores = ViewBindings.findChildViewById(rootView, id);
      if (titleTvForStores == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view; the cast requires the layout root
      // to be a ConstraintLayout, or a ClassCastException is thrown here.
      return new FragmentShopDetailsBinding((ConstraintLayout) rootView, InfoCaptionTv,
          aboutStoreBtn, backView, balancesRv, branchesBtn, buttonHolders, buttonsContainers,
          flexLayout, guidTv, headerCardView, infoLl, infoTitle, ivShopContainer,
          binding_loading, logoIv, onlineBtn, onlineBtnContainer, shopTitleTv, storesLl, storesRv,
          titleTvForStores);
    }
    // getResourceName converts the numeric id recorded at the failing lookup into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
