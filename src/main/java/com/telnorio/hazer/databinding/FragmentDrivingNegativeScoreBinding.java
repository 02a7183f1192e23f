/*
 * Binds the views of the driving negative-score layout, a scrolling form with certificate-number,
 * national-code and mobile inputs plus a loading button, to typed final fields. Both inflate
 * methods end in bind, which looks up twelve children by id in a fixed order. It wraps the
 * included header and loading layouts in their own bindings and only then builds the instance. The
 * first view it cannot find stops the lookups and raises an error naming that id. The object keeps
 * only these references, and getRoot returns the coordinator root it was built from.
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
import com.telnorio.hazer.ui.view.CarCertificateNumberTextField;
import com.telnorio.hazer.ui.view.NationalCodeCreditInputLayout;
import com.telnorio.hazer.util.view.LoadingButton;
import com.telnorio.hazer.util.view.MobileInputLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Implementing ViewBinding lets interface-only code obtain the root through getRoot.
 */
public final class FragmentDrivingNegativeScoreBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CarCertificateNumberTextField certificateNumberET;

  @NonNull
  public final LoadingButton confirmBtn;

  @NonNull
  public final LayoutHeaderWithInfoAndBackBinding header;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ConstraintLayout lastInquiryMessagesContainer;

  /**
   * Like header, this is the binding of an included layout, so the loading overlay's own views are
   * reached through it.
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
   * Private, so instances come only from bind, after every lookup has produced a view.
   */
  private FragmentDrivingNegativeScoreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CarCertificateNumberTextField certificateNumberET,
      @NonNull LoadingButton confirmBtn, @NonNull LayoutHeaderWithInfoAndBackBinding header,
      @NonNull ImageView img1, @NonNull ConstraintLayout lastInquiryMessagesContainer,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loading,
      @NonNull MobileInputLayout mobileNumberEdt,
      @NonNull NationalCodeCreditInputLayout nationalCodeEt, @NonNull NestedScrollView scrollView,
      @NonNull LottieAnimationView topImage, @NonNull TextView wageMessageTv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.certificateNumberET = certificateNumberET;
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

  @NonNull
  public static FragmentDrivingNegativeScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so its layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrivingNegativeScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only supplies layout params, and attaching happens
    // on the next lines. Passing true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_driving_negative_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrivingNegativeScoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.certificateNumberET;
      // The project's own view classes are looked up exactly like platform views. A view with this
      // id but of a different class throws ClassCastException at this assignment.
      CarCertificateNumberTextField certificateNumberET = ViewBindings.findChildViewById(rootView, id);
      if (certificateNumberET == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      LoadingButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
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
      // The included loading layout is taken as a plain View and handed to its binding below, and
      // only that binding reaches the constructor.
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

      // The cast to CoordinatorLayout happens only after all twelve lookups pass. A root of
      // another class fails here with ClassCastException, not with the missing-view message.
      return new FragmentDrivingNegativeScoreBinding((CoordinatorLayout) rootView, appBarLayout,
          certificateNumberET, confirmBtn, binding_header, img1, lastInquiryMessagesContainer,
          binding_loading, mobileNumberEdt, nationalCodeEt, scrollView, topImage, wageMessageTv);
    }
    // id holds the first lookup that failed, so if confirmBtn is missing no later view is checked,
    // and the message ends in the form "package:id/confirmBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
