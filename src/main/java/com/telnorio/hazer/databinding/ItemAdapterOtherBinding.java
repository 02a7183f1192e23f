/*
 * Binds a list row with a RelativeLayout root that shows an icon, a title, a chevron, a version
 * line, and a badge card with text. The public fields are final and are set once by bind. bind
 * looks up all six children in declaration order and fails on the first absent one, so a returned
 * binding has every field set. Both inflate overloads feed a freshly inflated tree into bind.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemAdapterOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final MaterialCardView badgeView;

  @NonNull
  public final ImageView chevronIv;

  @NonNull
  public final ImageView moreItemIv;

  @NonNull
  public final TextView moreItemTitleTv;

  @NonNull
  public final TextView versionTv;

  private ItemAdapterOtherBinding(@NonNull RelativeLayout rootView, @NonNull TextView badgeText,
      @NonNull MaterialCardView badgeView, @NonNull ImageView chevronIv,
      @NonNull ImageView moreItemIv, @NonNull TextView moreItemTitleTv,
      @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.badgeText = badgeText;
    this.badgeView = badgeView;
    this.chevronIv = chevronIv;
    this.moreItemIv = moreItemIv;
    this.moreItemTitleTv = moreItemTitleTv;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout parameters even when the root is not attached. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_adapter_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterOtherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.badgeText;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself. It returns null when no view carries the id.
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.badgeView;
      MaterialCardView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.chevronIv;
      ImageView chevronIv = ViewBindings.findChildViewById(rootView, id);
      if (chevronIv == null) {
        break missingId;
      }

      id = R.id.moreItemIv;
      ImageView moreItemIv = ViewBindings.findChildViewById(rootView, id);
      if (moreItemIv == null) {
        break missingId;
      }

      id = R.id.moreItemTitleTv;
      TextView moreItemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (moreItemTitleTv == null) {
        break missingId;
      }

      id = R.id.versionTv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout. A child whose
      // class does not match its typed local throws ClassCastException at its lookup line rather
      // than returning null.
      return new ItemAdapterOtherBinding((RelativeLayout) rootView, badgeText, badgeView, chevronIv,
          moreItemIv, moreItemTitleTv, versionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
