/*
 * Holds the views of the view_item_shop_balances_list layout. The root is a MaterialCardView, and
 * there are six required children: two LinearLayout containers, a checkbox, a FrameLayout row and
 * two TextViews, kept in final fields. Both inflate overloads pass the inflated root to bind. bind
 * looks up each child by id in a fixed order and returns a binding only when all six are found. On
 * the first absent id it throws a NullPointerException carrying that id's resource name. getRoot
 * returns the card the binding was built from.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.card.MaterialCardView;

public final class ViewItemShopBalancesListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout amountBottomContainer;

  @NonNull
  public final LinearLayout amountInlineContainer;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final FrameLayout rowTop;

  @NonNull
  public final TextView tvAmountBottom;

  @NonNull
  public final TextView tvAmountInline;

  private ViewItemShopBalancesListBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout amountBottomContainer, @NonNull LinearLayout amountInlineContainer,
      @NonNull AppCompatCheckBox checkbox, @NonNull FrameLayout rowTop,
      @NonNull TextView tvAmountBottom, @NonNull TextView tvAmountInline) {
    this.rootView = rootView;
    this.amountBottomContainer = amountBottomContainer;
    this.amountInlineContainer = amountInlineContainer;
    this.checkbox = checkbox;
    this.rowTop = rowTop;
    this.tvAmountBottom = tvAmountBottom;
    this.tvAmountInline = tvAmountInline;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemShopBalancesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemShopBalancesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build suitable layout params without attaching. The addView
    // below does the attaching, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_shop_balances_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemShopBalancesListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup updates id first, so a break out of this block leaves id pointing at the view
    // that was not found.
    missingId: {
      id = R.id.amountBottomContainer;
      LinearLayout amountBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountBottomContainer == null) {
        break missingId;
      }

      id = R.id.amountInlineContainer;
      LinearLayout amountInlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountInlineContainer == null) {
        break missingId;
      }

      id = R.id.checkbox;
      // The lookup result is cast to AppCompatCheckBox on assignment. A view with this id of
      // another type throws ClassCastException instead of reaching the missing-id path.
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.rowTop;
      FrameLayout rowTop = ViewBindings.findChildViewById(rootView, id);
      if (rowTop == null) {
        break missingId;
      }

      id = R.id.tvAmountBottom;
      TextView tvAmountBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountBottom == null) {
        break missingId;
      }

      id = R.id.tvAmountInline;
      TextView tvAmountInline = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountInline == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException.
      return new ViewItemShopBalancesListBinding((MaterialCardView) rootView,
          amountBottomContainer, amountInlineContainer, checkbox, rowTop, tvAmountBottom,
          tvAmountInline);
    }
    // Only the first gap is reported. For example, if rowTop and tvAmountInline are both missing,
    // the message names rowTop, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
