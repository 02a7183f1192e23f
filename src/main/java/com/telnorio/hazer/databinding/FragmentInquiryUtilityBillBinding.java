package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.BillNumberInput;
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

/**
 * The type Fragment inquiry utility bill binding.
 */
public final class FragmentInquiryUtilityBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Btn inquiry.
   */
  @NonNull
  public final LoadingButton btnInquiry;

  /**
   * The Btn scan bill.
   */
  @NonNull
  public final MaterialButton btnScanBill;

  /**
   * The Divider.
   */
  @NonNull
  public final MaterialDivider divider;

  /**
   * The Et bill number.
   */
  @NonNull
  public final BillNumberInput etBillNumber;

  /**
   * The Header.
   */
  @NonNull
  public final LayoutHeaderWithInfoAndBackBinding header;

  /**
   * The Iv.
   */
  @NonNull
  public final LottieAnimationView iv;

  /**
   * The Rv bills.
   */
  @NonNull
  public final RecyclerView rvBills;

  /**
   * The Tv bill list.
   */
  @NonNull
  public final TextView tvBillList;

  private FragmentInquiryUtilityBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnInquiry, @NonNull MaterialButton btnScanBill,
      @NonNull MaterialDivider divider, @NonNull BillNumberInput etBillNumber,
      @NonNull LayoutHeaderWithInfoAndBackBinding header, @NonNull LottieAnimationView iv,
      @NonNull RecyclerView rvBills, @NonNull TextView tvBillList) {
    this.rootView = rootView;
    this.btnInquiry = btnInquiry;
    this.btnScanBill = btnScanBill;
    this.divider = divider;
    this.etBillNumber = etBillNumber;
    this.header = header;
    this.iv = iv;
    this.rvBills = rvBills;
    this.tvBillList = tvBillList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment inquiry utility bill binding.
   *
   * @param inflater the inflater
   * @return the fragment inquiry utility bill binding
   */
  @NonNull
  public static FragmentInquiryUtilityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment inquiry utility bill binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the fragment inquiry utility bill binding
   */
  @NonNull
  public static FragmentInquiryUtilityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_inquiry_utility_bill, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment inquiry utility bill binding.
   *
   * @param rootView the root view
   * @return the fragment inquiry utility bill binding
   */
  @NonNull
  public static FragmentInquiryUtilityBillBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // id is updated before every lookup, so an early break leaves it set to the first missing view
    // in the order checked below.
    missingId: {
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
      // A view found under this ID but of another type throws ClassCastException on assignment
      // rather than reaching the missing-view error.
      BillNumberInput etBillNumber = ViewBindings.findChildViewById(rootView, id);
      if (etBillNumber == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // header is an included layout and gets its own binding, which checks its own views.
      LayoutHeaderWithInfoAndBackBinding binding_header = LayoutHeaderWithInfoAndBackBinding.bind(header);

      id = R.id.iv;
      LottieAnimationView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rvBills;
      RecyclerView rvBills = ViewBindings.findChildViewById(rootView, id);
      if (rvBills == null) {
        break missingId;
      }

      id = R.id.tvBillList;
      TextView tvBillList = ViewBindings.findChildViewById(rootView, id);
      if (tvBillList == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout root, or the cast throws ClassCastException.
      return new FragmentInquiryUtilityBillBinding((ConstraintLayout) rootView, btnInquiry,
          btnScanBill, divider, etBillNumber, binding_header, iv, rvBills, tvBillList);
    }
    // Reports the resource name of the missing ID rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
