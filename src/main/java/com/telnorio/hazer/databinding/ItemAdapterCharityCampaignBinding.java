/*
 * Binds the item_adapter_charity_campaign layout, whose MaterialCardView root also fills the card
 * field. bind looks up six child views by id, one of them the custom TextProgressBarView, and
 * stores them in final fields. Any missing id sends control to a NullPointerException carrying
 * that id's resource name. The two inflate overloads inflate the layout, attach it to a parent
 * only when asked, and then delegate to bind.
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
import com.telnorio.hazer.ui.view.TextProgressBarView;
import com.google.android.material.card.MaterialCardView;

public final class ItemAdapterCharityCampaignBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * References the root card; getRoot returns the same object.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextProgressBarView textProgressbarView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private ItemAdapterCharityCampaignBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull ImageView imageView41, @NonNull ImageView iv,
      @NonNull TextView priceTitle, @NonNull TextProgressBarView textProgressbarView,
      @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.card = card;
    this.imageView41 = imageView41;
    this.iv = iv;
    this.priceTitle = priceTitle;
    this.textProgressbarView = textProgressbarView;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterCharityCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterCharityCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off in the inflater call so that the explicit addView below is the only
    // place the view gets attached.
    View root = inflater.inflate(R.layout.item_adapter_charity_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterCharityCampaignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first; a root that is not a MaterialCardView throws ClassCastException
      // before any child lookup runs.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.imageView41;
      // Each assignment records its id first, so a later break can report exactly which lookup
      // failed.
      ImageView imageView41 = ViewBindings.findChildViewById(rootView, id);
      if (imageView41 == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.priceTitle;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.textProgressbarView;
      // The generic return of findChildViewById casts to TextProgressBarView at this assignment,
      // so a view with this id but of another class throws ClassCastException rather than taking
      // the missing-id path.
      TextProgressBarView textProgressbarView = ViewBindings.findChildViewById(rootView, id);
      if (textProgressbarView == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // This runs only after all six lookups succeed, so each constructor argument is non-null.
      return new ItemAdapterCharityCampaignBinding((MaterialCardView) rootView, card, imageView41,
          iv, priceTitle, textProgressbarView, timeTv, titleTv);
    }
    // Converts the int id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
