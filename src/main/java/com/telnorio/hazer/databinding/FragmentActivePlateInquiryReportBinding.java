/*
 * Maps the fragment_active_plate_inquiry_report layout onto typed fields, so callers can fill its
 * report, status and invoice views without their own ID lookups. Either inflate overload creates
 * the tree and forwards its root to bind. bind resolves all twenty-one children in a fixed order,
 * turns the included header into its own binding, and only then calls the private constructor. The
 * finished object holds final references and never searches the tree again, so views added to the
 * layout later are not reached through it. If any listed ID is missing, bind throws rather than
 * returning a binding.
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
 * As a ViewBinding, an instance can be handled generically, and getRoot yields its top
 * ConstraintLayout.
 */
public final class FragmentActivePlateInquiryReportBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts its argument to that type; callers
   * read it through getRoot.
   */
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
   * Holds the binding of the included header layout rather than a view, so that layout's children
   * are reached through the nested binding's own fields.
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
  public final ImageView ivStatus;

  /**
   * Only the reference is bound; nothing in this class sets an adapter on it.
   */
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
   * Private, so bind is the only caller, and each argument has already been found non-null.
   */
  private FragmentActivePlateInquiryReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertText, @NonNull MaterialButton btnBackToHome2,
      @NonNull ConstraintLayout ewanoLogoConstraint, @NonNull AppCompatImageView finalizeIcon,
      @NonNull LayoutHeaderWithInfoAndBackBinding header,
      @NonNull ConstraintLayout headerConstraint, @NonNull ConstraintLayout invoiceDetail,
      @NonNull MaterialCardView invoiceParentCardView, @NonNull ImageView ivBank,
      @NonNull ImageView ivStatus, @NonNull RecyclerView recyclerView,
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

  /**
   * With no parent, the inflater drops the root element's layout_ attributes, and the result stays
   * detached until the caller adds getRoot somewhere.
   */
  @NonNull
  public static FragmentActivePlateInquiryReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivePlateInquiryReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but never attaching there keeps the returned view the layout's
    // root, which bind casts, while still giving it layout parameters generated for parent.
    View root = inflater.inflate(R.layout.fragment_active_plate_inquiry_report, parent, false);
    // Attaching happens by hand, so passing true with a null parent fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentActivePlateInquiryReportBinding.bind(root);
  }

  @NonNull
  public static FragmentActivePlateInquiryReportBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the first absent ID. For
    // example, if alertText exists but btnBackToHome2 does not, the error names btnBackToHome2 and
    // no later lookup runs.
    missingId: {
      id = R.id.alertText;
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
      // The header ID marks an included layout, so it is fetched as a plain View and its concrete
      // type is left to that layout.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Delegating to the nested class's bind applies whatever checks it makes to the header's
      // children now, before the remaining lookups here.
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

      // The layout ID is text_container while the field is textContainer, so a missing view here
      // is reported under the ID's name, not the field's.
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

      // Only reached when every lookup found a view; the cast fails with ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new FragmentActivePlateInquiryReportBinding((ConstraintLayout) rootView, alertText,
          btnBackToHome2, ewanoLogoConstraint, finalizeIcon, binding_header, headerConstraint,
          invoiceDetail, invoiceParentCardView, ivBank, ivStatus, recyclerView,
          statusMessageContainer, statusMessageTv, textContainer, tvAmountCaption, tvCardValue,
          tvDate, tvServiceName, tvStatus, tvTitle, tvValue);
    }
    // Converting the ID to its resource name makes the exception text readable, for example ending
    // in id/tvValue instead of a raw integer, and the missing view is reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
