/*
 * Binds the item_adapter_bottom_sheet_home_balance_welfare_type layout, rooted in a
 * MaterialCardView, to typed fields for two text views, an expiration row, a MarqueeTextView and
 * an image. Inflation and binding are split: the inflate overloads produce the root, and bind
 * resolves the five child ids in a fixed order. bind stops at the first missing id, so a
 * constructed binding always has every field set.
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
import com.telnorio.hazer.ui.view.MarqueeTextView;
import com.google.android.material.card.MaterialCardView;

public final class ItemAdapterBottomSheetHomeBalanceWelfareTypeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final LinearLayout expLayout;

  @NonNull
  public final MarqueeTextView expirationTv;

  @NonNull
  public final ImageView iv;

  /**
   * Not a child view: bind assigns the root card here, so parent and getRoot refer to the same
   * object.
   */
  @NonNull
  public final MaterialCardView parent;

  @NonNull
  public final TextView titleTv;

  private ItemAdapterBottomSheetHomeBalanceWelfareTypeBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView descriptionTv, @NonNull LinearLayout expLayout,
      @NonNull MarqueeTextView expirationTv, @NonNull ImageView iv,
      @NonNull MaterialCardView parent, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.expLayout = expLayout;
    this.expirationTv = expirationTv;
    this.iv = iv;
    this.parent = parent;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterBottomSheetHomeBalanceWelfareTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterBottomSheetHomeBalanceWelfareTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without adding
    // the view; the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.item_adapter_bottom_sheet_home_balance_welfare_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterBottomSheetHomeBalanceWelfareTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run descriptionTv, expLayout, expiration_tv, iv, title_tv, and each id is stored
    // before its search. With both expLayout and title_tv missing, the error names expLayout,
    // because the break happens there and later ids are never tried.
    missingId: {
      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.expLayout;
      LinearLayout expLayout = ViewBindings.findChildViewById(rootView, id);
      if (expLayout == null) {
        break missingId;
      }

      id = R.id.expiration_tv;
      // findChildViewById returns the view typed as the variable, so a view with this id but of
      // another class fails the cast at this assignment.
      MarqueeTextView expirationTv = ViewBindings.findChildViewById(rootView, id);
      if (expirationTv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      MaterialCardView parent = (MaterialCardView) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemAdapterBottomSheetHomeBalanceWelfareTypeBinding((MaterialCardView) rootView,
          descriptionTv, expLayout, expirationTv, iv, parent, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
