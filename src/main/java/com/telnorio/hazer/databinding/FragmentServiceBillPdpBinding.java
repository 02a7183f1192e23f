/*
 * Binds the views of the fragment_service_bill_pdp layout to typed, non-null fields, so callers
 * reach each widget without their own lookups. Callers go through either inflate overload, which
 * inflates the layout and hands its root to bind, or they call bind directly on a root they
 * already hold. bind looks up each required id beneath the root in a fixed order and wraps the two
 * included layouts, header and loading, in their own binding types. It then builds the instance
 * through the private constructor. The first id it cannot find ends the lookup with a
 * NullPointerException that names that id.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.BillTitleInput;
import com.telnorio.hazer.util.view.LoadingButton;

/**
 * Each instance holds only final references set once in the constructor, so it stays tied to the
 * single view tree it was bound from; inflating again yields a new instance.
 */
public final class FragmentServiceBillPdpBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind gets it by casting the view it was given, so
   * its type has to match.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnPay;

  @NonNull
  public final AppCompatCheckBox cbSaveBill;

  @NonNull
  public final ConstraintLayout clUtility;

  @NonNull
  public final BillTitleInput etBillTitle;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final TextView footerDescription;

  /**
   * Holds a binding object rather than a view, so the header's own widgets are reached through its
   * fields, such as header.getRoot().
   */
  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final ImageView ivAmount;

  @NonNull
  public final ImageView ivBillCode;

  @NonNull
  public final ImageView ivPaymentCode;

  @NonNull
  public final ImageView ivPaymentDeadline;

  /**
   * Also a nested binding, made by LayoutLoadingViewWhiteBackgroundBinding.bind on the view found
   * under R.id.loading.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loading;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountInWords;

  @NonNull
  public final TextView tvBillCodeNumber;

  @NonNull
  public final TextView tvBillCodeTitle;

  @NonNull
  public final TextView tvCbSaveBill;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvPaymentCodeNumber;

  @NonNull
  public final TextView tvPaymentCodeTitle;

  @NonNull
  public final TextView tvPaymentDeadlineNumber;

  @NonNull
  public final TextView tvPaymentDeadlineTitle;

  @NonNull
  public final TextView tvRemainWords;

  /**
   * Typed only as View, so callers need a cast before using any subtype methods on it.
   */
  @NonNull
  public final View view;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling here.
   */
  private FragmentServiceBillPdpBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnPay, @NonNull AppCompatCheckBox cbSaveBill,
      @NonNull ConstraintLayout clUtility, @NonNull BillTitleInput etBillTitle,
      @NonNull FrameLayout footerContainer, @NonNull TextView footerDescription,
      @NonNull LayoutHeaderWithTitleAndBackBinding header, @NonNull ImageView ivAmount,
      @NonNull ImageView ivBillCode, @NonNull ImageView ivPaymentCode,
      @NonNull ImageView ivPaymentDeadline, @NonNull LayoutLoadingViewWhiteBackgroundBinding loading,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountInWords,
      @NonNull TextView tvBillCodeNumber, @NonNull TextView tvBillCodeTitle,
      @NonNull TextView tvCbSaveBill, @NonNull TextView tvCurrency,
      @NonNull TextView tvPaymentCodeNumber, @NonNull TextView tvPaymentCodeTitle,
      @NonNull TextView tvPaymentDeadlineNumber, @NonNull TextView tvPaymentDeadlineTitle,
      @NonNull TextView tvRemainWords, @NonNull View view) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.cbSaveBill = cbSaveBill;
    this.clUtility = clUtility;
    this.etBillTitle = etBillTitle;
    this.footerContainer = footerContainer;
    this.footerDescription = footerDescription;
    this.header = header;
    this.ivAmount = ivAmount;
    this.ivBillCode = ivBillCode;
    this.ivPaymentCode = ivPaymentCode;
    this.ivPaymentDeadline = ivPaymentDeadline;
    this.loading = loading;
    this.tvAmount = tvAmount;
    this.tvAmountInWords = tvAmountInWords;
    this.tvBillCodeNumber = tvBillCodeNumber;
    this.tvBillCodeTitle = tvBillCodeTitle;
    this.tvCbSaveBill = tvCbSaveBill;
    this.tvCurrency = tvCurrency;
    this.tvPaymentCodeNumber = tvPaymentCodeNumber;
    this.tvPaymentCodeTitle = tvPaymentCodeTitle;
    this.tvPaymentDeadlineNumber = tvPaymentDeadlineNumber;
    this.tvPaymentDeadlineTitle = tvPaymentDeadlineTitle;
    this.tvRemainWords = tvRemainWords;
    this.view = view;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching; the root then gets
   * no layout params from a parent until someone adds it to one.
   */
  @NonNull
  public static FragmentServiceBillPdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds, in that order, so the returned binding already sits
   * in parent when attachToParent is true; a true flag therefore needs a non-null parent.
   */
  @NonNull
  public static FragmentServiceBillPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build the root's layout params from it, while false keeps
    // the inflater from adding the view itself.
    View root = inflater.inflate(R.layout.fragment_service_bill_pdp, parent, false);
    // Attaching here, rather than inside inflate, keeps root as the inflated view itself, since an
    // attaching inflate returns the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the required ids, for example a root that a fragment
   * inflated elsewhere, and fails on the first id that is absent.
   */
  @NonNull
  public static FragmentServiceBillPdpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, and id is overwritten before each one, so when several views
      // are absent only the first in this sequence, here btnPay, is reported.
      id = R.id.btnPay;
      LoadingButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cbSaveBill;
      AppCompatCheckBox cbSaveBill = ViewBindings.findChildViewById(rootView, id);
      if (cbSaveBill == null) {
        break missingId;
      }

      id = R.id.clUtility;
      ConstraintLayout clUtility = ViewBindings.findChildViewById(rootView, id);
      if (clUtility == null) {
        break missingId;
      }

      id = R.id.etBillTitle;
      BillTitleInput etBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (etBillTitle == null) {
        break missingId;
      }

      id = R.id.footerContainer;
      FrameLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.footerDescription;
      TextView footerDescription = ViewBindings.findChildViewById(rootView, id);
      if (footerDescription == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind checks the header's own child ids as well and throws its own missing-view
      // error if one of them is absent.
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.ivAmount;
      ImageView ivAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivAmount == null) {
        break missingId;
      }

      id = R.id.ivBillCode;
      ImageView ivBillCode = ViewBindings.findChildViewById(rootView, id);
      if (ivBillCode == null) {
        break missingId;
      }

      id = R.id.ivPaymentCode;
      ImageView ivPaymentCode = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentCode == null) {
        break missingId;
      }

      id = R.id.ivPaymentDeadline;
      ImageView ivPaymentDeadline = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentDeadline == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LayoutLoadingViewWhiteBackgroundBinding binding_loading = LayoutLoadingViewWhiteBackgroundBinding.bind(loading);

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountInWords;
      TextView tvAmountInWords = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountInWords == null) {
        break missingId;
      }

      id = R.id.tvBillCodeNumber;
      TextView tvBillCodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBillCodeNumber == null) {
        break missingId;
      }

      id = R.id.tvBillCodeTitle;
      TextView tvBillCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvCbSaveBill;
      TextView tvCbSaveBill = ViewBindings.findChildViewById(rootView, id);
      if (tvCbSaveBill == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvPaymentCodeNumber;
      TextView tvPaymentCodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCodeNumber == null) {
        break missingId;
      }

      id = R.id.tvPaymentCodeTitle;
      TextView tvPaymentCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentDeadlineNumber;
      TextView tvPaymentDeadlineNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDeadlineNumber == null) {
        break missingId;
      }

      id = R.id.tvPaymentDeadlineTitle;
      TextView tvPaymentDeadlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDeadlineTitle == null) {
        break missingId;
      }

      id = R.id.tvRemainWords;
      TextView tvRemainWords = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainWords == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type makes this
      // throw ClassCastException even when every id was found.
      return new FragmentServiceBillPdpBinding((ConstraintLayout) rootView, btnPay, cbSaveBill,
          clUtility, etBillTitle, footerContainer, footerDescription, binding_header, ivAmount,
          ivBillCode, ivPaymentCode, ivPaymentDeadline, binding_loading, tvAmount, tvAmountInWords,
          tvBillCodeNumber, tvBillCodeTitle, tvCbSaveBill, tvCurrency, tvPaymentCodeNumber,
          tvPaymentCodeTitle, tvPaymentDeadlineNumber, tvPaymentDeadlineTitle, tvRemainWords, view);
    }
    // Reached only through a break, with id still holding the failed lookup. If cbSaveBill were
    // absent, getResourceName would give its package:id/cbSaveBill form, and the message would
    // read "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
