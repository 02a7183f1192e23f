/*
 * Binds the five views of the item_adapter_sub_service layout: a RelativeLayout image area with
 * its ImageView, a name text, and a MaterialCardView badge with its text. inflate builds the tree
 * for an optional parent and returns bind's result. bind searches with View.findViewById in field
 * order and throws for the first view that is absent. The root is kept as a ConstraintLayout and
 * returned by getRoot.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.telnorio.hazer.R;

/**
 * Binding for item_adapter_sub_service: a service of a folder with its image, name and badge.
 */
public final class ItemAdapterSubServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final MaterialCardView badgeView;

  @NonNull
  public final ImageView ivServiceImage;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView tvServiceName;

  private ItemAdapterSubServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgeText, @NonNull MaterialCardView badgeView,
      @NonNull ImageView ivServiceImage, @NonNull RelativeLayout rlImage,
      @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.badgeText = badgeText;
    this.badgeView = badgeView;
    this.ivServiceImage = ivServiceImage;
    this.rlImage = rlImage;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterSubServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterSubServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so that layout params fit it, and false defers attaching to the conditional
    // addView below. A null parent is therefore accepted only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_adapter_sub_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterSubServiceBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error. For example, with badgeText present and badgeView missing,
    // id holds R.id.badgeView when the block exits, and the remaining three views are not looked
    // up.
    missingId: {
      id = R.id.badgeText;
      TextView badgeText = rootView.findViewById(id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.badgeView;
      MaterialCardView badgeView = rootView.findViewById(id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.ivServiceImage;
      ImageView ivServiceImage = rootView.findViewById(id);
      if (ivServiceImage == null) {
        break missingId;
      }

      id = R.id.rlImage;
      RelativeLayout rlImage = rootView.findViewById(id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = rootView.findViewById(id);
      if (tvServiceName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemAdapterSubServiceBinding((ConstraintLayout) rootView, badgeText, badgeView,
          ivServiceImage, rlImage, tvServiceName);
    }
    // Converts the last assigned ID to its resource name, so the NullPointerException message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
