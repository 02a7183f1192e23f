/*
 * Binds the item_adapter_green_tick_single_text layout: a FrameLayout root with a badge image and
 * text, a MaterialCardView, two title TextViews, a tick icon and a Guideline. inflate builds the
 * tree from the layout and passes its root to bind. bind finds the seven views by id and hands
 * them, with the root, to the private constructor. The public fields are final, so a binding stays
 * tied to the tree it was built from.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemAdapterGreenTickSingleTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView badgeContainer;

  @NonNull
  public final TextView badgeTv;

  @NonNull
  public final MaterialCardView cardViewGreenTick;

  @NonNull
  public final TextView firstTitleTv;

  @NonNull
  public final ImageView greenTickIcon;

  /**
   * Guideline is a ConstraintLayout helper view. It is bound and null-checked like the others, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView secondTitleTv;

  private ItemAdapterGreenTickSingleTextBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView badgeContainer, @NonNull TextView badgeTv,
      @NonNull MaterialCardView cardViewGreenTick, @NonNull TextView firstTitleTv,
      @NonNull ImageView greenTickIcon, @NonNull Guideline guideline,
      @NonNull TextView secondTitleTv) {
    this.rootView = rootView;
    this.badgeContainer = badgeContainer;
    this.badgeTv = badgeTv;
    this.cardViewGreenTick = cardViewGreenTick;
    this.firstTitleTv = firstTitleTv;
    this.greenTickIcon = greenTickIcon;
    this.guideline = guideline;
    this.secondTitleTv = secondTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterGreenTickSingleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterGreenTickSingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout root, which bind needs. The
    // root is then added to parent only when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_adapter_green_tick_single_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterGreenTickSingleTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Each step sets id, then searches the descendants of rootView. The first null leaves the
    // block with id still naming that view, e.g. R.id.guideline if the first five are found but it
    // is not; later lookups are skipped.
    missingId: {
      id = R.id.badgeContainer;
      ImageView badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = R.id.badgeTv;
      TextView badgeTv = ViewBindings.findChildViewById(rootView, id);
      if (badgeTv == null) {
        break missingId;
      }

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

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.secondTitleTv;
      TextView secondTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (secondTitleTv == null) {
        break missingId;
      }

      // All seven were found; rootView is cast to FrameLayout, which must be the layout root's
      // type.
      return new ItemAdapterGreenTickSingleTextBinding((FrameLayout) rootView, badgeContainer,
          badgeTv, cardViewGreenTick, firstTitleTv, greenTickIcon, guideline, secondTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
