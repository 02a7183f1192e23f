/*
 * Wraps a row layout whose root is itself the image view, so the binding has no children to look
 * up. Both inflate overloads end in bind, which checks the root for null and then casts it.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.GreenTickImageView;

public final class ItemAdapterOperatorTypeBinding implements ViewBinding {
  @NonNull
  private final GreenTickImageView rootView;

  @NonNull
  public final GreenTickImageView type;

  private ItemAdapterOperatorTypeBinding(@NonNull GreenTickImageView rootView,
      @NonNull GreenTickImageView type) {
    this.rootView = rootView;
    this.type = type;
  }

  @Override
  @NonNull
  public GreenTickImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterOperatorTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterOperatorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_operator_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterOperatorTypeBinding bind(@NonNull View rootView) {
    // Null is still rejected at runtime, because the annotation alone does not stop a caller from
    // passing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the bound view, so type and getRoot() return the same object. A root of any
    // other class makes this cast throw ClassCastException.
    GreenTickImageView type = (GreenTickImageView) rootView;

    return new ItemAdapterOperatorTypeBinding((GreenTickImageView) rootView, type);
  }
}
