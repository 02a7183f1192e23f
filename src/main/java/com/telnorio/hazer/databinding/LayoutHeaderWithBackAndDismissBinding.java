/*
 * Gives typed access to the back image, the cancel button and the title text of the
 * layout_header_with_back_and_dismiss layout under a ConstraintLayout root. inflate builds the
 * view tree and passes it to bind. bind also accepts a root inflated elsewhere and checks the
 * three children in order, throwing with the first missing ID.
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
import com.google.android.material.button.MaterialButton;

public final class LayoutHeaderWithBackAndDismissBinding implements ViewBinding {
  /**
   * Root returned by getRoot; set only from bind's cast of its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final TextView title;

  private LayoutHeaderWithBackAndDismissBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backView, @NonNull MaterialButton cancelBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.backView = backView;
    this.cancelBtn = cancelBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderWithBackAndDismissBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root gets no container layout params, and the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderWithBackAndDismissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_with_back_and_dismiss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderWithBackAndDismissBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run backView, cancelBtn, title; a layout lacking both cancelBtn and title reports
      // cancelBtn only, because the break happens at the first null.
      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutHeaderWithBackAndDismissBinding((ConstraintLayout) rootView, backView,
          cancelBtn, title);
    }
    // id still holds the ID of the failed lookup; it becomes a resource name in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
