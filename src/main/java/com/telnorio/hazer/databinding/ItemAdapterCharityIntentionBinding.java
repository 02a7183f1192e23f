/*
 * Wraps the item_adapter_charity_intention layout, whose root is a GreenTickSingleTextView with no
 * children to look up, so buttonAmount is the same object as the root. inflate builds the view and
 * delegates to bind, which only checks for null and casts.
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

public final class ItemAdapterCharityIntentionBinding implements ViewBinding {
  @NonNull
  private final GreenTickSingleTextView rootView;

  @NonNull
  public final GreenTickSingleTextView buttonAmount;

  private ItemAdapterCharityIntentionBinding(@NonNull GreenTickSingleTextView rootView,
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
  public static ItemAdapterCharityIntentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterCharityIntentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root without attaching it; addView below
    // attaches only when asked, so a null parent must come with attachToParent false.
    View root = inflater.inflate(R.layout.item_adapter_charity_intention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterCharityIntentionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a GreenTickSingleTextView.
    GreenTickSingleTextView buttonAmount = (GreenTickSingleTextView) rootView;

    return new ItemAdapterCharityIntentionBinding((GreenTickSingleTextView) rootView, buttonAmount);
  }
}
