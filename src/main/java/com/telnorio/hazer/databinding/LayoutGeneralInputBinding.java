/*
 * Binds the boxed input layout: the text input layout with its edit text, a clear icon, an error
 * text view and a select container frame. inflate creates the tree and passes its root to bind.
 * bind resolves the five children in a fixed order and throws naming the first missing one; the
 * returned binding holds all of them for its owner to drive.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.layout_general_input, the boxed input that GeneralFiledBoxInputLayout
 * inflates.
 */
public final class LayoutGeneralInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final FrameLayout selectContainer;

  @NonNull
  public final TextInputEditText textInputEt;

  @NonNull
  public final TextInputLayout textInputLayout;

  private LayoutGeneralInputBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clearIv,
      @NonNull TextView errorTextView, @NonNull FrameLayout selectContainer,
      @NonNull TextInputEditText textInputEt, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.clearIv = clearIv;
    this.errorTextView = errorTextView;
    this.selectContainer = selectContainer;
    this.textInputEt = textInputEt;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGeneralInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGeneralInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params. The optional
    // addView below is the only place the root is attached, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_general_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGeneralInputBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out to one shared error path, while id keeps
    // the id being searched at that moment.
    missingId: {
      id = R.id.clearIv;
      ImageView clearIv = ViewBindings.findChildViewById(rootView, id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.selectContainer;
      FrameLayout selectContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectContainer == null) {
        break missingId;
      }

      id = R.id.textInputEt;
      // The edit text is found by its own id among the root's descendants, so it need not be a
      // direct child of the root.
      TextInputEditText textInputEt = ViewBindings.findChildViewById(rootView, id);
      if (textInputEt == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, matching getRoot's return type; a layout with a
      // different root type fails here with ClassCastException.
      return new LayoutGeneralInputBinding((ConstraintLayout) rootView, clearIv, errorTextView,
          selectContainer, textInputEt, textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
