/*
 * Binds the layout_view_green_tick_province_and_cities view tree, exposing its FrameLayout root, a
 * MaterialCardView, the TextView firstTitleTv and the ImageView greenTickIcon. Inflation and
 * direct binding both end in bind. bind resolves the three children in order and constructs the
 * binding only when all of them are present.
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

public final class LayoutViewGreenTickProvinceAndCitiesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardViewGreenTick;

  @NonNull
  public final TextView firstTitleTv;

  @NonNull
  public final ImageView greenTickIcon;

  private LayoutViewGreenTickProvinceAndCitiesBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardViewGreenTick, @NonNull TextView firstTitleTv,
      @NonNull ImageView greenTickIcon) {
    this.rootView = rootView;
    this.cardViewGreenTick = cardViewGreenTick;
    this.firstTitleTv = firstTitleTv;
    this.greenTickIcon = greenTickIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewGreenTickProvinceAndCitiesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and carries
    // no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewGreenTickProvinceAndCitiesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_view_green_tick_province_and_cities, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewGreenTickProvinceAndCitiesBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. When a child is absent, the break leaves id set to that
    // child's id, so the message names the first missing one in the order cardViewGreenTick,
    // firstTitleTv, greenTickIcon.
    int id;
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

      // Reached only when all three lookups succeed. The cast assumes the root is a FrameLayout
      // and throws ClassCastException otherwise.
      return new LayoutViewGreenTickProvinceAndCitiesBinding((FrameLayout) rootView,
          cardViewGreenTick, firstTitleTv, greenTickIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
