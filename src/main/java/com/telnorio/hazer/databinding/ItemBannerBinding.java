/*
 * Binds the item_banner layout, whose root is a MaterialCardView. inflate builds the tree detached
 * and calls bind, which finds three children by id in order. Only when all three are non-null does
 * bind call the private constructor; otherwise it reports the first missing id's resource name in
 * a NullPointerException.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A MaterialCardView found by id beneath the root card. It is a separate view from the root
   * returned by getRoot, although both have the same class.
   */
  @NonNull
  public final MaterialCardView imageContainer;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ConstraintLayout rootContainer;

  private ItemBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView imageContainer, @NonNull ImageView ivBanner,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.ivBanner = ivBanner;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params. Attaching, when asked for, happens in
    // the next step, so a null parent must come with attachToParent false.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Breaking out skips construction and leaves id set to the lookup that failed.
    missingId: {
      id = R.id.imageContainer;
      MaterialCardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.rootContainer;
      ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      return new ItemBannerBinding((MaterialCardView) rootView, imageContainer, ivBanner,
          rootContainer);
    }
    // Example: if imageContainer resolves but ivBanner does not, id is R.id.ivBanner at the break,
    // so the message names ivBanner and rootContainer is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
