/*
 * Binds the violation bill payment layout to typed references for its inputs, buttons, text,
 * action container and two included layouts. The inflate methods build the tree and pass its root
 * to bind, which looks up each required view by ID, wraps the header and loading layouts in their
 * own bindings, and builds the object. A missing view stops bind at the first absent ID with an
 * exception naming it.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.BillNumberInput;
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.button.MaterialButton;

/**
 * Instances are created only by bind through the private constructor, with every field set once
 * and non-null.
 */
public final class FragmentPayViolationBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout actionContainer;

  @NonNull
  public final BillNumberInput billId;

  @NonNull
  public final TextView description;

  /**
   * A nested binding for the included header layout, not a View.
   */
  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  /**
   * A nested binding for the included loading layout; its views are reached through this object.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loadingContainer;

  @NonNull
  public final LoadingButton payBtn;

  @NonNull
  public final BillNumberInput paymentId;

  @NonNull
  public final MaterialButton scanBtn;

  @NonNull
  public final TextView title;

  private FragmentPayViolationBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout actionContainer, @NonNull BillNumberInput billId,
      @NonNull TextView description, @NonNull LayoutHeaderWithTitleAndBackBinding header,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loadingContainer,
      @NonNull LoadingButton payBtn, @NonNull BillNumberInput paymentId,
      @NonNull MaterialButton scanBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.billId = billId;
    this.description = description;
    this.header = header;
    this.loadingContainer = loadingContainer;
    this.payBtn = payBtn;
    this.paymentId = paymentId;
    this.scanBtn = scanBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayViolationBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayViolationBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always gets the layout's root, then attaches by hand.
    // When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_pay_violation_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayViolationBillBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the missing view's ID; a full set
    // of views returns from inside it.
    missingId: {
      id = R.id.action_container;
      FrameLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.bill_id;
      BillNumberInput billId = ViewBindings.findChildViewById(rootView, id);
      if (billId == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view found above is wrapped in its own binding before the next lookup.
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // The loading view is wrapped in the same way, so the field holds a binding rather than a
      // View.
      LayoutLoadingViewWhiteBackgroundBinding binding_loadingContainer = LayoutLoadingViewWhiteBackgroundBinding.bind(loadingContainer);

      id = R.id.pay_btn;
      LoadingButton payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.payment_id;
      BillNumberInput paymentId = ViewBindings.findChildViewById(rootView, id);
      if (paymentId == null) {
        break missingId;
      }

      id = R.id.scanBtn;
      MaterialButton scanBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws a ClassCastException after
      // all lookups have passed.
      return new FragmentPayViolationBillBinding((ConstraintLayout) rootView, actionContainer,
          billId, description, binding_header, binding_loadingContainer, payBtn, paymentId, scanBtn,
          title);
    }
    // Resolves the ID of the first missing view in lookup order to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
