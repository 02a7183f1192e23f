/*
 * Gives typed access to the item_shop_search_result layout: a LinearLayout root holding a logo, a
 * shop name, an arrow, a top row and a flexbox for category tags. inflate builds the tree and
 * passes its root to bind. bind looks up five children in a fixed order, takes layoutItemRoot from
 * the root itself, and builds the binding only if every lookup succeeded. Otherwise it throws,
 * naming the first id that was not found.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemShopSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FlexboxLayout from the Google flexbox library, which wraps its children across lines; the
   * code using this binding adds the category views.
   */
  @NonNull
  public final FlexboxLayout flexCategories;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLogo;

  /**
   * The same object as rootView, so changes made through either field land on the whole result
   * row.
   */
  @NonNull
  public final LinearLayout layoutItemRoot;

  @NonNull
  public final LinearLayout layoutTopRow;

  @NonNull
  public final TextView tvShopName;

  private ItemShopSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexCategories, @NonNull ImageView ivArrow, @NonNull ImageView ivLogo,
      @NonNull LinearLayout layoutItemRoot, @NonNull LinearLayout layoutTopRow,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.flexCategories = flexCategories;
    this.ivArrow = ivArrow;
    this.ivLogo = ivLogo;
    this.layoutItemRoot = layoutItemRoot;
    this.layoutTopRow = layoutTopRow;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With no attaching at this step, the root passed to bind is always the row itself and never
    // the parent.
    View root = inflater.inflate(R.layout.item_shop_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopSearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order flexCategories, ivArrow, ivLogo, layoutTopRow, tvShopName; a layout
    // missing both ivLogo and tvShopName reports only ivLogo.
    missingId: {
      id = R.id.flexCategories;
      FlexboxLayout flexCategories = ViewBindings.findChildViewById(rootView, id);
      if (flexCategories == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // This needs no lookup and cannot fail over a missing id; id still holds R.id.ivLogo, which
      // is reassigned before the next check.
      LinearLayout layoutItemRoot = (LinearLayout) rootView;

      id = R.id.layoutTopRow;
      // findChildViewById infers LinearLayout from the assignment, so a layoutTopRow of some other
      // view type fails with ClassCastException instead of the missing-id error.
      LinearLayout layoutTopRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopRow == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // The first argument is the same LinearLayout as layoutItemRoot.
      return new ItemShopSearchResultBinding((LinearLayout) rootView, flexCategories, ivArrow,
          ivLogo, layoutItemRoot, layoutTopRow, tvShopName);
    }
    // Gives text such as package:id/layoutTopRow when that row is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
