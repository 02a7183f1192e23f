/*
 * Binds the item_close_credit_transactions layout, with a MaterialCardView root and four children.
 * inflate builds the tree detached and calls bind. bind checks amountTv, dateTimeTv, iconIv and
 * titleTv in that order and stops at the first null. A complete set goes to the private
 * constructor; a missing view is reported through its resource name in a NullPointerException.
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

public final class ItemCloseCreditTransactionsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView dateTimeTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView titleTv;

  private ItemCloseCreditTransactionsBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView amountTv, @NonNull TextView dateTimeTv, @NonNull ImageView iconIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.dateTimeTv = dateTimeTv;
    this.iconIv = iconIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloseCreditTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloseCreditTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so LayoutInflater returns the item root itself. Attachment,
    // when requested, is done by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_close_credit_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloseCreditTransactionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Any break skips the return and falls to the error path. Example: if amountTv resolves and
    // dateTimeTv does not, id holds R.id.dateTimeTv, so that name is reported and iconIv and
    // titleTv are skipped.
    missingId: {
      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.dateTimeTv;
      TextView dateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTv == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new ItemCloseCreditTransactionsBinding((MaterialCardView) rootView, amountTv,
          dateTimeTv, iconIv, titleTv);
    }
    // Turns the stored numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
