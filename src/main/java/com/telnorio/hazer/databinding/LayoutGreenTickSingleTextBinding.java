/*
 * Gives typed access to the card, the two text views and the two images of the
 * layout_green_tick_single_text layout. inflate creates the layout and hands its root to bind,
 * while bind alone serves a view inflated elsewhere. Either way the five children are checked in a
 * fixed order, and the binding exists only if all are present. Fields are final and set once, so
 * the object holds no state beyond these references.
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

public final class LayoutGreenTickSingleTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardViewGreenTick;

  @NonNull
  public final TextView comingSoonTxt;

  @NonNull
  public final ImageView greenTickIcon;

  @NonNull
  public final ImageView orangeBadge;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so each instance comes from bind after all five views were found non-null.
   */
  private LayoutGreenTickSingleTextBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardViewGreenTick, @NonNull TextView comingSoonTxt,
      @NonNull ImageView greenTickIcon, @NonNull ImageView orangeBadge, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cardViewGreenTick = cardViewGreenTick;
    this.comingSoonTxt = comingSoonTxt;
    this.greenTickIcon = greenTickIcon;
    this.orangeBadge = orangeBadge;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGreenTickSingleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGreenTickSingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by inflate itself; attaching happens below only when asked, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_green_tick_single_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGreenTickSingleTextBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the break on a null result carries the right ID out of the
    // block. With orangeBadge absent, the first three lookups succeed, the break leaves id equal
    // to R.id.orangeBadge, and titleTv is never looked up.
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

      id = R.id.orangeBadge;
      ImageView orangeBadge = ViewBindings.findChildViewById(rootView, id);
      if (orangeBadge == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new LayoutGreenTickSingleTextBinding((FrameLayout) rootView, cardViewGreenTick,
          comingSoonTxt, greenTickIcon, orangeBadge, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
