/*
 * Binds the item_campaign_score layout, which has a MaterialCardView root and nine typed child
 * views. inflate inflates the tree detached, optionally adds it to the parent, and passes the root
 * to bind. bind looks up each child by id in a fixed sequence and builds the binding only if none
 * is null. Otherwise it throws a NullPointerException naming the first absent id.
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

public final class ItemCampaignScoreBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final TextView scoreValue;

  @NonNull
  public final TextView serviceValue;

  /**
   * Typed LinearLayout here, while the violation-detail binding reads the same status_container id
   * as a FrameLayout. The field type follows this layout, so code that handles both items cannot
   * treat the two fields as one class.
   */
  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView statusTxt;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView titleTxt;

  private ItemCampaignScoreBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView dateValue, @NonNull TextView scoreValue, @NonNull TextView serviceValue,
      @NonNull LinearLayout statusContainer, @NonNull ImageView statusImg,
      @NonNull TextView statusTxt, @NonNull TextView textView19, @NonNull TextView textView76,
      @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.dateValue = dateValue;
    this.scoreValue = scoreValue;
    this.serviceValue = serviceValue;
    this.statusContainer = statusContainer;
    this.statusImg = statusImg;
    this.statusTxt = statusTxt;
    this.textView19 = textView19;
    this.textView76 = textView76;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached whether or not a parent is given. That parent is needed when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_campaign_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignScoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // A break jumps past the return to the error path, with id still set to the lookup that came
    // back null.
    missingId: {
      id = R.id.dateValue;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      // The constant is score_value, with an underscore, though the field is scoreValue. A lookup
      // only matches the R.id constant as written.
      id = R.id.score_value;
      TextView scoreValue = ViewBindings.findChildViewById(rootView, id);
      if (scoreValue == null) {
        break missingId;
      }

      id = R.id.serviceValue;
      TextView serviceValue = ViewBindings.findChildViewById(rootView, id);
      if (serviceValue == null) {
        break missingId;
      }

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

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = ViewBindings.findChildViewById(rootView, id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // Reached only after all nine views were found.
      return new ItemCampaignScoreBinding((MaterialCardView) rootView, dateValue, scoreValue,
          serviceValue, statusContainer, statusImg, statusTxt, textView19, textView76, titleTxt);
    }
    // Example: if the first six lookups succeed and textView19 is absent, id holds
    // R.id.textView19, the message names it, and textView76 and titleTxt are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
