/*
 * Binds a banner carousel made of a title text, a RecyclerView of banners and a TabLayout named
 * dotsIndicator under a ConstraintLayout root. The binding does not connect the tabs to the list;
 * it only exposes the views. Both inflate overloads route through bind, which finds all three or
 * throws.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.tabs.TabLayout;

public final class ItemShopBannerCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bannerTitleTv;

  @NonNull
  public final TabLayout dotsIndicator;

  @NonNull
  public final RecyclerView rvBanners;

  private ItemShopBannerCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bannerTitleTv, @NonNull TabLayout dotsIndicator,
      @NonNull RecyclerView rvBanners) {
    this.rootView = rootView;
    this.bannerTitleTv = bannerTitleTv;
    this.dotsIndicator = dotsIndicator;
    this.rvBanners = rvBanners;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopBannerCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopBannerCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view; the view is added below only when asked, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_banner_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopBannerCarouselBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bannerTitleTv, dotsIndicator, rvBanners; the first null breaks out
    // with id still naming that view, so the throw reports it.
    missingId: {
      id = R.id.bannerTitleTv;
      TextView bannerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleTv == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      TabLayout dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.rvBanners;
      RecyclerView rvBanners = ViewBindings.findChildViewById(rootView, id);
      if (rvBanners == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, and it throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemShopBannerCarouselBinding((ConstraintLayout) rootView, bannerTitleTv,
          dotsIndicator, rvBanners);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
