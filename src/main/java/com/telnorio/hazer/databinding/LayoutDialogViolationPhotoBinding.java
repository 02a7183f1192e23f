/*
 * Binds the violation photo dialog's views: a button, a description, an image and the place and
 * time values. inflate builds the tree from the layout and hands the root to bind. bind finds each
 * child by id and throws with the resource name of the first one absent, so a binding is only
 * built with all five views.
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

import com.google.android.material.button.MaterialButton;
import com.telnorio.hazer.R;

/**
 * Holds the views of the layout_dialog_violation_photo layout. Every field is guaranteed non-null
 * after bind().
 */
public final class LayoutDialogViolationPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView placeValue;

  @NonNull
  public final TextView timeValue;

  private LayoutDialogViolationPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull TextView descriptionTv, @NonNull ImageView image,
      @NonNull TextView placeValue, @NonNull TextView timeValue) {
    this.rootView = rootView;
    this.button = button;
    this.descriptionTv = descriptionTv;
    this.image = image;
    this.placeValue = placeValue;
    this.timeValue = timeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogViolationPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root, so its XML layout_width and
    // layout_height are dropped until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogViolationPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_violation_photo, parent, false);
    // The inflater does not attach the view; this addView does. parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogViolationPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.placeValue;
      TextView placeValue = ViewBindings.findChildViewById(rootView, id);
      if (placeValue == null) {
        break missingId;
      }

      id = R.id.timeValue;
      TextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view; the cast requires a ConstraintLayout
      // root.
      return new LayoutDialogViolationPhotoBinding((ConstraintLayout) rootView, button,
          descriptionTv, image, placeValue, timeValue);
    }
    // id still holds the id of the lookup that broke out; getResourceName turns it into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
