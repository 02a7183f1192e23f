/*
 * Binds the secondary header layout: a back image, a sort icon and a title inside a
 * ConstraintLayout root, which is also exposed as headerParent. bind checks the children in the
 * order backView, sortIcon, title and throws naming the first one missing. inflate creates the
 * tree and delegates to bind.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class LayoutSecondaryHeaderBackDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ConstraintLayout headerParent;

  @NonNull
  public final ImageView sortIcon;

  @NonNull
  public final TextView title;

  private LayoutSecondaryHeaderBackDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backView, @NonNull ConstraintLayout headerParent,
      @NonNull ImageView sortIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.backView = backView;
    this.headerParent = headerParent;
    this.sortIcon = sortIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecondaryHeaderBackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecondaryHeaderBackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attaching happens below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_secondary_header_back_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSecondaryHeaderBackDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // backView is checked before the root is cast, so a tree missing it fails with the
      // missing-id message even if the root is the wrong type.
      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      // headerParent is rootView itself, taken by cast with no lookup, so it and getRoot() are the
      // same view; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout headerParent = (ConstraintLayout) rootView;

      id = R.id.sortIcon;
      ImageView sortIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortIcon == null) {
        break missingId;
      }

      // With backView and sortIcon present but title absent, id ends as R.id.title and that is the
      // name reported.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutSecondaryHeaderBackDetailBinding((ConstraintLayout) rootView, backView,
          headerParent, sortIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
