/*
 * Gives typed access to the views of the fragment_redeem_card layout, whose root is a
 * CoordinatorLayout. The inflate overloads create the view tree and delegate to bind. bind looks
 * up nine ids one after another and turns the two included layouts, header and loading, into their
 * own bindings. It builds the instance only if nothing is missing; otherwise the first absent id
 * ends the lookups with a NullPointerException carrying that id's resource name.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentRedeemCardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LayoutHeaderWithInfoAndBackBinding header;

  @NonNull
  public final ImageView ivGiftHeader;

  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loading;

  @NonNull
  public final RecyclerView rvGiftCards;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvSelectCard;

  /**
   * Only bind calls this, after every view has been found, so every field is non-null.
   */
  private FragmentRedeemCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LayoutHeaderWithInfoAndBackBinding header, @NonNull ImageView ivGiftHeader,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loading, @NonNull RecyclerView rvGiftCards,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvCategory,
      @NonNull TextView tvSelectCard) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.header = header;
    this.ivGiftHeader = ivGiftHeader;
    this.loading = loading;
    this.rvGiftCards = rvGiftCards;
    this.scrollView = scrollView;
    this.tvCategory = tvCategory;
    this.tvSelectCard = tvSelectCard;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only shapes the layout params, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.fragment_redeem_card, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // For example, if collapsingToolbar is absent, the break leaves id at
      // R.id.collapsingToolbar, and later ids such as rvGiftCards are never looked up.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.header;
      // Held as a plain View because it is only passed to the included layout's binding class, not
      // stored.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderWithInfoAndBackBinding headerBinding = LayoutHeaderWithInfoAndBackBinding.bind(header);

      id = R.id.ivGiftHeader;
      ImageView ivGiftHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftHeader == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LayoutLoadingViewWhiteBackgroundBinding loadingBinding = LayoutLoadingViewWhiteBackgroundBinding.bind(loading);

      id = R.id.rvGiftCards;
      RecyclerView rvGiftCards = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftCards == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvSelectCard;
      TextView tvSelectCard = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCard == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a CoordinatorLayout.
      return new FragmentRedeemCardBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, headerBinding, ivGiftHeader, loadingBinding, rvGiftCards, scrollView,
          tvCategory, tvSelectCard);
    }
    // id still holds the value set just before the failed lookup, which gives the message its
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
