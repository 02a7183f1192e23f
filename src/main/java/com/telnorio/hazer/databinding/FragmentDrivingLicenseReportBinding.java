/*
 * Binds the views of the driving-license report layout to typed final fields, so a screen can
 * reach them without doing its own lookups. Callers either use one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up
 * twenty-two children by id in a fixed order and wraps the included header in its own binding.
 * Only when every lookup succeeds does it call the private constructor, so a finished instance
 * never holds a null field. The object keeps no state beyond these references, and getRoot returns
 * the root it was built from.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Implementing ViewBinding lets code that only knows the interface get the root view through
 * getRoot.
 */
public final class FragmentDrivingLicenseReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final MaterialButton btnBackToHome2;

  @NonNull
  public final ConstraintLayout ewanoLogoConstraint;

  @NonNull
  public final AppCompatImageView finalizeIcon;

  /**
   * Holds a binding for the included header layout rather than a plain View, so the header's
   * children are reached through this object.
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
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout statusMessageContainer;

  @NonNull
  public final TextView statusMessageTv;

  @NonNull
  public final ConstraintLayout textContainer;

  @NonNull
  public final TextView tvAmountCaption;

  @NonNull
  public final TextView tvCardValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup returned a view.
   */
  private FragmentDrivingLicenseReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertText, @NonNull MaterialButton btnBackToHome2,
      @NonNull ConstraintLayout ewanoLogoConstraint, @NonNull AppCompatImageView finalizeIcon,
      @NonNull LayoutHeaderWithInfoAndBackBinding header,
      @NonNull ConstraintLayout headerConstraint, @NonNull ConstraintLayout invoiceDetail,
      @NonNull MaterialCardView invoiceParentCardView, @NonNull ImageView ivBank,
      @NonNull ImageView ivInfo, @NonNull ImageView ivStatus, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout statusMessageContainer, @NonNull TextView statusMessageTv,
      @NonNull ConstraintLayout textContainer, @NonNull TextView tvAmountCaption,
      @NonNull TextView tvCardValue, @NonNull TextView tvDate, @NonNull TextView tvServiceName,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.alertText = alertText;
    this.btnBackToHome2 = btnBackToHome2;
    this.ewanoLogoConstraint = ewanoLogoConstraint;
    this.finalizeIcon = finalizeIcon;
    this.header = header;
    this.headerConstraint = headerConstraint;
    this.invoiceDetail = invoiceDetail;
    this.invoiceParentCardView = invoiceParentCardView;
    this.ivBank = ivBank;
    this.ivInfo = ivInfo;
    this.ivStatus = ivStatus;
    this.recyclerView = recyclerView;
    this.statusMessageContainer = statusMessageContainer;
    this.statusMessageTv = statusMessageTv;
    this.textContainer = textContainer;
    this.tvAmountCaption = tvAmountCaption;
    this.tvCardValue = tvCardValue;
    this.tvDate = tvDate;
    this.tvServiceName = tvServiceName;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrivingLicenseReportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root's layout params are not resolved against any parent
    // and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrivingLicenseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only supplies layout params here, and
    // attaching is done separately below. If attachToParent is true while parent is null, the
    // addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_driving_license_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so the lookups are the same whether or not the root was
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDrivingLicenseReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error below.
    int id;
    missingId: {
      id = R.id.alertText;
      // The generic lookup is typed by this assignment. A view with this id but of a class that is
      // not a TextView throws ClassCastException instead of taking the missing-view path.
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.btnBackToHome2;
      MaterialButton btnBackToHome2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToHome2 == null) {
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
      // The included layout's root is fetched as a plain View because its children are bound by
      // the nested binding on the next step, not here.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The raw header view is passed on to its own binding, and only that binding is stored, so
      // the constructor never sees the bare view.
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

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The resource id is snake_case while the field is camelCase. Renaming either one means this
      // lookup must still name the id used in the layout.
      id = R.id.text_container;
      ConstraintLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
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

      // The root is cast only after all lookups pass. A root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentDrivingLicenseReportBinding((ConstraintLayout) rootView, alertText,
          btnBackToHome2, ewanoLogoConstraint, finalizeIcon, binding_header, headerConstraint,
          invoiceDetail, invoiceParentCardView, ivBank, ivInfo, ivStatus, recyclerView,
          statusMessageContainer, statusMessageTv, textContainer, tvAmountCaption, tvCardValue,
          tvDate, tvServiceName, tvStatus, tvTitle, tvValue);
    }
    // id still holds the first id that failed, because the checks stop at the first miss. For
    // example, if both tvDate and tvTitle are absent, only tvDate is reported, with a message of
    // the form "Missing required view with ID: package:id/tvDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
