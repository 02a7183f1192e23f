/*
 * Holds typed references into the layout_button_with_icon layout: a ConstraintLayout root, a
 * MaterialButton and an ImageView. Both inflate overloads inflate the resource and hand the root
 * to bind. bind finds the button and the icon by ID in that order and builds the binding only when
 * both exist. Otherwise it throws a NullPointerException naming the first ID that was not found.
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

public final class LayoutButtonWithIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btn;

  @NonNull
  public final ImageView ivIcon;

  private LayoutButtonWithIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btn, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.btn = btn;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root and uses the
    // parent only for layout parameters; the add below needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_button_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonWithIconBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn;
      MaterialButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // Reached only when btn was found; if ivIcon is missing, id now holds this ID, so the
      // message names the icon rather than the button.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type fails with ClassCastException
      // instead of the missing-view exception.
      return new LayoutButtonWithIconBinding((ConstraintLayout) rootView, btn, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
