/*
 * Binds the views of the item_adapter_certificate_inquiry_report layout into typed final fields.
 * The inflate overloads build the view tree and hand its root to bind. bind resolves twenty-one
 * child views by id in a fixed order and uses the root itself, cast to ConstraintLayout, for both
 * rootView and rootItem. The first id that cannot be found stops the lookups and becomes the
 * message of a NullPointerException. For example, if title3 is absent, id ends as R.id.title3,
 * title4 through title6 are never searched, and the exception names title3.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

/**
 * Each public field references a view inside the same inflated tree; the binding only holds
 * references and never reads or changes view state.
 */
public final class ItemAdapterCertificateInquiryReportBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind supplies it after casting it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView certificateNumberTV;

  @NonNull
  public final TextView certificateTypeTV;

  @NonNull
  public final TextView creditDurationTV;

  @NonNull
  public final ConstraintLayout drivingLicenseIssuanceDate;

  @NonNull
  public final ConstraintLayout drivingLicenseNumberContainer;

  @NonNull
  public final ConstraintLayout drivingLicenseTypeContainer;

  @NonNull
  public final ConstraintLayout drivingLicenseValidityContainer;

  @NonNull
  public final ConstraintLayout emptyLicensesContainer;

  @NonNull
  public final ConstraintLayout fullNameContainer;

  @NonNull
  public final TextView fullNameTV;

  @NonNull
  public final TextView issuanceDateTV;

  @NonNull
  public final FrameLayout itemHeader;

  @NonNull
  public final ConstraintLayout nationalCodeContainer;

  @NonNull
  public final TextView nationalCodeTV;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView title6;

  /**
   * This is called only from bind, after every lookup has succeeded, which is why every field can
   * be marked non-null.
   */
  private ItemAdapterCertificateInquiryReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView certificateNumberTV, @NonNull TextView certificateTypeTV,
      @NonNull TextView creditDurationTV,
      @NonNull ConstraintLayout drivingLicenseIssuanceDate,
      @NonNull ConstraintLayout drivingLicenseNumberContainer,
      @NonNull ConstraintLayout drivingLicenseTypeContainer,
      @NonNull ConstraintLayout drivingLicenseValidityContainer,
      @NonNull ConstraintLayout emptyLicensesContainer,
      @NonNull ConstraintLayout fullNameContainer, @NonNull TextView fullNameTV,
      @NonNull TextView issuanceDateTV, @NonNull FrameLayout itemHeader,
      @NonNull ConstraintLayout nationalCodeContainer, @NonNull TextView nationalCodeTV,
      @NonNull ConstraintLayout rootItem, @NonNull ImageView shareBtn, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull TextView title3, @NonNull TextView title4,
      @NonNull TextView title5, @NonNull TextView title6) {
    this.rootView = rootView;
    this.certificateNumberTV = certificateNumberTV;
    this.certificateTypeTV = certificateTypeTV;
    this.creditDurationTV = creditDurationTV;
    this.drivingLicenseIssuanceDate = drivingLicenseIssuanceDate;
    this.drivingLicenseNumberContainer = drivingLicenseNumberContainer;
    this.drivingLicenseTypeContainer = drivingLicenseTypeContainer;
    this.drivingLicenseValidityContainer = drivingLicenseValidityContainer;
    this.emptyLicensesContainer = emptyLicensesContainer;
    this.fullNameContainer = fullNameContainer;
    this.fullNameTV = fullNameTV;
    this.issuanceDateTV = issuanceDateTV;
    this.itemHeader = itemHeader;
    this.nationalCodeContainer = nationalCodeContainer;
    this.nationalCodeTV = nationalCodeTV;
    this.rootItem = rootItem;
    this.shareBtn = shareBtn;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterCertificateInquiryReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so parent layout params are not applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterCertificateInquiryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off here so the inflater can use parent only for layout params; adding
    // to the parent happens in the explicit step below.
    View root = inflater.inflate(R.layout.item_adapter_certificate_inquiry_report, parent, false);
    // A true flag with a null parent fails on addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterCertificateInquiryReportBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single-exit failure path: any break jumps past the return to the
    // exception code, with id still set to the lookup that failed.
    missingId: {
      id = R.id.certificateNumberTV;
      // findChildViewById searches the root's descendants and returns null when the id is absent;
      // its generic return type casts the result to the declared type at this assignment.
      TextView certificateNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (certificateNumberTV == null) {
        break missingId;
      }

      id = R.id.certificateTypeTV;
      TextView certificateTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (certificateTypeTV == null) {
        break missingId;
      }

      id = R.id.creditDurationTV;
      TextView creditDurationTV = ViewBindings.findChildViewById(rootView, id);
      if (creditDurationTV == null) {
        break missingId;
      }

      // The lookups run in field order, so if several views are missing, the one reported is the
      // earliest in this sequence.
      id = R.id.drivingLicenseIssuanceDate;
      ConstraintLayout drivingLicenseIssuanceDate = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenseIssuanceDate == null) {
        break missingId;
      }

      id = R.id.drivingLicenseNumberContainer;
      ConstraintLayout drivingLicenseNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenseNumberContainer == null) {
        break missingId;
      }

      id = R.id.drivingLicenseTypeContainer;
      ConstraintLayout drivingLicenseTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenseTypeContainer == null) {
        break missingId;
      }

      id = R.id.drivingLicenseValidityContainer;
      ConstraintLayout drivingLicenseValidityContainer = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenseValidityContainer == null) {
        break missingId;
      }

      id = R.id.emptyLicensesContainer;
      ConstraintLayout emptyLicensesContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyLicensesContainer == null) {
        break missingId;
      }

      id = R.id.fullNameContainer;
      ConstraintLayout fullNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullNameContainer == null) {
        break missingId;
      }

      id = R.id.fullNameTV;
      TextView fullNameTV = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTV == null) {
        break missingId;
      }

      id = R.id.issuanceDateTV;
      TextView issuanceDateTV = ViewBindings.findChildViewById(rootView, id);
      if (issuanceDateTV == null) {
        break missingId;
      }

      id = R.id.itemHeader;
      FrameLayout itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.nationalCodeContainer;
      ConstraintLayout nationalCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nationalCodeContainer == null) {
        break missingId;
      }

      id = R.id.nationalCodeTV;
      TextView nationalCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (nationalCodeTV == null) {
        break missingId;
      }

      // This takes no lookup and cannot break the block; the cast throws ClassCastException
      // instead if the layout root is not a ConstraintLayout.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      // Lookups resume after the root cast; the id variable still holds the previous lookup's id
      // here, which is harmless because it is overwritten before the next search.
      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title5;
      TextView title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      // This is the last required lookup; passing it means all twenty-one child views exist.
      id = R.id.title6;
      TextView title6 = ViewBindings.findChildViewById(rootView, id);
      if (title6 == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and rootItem reference the same
      // view.
      return new ItemAdapterCertificateInquiryReportBinding((ConstraintLayout) rootView,
          certificateNumberTV, certificateTypeTV, creditDurationTV, drivingLicenseIssuanceDate,
          drivingLicenseNumberContainer, drivingLicenseTypeContainer,
          drivingLicenseValidityContainer, emptyLicensesContainer, fullNameContainer, fullNameTV,
          issuanceDateTV, itemHeader, nationalCodeContainer, nationalCodeTV, rootItem, shareBtn,
          title1, title2, title3, title4, title5, title6);
    }
    // getResourceName converts the int id into the resource's readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used to report a layout that lacks a required view, so callers see a
    // failure as soon as they bind instead of later when they use the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
