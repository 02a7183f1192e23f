/*
 * Wraps the layout_header_only_logo layout, whose root is a ConstraintLayout, and exposes its
 * single required image, backView. Both inflate overloads hand the inflated root to bind, which
 * checks for that one child and otherwise throws.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class LayoutHeaderOnlyLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backView;

  private LayoutHeaderOnlyLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backView) {
    this.rootView = rootView;
    this.backView = backView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderOnlyLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderOnlyLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent is used only for layout params, and it must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_header_only_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderOnlyLogoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, any failure in this block names backView.
      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of another type throws
      // ClassCastException.
      return new LayoutHeaderOnlyLogoBinding((ConstraintLayout) rootView, backView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
