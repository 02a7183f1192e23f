/*
 * Wraps one inflated list-item layout and exposes its header frame, share button and text views as
 * final fields, so callers reach them without repeated lookups. Both inflate methods build the
 * view tree from the layout resource and end in bind, which looks up each required child by ID and
 * throws, naming the first one it cannot find. The root ConstraintLayout is held twice: privately
 * for getRoot and publicly as rootItem. The constructor is private, so bind is the only way to get
 * an instance.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class ItemAdapterActivePlateInquiryReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout itemHeader;

  @NonNull
  public final TextView nationalCodeTV;

  @NonNull
  public final TextView plateNumberTV;

  @NonNull
  public final TextView roadSerialNumber;

  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  private ItemAdapterActivePlateInquiryReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout itemHeader, @NonNull TextView nationalCodeTV,
      @NonNull TextView plateNumberTV, @NonNull TextView roadSerialNumber,
      @NonNull ConstraintLayout rootItem, @NonNull ImageView shareBtn, @NonNull TextView title1,
      @NonNull TextView title4, @NonNull TextView title5) {
    this.rootView = rootView;
    this.itemHeader = itemHeader;
    this.nationalCodeTV = nationalCodeTV;
    this.plateNumberTV = plateNumberTV;
    this.roadSerialNumber = roadSerialNumber;
    this.rootItem = rootItem;
    this.shareBtn = shareBtn;
    this.title1 = title1;
    this.title4 = title4;
    this.title5 = title5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterActivePlateInquiryReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterActivePlateInquiryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attachment
    // is always false here and, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.item_adapter_active_plate_inquiry_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterActivePlateInquiryReportBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this labelled block leaves
    // id holding the first view that was not found. For example, if itemHeader is found but
    // nationalCodeTV is not, the exception names nationalCodeTV's resource.
    missingId: {
      id = R.id.itemHeader;
      FrameLayout itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.nationalCodeTV;
      TextView nationalCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (nationalCodeTV == null) {
        break missingId;
      }

      id = R.id.plateNumberTV;
      TextView plateNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberTV == null) {
        break missingId;
      }

      id = R.id.roadSerialNumber;
      TextView roadSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (roadSerialNumber == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as rootItem. A root of another class fails with
      // ClassCastException, not with the missing-view exception.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title5;
      TextView title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      // All eight lookups succeeded, so every field receives a non-null view.
      return new ItemAdapterActivePlateInquiryReportBinding((ConstraintLayout) rootView, itemHeader,
          nationalCodeTV, plateNumberTV, roadSerialNumber, rootItem, shareBtn, title1, title4,
          title5);
    }
    // This is reached only through a break. The numeric ID is turned into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
