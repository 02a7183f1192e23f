/*
 * Wraps the item_adapter_sim_type layout, whose whole tree is a single GreenTickSingleTextView
 * with no children to resolve. bind only casts the given root, and that same view is exposed both
 * as the root and as buttonAmount.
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

public final class ItemAdapterSimTypeBinding implements ViewBinding {
  @NonNull
  private final GreenTickSingleTextView rootView;

  @NonNull
  public final GreenTickSingleTextView buttonAmount;

  private ItemAdapterSimTypeBinding(@NonNull GreenTickSingleTextView rootView,
      @NonNull GreenTickSingleTextView buttonAmount) {
    this.rootView = rootView;
    this.buttonAmount = buttonAmount;
  }

  @Override
  @NonNull
  public GreenTickSingleTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterSimTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterSimTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_sim_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterSimTypeBinding bind(@NonNull View rootView) {
    // An explicit null guard is needed because this binding performs no child lookup that would
    // otherwise reject a null root; the message carries only the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException; buttonAmount and rootView end up as the
    // same object.
    GreenTickSingleTextView buttonAmount = (GreenTickSingleTextView) rootView;

    return new ItemAdapterSimTypeBinding((GreenTickSingleTextView) rootView, buttonAmount);
  }
}
