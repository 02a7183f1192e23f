/*
 * Holds typed references into the layout_bank_card_input layout: a RelativeLayout root with a
 * TextInputEditText and a TextInputLayout found by ID. Either inflate overload inflates the
 * resource and passes the root to bind, and bind can also wrap a tree inflated elsewhere. bind
 * fills the two fields only when both lookups succeed. The first failed lookup ends in a
 * NullPointerException carrying that view's resource name.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutBankCardInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText bankCardTextInputEdt;

  @NonNull
  public final TextInputLayout bankCardTextInputLayout;

  private LayoutBankCardInputBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText bankCardTextInputEdt,
      @NonNull TextInputLayout bankCardTextInputLayout) {
    this.rootView = rootView;
    this.bankCardTextInputEdt = bankCardTextInputEdt;
    this.bankCardTextInputLayout = bankCardTextInputLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBankCardInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBankCardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only, with attachToRoot false, so the result is
    // the layout's root; when attachToParent is true the root is added below, which fails on a
    // null parent.
    View root = inflater.inflate(R.layout.layout_bank_card_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBankCardInputBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run edit text first, then layout, and id is updated before each one; if both views
      // are absent, the exception reports bankCardTextInputEdt.
      id = R.id.bankCardTextInputEdt;
      TextInputEditText bankCardTextInputEdt = ViewBindings.findChildViewById(rootView, id);
      if (bankCardTextInputEdt == null) {
        break missingId;
      }

      id = R.id.bankCardTextInputLayout;
      TextInputLayout bankCardTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankCardTextInputLayout == null) {
        break missingId;
      }

      // The root itself is not looked up: it is cast to RelativeLayout, so a layout with a
      // different root type throws ClassCastException here.
      return new LayoutBankCardInputBinding((RelativeLayout) rootView, bankCardTextInputEdt,
          bankCardTextInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
