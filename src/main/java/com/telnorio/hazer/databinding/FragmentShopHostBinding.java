/*
 * Binds the fragment_shop_host layout to typed view references. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by id and either returns a binding
 * holding all of them or throws, naming the first id it could not find. Instances come only from
 * bind through the private constructor and never change, so every public field is non-null once a
 * binding exists. The root view is also stored as shopFragmentRoot, so that field and getRoot()
 * return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentShopHostBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot(), which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView guideButton;

  @NonNull
  public final ImageView headerDetailIcon;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final RecyclerView rvStores;

  @NonNull
  public final MaterialCardView searchContainer;

  @NonNull
  public final ConstraintLayout shopFragmentRoot;

  @NonNull
  public final TextView shopGuideTv;

  @NonNull
  public final ConstraintLayout staticHeaderCard;

  @NonNull
  public final TextView staticHeaderTitleTv;

  @NonNull
  public final TextView tvSearchShop;

  /**
   * Only bind calls this, and only after every lookup has succeeded; the references are stored as
   * given, without further checks.
   */
  private FragmentShopHostBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView guideButton, @NonNull ImageView headerDetailIcon,
      @NonNull ImageView ivSearch, @NonNull ImageView ivShop, @NonNull RecyclerView rvShop,
      @NonNull RecyclerView rvStores, @NonNull MaterialCardView searchContainer,
      @NonNull ConstraintLayout shopFragmentRoot, @NonNull TextView shopGuideTv,
      @NonNull ConstraintLayout staticHeaderCard, @NonNull TextView staticHeaderTitleTv,
      @NonNull TextView tvSearchShop) {
    this.rootView = rootView;
    this.guideButton = guideButton;
    this.headerDetailIcon = headerDetailIcon;
    this.ivSearch = ivSearch;
    this.ivShop = ivShop;
    this.rvShop = rvShop;
    this.rvStores = rvStores;
    this.searchContainer = searchContainer;
    this.shopFragmentRoot = shopFragmentRoot;
    this.shopGuideTv = shopGuideTv;
    this.staticHeaderCard = staticHeaderCard;
    this.staticHeaderTitleTv = staticHeaderTitleTv;
    this.tvSearchShop = tvSearchShop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new layout root rather than parent, and bind needs
    // that root. The parent is still passed so the root's layout params are built for that
    // container. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_shop_host, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopHostBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in a fixed order and id is overwritten before each one, so after a break id
    // holds the id that failed. For example, if guideButton and headerDetailIcon are found but
    // ivSearch is not, the break leaves id = R.id.ivSearch, and ivShop and the later views are
    // never looked up.
    missingId: {
      id = R.id.guideButton;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches. It also returns null when rootView is not a ViewGroup.
      MaterialCardView guideButton = ViewBindings.findChildViewById(rootView, id);
      if (guideButton == null) {
        break missingId;
      }

      id = R.id.headerDetailIcon;
      ImageView headerDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailIcon == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivShop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.rvShop;
      RecyclerView rvShop = ViewBindings.findChildViewById(rootView, id);
      if (rvShop == null) {
        break missingId;
      }

      id = R.id.rvStores;
      RecyclerView rvStores = ViewBindings.findChildViewById(rootView, id);
      if (rvStores == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      MaterialCardView searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      // shopFragmentRoot is taken from rootView itself rather than searched for, because the child
      // search never matches the root. If the root is not a ConstraintLayout, this cast throws
      // ClassCastException.
      ConstraintLayout shopFragmentRoot = (ConstraintLayout) rootView;

      id = R.id.shopGuideTv;
      TextView shopGuideTv = ViewBindings.findChildViewById(rootView, id);
      if (shopGuideTv == null) {
        break missingId;
      }

      id = R.id.staticHeaderCard;
      ConstraintLayout staticHeaderCard = ViewBindings.findChildViewById(rootView, id);
      if (staticHeaderCard == null) {
        break missingId;
      }

      id = R.id.staticHeaderTitleTv;
      TextView staticHeaderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (staticHeaderTitleTv == null) {
        break missingId;
      }

      id = R.id.tvSearchShop;
      TextView tvSearchShop = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchShop == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what lets the @NonNull fields
      // hold.
      return new FragmentShopHostBinding((ConstraintLayout) rootView, guideButton,
          headerDetailIcon, ivSearch, ivShop, rvShop, rvStores, searchContainer, shopFragmentRoot,
          shopGuideTv, staticHeaderCard, staticHeaderTitleTv, tvSearchShop);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. Only
    // the first missing view is reported, even when others are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
