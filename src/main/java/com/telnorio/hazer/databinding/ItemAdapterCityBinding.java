/*
 * Wraps the item_adapter_city layout, whose whole content is one GreenTickSingleTextView;
 * greenTickItem and the root refer to that same view. inflate creates it and hands it to bind,
 * which needs no id lookups.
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

public final class ItemAdapterCityBinding implements ViewBinding {
  @NonNull
  private final GreenTickSingleTextView rootView;

  @NonNull
  public final GreenTickSingleTextView greenTickItem;

  private ItemAdapterCityBinding(@NonNull GreenTickSingleTextView rootView,
      @NonNull GreenTickSingleTextView greenTickItem) {
    this.rootView = rootView;
    this.greenTickItem = greenTickItem;
  }

  @Override
  @NonNull
  public GreenTickSingleTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attach false gives the root layout parameters suited
    // to the parent; the addView call attaches it only on request, and needs the parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_adapter_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterCityBinding bind(@NonNull View rootView) {
    // Checked by hand because the @NonNull annotation alone does not stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    GreenTickSingleTextView greenTickItem = (GreenTickSingleTextView) rootView;

    return new ItemAdapterCityBinding((GreenTickSingleTextView) rootView, greenTickItem);
  }
}
