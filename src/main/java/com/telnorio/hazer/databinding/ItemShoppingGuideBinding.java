/*
 * Binds the item_shopping_guide layout, a ConstraintLayout holding a guide label and a search card
 * with an icon and a hint, to typed fields. inflate builds the tree and hands its root to bind.
 * bind resolves four views by id in a fixed order and either returns the binding or throws, naming
 * the first one missing. The icon and hint fields share their ids with the search bar binding, but
 * here they are looked up under this layout's root.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemShoppingGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconSearch;

  /**
   * A nested MaterialCardView, exposed separately so the card and its contents can be handled
   * apart.
   */
  @NonNull
  public final MaterialCardView searchBarContainer;

  @NonNull
  public final TextView shopGuideTv;

  @NonNull
  public final TextView tvSearchHint;

  private ItemShoppingGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconSearch, @NonNull MaterialCardView searchBarContainer,
      @NonNull TextView shopGuideTv, @NonNull TextView tvSearchHint) {
    this.rootView = rootView;
    this.iconSearch = iconSearch;
    this.searchBarContainer = searchBarContainer;
    this.shopGuideTv = shopGuideTv;
    this.tvSearchHint = tvSearchHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the ConstraintLayout as the view bind receives, which its cast
    // needs.
    View root = inflater.inflate(R.layout.item_shopping_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup searches all descendants of the root, so iconSearch and tvSearchHint are found
    // even when they sit inside searchBarContainer and not directly under the root.
    missingId: {
      id = R.id.iconSearch;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      // If iconSearch was found but the card is missing, id is now R.id.searchBarContainer, and
      // that is the id reported.
      id = R.id.searchBarContainer;
      MaterialCardView searchBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchBarContainer == null) {
        break missingId;
      }

      id = R.id.shopGuideTv;
      TextView shopGuideTv = ViewBindings.findChildViewById(rootView, id);
      if (shopGuideTv == null) {
        break missingId;
      }

      // This is the last check; reaching the constructor means all four views were present.
      id = R.id.tvSearchHint;
      TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a ConstraintLayout.
      return new ItemShoppingGuideBinding((ConstraintLayout) rootView, iconSearch,
          searchBarContainer, shopGuideTv, tvSearchHint);
    }
    // Converts the failing id into text such as package:id/shopGuideTv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
