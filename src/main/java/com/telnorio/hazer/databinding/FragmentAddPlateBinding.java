/*
 * Wraps the fragment_add_plate layout in an object holding typed references to its inputs, buttons
 * and two included sub-layouts. Both inflate overloads inflate the layout and pass the root to
 * bind, which resolves every child by id in a fixed order, wraps the header and the loading
 * container in their own bindings, and only then builds the instance. The result is either a fully
 * populated binding or a NullPointerException naming the first id that was absent. The root of the
 * layout must be a CoordinatorLayout, since bind casts it.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.NationalCodeInputLayout;
import com.telnorio.hazer.ui.view.NormalInputLayout;
import com.telnorio.hazer.ui.view.VehiclePlateView;
import com.telnorio.hazer.ui.view.VinInoutLayout;
import com.telnorio.hazer.util.view.LoadingButton;
import com.telnorio.hazer.util.view.MobileAndPhoneInput;
import com.google.android.material.button.MaterialButton;

public final class FragmentAddPlateBinding implements ViewBinding {
  /**
   * Private so the root is only exposed through getRoot with its concrete CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout balanceInquiryBtnContainer;

  /**
   * Held as a nested binding, so code reaches the header's inner views through this object rather
   * than searching again.
   */
  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  /**
   * Also a nested binding: the included loading layout is wrapped by
   * LayoutLoadingViewWhiteBackgroundBinding, not kept as a bare view.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loadingContainer;

  @NonNull
  public final NationalCodeInputLayout nationalCodeOwner;

  @NonNull
  public final MobileAndPhoneInput phoneNumberOwner;

  @NonNull
  public final VehiclePlateView plateEt;

  @NonNull
  public final TextView plateNumber;

  @NonNull
  public final LoadingButton submitBtn;

  @NonNull
  public final NormalInputLayout vehicleName;

  @NonNull
  public final VinInoutLayout vinNumber;

  @NonNull
  public final MaterialButton whereIsVimBtn;

  /**
   * Private: bind is the sole caller, so an instance never exists with a field left null.
   */
  private FragmentAddPlateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout balanceInquiryBtnContainer,
      @NonNull LayoutHeaderWithTitleAndBackBinding header,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loadingContainer,
      @NonNull NationalCodeInputLayout nationalCodeOwner,
      @NonNull MobileAndPhoneInput phoneNumberOwner, @NonNull VehiclePlateView plateEt,
      @NonNull TextView plateNumber, @NonNull LoadingButton submitBtn,
      @NonNull NormalInputLayout vehicleName, @NonNull VinInoutLayout vinNumber,
      @NonNull MaterialButton whereIsVimBtn) {
    this.rootView = rootView;
    this.balanceInquiryBtnContainer = balanceInquiryBtnContainer;
    this.header = header;
    this.loadingContainer = loadingContainer;
    this.nationalCodeOwner = nationalCodeOwner;
    this.phoneNumberOwner = phoneNumberOwner;
    this.plateEt = plateEt;
    this.plateNumber = plateNumber;
    this.submitBtn = submitBtn;
    this.vehicleName = vehicleName;
    this.vinNumber = vinNumber;
    this.whereIsVimBtn = whereIsVimBtn;
  }

  /**
   * Returns the inflated CoordinatorLayout that every field sits under; this is the view the host
   * must attach or return.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent means the root element's layout params cannot be resolved, so they
   * are not applied until the view is placed in a container.
   */
  @NonNull
  public static FragmentAddPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is passed only so the inflater can build the
    // root's layout params, and any attaching happens in the check below.
    View root = inflater.inflate(R.layout.fragment_add_plate, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPlateBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // id is reassigned before every lookup and each null breaks out of the block, so the code
    // after it reports exactly the first absent id; for example, if balance_inquiry_btn_container
    // is found but header is not, id still holds R.id.header and the remaining lookups are
    // skipped.
    missingId: {
      id = R.id.balance_inquiry_btn_container;
      FrameLayout balanceInquiryBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceInquiryBtnContainer == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      // Looked up as a plain View, then given to the loading layout's binding, whose own bind may
      // throw if that sub-layout is missing a child.
      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      LayoutLoadingViewWhiteBackgroundBinding binding_loadingContainer = LayoutLoadingViewWhiteBackgroundBinding.bind(loadingContainer);

      id = R.id.national_code_owner;
      NationalCodeInputLayout nationalCodeOwner = ViewBindings.findChildViewById(rootView, id);
      if (nationalCodeOwner == null) {
        break missingId;
      }

      id = R.id.phone_number_owner;
      MobileAndPhoneInput phoneNumberOwner = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberOwner == null) {
        break missingId;
      }

      id = R.id.plate_et;
      VehiclePlateView plateEt = ViewBindings.findChildViewById(rootView, id);
      if (plateEt == null) {
        break missingId;
      }

      id = R.id.plate_number;
      TextView plateNumber = ViewBindings.findChildViewById(rootView, id);
      if (plateNumber == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      LoadingButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.vehicle_name;
      NormalInputLayout vehicleName = ViewBindings.findChildViewById(rootView, id);
      if (vehicleName == null) {
        break missingId;
      }

      id = R.id.vin_number;
      VinInoutLayout vinNumber = ViewBindings.findChildViewById(rootView, id);
      if (vinNumber == null) {
        break missingId;
      }

      id = R.id.where_is_vim_btn;
      MaterialButton whereIsVimBtn = ViewBindings.findChildViewById(rootView, id);
      if (whereIsVimBtn == null) {
        break missingId;
      }

      // Runs only after all eleven lookups have succeeded; the cast fails with ClassCastException
      // if the layout's root is some other view type.
      return new FragmentAddPlateBinding((CoordinatorLayout) rootView, balanceInquiryBtnContainer,
          binding_header, binding_loadingContainer, nationalCodeOwner, phoneNumberOwner, plateEt,
          plateNumber, submitBtn, vehicleName, vinNumber, whereIsVimBtn);
    }
    // The resource name comes back as package:type/entry, so a missing plate_et yields a message
    // ending in ":id/plate_et".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
