/*
 * Gives typed access to the views of the fragment_passport layout. A caller either inflates the
 * layout through one of the inflate overloads, which end in bind, or passes an already inflated
 * root straight to bind. bind looks up eleven child IDs in a fixed order and wraps the two
 * included layouts, header and loading, in their own binding classes. Only when every lookup
 * succeeds does it build the holder, whose fields are final and set once. The first missing ID
 * aborts with a NullPointerException that names it.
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

public final class FragmentPassportBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind requires it to be a CoordinatorLayout, and it is handed out
   * only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LoadingButton confirmBtn;

  /**
   * Nested binding for an included layout, built by bind from the view found under R.id.header
   * rather than stored as a plain view.
   */
  @NonNull
  public final LayoutHeaderWithInfoAndBackBinding header;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ConstraintLayout lastInquiryMessagesContainer;

  /**
   * Nested binding built the same way from the view found under R.id.loading.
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
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentPassportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LoadingButton confirmBtn,
      @NonNull LayoutHeaderWithInfoAndBackBinding header, @NonNull ImageView img1,
      @NonNull ConstraintLayout lastInquiryMessagesContainer,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loading,
      @NonNull MobileInputLayout mobileNumberEdt, @NonNull NationalCodeCreditInputLayout nationalCodeEt,
      @NonNull NestedScrollView scrollView, @NonNull LottieAnimationView topImage,
      @NonNull TextView wageMessageTv) {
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

  @NonNull
  public static FragmentPassportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout_ attributes have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // while still returning the layout's own root, which bind needs; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_passport, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPassportBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with id holding the missing view's ID.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches. The result is cast to the declared local type.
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
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header binding is created as soon as its view is found; if a later lookup fails, this
      // object is simply dropped.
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

      // The cast requires the root to be a CoordinatorLayout; any other root fails here with
      // ClassCastException, even after every lookup has passed.
      return new FragmentPassportBinding((CoordinatorLayout) rootView, appBarLayout, confirmBtn,
          binding_header, img1, lastInquiryMessagesContainer, binding_loading, mobileNumberEdt,
          nationalCodeEt, scrollView, topImage, wageMessageTv);
    }
    // Turns the numeric ID into its package:type/entry name. For example, a missing confirmBtn
    // leaves id at R.id.confirmBtn, so the message ends in id/confirmBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
