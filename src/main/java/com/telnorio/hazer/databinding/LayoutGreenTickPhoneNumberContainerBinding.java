/*
 * Holds typed references to the card, title text and two images of the
 * layout_green_tick_phone_number_container layout, so callers look them up once. Both inflate
 * overloads end in bind, which can also be called on a view the caller already has. bind checks
 * each required child in a fixed order and either builds the binding or throws naming the first
 * one absent.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.card.MaterialCardView;

public final class LayoutGreenTickPhoneNumberContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardViewGreenTick;

  @NonNull
  public final TextView firstTitleTv;

  @NonNull
  public final ImageView greenTickIcon;

  @NonNull
  public final ImageView imagePhoneNumberGreenTick;

  private LayoutGreenTickPhoneNumberContainerBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardViewGreenTick, @NonNull TextView firstTitleTv,
      @NonNull ImageView greenTickIcon, @NonNull ImageView imagePhoneNumberGreenTick) {
    this.rootView = rootView;
    this.cardViewGreenTick = cardViewGreenTick;
    this.firstTitleTv = firstTitleTv;
    this.greenTickIcon = greenTickIcon;
    this.imagePhoneNumberGreenTick = imagePhoneNumberGreenTick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGreenTickPhoneNumberContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGreenTickPhoneNumberContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only supplies layout params, and the next step
    // adds the view itself, so inflate gets back the layout's own root. When attachToParent is
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.layout_green_tick_phone_number_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGreenTickPhoneNumberContainerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup just made, so a break out of this block leaves the missing view's ID
    // for the message below. If the card is found but firstTitleTv is not, the message names
    // firstTitleTv and the image lookups never run.
    missingId: {
      id = R.id.cardViewGreenTick;
      MaterialCardView cardViewGreenTick = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGreenTick == null) {
        break missingId;
      }

      id = R.id.firstTitleTv;
      TextView firstTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (firstTitleTv == null) {
        break missingId;
      }

      id = R.id.greenTickIcon;
      ImageView greenTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (greenTickIcon == null) {
        break missingId;
      }

      id = R.id.imagePhoneNumberGreenTick;
      ImageView imagePhoneNumberGreenTick = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoneNumberGreenTick == null) {
        break missingId;
      }

      return new LayoutGreenTickPhoneNumberContainerBinding((FrameLayout) rootView,
          cardViewGreenTick, firstTitleTv, greenTickIcon, imagePhoneNumberGreenTick);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
