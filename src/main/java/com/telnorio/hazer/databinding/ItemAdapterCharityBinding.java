/*
 * Binds the item_adapter_charity layout, a MaterialCardView root holding two images, a
 * RelativeLayout and two text views. bind first casts the root for the card field and then looks
 * up five children by id in a fixed order. It stops at the first one that is missing and throws a
 * NullPointerException naming that id. The inflate overloads only build the tree and pass its root
 * to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemAdapterCharityBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as the private rootView, because bind fills both from the one cast root.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView pinIv;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private ItemAdapterCharityBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull ImageView iv, @NonNull ImageView pinIv,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.iv = iv;
    this.pinIv = pinIv;
    this.relativeLayout = relativeLayout;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterCharityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterCharityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout params can be computed; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_adapter_charity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterCharityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong class fails with
      // ClassCastException before any missing child can be reported.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.iv;
      // findChildViewById returns null when no descendant has this id, and the check below turns
      // that into the failure path.
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The resource id is pin_iv while the field is pinIv, so renaming the id in the layout means
      // editing this line too.
      id = R.id.pin_iv;
      ImageView pinIv = ViewBindings.findChildViewById(rootView, id);
      if (pinIv == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the root is cast again here for rootView.
      return new ItemAdapterCharityBinding((MaterialCardView) rootView, card, iv, pinIv,
          relativeLayout, subTitle, title);
    }
    // id still holds the failed lookup, so its resource name tells which required view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
