/*
 * Binds the item_adapter_close_credit_transaction layout: a MaterialCardView root holding nine
 * required children, five TextViews, two ImageViews, a plain View and a LinearLayout. inflate
 * creates the view tree and passes its root to bind, which resolves each child by id in a fixed
 * order. bind either returns a binding with every field set or throws a NullPointerException
 * naming the first child it could not find. The fields are final and set once in the private
 * constructor, so a binding keeps referring to the same views.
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

public final class ItemAdapterCloseCreditTransactionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView dateTimeTxt;

  @NonNull
  public final ImageView imgMore;

  /**
   * Typed as plain View, so bind accepts any widget class under this id.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final TextView priceTxt;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView statusTxt;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView tvAmount;

  private ItemAdapterCloseCreditTransactionBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView dateTimeTxt, @NonNull ImageView imgMore, @NonNull View indicator,
      @NonNull TextView priceTxt, @NonNull LinearLayout statusContainer,
      @NonNull ImageView statusImg, @NonNull TextView statusTxt, @NonNull TextView titleTxt,
      @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.dateTimeTxt = dateTimeTxt;
    this.imgMore = imgMore;
    this.indicator = indicator;
    this.priceTxt = priceTxt;
    this.statusContainer = statusContainer;
    this.statusImg = statusImg;
    this.statusTxt = statusTxt;
    this.titleTxt = titleTxt;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterCloseCreditTransactionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to be resolved against, so callers
    // placing it in a list should use the overload below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterCloseCreditTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters; attaching happens through
    // addView, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_adapter_close_credit_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterCloseCreditTransactionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error below.
    int id;
    missingId: {
      id = R.id.dateTimeTxt;
      // The result is cast to the variable's type on assignment, so a child with this id but a
      // different widget class throws ClassCastException instead of breaking out of the block.
      TextView dateTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTxt == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.priceTxt;
      TextView priceTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTxt == null) {
        break missingId;
      }

      // The resource id is status_container, so an error for this view names status_container
      // rather than the field name.
      id = R.id.status_container;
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

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the layout root to be a
      // MaterialCardView.
      return new ItemAdapterCloseCreditTransactionBinding((MaterialCardView) rootView, dateTimeTxt,
          imgMore, indicator, priceTxt, statusContainer, statusImg, statusTxt, titleTxt, tvAmount);
    }
    // Example: if dateTimeTxt is found but imgMore is not, id still holds R.id.imgMore, and
    // getResourceName turns it into a name of the form package:id/imgMore for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
