/*
 * Holds typed references to the views of the item_adapter_shop_faq_sub layout, so an adapter can
 * reach the cover image, title, description, expand icon and dividers without repeating lookups.
 * Either inflate overload builds the view tree and hands its root to bind. bind looks up each
 * required child by id and creates the instance only when all of them are present. The root is
 * typed as a ConstraintLayout and is also exposed as faqView, so both references point at one
 * object. No field can be reassigned after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.faq.DynamicRatioImageView;

public final class ItemAdapterShopFaqSubBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same object as faqView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DynamicRatioImageView coverIv;

  @NonNull
  public final LinearLayout descContainer;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView expandIv;

  @NonNull
  public final ConstraintLayout faqView;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final FrameLayout titleContainer;

  @NonNull
  public final TextView titleTv;

  private ItemAdapterShopFaqSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull DynamicRatioImageView coverIv, @NonNull LinearLayout descContainer,
      @NonNull TextView descTv, @NonNull ImageView expandIv, @NonNull ConstraintLayout faqView,
      @NonNull View footerDivider, @NonNull View headerDivider,
      @NonNull FrameLayout titleContainer, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.coverIv = coverIv;
    this.descContainer = descContainer;
    this.descTv = descTv;
    this.expandIv = expandIv;
    this.faqView = faqView;
    this.footerDivider = footerDivider;
    this.headerDivider = headerDivider;
    this.titleContainer = titleContainer;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterShopFaqSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterShopFaqSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params for the root, while false keeps it
    // detached so that attaching stays under the caller's control below; with attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_adapter_shop_faq_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterShopFaqSubBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id naming the first required view that was absent; a successful run returns from
    // inside the block and never reaches the throw.
    missingId: {
      id = R.id.coverIv;
      DynamicRatioImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.descContainer;
      LinearLayout descContainer = ViewBindings.findChildViewById(rootView, id);
      if (descContainer == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.expandIv;
      ImageView expandIv = ViewBindings.findChildViewById(rootView, id);
      if (expandIv == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here with
      // ClassCastException, after the four earlier lookups succeeded.
      ConstraintLayout faqView = (ConstraintLayout) rootView;

      id = R.id.footerDivider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.headerDivider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      FrameLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemAdapterShopFaqSubBinding((ConstraintLayout) rootView, coverIv, descContainer,
          descTv, expandIv, faqView, footerDivider, headerDivider, titleContainer, titleTv);
    }
    // Example: if coverIv, descContainer and descTv are found but expandIv is not, id still holds
    // R.id.expandIv, and the message carries its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
