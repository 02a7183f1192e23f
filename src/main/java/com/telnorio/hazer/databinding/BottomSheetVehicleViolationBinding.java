/*
 * Binds the bottom_sheet_vehicle_violation layout. inflate builds the tree, and bind resolves four
 * RelativeLayouts, four ImageViews, one TextView and the nested header into final fields. bind
 * reports the first child it cannot find by its resource name and throws, so a returned instance
 * always has every reference set.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class BottomSheetVehicleViolationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout aggregateInquiry;

  @NonNull
  public final ImageView aggregateInquiryImg;

  /**
   * Binding for the nested touch-bar layout rather than its root view; reach that layout's
   * children through this object.
   */
  @NonNull
  public final LayoutTouchBarBinding header;

  @NonNull
  public final RelativeLayout payViolationBillContainer;

  @NonNull
  public final ImageView payViolationBillImg;

  @NonNull
  public final RelativeLayout seeLatestInquiry;

  @NonNull
  public final ImageView seeLatestInquiryImg;

  @NonNull
  public final TextView transactionsDetailsTitleText;

  @NonNull
  public final RelativeLayout violationInquiry;

  @NonNull
  public final ImageView violationInquiryImg;

  /**
   * Only bind calls this, after checking every argument, so no parameter here is ever null.
   */
  private BottomSheetVehicleViolationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout aggregateInquiry, @NonNull ImageView aggregateInquiryImg,
      @NonNull LayoutTouchBarBinding header,
      @NonNull RelativeLayout payViolationBillContainer, @NonNull ImageView payViolationBillImg,
      @NonNull RelativeLayout seeLatestInquiry, @NonNull ImageView seeLatestInquiryImg,
      @NonNull TextView transactionsDetailsTitleText, @NonNull RelativeLayout violationInquiry,
      @NonNull ImageView violationInquiryImg) {
    this.rootView = rootView;
    this.aggregateInquiry = aggregateInquiry;
    this.aggregateInquiryImg = aggregateInquiryImg;
    this.header = header;
    this.payViolationBillContainer = payViolationBillContainer;
    this.payViolationBillImg = payViolationBillImg;
    this.seeLatestInquiry = seeLatestInquiry;
    this.seeLatestInquiryImg = seeLatestInquiryImg;
    this.transactionsDetailsTitleText = transactionsDetailsTitleText;
    this.violationInquiry = violationInquiry;
    this.violationInquiryImg = violationInquiryImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVehicleViolationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the returned root is this layout's
   * own view. parent must be non-null if attachToParent is true.
   */
  @NonNull
  public static BottomSheetVehicleViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_vehicle_violation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order below and stop at the first null. These ids use snake_case
   * resource names while the fields are camelCase, so renaming an id in the layout changes the
   * R.id constant here, not the field name.
   */
  @NonNull
  public static BottomSheetVehicleViolationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.aggregate_inquiry;
      RelativeLayout aggregateInquiry = ViewBindings.findChildViewById(rootView, id);
      if (aggregateInquiry == null) {
        break missingId;
      }

      id = R.id.aggregate_inquiry_img;
      ImageView aggregateInquiryImg = ViewBindings.findChildViewById(rootView, id);
      if (aggregateInquiryImg == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is built as soon as header is found, before the remaining containers
      // are checked.
      LayoutTouchBarBinding binding_header = LayoutTouchBarBinding.bind(header);

      id = R.id.pay_violation_bill_container;
      RelativeLayout payViolationBillContainer = ViewBindings.findChildViewById(rootView, id);
      if (payViolationBillContainer == null) {
        break missingId;
      }

      id = R.id.pay_violation_bill_img;
      ImageView payViolationBillImg = ViewBindings.findChildViewById(rootView, id);
      if (payViolationBillImg == null) {
        break missingId;
      }

      id = R.id.see_latest_inquiry;
      RelativeLayout seeLatestInquiry = ViewBindings.findChildViewById(rootView, id);
      if (seeLatestInquiry == null) {
        break missingId;
      }

      id = R.id.see_latest_inquiry_img;
      ImageView seeLatestInquiryImg = ViewBindings.findChildViewById(rootView, id);
      if (seeLatestInquiryImg == null) {
        break missingId;
      }

      id = R.id.transactionsDetailsTitleText;
      TextView transactionsDetailsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (transactionsDetailsTitleText == null) {
        break missingId;
      }

      id = R.id.violation_inquiry;
      RelativeLayout violationInquiry = ViewBindings.findChildViewById(rootView, id);
      if (violationInquiry == null) {
        break missingId;
      }

      id = R.id.violation_inquiry_img;
      ImageView violationInquiryImg = ViewBindings.findChildViewById(rootView, id);
      if (violationInquiryImg == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Otherwise bind fails
      // here with a ClassCastException instead of the missing-view error.
      return new BottomSheetVehicleViolationBinding((ConstraintLayout) rootView, aggregateInquiry,
          aggregateInquiryImg, binding_header, payViolationBillContainer, payViolationBillImg,
          seeLatestInquiry, seeLatestInquiryImg, transactionsDetailsTitleText, violationInquiry,
          violationInquiryImg);
    }
    // Only reached through a break. For example, if violation_inquiry_img is the only missing
    // view, every earlier lookup has succeeded and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
