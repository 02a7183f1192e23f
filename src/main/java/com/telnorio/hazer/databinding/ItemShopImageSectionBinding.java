/*
 * Wraps the item_shop_image_section layout, a MaterialCardView around a single image, in a typed
 * binding. inflate builds the card and passes it to bind, which requires the one image child and
 * throws when it is absent.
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

public final class ItemShopImageSectionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The only child this binding requires; there is nothing else inside the card for it to reach.
   */
  @NonNull
  public final ImageView ivImage;

  private ItemShopImageSectionBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopImageSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopImageSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only provides the root's layout parameters at this step; the root
    // is attached further down, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_image_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopImageSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the only way to reach the throw is a missing ivImage, so the message
    // always names that id.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a MaterialCardView, even when
      // ivImage was found.
      return new ItemShopImageSectionBinding((MaterialCardView) rootView, ivImage);
    }
    // Builds text of the form package:id/ivImage for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
