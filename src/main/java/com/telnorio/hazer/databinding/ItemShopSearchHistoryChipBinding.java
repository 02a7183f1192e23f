/*
 * Binds the item_shop_search_history_chip layout, whose LinearLayout root holds a history icon and
 * a text label. inflate builds the tree and passes its root to bind. bind looks up the two
 * children by id, and it takes the layoutChip reference from the root itself instead of searching
 * for it. The result is a binding whose root and layoutChip are the same object.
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

public final class ItemShopSearchHistoryChipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHistory;

  /**
   * Refers to the very same view as rootView, so setting a click listener or background here
   * affects the whole chip.
   */
  @NonNull
  public final LinearLayout layoutChip;

  @NonNull
  public final TextView tvChipText;

  private ItemShopSearchHistoryChipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHistory, @NonNull LinearLayout layoutChip,
      @NonNull TextView tvChipText) {
    this.rootView = rootView;
    this.ivHistory = ivHistory;
    this.layoutChip = layoutChip;
    this.tvChipText = tvChipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopSearchHistoryChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopSearchHistoryChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets bind receive the chip's own root whether or not a parent was given.
    View root = inflater.inflate(R.layout.item_shop_search_history_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopSearchHistoryChipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search covers every descendant, not only direct children, so ivHistory and tvChipText
    // are found wherever they sit under the root.
    missingId: {
      id = R.id.ivHistory;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      // No lookup and no null check are done here: the root is the chip container, and id keeps
      // R.id.ivHistory until the next assignment.
      LinearLayout layoutChip = (LinearLayout) rootView;

      id = R.id.tvChipText;
      TextView tvChipText = ViewBindings.findChildViewById(rootView, id);
      if (tvChipText == null) {
        break missingId;
      }

      // The root is cast twice, here and above, and both casts yield the same reference; either
      // one throws ClassCastException if the root is not a LinearLayout.
      return new ItemShopSearchHistoryChipBinding((LinearLayout) rootView, ivHistory, layoutChip,
          tvChipText);
    }
    // A missing label yields a message ending in id/tvChipText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
