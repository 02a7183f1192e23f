/*
 * Wraps a row whose root is the phone number view itself, so there are no child ids to resolve.
 * Inflation ends in bind, which rejects null and casts the root to the phone number view type.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.GreenTickPhoneNumberView;

public final class ItemAdapterPhoneNumbersHistoryBinding implements ViewBinding {
  @NonNull
  private final GreenTickPhoneNumberView rootView;

  /**
   * Refers to the same object as the root, so changes made through either reference affect the one
   * view.
   */
  @NonNull
  public final GreenTickPhoneNumberView historyView;

  private ItemAdapterPhoneNumbersHistoryBinding(@NonNull GreenTickPhoneNumberView rootView,
      @NonNull GreenTickPhoneNumberView historyView) {
    this.rootView = rootView;
    this.historyView = historyView;
  }

  @Override
  @NonNull
  public GreenTickPhoneNumberView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterPhoneNumbersHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterPhoneNumbersHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_phone_numbers_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterPhoneNumbersHistoryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException here. Unlike bindings with children, no
    // lookup or resource name is involved.
    GreenTickPhoneNumberView historyView = (GreenTickPhoneNumberView) rootView;

    return new ItemAdapterPhoneNumbersHistoryBinding((GreenTickPhoneNumberView) rootView,
        historyView);
  }
}
