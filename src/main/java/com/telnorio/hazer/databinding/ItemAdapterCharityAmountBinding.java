/*
 * Wraps the item_adapter_charity_amount layout, whose root is a GreenTickMaterialButtonView. bind
 * just checks the root for null and casts it, so getRoot and buttonAmount reference the same
 * button and no id lookups are needed.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.GreenTickMaterialButtonView;

public final class ItemAdapterCharityAmountBinding implements ViewBinding {
  @NonNull
  private final GreenTickMaterialButtonView rootView;

  @NonNull
  public final GreenTickMaterialButtonView buttonAmount;

  private ItemAdapterCharityAmountBinding(@NonNull GreenTickMaterialButtonView rootView,
      @NonNull GreenTickMaterialButtonView buttonAmount) {
    this.rootView = rootView;
    this.buttonAmount = buttonAmount;
  }

  @Override
  @NonNull
  public GreenTickMaterialButtonView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterCharityAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterCharityAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added to the parent afterwards, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_adapter_charity_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterCharityAmountBinding bind(@NonNull View rootView) {
    // Without this guard a null root would pass the cast and produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same root object fills both fields; a root of another class throws ClassCastException
    // here.
    GreenTickMaterialButtonView buttonAmount = (GreenTickMaterialButtonView) rootView;
    return new ItemAdapterCharityAmountBinding((GreenTickMaterialButtonView) rootView,
        buttonAmount);
  }
}
