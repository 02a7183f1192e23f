/*
 * Binds item_adapter_credit_bill: a MaterialCardView root with eleven required children, seven
 * TextViews, three ImageViews and one LinearLayout. inflate builds the tree and hands its root to
 * bind, so both paths end in the same checks. bind resolves every child by id in declaration order
 * and returns a fully populated binding, or throws a NullPointerException naming the first id it
 * could not find. The fields are final and public, so callers read the same view objects for the
 * life of the binding.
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

public final class ItemAdapterCreditBillBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TextView statusTv;

  /**
   * Private, so instances come only from bind, which passes none of the eleven arguments as null.
   */
  private ItemAdapterCreditBillBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView amountTitle, @NonNull TextView amountValueTv, @NonNull ImageView calenderIv,
      @NonNull TextView dateTitle, @NonNull TextView dateValueTv, @NonNull ImageView moreIv,
      @NonNull TextView periodTitleTv, @NonNull LinearLayout statusContainer,
      @NonNull ImageView statusIv, @NonNull TextView statusTitle, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.amountTitle = amountTitle;
    this.amountValueTv = amountValueTv;
    this.calenderIv = calenderIv;
    this.dateTitle = dateTitle;
    this.dateValueTv = dateValueTv;
    this.moreIv = moreIv;
    this.periodTitleTv = periodTitleTv;
    this.statusContainer = statusContainer;
    this.statusIv = statusIv;
    this.statusTitle = statusTitle;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterCreditBillBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterCreditBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the root matching layout parameters;
    // attaching is done by addView only on request, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_adapter_credit_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterCreditBillBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error below.
    int id;
    missingId: {
      id = R.id.amountTitle;
      // The result is cast to TextView on assignment, so a view of another class under this id
      // throws ClassCastException instead of breaking out.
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

      // The resource id is status_container, so an error for this child names status_container
      // rather than statusContainer.
      id = R.id.status_container;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.statusIv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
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

      // Reached only after all eleven lookups succeed; the cast requires the layout root to be a
      // MaterialCardView.
      return new ItemAdapterCreditBillBinding((MaterialCardView) rootView, amountTitle,
          amountValueTv, calenderIv, dateTitle, dateValueTv, moreIv, periodTitleTv, statusContainer,
          statusIv, statusTitle, statusTv);
    }
    // Example: if the first six lookups succeed and periodTitleTv is missing, id holds
    // R.id.periodTitleTv and getResourceName gives a name of the form package:id/periodTitleTv for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
