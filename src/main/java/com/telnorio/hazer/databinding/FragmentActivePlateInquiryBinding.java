/*
 * Maps the fragment_active_plate_inquiry layout, whose top view is a CoordinatorLayout, onto typed
 * fields. inflate creates the tree and forwards its root to bind, which checks each expected child
 * by ID in a fixed order before calling the private constructor. Two entries, header and loading,
 * are included sub-layouts. For those, bind finds the root views and wraps each in its own binding
 * class, so this binding exposes nested bindings rather than raw views. A missing child stops
 * construction with an exception.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.NationalCodeCreditInputLayout;
import com.telnorio.hazer.util.view.LoadingButton;
import com.telnorio.hazer.util.view.MobileInputLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentActivePlateInquiryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LoadingButton confirmBtn;

  /**
   * A nested binding, not a view; its top view comes from header.getRoot() and its children from
   * that binding's fields.
   */
  @NonNull
  public final LayoutHeaderWithInfoAndBackBinding header;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ConstraintLayout lastInquiryMessagesContainer;

  /**
   * Also a nested binding, built by LayoutLoadingViewWhiteBackgroundBinding.bind over the included
   * loading layout.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loading;

  @NonNull
  public final MobileInputLayout mobileNumberEdt;

  @NonNull
  public final NationalCodeCreditInputLayout nationalCodeEt;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LottieAnimationView topImage;

  @NonNull
  public final TextView wageMessageTv;

  /**
   * Receives the sub-layout bindings already built by bind, so no lookups or checks happen here.
   */
  private FragmentActivePlateInquiryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LoadingButton confirmBtn,
      @NonNull LayoutHeaderWithInfoAndBackBinding header, @NonNull ImageView img1,
      @NonNull ConstraintLayout lastInquiryMessagesContainer,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loading,
      @NonNull MobileInputLayout mobileNumberEdt,
      @NonNull NationalCodeCreditInputLayout nationalCodeEt, @NonNull NestedScrollView scrollView,
      @NonNull LottieAnimationView topImage, @NonNull TextView wageMessageTv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.confirmBtn = confirmBtn;
    this.header = header;
    this.img1 = img1;
    this.lastInquiryMessagesContainer = lastInquiryMessagesContainer;
    this.loading = loading;
    this.mobileNumberEdt = mobileNumberEdt;
    this.nationalCodeEt = nationalCodeEt;
    this.scrollView = scrollView;
    this.topImage = topImage;
    this.wageMessageTv = wageMessageTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent-derived layout parameters; the caller places getRoot in a
   * hierarchy.
   */
  @NonNull
  public static FragmentActivePlateInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivePlateInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout parameters here, because attaching is always
    // left to the step below; this keeps root the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_active_plate_inquiry, parent, false);
    // Because the view is added by hand, true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentActivePlateInquiryBinding.bind(root);
  }

  @NonNull
  public static FragmentActivePlateInquiryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the ID that came back null,
    // and the lookups after it never run.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      LoadingButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because this ID sits on the included layout's root, whose type
      // that layout decides.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Binding the include at this point means any checks made by the nested class's bind run
      // before the lookups that follow.
      LayoutHeaderWithInfoAndBackBinding binding_header = LayoutHeaderWithInfoAndBackBinding.bind(header);

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.lastInquiryMessagesContainer;
      ConstraintLayout lastInquiryMessagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (lastInquiryMessagesContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LayoutLoadingViewWhiteBackgroundBinding binding_loading = LayoutLoadingViewWhiteBackgroundBinding.bind(loading);

      id = R.id.mobileNumberEdt;
      MobileInputLayout mobileNumberEdt = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberEdt == null) {
        break missingId;
      }

      id = R.id.nationalCodeEt;
      NationalCodeCreditInputLayout nationalCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (nationalCodeEt == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topImage;
      LottieAnimationView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.wageMessageTv;
      TextView wageMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (wageMessageTv == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a CoordinatorLayout and throws
      // ClassCastException otherwise.
      return new FragmentActivePlateInquiryBinding((CoordinatorLayout) rootView, appBarLayout,
          confirmBtn, binding_header, img1, lastInquiryMessagesContainer, binding_loading,
          mobileNumberEdt, nationalCodeEt, scrollView, topImage, wageMessageTv);
    }
    // Reports the failed ID by resource name, for example one ending in id/wageMessageTv, through
    // a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
