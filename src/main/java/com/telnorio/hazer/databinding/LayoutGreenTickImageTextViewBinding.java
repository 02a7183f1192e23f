/*
 * Binds the green tick card layout: a MaterialCardView, a green tick icon, a logo image and a
 * title, under a FrameLayout root. inflate creates the views and passes the root to bind. bind
 * resolves the four children in order and throws with the first missing id's name, so a returned
 * binding always holds all four.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

/**
 * Binding for layout_green_tick_image_text_view.
 */
public final class LayoutGreenTickImageTextViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardViewGreenTick;

  @NonNull
  public final ImageView greenTickIcon;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView titleTv;

  private LayoutGreenTickImageTextViewBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView cardViewGreenTick, @NonNull ImageView greenTickIcon, @NonNull ImageView logoIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cardViewGreenTick = cardViewGreenTick;
    this.greenTickIcon = greenTickIcon;
    this.logoIv = logoIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGreenTickImageTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGreenTickImageTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching happens only through the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_green_tick_image_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGreenTickImageTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error: if both the card and the title were missing, the card's
      // id is the one reported.
      id = R.id.cardViewGreenTick;
      MaterialCardView cardViewGreenTick = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGreenTick == null) {
        break missingId;
      }

      id = R.id.greenTickIcon;
      ImageView greenTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (greenTickIcon == null) {
        break missingId;
      }

      // logoIv and greenTickIcon are both ImageViews and are told apart only by id, so swapping
      // their ids in the layout would swap the fields without any error.
      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Built only after every lookup succeeded; the cast expects the layout root to be a
      // FrameLayout.
      return new LayoutGreenTickImageTextViewBinding((FrameLayout) rootView, cardViewGreenTick, greenTickIcon, logoIv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
