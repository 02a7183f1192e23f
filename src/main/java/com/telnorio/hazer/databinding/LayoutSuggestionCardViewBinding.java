/*
 * Binds the suggestion card layout: title and details texts, a badge card with its text, a
 * green-tick card with its icon, and a plain View, all under a FrameLayout root. bind resolves the
 * seven children by id in declaration order and throws a NullPointerException naming the first one
 * not found. Only if all are present is the root cast and the binding built, and inflate creates
 * the tree and delegates to bind.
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

public final class LayoutSuggestionCardViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final MaterialCardView badgeView;

  @NonNull
  public final MaterialCardView cardViewGreenTick;

  @NonNull
  public final ImageView greenTickIcon;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so the lookup accepts whatever widget class carries R.id.view.
   */
  @NonNull
  public final View view;

  private LayoutSuggestionCardViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView badgeText, @NonNull MaterialCardView badgeView,
      @NonNull MaterialCardView cardViewGreenTick, @NonNull ImageView greenTickIcon,
      @NonNull TextView tvDetails, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.badgeText = badgeText;
    this.badgeView = badgeView;
    this.cardViewGreenTick = cardViewGreenTick;
    this.greenTickIcon = greenTickIcon;
    this.tvDetails = tvDetails;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuggestionCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuggestionCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the new root, which bind needs; parent, if given, only
    // supplies layout params until the addView below, which requires it to be non-null.
    View root = inflater.inflate(R.layout.layout_suggestion_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuggestionCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its search, so a break leaves the failed one in id. For example,
      // if badgeText, badgeView and cardViewGreenTick are found but greenTickIcon is not, the
      // message names R.id.greenTickIcon and the last three lookups are skipped.
      id = R.id.badgeText;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.badgeView;
      MaterialCardView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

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

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so a root of another type throws ClassCastException only
      // after all seven children were found.
      return new LayoutSuggestionCardViewBinding((FrameLayout) rootView, badgeText, badgeView,
          cardViewGreenTick, greenTickIcon, tvDetails, tvTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
