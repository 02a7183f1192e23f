/*
 * Wraps the layout_header_only_logo_center layout under a FrameLayout root and exposes its one
 * required image, backView. inflate always ends in bind, which finds that child or throws with its
 * resource name.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class LayoutHeaderOnlyLogoCenterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to FrameLayout, so only a FrameLayout root can
   * be bound.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backView;

  private LayoutHeaderOnlyLogoCenterBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backView) {
    this.rootView = rootView;
    this.backView = backView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderOnlyLogoCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderOnlyLogoCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is the inflated root itself; the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_header_only_logo_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderOnlyLogoCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      return new LayoutHeaderOnlyLogoCenterBinding((FrameLayout) rootView, backView);
    }
    // Only reached when backView is absent, since it is the one lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
