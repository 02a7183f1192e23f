/*
 * Wraps one inflated row layout that holds a single payment-type button, so callers reach that
 * button through a typed field instead of looking it up again. Both inflate overloads build the
 * view tree and pass it to bind. bind checks that the required child is present before it
 * constructs the wrapper. bind can also be called directly on a view tree inflated elsewhere.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.GreenTickPhonePaymentType;

public final class ItemAdapterOperatorBillTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GreenTickPhonePaymentType buttonType;

  private ItemAdapterOperatorBillTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull GreenTickPhonePaymentType buttonType) {
    this.rootView = rootView;
    this.buttonType = buttonType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterOperatorBillTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterOperatorBillTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take its layout parameters
    // from the parent, and attaching is done separately just below. Passing attachToParent as true
    // requires a non-null parent, because parent.addView is then called on it.
    View root = inflater.inflate(R.layout.item_adapter_operator_bill_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterOperatorBillTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonType;
      GreenTickPhonePaymentType buttonType = ViewBindings.findChildViewById(rootView, id);
      if (buttonType == null) {
        break missingId;
      }

      return new ItemAdapterOperatorBillTypeBinding((ConstraintLayout) rootView, buttonType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
