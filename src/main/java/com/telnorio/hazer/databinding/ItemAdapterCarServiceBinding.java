/*
 * Binds the item_adapter_car_service layout, rooted in a MaterialCardView, to fields for two
 * TextViews and two ImageViews. The inflate overloads create the root and optionally attach it,
 * then call bind. bind looks up action_tv, arrow_img, icon and title in that order and either
 * builds the binding or throws, naming the first id it could not find.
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

public final class ItemAdapterCarServiceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private ItemAdapterCarServiceBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView actionTv, @NonNull ImageView arrowImg, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionTv = actionTv;
    this.arrowImg = arrowImg;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterCarServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to derive layout parameters from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterCarServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_car_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterCarServiceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the id being searched.
    missingId: {
      id = R.id.action_tv;
      TextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.arrow_img;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The card root is cast only here and exposed solely through getRoot; no lookup is made for
      // it.
      return new ItemAdapterCarServiceBinding((MaterialCardView) rootView, actionTv, arrowImg, icon,
          title);
    }
    // getResourceName converts the stored int id into its resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
