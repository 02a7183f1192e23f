/*
 * Gives typed handles on the item_adapter_transaction row: texts for title, date, time, price and
 * status, a status image, a LinearLayout status container and a "more" image. Either inflate
 * overload produces the row view and sends it through bind. bind resolves the IDs one by one in
 * alphabetical field order and stops at the first missing view with a NullPointerException that
 * carries its resource name. An instance only holds references to the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

/**
 * View binding of item_adapter_transaction (the credit transaction row): a ConstraintLayout root
 * and the eight views CreditTransactionsAdapter binds.
 */
public final class ItemAdapterTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView priceTxt;

  /**
   * Typed as LinearLayout; if the view with this ID is of another class, the lookup's assignment
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView statusTxt;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView titleTxt;

  private ItemAdapterTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTxt, @NonNull ImageView imgMore, @NonNull TextView priceTxt,
      @NonNull LinearLayout statusContainer, @NonNull ImageView statusImg,
      @NonNull TextView statusTxt, @NonNull TextView timeTxt, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.dateTxt = dateTxt;
    this.imgMore = imgMore;
    this.priceTxt = priceTxt;
    this.statusContainer = statusContainer;
    this.statusImg = statusImg;
    this.statusTxt = statusTxt;
    this.timeTxt = timeTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout params match parent; the conditional addView below
    // attaches it and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_adapter_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterTransactionBinding bind(@NonNull View rootView) {
    int id;
    // Each ID goes into id before its lookup, so a break keeps the failing one. For example, with
    // dateTxt, imgMore and priceTxt found but statusContainer absent, id holds
    // R.id.statusContainer when the block is left, and the four later views are skipped.
    missingId: {
      id = R.id.dateTxt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.priceTxt;
      TextView priceTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTxt == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.statusImg;
      ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.statusTxt;
      TextView statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      id = R.id.timeTxt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemAdapterTransactionBinding((ConstraintLayout) rootView, dateTxt, imgMore,
          priceTxt, statusContainer, statusImg, statusTxt, timeTxt, titleTxt);
    }
    // Turns the ID left in id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
