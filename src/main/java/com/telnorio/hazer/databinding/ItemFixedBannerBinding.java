/*
 * Wraps the banner card layout so callers reach the card and its one image as fields instead of
 * looking them up by id. Both inflate overloads end in bind, which checks that the image exists
 * and builds the instance.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemFixedBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object that getRoot returns, because bind casts the root view itself rather than looking
   * up a child.
   */
  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final ImageView ivBanner;

  private ItemFixedBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardContainer, @NonNull ImageView ivBanner) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFixedBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view; the view is added below only when asked, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fixed_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFixedBannerBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout's root is not a MaterialCardView.
    MaterialCardView cardContainer = (MaterialCardView) rootView;

    int id = R.id.ivBanner;
    ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
    // A missing image fails at once, with the id's resource name in the message.
    if (ivBanner == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemFixedBannerBinding((MaterialCardView) rootView, cardContainer, ivBanner);
  }
}
