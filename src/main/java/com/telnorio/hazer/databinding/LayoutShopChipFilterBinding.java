/*
 * Binds the shop chip filter layout: a Material Chip and a badge TextView under a FrameLayout root
 * that is also exposed as root. bind resolves chipRoot and txtBadge by id, in that order, and
 * throws naming the first one absent.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.chip.Chip;

public final class LayoutShopChipFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Chip chipRoot;

  /**
   * Same object as the private rootView, set by cast in bind.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView txtBadge;

  private LayoutShopChipFilterBinding(@NonNull FrameLayout rootView, @NonNull Chip chipRoot,
      @NonNull FrameLayout root, @NonNull TextView txtBadge) {
    this.rootView = rootView;
    this.chipRoot = chipRoot;
    this.root = root;
    this.txtBadge = txtBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopChipFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopChipFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root itself, which bind needs; attachToParent
    // then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.layout_shop_chip_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopChipFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chipRoot;
      Chip chipRoot = ViewBindings.findChildViewById(rootView, id);
      if (chipRoot == null) {
        break missingId;
      }

      // There is no lookup for root, since it is rootView cast, so this step cannot break out. It
      // throws ClassCastException instead if the root is not a FrameLayout, after chipRoot has
      // already been found.
      FrameLayout root = (FrameLayout) rootView;

      // If chipRoot exists but txtBadge does not, the break leaves id at R.id.txtBadge and the
      // exception names it.
      id = R.id.txtBadge;
      TextView txtBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtBadge == null) {
        break missingId;
      }

      return new LayoutShopChipFilterBinding((FrameLayout) rootView, chipRoot, root, txtBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
