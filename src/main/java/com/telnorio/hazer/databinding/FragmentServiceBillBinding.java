/*
 * Holds typed references to the views of the fragment_service_bill layout, whose root is a
 * CoordinatorLayout. The views include the bill-number input, the inquiry and scan buttons, the
 * bill list with its texts, hint and status messages, and two animation views. Two included
 * layouts, the header and the loading view, are exposed as their own bindings rather than as
 * views. inflate builds the layout and passes its root to bind. bind checks 17 children in a fixed
 * order, throws on the first absent one, and otherwise passes them with the root to the private
 * constructor, so every field is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.BillNumberInput;
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

public final class FragmentServiceBillBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; the view bind receives, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LoadingButton btnInquiry;

  @NonNull
  public final MaterialButton btnScanBill;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final BillNumberInput etBillNumber;

  /**
   * This is the binding of the included header layout, built in bind from the view found under
   * R.id.header.
   */
  @NonNull
  public final LayoutHeaderWithInfoAndBackBinding header;

  @NonNull
  public final ImageView img1;

  /**
   * Despite its prefix, this field holds a LottieAnimationView, as bind looks it up with that
   * type.
   */
  @NonNull
  public final LottieAnimationView ivBill;

  @NonNull
  public final ConstraintLayout layoutBillHistory;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  /**
   * This is the binding of the included loading layout, separate from loadingAnimation, built in
   * bind from the view found under R.id.loadingView.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loadingView;

  @NonNull
  public final RecyclerView rvBills;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout serviceBillHintMessage;

  @NonNull
  public final TextView statusMessage;

  @NonNull
  public final TextView tvBillList;

  @NonNull
  public final TextView wageMessageTv;

  /**
   * Private, so the only way to get an instance is through bind, after all 17 lookups have
   * succeeded.
   */
  private FragmentServiceBillBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LoadingButton btnInquiry,
      @NonNull MaterialButton btnScanBill, @NonNull MaterialDivider divider,
      @NonNull BillNumberInput etBillNumber, @NonNull LayoutHeaderWithInfoAndBackBinding header,
      @NonNull ImageView img1, @NonNull LottieAnimationView ivBill,
      @NonNull ConstraintLayout layoutBillHistory, @NonNull LottieAnimationView loadingAnimation,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loadingView, @NonNull RecyclerView rvBills,
      @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout serviceBillHintMessage, @NonNull TextView statusMessage,
      @NonNull TextView tvBillList, @NonNull TextView wageMessageTv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnInquiry = btnInquiry;
    this.btnScanBill = btnScanBill;
    this.divider = divider;
    this.etBillNumber = etBillNumber;
    this.header = header;
    this.img1 = img1;
    this.ivBill = ivBill;
    this.layoutBillHistory = layoutBillHistory;
    this.loadingAnimation = loadingAnimation;
    this.loadingView = loadingView;
    this.rvBills = rvBills;
    this.scrollView = scrollView;
    this.serviceBillHintMessage = serviceBillHintMessage;
    this.statusMessage = statusMessage;
    this.tvBillList = tvBillList;
    this.wageMessageTv = wageMessageTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets its layout parameters apply to the root without adding
    // it. The root is then added by hand, so attachToParent true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_service_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceBillBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so a break leaves id naming the view that was
    // missing.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnInquiry;
      LoadingButton btnInquiry = ViewBindings.findChildViewById(rootView, id);
      if (btnInquiry == null) {
        break missingId;
      }

      id = R.id.btnScanBill;
      MaterialButton btnScanBill = ViewBindings.findChildViewById(rootView, id);
      if (btnScanBill == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etBillNumber;
      BillNumberInput etBillNumber = ViewBindings.findChildViewById(rootView, id);
      if (etBillNumber == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header binding is built right after its null check, before the remaining lookups. A
      // later missing view therefore still throws after this nested binding was made.
      LayoutHeaderWithInfoAndBackBinding binding_header = LayoutHeaderWithInfoAndBackBinding.bind(header);

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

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
      // The same pattern as the header: the raw view found here is not kept, only the binding
      // built from it.
      LayoutLoadingViewWhiteBackgroundBinding binding_loadingView = LayoutLoadingViewWhiteBackgroundBinding.bind(loadingView);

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

      id = R.id.serviceBillHintMessage;
      ConstraintLayout serviceBillHintMessage = ViewBindings.findChildViewById(rootView, id);
      if (serviceBillHintMessage == null) {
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

      id = R.id.wageMessageTv;
      TextView wageMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (wageMessageTv == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, with each included layout's binding placed
      // where its field sits. The unchecked cast throws ClassCastException if the root is not a
      // CoordinatorLayout.
      return new FragmentServiceBillBinding((CoordinatorLayout) rootView, appBarLayout, btnInquiry,
          btnScanBill, divider, etBillNumber, binding_header, img1, ivBill, layoutBillHistory,
          loadingAnimation, binding_loadingView, rvBills, scrollView, serviceBillHintMessage,
          statusMessage, tvBillList, wageMessageTv);
    }
    // Only the first absent view in the checked order is reported. For example, with both rvBills
    // and statusMessage absent, the message names com.telnorio.hazer:id/rvBills, since rvBills is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
