/*
 * Binds the button and green tick image of the layout_green_tick_text_button layout to final
 * fields under a FrameLayout root. Inflation always runs through bind, which looks up the button
 * and then the image, and throws with the first missing ID.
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
import com.google.android.material.button.MaterialButton;

public final class LayoutGreenTickTextButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView greenTick;

  private LayoutGreenTickTextButtonBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton button, @NonNull ImageView greenTick) {
    this.rootView = rootView;
    this.button = button;
    this.greenTick = greenTick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGreenTickTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params come from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGreenTickTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_green_tick_text_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGreenTickTextButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked before greenTick, so if both are absent the message reports the
      // button's ID only.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.greenTick;
      ImageView greenTick = ViewBindings.findChildViewById(rootView, id);
      if (greenTick == null) {
        break missingId;
      }

      return new LayoutGreenTickTextButtonBinding((FrameLayout) rootView, button, greenTick);
    }
    // Reached only through a break; id still holds the ID whose lookup returned null, and
    // getResourceName turns it into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
