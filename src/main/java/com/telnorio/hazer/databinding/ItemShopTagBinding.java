/*
 * Binds the item_shop_tag layout, a MaterialCardView with an icon and a title, to typed fields.
 * inflate builds the card and passes it to bind. bind requires both children and either returns
 * the binding or throws, naming the first one that is absent.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemShopTagBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Final and fixed in the constructor; a new binding must be made for a different card.
   */
  @NonNull
  public final ImageView ivTagIcon;

  @NonNull
  public final TextView tvTagTitle;

  private ItemShopTagBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivTagIcon,
      @NonNull TextView tvTagTitle) {
    this.rootView = rootView;
    this.ivTagIcon = ivTagIcon;
    this.tvTagTitle = tvTagTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The explicit addView below applies only when attachToParent is true; with false, the caller
    // owns the detached card.
    View root = inflater.inflate(R.layout.item_shop_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break follows an assignment to id, so the error path always reports the id of a lookup
    // that actually failed.
    missingId: {
      id = R.id.ivTagIcon;
      ImageView ivTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTagIcon == null) {
        break missingId;
      }

      // Reached only after ivTagIcon was found; a missing title leaves id at R.id.tvTagTitle.
      id = R.id.tvTagTitle;
      TextView tvTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTitle == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView makes this cast throw ClassCastException.
      return new ItemShopTagBinding((MaterialCardView) rootView, ivTagIcon, tvTagTitle);
    }
    // The message ends in id/ivTagIcon or id/tvTagTitle, whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
