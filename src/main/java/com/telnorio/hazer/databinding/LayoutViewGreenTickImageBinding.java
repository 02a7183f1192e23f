/*
 * Binds the layout_view_green_tick_image view tree: a FrameLayout root holding a MaterialCardView,
 * a TextView and three ImageViews, each exposed as a final field. The inflate overloads build the
 * tree and pass it to bind. bind resolves the five children in a fixed order and either returns a
 * fully populated binding or throws. There is no partially bound state, so every field is non-null
 * once construction succeeds.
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

public final class LayoutViewGreenTickImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardViewGreenTick;

  @NonNull
  public final TextView comingSoonTxt;

  @NonNull
  public final ImageView greenTickIcon;

  @NonNull
  public final ImageView imageGreenTickIcon;

  @NonNull
  public final ImageView orangeBadge;

  private LayoutViewGreenTickImageBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardViewGreenTick, @NonNull TextView comingSoonTxt,
      @NonNull ImageView greenTickIcon, @NonNull ImageView imageGreenTickIcon,
      @NonNull ImageView orangeBadge) {
    this.rootView = rootView;
    this.cardViewGreenTick = cardViewGreenTick;
    this.comingSoonTxt = comingSoonTxt;
    this.greenTickIcon = greenTickIcon;
    this.imageGreenTickIcon = imageGreenTickIcon;
    this.orangeBadge = orangeBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewGreenTickImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewGreenTickImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately by addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_view_green_tick_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewGreenTickImageBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before it runs, so a break leaves id at the first child that was
    // not found. The order is cardViewGreenTick, comingSoonTxt, greenTickIcon, imageGreenTickIcon,
    // orangeBadge, so a tree missing both greenTickIcon and orangeBadge reports greenTickIcon.
    int id;
    missingId: {
      id = R.id.cardViewGreenTick;
      MaterialCardView cardViewGreenTick = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGreenTick == null) {
        break missingId;
      }

      id = R.id.comingSoonTxt;
      TextView comingSoonTxt = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonTxt == null) {
        break missingId;
      }

      id = R.id.greenTickIcon;
      ImageView greenTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (greenTickIcon == null) {
        break missingId;
      }

      id = R.id.imageGreenTickIcon;
      ImageView imageGreenTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageGreenTickIcon == null) {
        break missingId;
      }

      id = R.id.orangeBadge;
      ImageView orangeBadge = ViewBindings.findChildViewById(rootView, id);
      if (orangeBadge == null) {
        break missingId;
      }

      return new LayoutViewGreenTickImageBinding((FrameLayout) rootView, cardViewGreenTick,
          comingSoonTxt, greenTickIcon, imageGreenTickIcon, orangeBadge);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception names
    // the view by its resource name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
