/*
 * Binds a layout whose root is itself the only view of interest, a GreenTickMaterialButtonView.
 * The same object is returned by getRoot and exposed as buttonAmount. inflate builds the view and
 * bind only casts it, without looking up any children.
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

public final class ItemAdapterAmountsBinding implements ViewBinding {
  @NonNull
  private final GreenTickMaterialButtonView rootView;

  @NonNull
  public final GreenTickMaterialButtonView buttonAmount;

  private ItemAdapterAmountsBinding(@NonNull GreenTickMaterialButtonView rootView,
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
  public static ItemAdapterAmountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterAmountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_amounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterAmountsBinding bind(@NonNull View rootView) {
    // Nothing else here dereferences rootView, and casting null succeeds, so this check is the
    // only thing that rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    GreenTickMaterialButtonView buttonAmount = (GreenTickMaterialButtonView) rootView;

    return new ItemAdapterAmountsBinding((GreenTickMaterialButtonView) rootView, buttonAmount);
  }
}
