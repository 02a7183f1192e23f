/*
 * Gives typed access to a logo header's back view, button2 and notification image. Each inflate
 * overload builds the view tree from the layout resource and forwards its root to bind, which
 * finds those three children by id and creates the binding only when every one is present.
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
import com.google.android.material.button.MaterialButton;

public final class LayoutHeaderWithLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backView;

  /**
   * Typed as MaterialButton, so the view under this id in the layout must be one, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final ImageView notification;

  private LayoutHeaderWithLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backView, @NonNull MaterialButton button2,
      @NonNull ImageView notification) {
    this.rootView = rootView;
    this.backView = backView;
    this.button2 = button2;
    this.notification = notification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container from which to build layout params for the
   * root, and nothing is attached.
   */
  @NonNull
  public static LayoutHeaderWithLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderWithLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_with_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is backView, button2, notification. The first missing one stops the search and is
   * the id reported: button2 when both it and notification are gone.
   */
  @NonNull
  public static LayoutHeaderWithLogoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.notification;
      ImageView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutHeaderWithLogoBinding((ConstraintLayout) rootView, backView, button2,
          notification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
