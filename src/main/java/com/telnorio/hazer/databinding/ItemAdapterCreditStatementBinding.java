/*
 * Binds ten child views of the item_adapter_credit_statement layout, whose root is a
 * MaterialCardView, into final public fields. Inflation goes through the three-argument inflate,
 * which may add the root to a parent and then calls bind. bind checks the children one by one in
 * field order. It either returns a complete binding or throws, naming the first absent id. No
 * state is kept beyond references into that single view tree.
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
import com.google.android.material.card.MaterialCardView;

/**
 * The constructor is private, so every instance has passed all ten lookups in bind.
 */
public final class ItemAdapterCreditStatementBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView amountTitle;

  @NonNull
  public final TextView amountValueTv;

  @NonNull
  public final ImageView calenderIv;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView dateValueTv;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final TextView periodTitleTv;

  /**
   * Found under the id status_container. The field name differs from the id, so a search of the
   * layout for statusContainer will not find it.
   */
  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TextView statusTv;

  private ItemAdapterCreditStatementBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView amountTitle, @NonNull TextView amountValueTv, @NonNull ImageView calenderIv,
      @NonNull TextView dateTitle, @NonNull TextView dateValueTv, @NonNull ImageView moreIv,
      @NonNull TextView periodTitleTv, @NonNull LinearLayout statusContainer,
      @NonNull TextView statusTitle, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.amountTitle = amountTitle;
    this.amountValueTv = amountValueTv;
    this.calenderIv = calenderIv;
    this.dateTitle = dateTitle;
    this.dateValueTv = dateValueTv;
    this.moreIv = moreIv;
    this.periodTitleTv = periodTitleTv;
    this.statusContainer = statusContainer;
    this.statusTitle = statusTitle;
    this.statusTv = statusTv;
  }

  /**
   * Returns the root with its MaterialCardView type, which narrows ViewBinding's View return type.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterCreditStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToRoot false keeps the inflated root as the return value, which bind needs. A
   * true flag requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static ItemAdapterCreditStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_credit_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterCreditStatementBinding bind(@NonNull View rootView) {
    // The first missing child breaks out to the error below, with its id still in "id".
    int id;
    // Example: if every view up to periodTitleTv exists but status_container does not, id holds
    // R.id.status_container when the block is left. statusTitle and statusTv are then never
    // checked.
    missingId: {
      id = R.id.amountTitle;
      TextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.amountValueTv;
      TextView amountValueTv = ViewBindings.findChildViewById(rootView, id);
      if (amountValueTv == null) {
        break missingId;
      }

      id = R.id.calenderIv;
      ImageView calenderIv = ViewBindings.findChildViewById(rootView, id);
      if (calenderIv == null) {
        break missingId;
      }

      id = R.id.dateTitle;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.dateValueTv;
      TextView dateValueTv = ViewBindings.findChildViewById(rootView, id);
      if (dateValueTv == null) {
        break missingId;
      }

      id = R.id.moreIv;
      ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.periodTitleTv;
      TextView periodTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (periodTitleTv == null) {
        break missingId;
      }

      id = R.id.status_container;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.statusTitle;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a root of another type surfaces as ClassCastException,
      // not as the missing-view error.
      return new ItemAdapterCreditStatementBinding((MaterialCardView) rootView, amountTitle,
          amountValueTv, calenderIv, dateTitle, dateValueTv, moreIv, periodTitleTv,
          statusContainer, statusTitle, statusTv);
    }
    // getResourceName turns the int id into a readable package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
