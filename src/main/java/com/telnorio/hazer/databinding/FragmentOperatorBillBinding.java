/*
 * Gives a fragment typed, non-null references to the views of the fragment_operator_bill layout.
 * Both inflate overloads build the view tree and hand its root to bind. bind looks up each
 * required child by id, wraps the two included layouts in their own binding objects and passes
 * everything to the private constructor. The instance keeps only the final fields set there, so it
 * stays tied to the one tree it was bound to, and that tree's root must be a CoordinatorLayout.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;
import com.telnorio.hazer.util.view.MobileAndPhoneInput;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

/**
 * Immutable once built: every field is final and assigned once, and the private constructor is
 * reached only through bind, so a caller never holds a half-filled binding.
 */
public final class FragmentOperatorBillBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; typed as CoordinatorLayout because bind casts the root
   * view to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnContact;

  @NonNull
  public final LoadingButton btnInquiry;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final MobileAndPhoneInput etPhoneNumber;

  /**
   * A binding object rather than a view: bind finds the include's root under the header id and
   * passes it to LayoutHeaderWithInfoAndBackBinding.bind.
   */
  @NonNull
  public final LayoutHeaderWithInfoAndBackBinding header;

  @NonNull
  public final LottieAnimationView ivBill;

  @NonNull
  public final ConstraintLayout layoutBillHistory;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  /**
   * Likewise a binding of an included layout, built from the view found under the loadingView id.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loadingView;

  @NonNull
  public final RecyclerView rvBills;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView statusMessage;

  @NonNull
  public final TextView tvBillList;

  /**
   * Called only from bind after every lookup succeeded, so no argument is null. Arguments are
   * matched by position, and swapping two of the same type, such as ivBill with loadingAnimation
   * or statusMessage with tvBillList, would still compile.
   */
  private FragmentOperatorBillBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnContact,
      @NonNull LoadingButton btnInquiry, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull MaterialDivider divider, @NonNull MobileAndPhoneInput etPhoneNumber,
      @NonNull LayoutHeaderWithInfoAndBackBinding header, @NonNull LottieAnimationView ivBill,
      @NonNull ConstraintLayout layoutBillHistory, @NonNull LottieAnimationView loadingAnimation,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loadingView,
      @NonNull RecyclerView rvBills, @NonNull NestedScrollView scrollView,
      @NonNull TextView statusMessage, @NonNull TextView tvBillList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnContact = btnContact;
    this.btnInquiry = btnInquiry;
    this.collapsingToolbar = collapsingToolbar;
    this.divider = divider;
    this.etPhoneNumber = etPhoneNumber;
    this.header = header;
    this.ivBill = ivBill;
    this.layoutBillHistory = layoutBillHistory;
    this.loadingAnimation = loadingAnimation;
    this.loadingView = loadingView;
    this.rvBills = rvBills;
    this.scrollView = scrollView;
    this.statusMessage = statusMessage;
    this.tvBillList = tvBillList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater builds no layout params for the root from a container, and
   * the caller attaches the returned root itself.
   */
  @NonNull
  public static FragmentOperatorBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is then added to it with
   * addView.
   */
  @NonNull
  public static FragmentOperatorBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, using parent only to generate the root's layout
    // params, and does the attach itself below. If bind then throws, the root is already in
    // parent.
    View root = inflater.inflate(R.layout.fragment_operator_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOperatorBillBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with id holding its resource id.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first gap, so with several views missing
      // the error names only the earliest, appBarLayout before btnContact and so on.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnContact;
      MaterialButton btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btnInquiry;
      LoadingButton btnInquiry = ViewBindings.findChildViewById(rootView, id);
      if (btnInquiry == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      MobileAndPhoneInput etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The include's root is null-checked first, so a missing include is reported under the
      // header id before its own binding is built.
      LayoutHeaderWithInfoAndBackBinding headerBinding = LayoutHeaderWithInfoAndBackBinding.bind(header);

      id = R.id.ivBill;
      LottieAnimationView ivBill = ViewBindings.findChildViewById(rootView, id);
      if (ivBill == null) {
        break missingId;
      }

      id = R.id.layoutBillHistory;
      ConstraintLayout layoutBillHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutBillHistory == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Same pattern as the header include, reported under the loadingView id when absent.
      LayoutLoadingViewWhiteBackgroundBinding loadingViewBinding = LayoutLoadingViewWhiteBackgroundBinding.bind(loadingView);

      id = R.id.rvBills;
      RecyclerView rvBills = ViewBindings.findChildViewById(rootView, id);
      if (rvBills == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.statusMessage;
      TextView statusMessage = ViewBindings.findChildViewById(rootView, id);
      if (statusMessage == null) {
        break missingId;
      }

      id = R.id.tvBillList;
      TextView tvBillList = ViewBindings.findChildViewById(rootView, id);
      if (tvBillList == null) {
        break missingId;
      }

      // Reached only after every lookup above found a view. The cast throws ClassCastException
      // instead of the message below if the root is another layout type.
      return new FragmentOperatorBillBinding((CoordinatorLayout) rootView, appBarLayout, btnContact,
          btnInquiry, collapsingToolbar, divider, etPhoneNumber, headerBinding, ivBill,
          layoutBillHistory, loadingAnimation, loadingViewBinding, rvBills, scrollView, statusMessage,
          tvBillList);
    }
    // Converts the id of the first missing view into its full resource name, in the form
    // package:id/entry. A missing rvBills therefore gives a message ending in id/rvBills rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so no binding is ever returned for a layout that matches
    // only in part.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
