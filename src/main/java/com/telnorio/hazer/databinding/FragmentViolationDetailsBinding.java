/*
 * Holds typed references to the views of the fragment_violation_details layout, so callers can
 * reach them without repeated id lookups. Either inflate method inflates the layout and passes its
 * root to bind. bind finds every required child by id, wraps the two included layouts in their own
 * binding objects, and calls the private constructor; getRoot then hands back that same root.
 * Lookups run in a fixed order and stop at the first absent view, throwing a NullPointerException
 * that names that view's resource. All fields are final, so one instance stays tied to one
 * inflated view tree.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.AmountRialView;
import com.telnorio.hazer.ui.view.VehiclePlateView;
import com.telnorio.hazer.util.view.LoadingButton;

/**
 * Instances come only from bind, so each one reflects a view tree in which all twenty-five child
 * lookups succeeded.
 */
public final class FragmentViolationDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which declares the narrower ConstraintLayout return
   * type instead of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout actionContainer;

  @NonNull
  public final LoadingButton backToHomeButton;

  @NonNull
  public final ConstraintLayout backToHomeContainer;

  @NonNull
  public final FrameLayout divider;

  @NonNull
  public final LinearLayout emptyListContainer;

  /**
   * Not the header view itself but the binding built over it, so the header's own children are
   * reached through this object's fields.
   */
  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final TextView itemsCountTv;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RecyclerView list;

  /**
   * Same pattern as header: bind finds the included root under the loading_container id and wraps
   * it in that layout's binding.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loadingContainer;

  @NonNull
  public final LoadingButton payButton;

  @NonNull
  public final VehiclePlateView plateView;

  @NonNull
  public final ConstraintLayout purchaseContainer;

  @NonNull
  public final AmountRialView purchaseValueTv;

  @NonNull
  public final AppCompatCheckBox selectAllCheckbox;

  @NonNull
  public final LinearLayout selectedItemRangeContainer;

  @NonNull
  public final TextView selectedItemsCountTv;

  @NonNull
  public final RelativeLayout successfulHint;

  @NonNull
  public final TextView sumOfFreewayTollsTv;

  @NonNull
  public final AmountRialView sumOfViolationsValue;

  @NonNull
  public final ConstraintLayout topSection;

  @NonNull
  public final TextView vehicleNameTv;

  @NonNull
  public final TextView wageMessageTv;

  @NonNull
  public final TextView withoutDeptTv;

  private FragmentViolationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout actionContainer, @NonNull LoadingButton backToHomeButton,
      @NonNull ConstraintLayout backToHomeContainer, @NonNull FrameLayout divider,
      @NonNull LinearLayout emptyListContainer,
      @NonNull LayoutHeaderWithTitleAndBackBinding header, @NonNull ImageView img1,
      @NonNull TextView itemsCountTv, @NonNull LinearLayout linearLayout3,
      @NonNull RecyclerView list, @NonNull LayoutLoadingViewWhiteBackgroundBinding loadingContainer,
      @NonNull LoadingButton payButton, @NonNull VehiclePlateView plateView,
      @NonNull ConstraintLayout purchaseContainer, @NonNull AmountRialView purchaseValueTv,
      @NonNull AppCompatCheckBox selectAllCheckbox,
      @NonNull LinearLayout selectedItemRangeContainer, @NonNull TextView selectedItemsCountTv,
      @NonNull RelativeLayout successfulHint, @NonNull TextView sumOfFreewayTollsTv,
      @NonNull AmountRialView sumOfViolationsValue, @NonNull ConstraintLayout topSection,
      @NonNull TextView vehicleNameTv, @NonNull TextView wageMessageTv,
      @NonNull TextView withoutDeptTv) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.backToHomeButton = backToHomeButton;
    this.backToHomeContainer = backToHomeContainer;
    this.divider = divider;
    this.emptyListContainer = emptyListContainer;
    this.header = header;
    this.img1 = img1;
    this.itemsCountTv = itemsCountTv;
    this.linearLayout3 = linearLayout3;
    this.list = list;
    this.loadingContainer = loadingContainer;
    this.payButton = payButton;
    this.plateView = plateView;
    this.purchaseContainer = purchaseContainer;
    this.purchaseValueTv = purchaseValueTv;
    this.selectAllCheckbox = selectAllCheckbox;
    this.selectedItemRangeContainer = selectedItemRangeContainer;
    this.selectedItemsCountTv = selectedItemsCountTv;
    this.successfulHint = successfulHint;
    this.sumOfFreewayTollsTv = sumOfFreewayTollsTv;
    this.sumOfViolationsValue = sumOfViolationsValue;
    this.topSection = topSection;
    this.vehicleNameTv = vehicleNameTv;
    this.wageMessageTv = wageMessageTv;
    this.withoutDeptTv = withoutDeptTv;
  }

  /**
   * Returns the exact view that was passed to bind, after the cast to ConstraintLayout done there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from a container.
   */
  @NonNull
  public static FragmentViolationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the view is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static FragmentViolationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view separately lets the inflater still use parent to
    // build layout params, while the call returns the inflated root rather than the parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_violation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any required child is absent and ClassCastException if rootView
   * is not a ConstraintLayout; on success it returns a new binding on each call.
   */
  @NonNull
  public static FragmentViolationDetailsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id is overwritten before each lookup, so when a break happens it still holds the id that
      // failed. The checks run in this fixed order, so with several views missing only the first
      // in this sequence is reported.
      id = R.id.action_container;
      FrameLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.backToHome_button;
      LoadingButton backToHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (backToHomeButton == null) {
        break missingId;
      }

      id = R.id.backToHome_container;
      ConstraintLayout backToHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (backToHomeContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      FrameLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emptyListContainer;
      LinearLayout emptyListContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyListContainer == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because it is the root of an included layout; its typed binding
      // is made only after the null check passes.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderWithTitleAndBackBinding headerBinding = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.itemsCountTv;
      TextView itemsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemsCountTv == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      LayoutLoadingViewWhiteBackgroundBinding loadingContainerBinding = LayoutLoadingViewWhiteBackgroundBinding.bind(loadingContainer);

      id = R.id.pay_button;
      LoadingButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.plate_view;
      VehiclePlateView plateView = ViewBindings.findChildViewById(rootView, id);
      if (plateView == null) {
        break missingId;
      }

      id = R.id.purchase_container;
      ConstraintLayout purchaseContainer = ViewBindings.findChildViewById(rootView, id);
      if (purchaseContainer == null) {
        break missingId;
      }

      id = R.id.purchase_value_tv;
      AmountRialView purchaseValueTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseValueTv == null) {
        break missingId;
      }

      id = R.id.select_all_checkbox;
      AppCompatCheckBox selectAllCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckbox == null) {
        break missingId;
      }

      id = R.id.selectedItemRangeContainer;
      LinearLayout selectedItemRangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemRangeContainer == null) {
        break missingId;
      }

      id = R.id.selectedItemsCountTv;
      TextView selectedItemsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemsCountTv == null) {
        break missingId;
      }

      id = R.id.successful_hint;
      RelativeLayout successfulHint = ViewBindings.findChildViewById(rootView, id);
      if (successfulHint == null) {
        break missingId;
      }

      id = R.id.sum_of_freeway_tolls_tv;
      TextView sumOfFreewayTollsTv = ViewBindings.findChildViewById(rootView, id);
      if (sumOfFreewayTollsTv == null) {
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

      id = R.id.wageMessageTv;
      TextView wageMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (wageMessageTv == null) {
        break missingId;
      }

      id = R.id.without_dept_tv;
      TextView withoutDeptTv = ViewBindings.findChildViewById(rootView, id);
      if (withoutDeptTv == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new FragmentViolationDetailsBinding((ConstraintLayout) rootView, actionContainer,
          backToHomeButton, backToHomeContainer, divider, emptyListContainer, headerBinding, img1,
          itemsCountTv, linearLayout3, list, loadingContainerBinding, payButton, plateView,
          purchaseContainer, purchaseValueTv, selectAllCheckbox, selectedItemRangeContainer,
          selectedItemsCountTv, successfulHint, sumOfFreewayTollsTv, sumOfViolationsValue,
          topSection, vehicleNameTv, wageMessageTv, withoutDeptTv);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing pay_button
    // yields a name ending in id/pay_button and the exception says which view is gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
