/*
 * Wraps the item_adapter_charity_city layout, whose root view is itself a GreenTickSingleTextView,
 * so the binding holds that single view twice, as the root and as buttonAmount. Both inflate
 * overloads end in bind, which can also be called directly on a view inflated elsewhere.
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

public final class ItemAdapterCharityCityBinding implements ViewBinding {
  @NonNull
  private final GreenTickSingleTextView rootView;

  @NonNull
  public final GreenTickSingleTextView buttonAmount;

  private ItemAdapterCharityCityBinding(@NonNull GreenTickSingleTextView rootView,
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
  public static ItemAdapterCharityCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterCharityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes be resolved against it, while attaching
    // is left to the explicit addView below; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_adapter_charity_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterCharityCityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    GreenTickSingleTextView buttonAmount = (GreenTickSingleTextView) rootView;

    return new ItemAdapterCharityCityBinding((GreenTickSingleTextView) rootView, buttonAmount);
  }
}
