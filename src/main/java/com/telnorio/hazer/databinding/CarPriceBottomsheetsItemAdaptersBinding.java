/*
 * Wraps a layout whose only top-level view is a GreenTickSingleTextView and gives callers typed
 * access to it. inflate builds the view and hands it to bind, which checks and casts it.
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

public final class CarPriceBottomsheetsItemAdaptersBinding implements ViewBinding {
  @NonNull
  private final GreenTickSingleTextView rootView;

  @NonNull
  public final GreenTickSingleTextView buttonAmount;

  private CarPriceBottomsheetsItemAdaptersBinding(@NonNull GreenTickSingleTextView rootView,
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
  public static CarPriceBottomsheetsItemAdaptersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarPriceBottomsheetsItemAdaptersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the new view rather than the parent,
    // which bind needs. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.car_price_bottomsheets_item_adapters, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarPriceBottomsheetsItemAdaptersBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the button, so buttonAmount and getRoot return the same object. A root of
    // any other type throws ClassCastException here.
    GreenTickSingleTextView buttonAmount = (GreenTickSingleTextView) rootView;

    return new CarPriceBottomsheetsItemAdaptersBinding((GreenTickSingleTextView) rootView,
        buttonAmount);
  }
}
