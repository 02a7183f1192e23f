/*
 * Holds typed references into the layout_amount_input layout: a RelativeLayout root, a
 * TextInputEditText and a TextInputLayout, each child found by ID. Both inflate overloads inflate
 * the layout and hand its root to bind. bind looks the two children up in a fixed order and builds
 * the binding only if both exist. Otherwise it throws a NullPointerException that names the
 * missing ID.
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

public final class LayoutAmountInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText amountTextInputEdt;

  @NonNull
  public final TextInputLayout amountTextInputLayout;

  private LayoutAmountInputBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText amountTextInputEdt,
      @NonNull TextInputLayout amountTextInputLayout) {
    this.rootView = rootView;
    this.amountTextInputEdt = amountTextInputEdt;
    this.amountTextInputLayout = amountTextInputLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAmountInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAmountInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout's own root while the parent still supplies
    // layout parameters; the parent is added to by hand below and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_amount_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAmountInputBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so when several views are missing the exception
      // names the first one in this order: the edit text is checked before the layout.
      id = R.id.amountTextInputEdt;
      TextInputEditText amountTextInputEdt = ViewBindings.findChildViewById(rootView, id);
      if (amountTextInputEdt == null) {
        break missingId;
      }

      id = R.id.amountTextInputLayout;
      TextInputLayout amountTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountTextInputLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires a RelativeLayout root and throws
      // ClassCastException for any other root type.
      return new LayoutAmountInputBinding((RelativeLayout) rootView, amountTextInputEdt,
          amountTextInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
