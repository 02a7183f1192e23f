/*
 * Holds typed references to the views of the fragment_driving_negative_score_report layout so
 * callers read fields instead of searching the view tree. A caller gets an instance from one of
 * the inflate methods, which build the tree and hand its root to bind, or by calling bind on a
 * tree it already has. bind looks up each id in a fixed order, wraps the included header in its
 * own nested binding, and only then calls the private constructor, which just stores what was
 * found. Every field is final and points into the single tree returned by getRoot, so an instance
 * never changes after construction.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Final with a private constructor, so bind, called directly or through inflate, is the only way
 * to obtain an instance; implementing ViewBinding lets code that only knows the interface still
 * reach the root.
 */
public final class FragmentDrivingNegativeScoreReportBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root it receives to
   * ConstraintLayout, so a layout whose top element is of another type fails there rather than
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allowedToDriveTV;

  @NonNull
  public final MaterialButton btnBackToHome2;

  @NonNull
  public final MaterialCardView cvMain;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout ewanoLogoConstraint;

  @NonNull
  public final AppCompatImageView finalizeIcon;

  /**
   * A nested binding, not a raw view: callers reach the header's own children through its fields,
   * and it is built inside this class's bind once the header view itself has been found.
   */
  @NonNull
  public final LayoutHeaderWithInfoAndBackBinding header;

  @NonNull
  public final ConstraintLayout headerConstraint;

  @NonNull
  public final ConstraintLayout invoiceDetail;

  @NonNull
  public final MaterialCardView invoiceParentCardView;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView negativeNumberScoreOfCertificateTV;

  @NonNull
  public final FrameLayout shareFrame;

  @NonNull
  public final LinearLayout statusMessageContainer;

  @NonNull
  public final TextView statusMessageTv;

  @NonNull
  public final ConstraintLayout successContainer;

  /**
   * Filled from the id text_container; the field is the camel-case form of that id, so a text
   * search for one name will not find the other.
   */
  @NonNull
  public final ConstraintLayout textContainer;

  @NonNull
  public final TextView tvAllowedToDrive;

  @NonNull
  public final TextView tvAmountCaption;

  @NonNull
  public final TextView tvCardValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInquiry;

  @NonNull
  public final TextView tvNegativePoint;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Does no lookups or null checks of its own and relies on bind having resolved every argument.
   * Many neighbouring parameters share a type, for example the run of TextViews at the end, so the
   * argument list in bind must follow this order exactly; a swap would still compile but would
   * point fields at the wrong views.
   */
  private FragmentDrivingNegativeScoreReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allowedToDriveTV, @NonNull MaterialButton btnBackToHome2,
      @NonNull MaterialCardView cvMain, @NonNull View divider,
      @NonNull ConstraintLayout ewanoLogoConstraint, @NonNull AppCompatImageView finalizeIcon,
      @NonNull LayoutHeaderWithInfoAndBackBinding header,
      @NonNull ConstraintLayout headerConstraint, @NonNull ConstraintLayout invoiceDetail,
      @NonNull MaterialCardView invoiceParentCardView, @NonNull ImageView ivBank,
      @NonNull ImageView ivShare, @NonNull ImageView ivStatus,
      @NonNull TextView negativeNumberScoreOfCertificateTV, @NonNull FrameLayout shareFrame,
      @NonNull LinearLayout statusMessageContainer, @NonNull TextView statusMessageTv,
      @NonNull ConstraintLayout successContainer, @NonNull ConstraintLayout textContainer,
      @NonNull TextView tvAllowedToDrive, @NonNull TextView tvAmountCaption,
      @NonNull TextView tvCardValue, @NonNull TextView tvDate, @NonNull TextView tvInquiry,
      @NonNull TextView tvNegativePoint, @NonNull TextView tvServiceName,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.allowedToDriveTV = allowedToDriveTV;
    this.btnBackToHome2 = btnBackToHome2;
    this.cvMain = cvMain;
    this.divider = divider;
    this.ewanoLogoConstraint = ewanoLogoConstraint;
    this.finalizeIcon = finalizeIcon;
    this.header = header;
    this.headerConstraint = headerConstraint;
    this.invoiceDetail = invoiceDetail;
    this.invoiceParentCardView = invoiceParentCardView;
    this.ivBank = ivBank;
    this.ivShare = ivShare;
    this.ivStatus = ivStatus;
    this.negativeNumberScoreOfCertificateTV = negativeNumberScoreOfCertificateTV;
    this.shareFrame = shareFrame;
    this.statusMessageContainer = statusMessageContainer;
    this.statusMessageTv = statusMessageTv;
    this.successContainer = successContainer;
    this.textContainer = textContainer;
    this.tvAllowedToDrive = tvAllowedToDrive;
    this.tvAmountCaption = tvAmountCaption;
    this.tvCardValue = tvCardValue;
    this.tvDate = tvDate;
    this.tvInquiry = tvInquiry;
    this.tvNegativePoint = tvNegativePoint;
    this.tvServiceName = tvServiceName;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  /**
   * Returns the same ConstraintLayout that bind was given, typed more narrowly than the plain View
   * the interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container; use the three-argument form when the view will live in a known parent.
   */
  @NonNull
  public static FragmentDrivingNegativeScoreReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the root by hand, so a given parent still
   * supplies layout parameters while bind receives the layout's own root; inflating with
   * attachment would instead return the parent. When attachToParent is true, parent must be
   * non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentDrivingNegativeScoreReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_driving_negative_score_report, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if a required view is missing the exception is
      // thrown after the root is already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is looked up under rootView in field order and the first null ends the search, so the
   * error names only that id. With both tvDate and tvTitle absent, the message names tvDate, and
   * tvTitle is reported only once tvDate exists.
   */
  @NonNull
  public static FragmentDrivingNegativeScoreReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.allowedToDriveTV;
      TextView allowedToDriveTV = ViewBindings.findChildViewById(rootView, id);
      if (allowedToDriveTV == null) {
        break missingId;
      }

      id = R.id.btnBackToHome2;
      MaterialButton btnBackToHome2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToHome2 == null) {
        break missingId;
      }

      id = R.id.cvMain;
      MaterialCardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ewanoLogoConstraint;
      ConstraintLayout ewanoLogoConstraint = ViewBindings.findChildViewById(rootView, id);
      if (ewanoLogoConstraint == null) {
        break missingId;
      }

      id = R.id.finalizeIcon;
      AppCompatImageView finalizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (finalizeIcon == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because it is the root of an included layout; it is passed to
      // the nested binding's bind only after this null check, and that nested bind then resolves
      // the header's own children.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderWithInfoAndBackBinding binding_header = LayoutHeaderWithInfoAndBackBinding.bind(header);

      id = R.id.headerConstraint;
      ConstraintLayout headerConstraint = ViewBindings.findChildViewById(rootView, id);
      if (headerConstraint == null) {
        break missingId;
      }

      id = R.id.invoiceDetail;
      ConstraintLayout invoiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDetail == null) {
        break missingId;
      }

      id = R.id.invoiceParentCardView;
      MaterialCardView invoiceParentCardView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceParentCardView == null) {
        break missingId;
      }

      id = R.id.ivBank;
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.negativeNumberScoreOfCertificateTV;
      TextView negativeNumberScoreOfCertificateTV = ViewBindings.findChildViewById(rootView, id);
      if (negativeNumberScoreOfCertificateTV == null) {
        break missingId;
      }

      id = R.id.shareFrame;
      FrameLayout shareFrame = ViewBindings.findChildViewById(rootView, id);
      if (shareFrame == null) {
        break missingId;
      }

      id = R.id.statusMessageContainer;
      LinearLayout statusMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusMessageContainer == null) {
        break missingId;
      }

      id = R.id.statusMessageTv;
      TextView statusMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (statusMessageTv == null) {
        break missingId;
      }

      id = R.id.successContainer;
      ConstraintLayout successContainer = ViewBindings.findChildViewById(rootView, id);
      if (successContainer == null) {
        break missingId;
      }

      // The layout id is text_container, so if this view is missing the error names
      // text_container, not textContainer.
      id = R.id.text_container;
      ConstraintLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.tvAllowedToDrive;
      TextView tvAllowedToDrive = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowedToDrive == null) {
        break missingId;
      }

      id = R.id.tvAmountCaption;
      TextView tvAmountCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountCaption == null) {
        break missingId;
      }

      id = R.id.tvCardValue;
      TextView tvCardValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCardValue == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvInquiry;
      TextView tvInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiry == null) {
        break missingId;
      }

      id = R.id.tvNegativePoint;
      TextView tvNegativePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvNegativePoint == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout ends in a ClassCastException, never in the missing-view error below.
      return new FragmentDrivingNegativeScoreReportBinding((ConstraintLayout) rootView,
          allowedToDriveTV, btnBackToHome2, cvMain, divider, ewanoLogoConstraint, finalizeIcon,
          binding_header, headerConstraint, invoiceDetail, invoiceParentCardView, ivBank, ivShare,
          ivStatus, negativeNumberScoreOfCertificateTV, shareFrame, statusMessageContainer,
          statusMessageTv, successContainer, textContainer, tvAllowedToDrive, tvAmountCaption,
          tvCardValue, tvDate, tvInquiry, tvNegativePoint, tvServiceName, tvStatus, tvTitle,
          tvValue);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // gives the full package:type/entry form, so a missing ivBank yields a message ending in
    // :id/ivBank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
