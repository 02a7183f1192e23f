/*
 * Wraps the invoice item layout, giving typed access to a bank image and four text views.
 * Inflation always ends in bind, which resolves the five children in declaration order and refuses
 * to build a binding unless all exist. The root must be a ConstraintLayout, because bind casts it.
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

public final class ItemAdapterInvoiceBinding implements ViewBinding {
  /**
   * Returned by getRoot as the row's top-level view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final TextView tvAmountCaption;

  @NonNull
  public final TextView tvCardValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private ItemAdapterInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBank,
      @NonNull TextView tvAmountCaption, @NonNull TextView tvCardValue, @NonNull TextView tvTitle,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivBank = ivBank;
    this.tvAmountCaption = tvAmountCaption;
    this.tvCardValue = tvCardValue;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so this returns the item root; if it were true the inflater would
    // return parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_adapter_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before trying, so on a break id names exactly the view that was
    // not found, e.g. tvCardValue if ivBank and tvAmountCaption resolved.
    missingId: {
      id = R.id.ivBank;
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.tvAmountCaption;
      TextView tvAmountCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountCaption == null) {
        break missingId;
      }

      id = R.id.tvCardValue;
      TextView tvCardValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCardValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemAdapterInvoiceBinding((ConstraintLayout) rootView, ivBank, tvAmountCaption,
          tvCardValue, tvTitle, tvValue);
    }
    // Only reached through a break; resolves the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
