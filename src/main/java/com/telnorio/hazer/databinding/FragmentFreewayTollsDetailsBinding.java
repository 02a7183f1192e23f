/*
 * Gives typed, non-null access to the views of the fragment_freeway_tolls_details layout. Callers
 * either inflate the layout through one of the two inflate methods, both of which end in bind, or
 * pass an already inflated root to bind directly. bind looks up each required view by ID in a
 * fixed order and wraps the two included layouts in their own binding classes. It builds an
 * instance only once every lookup has succeeded, and otherwise throws naming the first missing ID.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.AmountRialView;
import com.telnorio.hazer.ui.view.VehiclePlateView;
import com.telnorio.hazer.util.view.LoadingButton;

public final class FragmentFreewayTollsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout divider;

  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loadingContainer;

  @NonNull
  public final LoadingButton payButton;

  @NonNull
  public final LinearLayout paySection;

  @NonNull
  public final VehiclePlateView plateView;

  @NonNull
  public final LinearLayout purchaseDetailsContainer;

  @NonNull
  public final AmountRialView purchaseValueTv;

  @NonNull
  public final TextView sumOfViolationsTv;

  @NonNull
  public final AmountRialView sumOfViolationsValue;

  @NonNull
  public final ConstraintLayout topSection;

  @NonNull
  public final TextView vehicleNameTv;

  @NonNull
  public final TextView withoutDeptTv;

  /**
   * Private, so in this code instances come only from bind, which has already checked that every
   * argument was found.
   */
  private FragmentFreewayTollsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout divider, @NonNull LayoutHeaderWithTitleAndBackBinding header,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loadingContainer,
      @NonNull LoadingButton payButton, @NonNull LinearLayout paySection,
      @NonNull VehiclePlateView plateView, @NonNull LinearLayout purchaseDetailsContainer,
      @NonNull AmountRialView purchaseValueTv, @NonNull TextView sumOfViolationsTv,
      @NonNull AmountRialView sumOfViolationsValue, @NonNull ConstraintLayout topSection,
      @NonNull TextView vehicleNameTv, @NonNull TextView withoutDeptTv) {
    this.rootView = rootView;
    this.divider = divider;
    this.header = header;
    this.loadingContainer = loadingContainer;
    this.payButton = payButton;
    this.paySection = paySection;
    this.plateView = plateView;
    this.purchaseDetailsContainer = purchaseDetailsContainer;
    this.purchaseValueTv = purchaseValueTv;
    this.sumOfViolationsTv = sumOfViolationsTv;
    this.sumOfViolationsValue = sumOfViolationsValue;
    this.topSection = topSection;
    this.vehicleNameTv = vehicleNameTv;
    this.withoutDeptTv = withoutDeptTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreewayTollsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreewayTollsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when a parent is given, so the call returns the layout's own
    // root for bind rather than the parent. The parent only supplies layout params, and attaching
    // is done separately by addView.
    View root = inflater.inflate(R.layout.fragment_freeway_tolls_details, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreewayTollsDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the labeled block, it still holds the
    // ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.divider;
      // The generic result is cast to the declared type on assignment, so a view with this ID but
      // another class fails with ClassCastException instead of yielding null.
      FrameLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The found view is handed to the header's own binding, which may throw its own missing-view
      // error for views inside it.
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      LayoutLoadingViewWhiteBackgroundBinding binding_loadingContainer = LayoutLoadingViewWhiteBackgroundBinding.bind(loadingContainer);

      id = R.id.pay_button;
      LoadingButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.pay_section;
      LinearLayout paySection = ViewBindings.findChildViewById(rootView, id);
      if (paySection == null) {
        break missingId;
      }

      id = R.id.plate_view;
      VehiclePlateView plateView = ViewBindings.findChildViewById(rootView, id);
      if (plateView == null) {
        break missingId;
      }

      id = R.id.purchase_details_container;
      LinearLayout purchaseDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetailsContainer == null) {
        break missingId;
      }

      id = R.id.purchase_value_tv;
      AmountRialView purchaseValueTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseValueTv == null) {
        break missingId;
      }

      id = R.id.sum_of_violations_tv;
      TextView sumOfViolationsTv = ViewBindings.findChildViewById(rootView, id);
      if (sumOfViolationsTv == null) {
        break missingId;
      }

      id = R.id.sum_of_violations_value;
      AmountRialView sumOfViolationsValue = ViewBindings.findChildViewById(rootView, id);
      if (sumOfViolationsValue == null) {
        break missingId;
      }

      id = R.id.top_section;
      ConstraintLayout topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      id = R.id.vehicle_name_tv;
      TextView vehicleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNameTv == null) {
        break missingId;
      }

      id = R.id.without_dept_tv;
      TextView withoutDeptTv = ViewBindings.findChildViewById(rootView, id);
      if (withoutDeptTv == null) {
        break missingId;
      }

      // Reached only if all thirteen lookups succeeded; a root of any type other than
      // ConstraintLayout fails here with ClassCastException.
      return new FragmentFreewayTollsDetailsBinding((ConstraintLayout) rootView, divider,
          binding_header, binding_loadingContainer, payButton, paySection, plateView,
          purchaseDetailsContainer, purchaseValueTv, sumOfViolationsTv, sumOfViolationsValue,
          topSection, vehicleNameTv, withoutDeptTv);
    }
    // Example: if every view up to purchase_value_tv exists but sum_of_violations_tv does not, id
    // is R.id.sum_of_violations_tv here. getResourceName then renders it as the package-qualified
    // id/sum_of_violations_tv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
