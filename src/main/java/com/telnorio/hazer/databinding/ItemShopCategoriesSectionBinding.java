/*
 * Gives typed access to the views of the item_shop_categories_section layout: a list, a "see all"
 * label and a title. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id and either returns an instance holding those references or
 * throws, naming the first id it could not find. An instance keeps no state beyond these view
 * references.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class ItemShopCategoriesSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor and points into the tree under rootView, so it stays valid only as
   * long as that tree is in use.
   */
  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final TextView seeAllTv;

  @NonNull
  public final TextView tvTitle;

  private ItemShopCategoriesSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCategories, @NonNull TextView seeAllTv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvCategories = rvCategories;
    this.seeAllTv = seeAllTv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCategoriesSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCategoriesSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view; a non-null parent only supplies
    // layout parameters for the root, and the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.item_shop_categories_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCategoriesSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id currently being looked up, so a break leaves it naming the missing
    // child; if the layout lacks seeAllTv, the throw runs with id equal to R.id.seeAllTv.
    missingId: {
      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.seeAllTv;
      TextView seeAllTv = ViewBindings.findChildViewById(rootView, id);
      if (seeAllTv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ItemShopCategoriesSectionBinding((ConstraintLayout) rootView, rvCategories,
          seeAllTv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
