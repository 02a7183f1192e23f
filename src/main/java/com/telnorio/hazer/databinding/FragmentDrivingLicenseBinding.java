/*
 * Binds the fragment_driving_license layout, rooted in a CoordinatorLayout, to final fields for
 * each required child view, two of them nested bindings of included layouts. Both inflate
 * overloads end in bind, which checks the eleven required children in a fixed order before the
 * private constructor runs. If any lookup finds nothing, bind jumps past the constructor and
 * throws NullPointerException with that view's resource name. Once built, the references stay
 * fixed, and getRoot returns the CoordinatorLayout.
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

public final class FragmentDrivingLicenseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LoadingButton confirmBtn;

  @NonNull
  public final LayoutHeaderWithInfoAndBackBinding header;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ConstraintLayout lastInquiryMessagesContainer;

  /**
   * A nested binding of an included layout, not a View, so the included layout's inner views are
   * fields of this object.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loadingContainer;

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
   * Callable only from bind, after all eleven lookups have returned non-null views.
   */
  private FragmentDrivingLicenseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LoadingButton confirmBtn,
      @NonNull LayoutHeaderWithInfoAndBackBinding header, @NonNull ImageView img1,
      @NonNull ConstraintLayout lastInquiryMessagesContainer,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loadingContainer,
      @NonNull MobileInputLayout mobileNumberEdt,
      @NonNull NationalCodeCreditInputLayout nationalCodeEt, @NonNull NestedScrollView scrollView,
      @NonNull LottieAnimationView topImage, @NonNull TextView wageMessageTv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.confirmBtn = confirmBtn;
    this.header = header;
    this.img1 = img1;
    this.lastInquiryMessagesContainer = lastInquiryMessagesContainer;
    this.loadingContainer = loadingContainer;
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
  public static FragmentDrivingLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no layout params until a
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrivingLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the root's layout params, and attaching is left to addView below.
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_driving_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrivingLicenseBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Lookups stop at the first miss, and id then holds that view's id. If everything up to
    // nationalCodeEt is found but scrollView is missing, the message names scrollView, even when
    // topImage and wageMessageTv are missing too.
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
      // Fetched as a plain View because it is the root of an included layout, and it must be
      // non-null before the nested header binding wraps it.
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

      // This layout uses the id loadingContainer, so the loading include must carry that id for
      // this lookup to find it.
      id = R.id.loadingContainer;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      LayoutLoadingViewWhiteBackgroundBinding binding_loadingContainer = LayoutLoadingViewWhiteBackgroundBinding.bind(loadingContainer);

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

      // Throws ClassCastException if the layout's root is not a CoordinatorLayout, even though
      // every child was found.
      return new FragmentDrivingLicenseBinding((CoordinatorLayout) rootView, appBarLayout,
          confirmBtn, binding_header, img1, lastInquiryMessagesContainer, binding_loadingContainer,
          mobileNumberEdt, nationalCodeEt, scrollView, topImage, wageMessageTv);
    }
    // getResourceName maps the numeric id to its full resource name, so the exception says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
