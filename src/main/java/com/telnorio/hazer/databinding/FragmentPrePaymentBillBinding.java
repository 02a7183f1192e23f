/*
 * Binds the fragment_pre_payment_bill layout: a pay button, two GreenTickPhonePaymentType views, a
 * checkbox with its label, a BillTitleInput, four text views, layout containers and two included
 * layouts for a header and a loading view. inflate creates the view tree and hands its root to
 * bind. bind resolves fifteen child IDs in a fixed order and wraps the two includes in their own
 * bindings. It returns the finished binding or throws with the name of the first ID it could not
 * find.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.GreenTickPhonePaymentType;
import com.telnorio.hazer.util.view.BillTitleInput;
import com.telnorio.hazer.util.view.LoadingButton;

public final class FragmentPrePaymentBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnPay;

  /**
   * buttonTypeFinal and buttonTypeMid share a class and are told apart only by their layout IDs.
   */
  @NonNull
  public final GreenTickPhonePaymentType buttonTypeFinal;

  @NonNull
  public final GreenTickPhonePaymentType buttonTypeMid;

  @NonNull
  public final AppCompatCheckBox cbSaveBill;

  @NonNull
  public final ConstraintLayout clPhoneAndMobile;

  @NonNull
  public final BillTitleInput etBillTitle;

  /**
   * Nested binding for the included header; its child views are reached through it.
   */
  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final ImageView ivPhone;

  /**
   * Nested binding for the included loading layout, obtained the same way as header.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loading;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCbSaveBill;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumberTitle;

  @NonNull
  public final TextView tvRemainWords;

  /**
   * Private; only bind calls it, after every lookup has succeeded, so each of the sixteen
   * arguments is non-null.
   */
  private FragmentPrePaymentBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnPay, @NonNull GreenTickPhonePaymentType buttonTypeFinal,
      @NonNull GreenTickPhonePaymentType buttonTypeMid, @NonNull AppCompatCheckBox cbSaveBill,
      @NonNull ConstraintLayout clPhoneAndMobile, @NonNull BillTitleInput etBillTitle,
      @NonNull LayoutHeaderWithTitleAndBackBinding header, @NonNull ImageView ivPhone,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loading,
      @NonNull RelativeLayout relativeLayout2, @NonNull ScrollView scrollView,
      @NonNull TextView tvCbSaveBill, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvPhoneNumberTitle, @NonNull TextView tvRemainWords) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.buttonTypeFinal = buttonTypeFinal;
    this.buttonTypeMid = buttonTypeMid;
    this.cbSaveBill = cbSaveBill;
    this.clPhoneAndMobile = clPhoneAndMobile;
    this.etBillTitle = etBillTitle;
    this.header = header;
    this.ivPhone = ivPhone;
    this.loading = loading;
    this.relativeLayout2 = relativeLayout2;
    this.scrollView = scrollView;
    this.tvCbSaveBill = tvCbSaveBill;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberTitle = tvPhoneNumberTitle;
    this.tvRemainWords = tvRemainWords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrePaymentBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrePaymentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; when attachToParent is true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_pre_payment_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrePaymentBillBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the exception below.
    int id;
    // id is overwritten before every lookup, so a break leaves it holding the first missing view's
    // ID; if cbSaveBill and tvRemainWords were both absent, only cbSaveBill would be named, since
    // the search stops there.
    missingId: {
      id = R.id.btnPay;
      LoadingButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.buttonTypeFinal;
      // findChildViewById takes its return type from the target variable, so a view with this ID
      // but of another class fails here with ClassCastException instead of being reported as
      // missing.
      GreenTickPhonePaymentType buttonTypeFinal = ViewBindings.findChildViewById(rootView, id);
      if (buttonTypeFinal == null) {
        break missingId;
      }

      id = R.id.buttonTypeMid;
      GreenTickPhonePaymentType buttonTypeMid = ViewBindings.findChildViewById(rootView, id);
      if (buttonTypeMid == null) {
        break missingId;
      }

      id = R.id.cbSaveBill;
      AppCompatCheckBox cbSaveBill = ViewBindings.findChildViewById(rootView, id);
      if (cbSaveBill == null) {
        break missingId;
      }

      id = R.id.clPhoneAndMobile;
      ConstraintLayout clPhoneAndMobile = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneAndMobile == null) {
        break missingId;
      }

      id = R.id.etBillTitle;
      BillTitleInput etBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (etBillTitle == null) {
        break missingId;
      }

      id = R.id.header;
      // The include is located as a plain View and then wrapped by its own binding below; if it is
      // absent, the error names header rather than any ID inside it.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.loading;
      // This follows the header pattern: the loading include must exist under the root before
      // LayoutLoadingViewWhiteBackgroundBinding.bind wraps it.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LayoutLoadingViewWhiteBackgroundBinding binding_loading = LayoutLoadingViewWhiteBackgroundBinding.bind(loading);

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCbSaveBill;
      TextView tvCbSaveBill = ViewBindings.findChildViewById(rootView, id);
      if (tvCbSaveBill == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberTitle;
      TextView tvPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvRemainWords;
      TextView tvRemainWords = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainWords == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all the lookups, so a root of
      // another type fails with ClassCastException rather than a missing-ID error.
      return new FragmentPrePaymentBillBinding((ConstraintLayout) rootView, btnPay,
          buttonTypeFinal, buttonTypeMid, cbSaveBill, clPhoneAndMobile, etBillTitle, binding_header,
          ivPhone, binding_loading, relativeLayout2, scrollView, tvCbSaveBill, tvPhoneNumber,
          tvPhoneNumberTitle, tvRemainWords);
    }
    // The name comes from the root's Resources, which turn the int ID into its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
