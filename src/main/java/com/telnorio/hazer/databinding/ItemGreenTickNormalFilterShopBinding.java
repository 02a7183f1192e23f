/*
 * Binds the filter-shop item whose root is a FrameLayout, exposing a card, an icon and two text
 * views as final fields. Both inflate overloads route through bind, which looks up each child in
 * turn and builds the instance only when all four are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemGreenTickNormalFilterShopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardViewGreenTick;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView greenTickIcon;

  @NonNull
  public final TextView nameTv;

  private ItemGreenTickNormalFilterShopBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardViewGreenTick, @NonNull TextView countTv,
      @NonNull ImageView greenTickIcon, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.cardViewGreenTick = cardViewGreenTick;
    this.countTv = countTv;
    this.greenTickIcon = greenTickIcon;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGreenTickNormalFilterShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreenTickNormalFilterShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view; the view is added below only when asked, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_green_tick_normal_filter_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGreenTickNormalFilterShopBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends each failed lookup straight to one shared throw; id holds the id
    // just looked up, so the message names the first missing view in the order cardViewGreenTick,
    // countTv, greenTickIcon, nameTv.
    missingId: {
      id = R.id.cardViewGreenTick;
      MaterialCardView cardViewGreenTick = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGreenTick == null) {
        break missingId;
      }

      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.greenTickIcon;
      ImageView greenTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (greenTickIcon == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed, and it throws ClassCastException
      // if the inflated root is not a FrameLayout.
      return new ItemGreenTickNormalFilterShopBinding((FrameLayout) rootView, cardViewGreenTick,
          countTv, greenTickIcon, nameTv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
