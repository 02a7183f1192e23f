/*
 * Gives typed access to the views of the fragment_inquiry_bill layout: buttons, a phone input, an
 * animation, a bill list and an included header. Control flows from either inflate overload into
 * bind. bind looks up nine children in a fixed order and fails fast on the first missing one. Only
 * after every lookup succeeds does it build the instance through the private constructor, so a
 * returned binding never holds a null view.
 */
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
import com.telnorio.hazer.util.view.LoadingButton;
import com.telnorio.hazer.util.view.MobileAndPhoneInput;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

/**
 * The type Fragment inquiry bill binding.
 */
public final class FragmentInquiryBillBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to that class; it is reachable
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Btn contact.
   */
  @NonNull
  public final MaterialButton btnContact;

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
   * The Et phone number.
   */
  @NonNull
  public final MobileAndPhoneInput etPhoneNumber;

  /**
   * The Header.
   */
  @NonNull
  public final LayoutHeaderWithInfoAndBackBinding header;

  /**
   * The Phone bill.
   */
  @NonNull
  public final LottieAnimationView phoneBill;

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

  /**
   * Private, so the only way to obtain an instance is through bind, after its null checks.
   */
  private FragmentInquiryBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContact, @NonNull LoadingButton btnInquiry,
      @NonNull MaterialButton btnScanBill, @NonNull MaterialDivider divider,
      @NonNull MobileAndPhoneInput etPhoneNumber, @NonNull LayoutHeaderWithInfoAndBackBinding header,
      @NonNull LottieAnimationView phoneBill, @NonNull RecyclerView rvBills,
      @NonNull TextView tvBillList) {
    this.rootView = rootView;
    this.btnContact = btnContact;
    this.btnInquiry = btnInquiry;
    this.btnScanBill = btnScanBill;
    this.divider = divider;
    this.etPhoneNumber = etPhoneNumber;
    this.header = header;
    this.phoneBill = phoneBill;
    this.rvBills = rvBills;
    this.tvBillList = tvBillList;
  }

  /**
   * Returns the root passed to bind, which is the view a caller attaches or displays.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment inquiry bill binding.
   *
   * @param inflater the inflater
   * @return the fragment inquiry bill binding
   */
  @NonNull
  public static FragmentInquiryBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling with no parent and no attaching; the root then carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment inquiry bill binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the fragment inquiry bill binding
   */
  @NonNull
  public static FragmentInquiryBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at this step, so the inflater returns the layout's root; when a
    // parent is given, it is used only to derive layout params.
    View root = inflater.inflate(R.layout.fragment_inquiry_bill, parent, false);
    // When this is true, parent must be non-null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment inquiry bill binding.
   *
   * @param rootView the root view
   * @return the fragment inquiry bill binding
   */
  @NonNull
  public static FragmentInquiryBillBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // id is updated before every lookup, so a break leaves it pointing at the first missing view.
    // For example, if btnInquiry is missing, the error names btnInquiry and btnScanBill is never
    // looked up.
    missingId: {
      id = R.id.btnContact;
      MaterialButton btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btnInquiry;
      // The lookup result is assigned to the declared type, so a view of a different class under
      // this id fails with ClassCastException rather than a null.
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

      id = R.id.etPhoneNumber;
      // The custom input class must be the exact view class declared in the layout, or this
      // assignment throws ClassCastException.
      MobileAndPhoneInput etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is an included layout, so the raw View is wrapped in its own binding, and the
      // header field stores that wrapper.
      LayoutHeaderWithInfoAndBackBinding binding_header = LayoutHeaderWithInfoAndBackBinding.bind(header);

      id = R.id.phoneBill;
      LottieAnimationView phoneBill = ViewBindings.findChildViewById(rootView, id);
      if (phoneBill == null) {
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

      // Reached only if all nine lookups succeed.
      return new FragmentInquiryBillBinding((ConstraintLayout) rootView, btnContact, btnInquiry,
          btnScanBill, divider, etPhoneNumber, binding_header, phoneBill, rvBills, tvBillList);
    }
    // Turns the numeric id back into its resource name so the error message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // The first missing view aborts binding entirely, so callers get either a complete binding or
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
