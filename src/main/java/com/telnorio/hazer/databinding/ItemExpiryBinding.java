/*
 * Wraps the item_expiry layout, whose root is itself a GreenTickSingleTextView. There are no child
 * fields, so bind only checks the root for null and casts it, and getRoot returns that same view.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.GreenTickSingleTextView;

public final class ItemExpiryBinding implements ViewBinding {
  @NonNull
  private final GreenTickSingleTextView rootView;

  private ItemExpiryBinding(@NonNull GreenTickSingleTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GreenTickSingleTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root to the parent only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_expiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpiryBinding bind(@NonNull View rootView) {
    // Guards at runtime despite @NonNull, since the annotation does not block a null caller. It
    // throws with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view of any other class throws ClassCastException here.
    return new ItemExpiryBinding((GreenTickSingleTextView) rootView);
  }
}
