/*
 * Binds the fragment_vehicle_inquiry_container layout, whose root is a ConstraintLayout, into
 * fourteen typed fields: twelve plain views and two nested bindings. bind finds the two include
 * roots by id and wraps each with that layout's own binding class, so header and loading hold
 * bindings rather than raw views. Lookups run in a fixed order and stop at the first missing id.
 * That id is reported by name in a NullPointerException, so a returned binding has every field
 * filled.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.NoSwipeViewPager;
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentVehicleInquiryContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any view class in the layout satisfies this id; specBar works the
   * same way.
   */
  @NonNull
  public final View addressStepV;

  @NonNull
  public final ImageView confirmAndPayIv;

  @NonNull
  public final TextView confirmAndPayTv;

  /**
   * LoadingButton and NoSwipeViewPager are app classes; the layout must use exactly these types at
   * their ids or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LoadingButton confirmBtn;

  @NonNull
  public final MaterialCardView confirmCv;

  /**
   * A nested binding for an included layout rather than a View; it is built from the view found
   * under R.id.header.
   */
  @NonNull
  public final LayoutHeaderWithInfoAndBackBinding header;

  /**
   * Likewise a nested binding, built from the view found under R.id.loading.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loading;

  @NonNull
  public final View specBar;

  @NonNull
  public final ImageView specIv;

  @NonNull
  public final TextView specificationsTv;

  @NonNull
  public final LinearLayout stepLl;

  @NonNull
  public final ImageView vehiclePartStatusIv;

  @NonNull
  public final TextView vehiclePartStatusTv;

  @NonNull
  public final NoSwipeViewPager viewPager;

  /**
   * Private; instances come only from bind, after every lookup, including the two includes, has
   * succeeded.
   */
  private FragmentVehicleInquiryContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View addressStepV, @NonNull ImageView confirmAndPayIv,
      @NonNull TextView confirmAndPayTv, @NonNull LoadingButton confirmBtn,
      @NonNull MaterialCardView confirmCv,
      @NonNull LayoutHeaderWithInfoAndBackBinding header,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loading, @NonNull View specBar,
      @NonNull ImageView specIv, @NonNull TextView specificationsTv, @NonNull LinearLayout stepLl,
      @NonNull ImageView vehiclePartStatusIv, @NonNull TextView vehiclePartStatusTv,
      @NonNull NoSwipeViewPager viewPager) {
    this.rootView = rootView;
    this.addressStepV = addressStepV;
    this.confirmAndPayIv = confirmAndPayIv;
    this.confirmAndPayTv = confirmAndPayTv;
    this.confirmBtn = confirmBtn;
    this.confirmCv = confirmCv;
    this.header = header;
    this.loading = loading;
    this.specBar = specBar;
    this.specIv = specIv;
    this.specificationsTv = specificationsTv;
    this.stepLl = stepLl;
    this.vehiclePartStatusIv = vehiclePartStatusIv;
    this.vehiclePartStatusTv = vehiclePartStatusTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleInquiryContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleInquiryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below instead of the inflater, so the returned root is this
    // layout's ConstraintLayout and not parent; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_vehicle_inquiry_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleInquiryContainerBinding bind(@NonNull View rootView) {
    int id;
    // One labeled block serves all fourteen lookups: each break skips the constructor and falls
    // through to the error path, where id still names the failed lookup.
    missingId: {
      id = R.id.addressStepV;
      View addressStepV = ViewBindings.findChildViewById(rootView, id);
      if (addressStepV == null) {
        break missingId;
      }

      id = R.id.confirmAndPayIv;
      ImageView confirmAndPayIv = ViewBindings.findChildViewById(rootView, id);
      if (confirmAndPayIv == null) {
        break missingId;
      }

      id = R.id.confirmAndPayTv;
      TextView confirmAndPayTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmAndPayTv == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      LoadingButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.confirmCv;
      MaterialCardView confirmCv = ViewBindings.findChildViewById(rootView, id);
      if (confirmCv == null) {
        break missingId;
      }

      id = R.id.header;
      // The include is first looked up as a plain View, so a missing include is reported under its
      // own id before its contents are bound.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only once the include exists; the header field stores the returned binding, and the
      // raw View is not kept.
      LayoutHeaderWithInfoAndBackBinding binding_header = LayoutHeaderWithInfoAndBackBinding.bind(header);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Same two-step pattern as header: find the include, then wrap it with its layout's binding.
      LayoutLoadingViewWhiteBackgroundBinding binding_loading = LayoutLoadingViewWhiteBackgroundBinding.bind(loading);

      id = R.id.specBar;
      View specBar = ViewBindings.findChildViewById(rootView, id);
      if (specBar == null) {
        break missingId;
      }

      id = R.id.specIv;
      ImageView specIv = ViewBindings.findChildViewById(rootView, id);
      if (specIv == null) {
        break missingId;
      }

      id = R.id.specificationsTv;
      TextView specificationsTv = ViewBindings.findChildViewById(rootView, id);
      if (specificationsTv == null) {
        break missingId;
      }

      id = R.id.stepLl;
      LinearLayout stepLl = ViewBindings.findChildViewById(rootView, id);
      if (stepLl == null) {
        break missingId;
      }

      id = R.id.vehiclePartStatusIv;
      ImageView vehiclePartStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePartStatusIv == null) {
        break missingId;
      }

      id = R.id.vehiclePartStatusTv;
      TextView vehiclePartStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePartStatusTv == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoSwipeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type fails this cast even when every
      // child and include was found.
      return new FragmentVehicleInquiryContainerBinding((ConstraintLayout) rootView, addressStepV,
          confirmAndPayIv, confirmAndPayTv, confirmBtn, confirmCv, binding_header, binding_loading,
          specBar, specIv, specificationsTv, stepLl, vehiclePartStatusIv, vehiclePartStatusTv,
          viewPager);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/viewPager for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
