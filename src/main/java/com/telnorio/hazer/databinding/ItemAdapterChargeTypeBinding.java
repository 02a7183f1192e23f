/*
 * Wraps the item_adapter_charge_type layout, whose root is itself a GreenTickDoubleTextView, so
 * binding needs no child lookups and both getRoot and type return that one view.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.GreenTickDoubleTextView;

public final class ItemAdapterChargeTypeBinding implements ViewBinding {
  @NonNull
  private final GreenTickDoubleTextView rootView;

  @NonNull
  public final GreenTickDoubleTextView type;

  private ItemAdapterChargeTypeBinding(@NonNull GreenTickDoubleTextView rootView,
      @NonNull GreenTickDoubleTextView type) {
    this.rootView = rootView;
    this.type = type;
  }

  @Override
  @NonNull
  public GreenTickDoubleTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterChargeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterChargeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching happens below, and only when requested.
    View root = inflater.inflate(R.layout.item_adapter_charge_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterChargeTypeBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check stops a binding with null fields from
    // being built and gives the error a clear name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only bound view; a layout whose root is another class fails here with
    // ClassCastException.
    GreenTickDoubleTextView type = (GreenTickDoubleTextView) rootView;
    return new ItemAdapterChargeTypeBinding((GreenTickDoubleTextView) rootView, type);
  }
}
