/*
 * Binds the item_shop_search_bar layout, a MaterialCardView with a search icon and a hint label,
 * to typed fields. inflate builds the card and hands it to bind, which finds both children by id
 * and returns the binding or throws, naming the missing one. The icon and hint ids match those in
 * the shopping guide binding, but each binding searches only its own tree.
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

public final class ItemShopSearchBarBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Reached through this field, not by a fresh lookup, once bind has succeeded.
   */
  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final TextView tvSearchHint;

  private ItemShopSearchBarBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView iconSearch, @NonNull TextView tvSearchHint) {
    this.rootView = rootView;
    this.iconSearch = iconSearch;
    this.tvSearchHint = tvSearchHint;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here guarantees that the view returned is the card itself, which bind needs
    // for its cast.
    View root = inflater.inflate(R.layout.item_shop_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopSearchBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // iconSearch is checked before tvSearchHint; if both are missing, only R.id.iconSearch is
    // reported.
    missingId: {
      id = R.id.iconSearch;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.tvSearchHint;
      TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView causes a ClassCastException.
      return new ItemShopSearchBarBinding((MaterialCardView) rootView, iconSearch, tvSearchHint);
    }
    // id holds the last id assigned before the break, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
