/*
 * Binds the views of the item_adapter_category layout so callers can use typed fields instead of
 * repeated id lookups. A caller either inflates the layout through one of the two inflate methods
 * or passes an already inflated root to bind. In both cases bind looks up nine required child
 * views by id, casts the root to a MaterialCardView and stores everything in final fields. If any
 * lookup fails, bind throws a NullPointerException naming that id. Once bind returns, none of the
 * fields are null.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemAdapterCategoryBinding implements ViewBinding {
  /**
   * Root card returned by getRoot; it is the same object that was passed to bind, cast to
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout ByGroupsContainer;

  @NonNull
  public final ConstraintLayout WithoutGroupsContainer;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final MaterialCardView badgeView;

  @NonNull
  public final ImageView ivServiceGroupImage;

  @NonNull
  public final ImageView ivServiceImage;

  @NonNull
  public final FrameLayout rlImage;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServiceNameByGroupsContainer;

  private ItemAdapterCategoryBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout ByGroupsContainer,
      @NonNull ConstraintLayout WithoutGroupsContainer, @NonNull TextView badgeText,
      @NonNull MaterialCardView badgeView, @NonNull ImageView ivServiceGroupImage,
      @NonNull ImageView ivServiceImage, @NonNull FrameLayout rlImage,
      @NonNull TextView tvServiceName, @NonNull TextView tvServiceNameByGroupsContainer) {
    this.rootView = rootView;
    this.ByGroupsContainer = ByGroupsContainer;
    this.WithoutGroupsContainer = WithoutGroupsContainer;
    this.badgeText = badgeText;
    this.badgeView = badgeView;
    this.ivServiceGroupImage = ivServiceGroupImage;
    this.ivServiceImage = ivServiceImage;
    this.rlImage = rlImage;
    this.tvServiceName = tvServiceName;
    this.tvServiceNameByGroupsContainer = tvServiceNameByGroupsContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no parent layout params are applied and the returned root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachment off lets the inflater build layout params from the
    // parent without adding the view, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_adapter_category, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id holding the first view that
    // was not found, and no later lookups run.
    missingId: {
      id = R.id.ByGroupsContainer;
      // findChildViewById searches rootView's descendants for the id and yields null when none
      // matches; a view with that id but of another class fails with ClassCastException at this
      // assignment.
      LinearLayout ByGroupsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ByGroupsContainer == null) {
        break missingId;
      }

      id = R.id.WithoutGroupsContainer;
      ConstraintLayout WithoutGroupsContainer = ViewBindings.findChildViewById(rootView, id);
      if (WithoutGroupsContainer == null) {
        break missingId;
      }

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

      id = R.id.ivServiceGroupImage;
      ImageView ivServiceGroupImage = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceGroupImage == null) {
        break missingId;
      }

      id = R.id.ivServiceImage;
      ImageView ivServiceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceImage == null) {
        break missingId;
      }

      id = R.id.rlImage;
      FrameLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvServiceNameByGroupsContainer;
      TextView tvServiceNameByGroupsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNameByGroupsContainer == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a MaterialCardView.
      return new ItemAdapterCategoryBinding((MaterialCardView) rootView, ByGroupsContainer,
          WithoutGroupsContainer, badgeText, badgeView, ivServiceGroupImage, ivServiceImage, rlImage,
          tvServiceName, tvServiceNameByGroupsContainer);
    }
    // Turns the failed int id into its readable resource name so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
