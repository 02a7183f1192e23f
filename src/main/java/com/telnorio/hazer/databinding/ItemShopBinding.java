/*
 * Binds a shop card whose MaterialCardView root holds a nested card (ivShopContainer), a logo
 * image, a title, a category text and a RecyclerView of tags. Both inflate overloads route through
 * bind, which looks up all five children. ivShopContainer is therefore a separate view from the
 * root, not the root reused.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemShopBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView ivShopContainer;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvShopTitle;

  private ItemShopBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView ivShopContainer, @NonNull ImageView ivShopLogo,
      @NonNull RecyclerView rvTags, @NonNull TextView tvCategory, @NonNull TextView tvShopTitle) {
    this.rootView = rootView;
    this.ivShopContainer = ivShopContainer;
    this.ivShopLogo = ivShopLogo;
    this.rvTags = rvTags;
    this.tvCategory = tvCategory;
    this.tvShopTitle = tvShopTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view; the view is added below only when asked, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in the order ivShopContainer, ivShopLogo, rvTags, tvCategory,
    // tvShopTitle. The first null breaks out with id set to that view, so the message names only
    // the earliest missing view even when several are absent.
    missingId: {
      id = R.id.ivShopContainer;
      MaterialCardView ivShopContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivShopContainer == null) {
        break missingId;
      }

      id = R.id.ivShopLogo;
      ImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvShopTitle;
      TextView tvShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTitle == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, and it throws ClassCastException if the
      // root is not a MaterialCardView.
      return new ItemShopBinding((MaterialCardView) rootView, ivShopContainer, ivShopLogo, rvTags,
          tvCategory, tvShopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
