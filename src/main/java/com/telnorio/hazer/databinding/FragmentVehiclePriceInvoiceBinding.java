/*
 * Binds the views of the fragment_vehicle_price_invoice layout to typed, final fields so callers
 * can reach them without their own findViewById calls. The inflate methods build the view tree and
 * hand it to bind, which looks up every required child by ID in a fixed order. A nested binding
 * for the loading view is built from its own root along the way. If any lookup returns null, bind
 * stops and throws a NullPointerException naming the first missing ID. Otherwise it passes all
 * results to the private constructor.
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
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, reached directly or through inflate, so every field of a returned
 * binding is non-null and never reassigned.
 */
public final class FragmentVehiclePriceInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final MaterialButton btnBackToHome;

  @NonNull
  public final MaterialButton btnBackToHome2;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final FrameLayout cardViewFrame;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final ConstraintLayout clErrorInvoiceView;

  @NonNull
  public final ConstraintLayout clExpertisePricePrice;

  @NonNull
  public final ConstraintLayout clHighExpertisePrice;

  @NonNull
  public final ConstraintLayout clSuccessfulView;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final MaterialCardView cvChart;

  @NonNull
  public final MaterialCardView cvPrice;

  @NonNull
  public final ConstraintLayout ewanoLogoConstraint;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView header;

  @NonNull
  public final ConstraintLayout headerConstraint;

  @NonNull
  public final ConstraintLayout invoiceDetail;

  @NonNull
  public final MaterialCardView invoiceParentCardView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Holds a nested binding rather than a view; the views of the included layout are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loading;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExpertisePriceCurrency;

  @NonNull
  public final TextView tvExpertisePriceType;

  /**
   * The field name and the R.id name used for it in bind are spelled identically, so renaming the
   * ID in the layout also requires changing the lookup in bind.
   */
  @NonNull
  public final TextView tvExpertisePriceVlue;

  @NonNull
  public final TextView tvHighCurrency;

  @NonNull
  public final TextView tvHighExpertisePriceType;

  @NonNull
  public final TextView tvHighExpertisePriceValue;

  @NonNull
  public final TextView tvLowExpertisePriceCurrency;

  @NonNull
  public final TextView tvLowExpertisePriceType;

  @NonNull
  public final TextView tvLowExpertisePriceValue;

  @NonNull
  public final TextView tvPriceCaption;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Parameters are positional and many share the type TextView or ConstraintLayout. Reordering
   * them here without matching the call in bind would still compile but would put views into the
   * wrong fields.
   */
  private FragmentVehiclePriceInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertText, @NonNull MaterialButton btnBackToHome,
      @NonNull MaterialButton btnBackToHome2, @NonNull MaterialButton btnShare,
      @NonNull FrameLayout cardViewFrame, @NonNull LineChart chart,
      @NonNull ConstraintLayout clErrorInvoiceView,
      @NonNull ConstraintLayout clExpertisePricePrice,
      @NonNull ConstraintLayout clHighExpertisePrice,
      @NonNull ConstraintLayout clSuccessfulView, @NonNull ConstraintLayout constraintLayout8,
      @NonNull MaterialCardView cvChart, @NonNull MaterialCardView cvPrice,
      @NonNull ConstraintLayout ewanoLogoConstraint, @NonNull FrameLayout frame,
      @NonNull TextView header, @NonNull ConstraintLayout headerConstraint,
      @NonNull ConstraintLayout invoiceDetail, @NonNull MaterialCardView invoiceParentCardView,
      @NonNull ImageView ivInfo, @NonNull ImageView ivStatus,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loading, @NonNull TextView tvCurrency,
      @NonNull TextView tvDate, @NonNull TextView tvExpertisePriceCurrency,
      @NonNull TextView tvExpertisePriceType, @NonNull TextView tvExpertisePriceVlue,
      @NonNull TextView tvHighCurrency, @NonNull TextView tvHighExpertisePriceType,
      @NonNull TextView tvHighExpertisePriceValue, @NonNull TextView tvLowExpertisePriceCurrency,
      @NonNull TextView tvLowExpertisePriceType, @NonNull TextView tvLowExpertisePriceValue,
      @NonNull TextView tvPriceCaption, @NonNull TextView tvPriceTitle,
      @NonNull TextView tvPriceValue, @NonNull TextView tvServiceName, @NonNull TextView tvStatus) {
    // No null checks are made here; the non-null guarantee comes entirely from the lookups in
    // bind.
    this.rootView = rootView;
    this.alertText = alertText;
    this.btnBackToHome = btnBackToHome;
    this.btnBackToHome2 = btnBackToHome2;
    this.btnShare = btnShare;
    this.cardViewFrame = cardViewFrame;
    this.chart = chart;
    this.clErrorInvoiceView = clErrorInvoiceView;
    this.clExpertisePricePrice = clExpertisePricePrice;
    this.clHighExpertisePrice = clHighExpertisePrice;
    this.clSuccessfulView = clSuccessfulView;
    this.constraintLayout8 = constraintLayout8;
    this.cvChart = cvChart;
    this.cvPrice = cvPrice;
    this.ewanoLogoConstraint = ewanoLogoConstraint;
    this.frame = frame;
    this.header = header;
    this.headerConstraint = headerConstraint;
    this.invoiceDetail = invoiceDetail;
    this.invoiceParentCardView = invoiceParentCardView;
    this.ivInfo = ivInfo;
    this.ivStatus = ivStatus;
    this.loading = loading;
    this.tvCurrency = tvCurrency;
    this.tvDate = tvDate;
    this.tvExpertisePriceCurrency = tvExpertisePriceCurrency;
    this.tvExpertisePriceType = tvExpertisePriceType;
    this.tvExpertisePriceVlue = tvExpertisePriceVlue;
    this.tvHighCurrency = tvHighCurrency;
    this.tvHighExpertisePriceType = tvHighExpertisePriceType;
    this.tvHighExpertisePriceValue = tvHighExpertisePriceValue;
    this.tvLowExpertisePriceCurrency = tvLowExpertisePriceCurrency;
    this.tvLowExpertisePriceType = tvLowExpertisePriceType;
    this.tvLowExpertisePriceValue = tvLowExpertisePriceValue;
    this.tvPriceCaption = tvPriceCaption;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceValue = tvPriceValue;
    this.tvServiceName = tvServiceName;
    this.tvStatus = tvStatus;
  }

  /**
   * Callers typically return this root from the fragment's view creation so that the bound views
   * are the ones shown.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout_* attributes from XML get no LayoutParams from a
   * parent, and nothing is attached.
   */
  @NonNull
  public static FragmentVehiclePriceInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly to
   * add the view.
   */
  @NonNull
  public static FragmentVehiclePriceInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent still supplies LayoutParams, and
    // attaching is done separately below, so the same root reaches bind in both cases.
    View root = inflater.inflate(R.layout.fragment_vehicle_price_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed lookup throws even though the view has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView and returns a fully populated binding, or throws
   * if any view cannot be found. Nothing is cached, so each call searches the tree again.
   */
  @NonNull
  public static FragmentVehiclePriceInvoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching. A break out of this labelled block
    // therefore leaves id holding exactly the ID whose lookup failed, which the code after the
    // block turns into the error message.
    missingId: {
      // Lookups run in this fixed order and the first failure wins. For example, if both alertText
      // and tvStatus were absent, the message would name only alertText.
      id = R.id.alertText;
      // The generic return type is inferred from the variable. A view with this ID but an
      // incompatible class causes a ClassCastException here instead of a null and a break.
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.btnBackToHome;
      MaterialButton btnBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToHome == null) {
        break missingId;
      }

      id = R.id.btnBackToHome2;
      MaterialButton btnBackToHome2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToHome2 == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cardViewFrame;
      FrameLayout cardViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFrame == null) {
        break missingId;
      }

      id = R.id.chart;
      // The chart is a library LineChart, so the layout entry must be that class or a subclass, or
      // the implicit cast at this assignment fails.
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.clErrorInvoiceView;
      ConstraintLayout clErrorInvoiceView = ViewBindings.findChildViewById(rootView, id);
      if (clErrorInvoiceView == null) {
        break missingId;
      }

      id = R.id.clExpertisePricePrice;
      ConstraintLayout clExpertisePricePrice = ViewBindings.findChildViewById(rootView, id);
      if (clExpertisePricePrice == null) {
        break missingId;
      }

      id = R.id.clHighExpertisePrice;
      ConstraintLayout clHighExpertisePrice = ViewBindings.findChildViewById(rootView, id);
      if (clHighExpertisePrice == null) {
        break missingId;
      }

      id = R.id.clSuccessfulView;
      ConstraintLayout clSuccessfulView = ViewBindings.findChildViewById(rootView, id);
      if (clSuccessfulView == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.cvChart;
      MaterialCardView cvChart = ViewBindings.findChildViewById(rootView, id);
      if (cvChart == null) {
        break missingId;
      }

      id = R.id.cvPrice;
      MaterialCardView cvPrice = ViewBindings.findChildViewById(rootView, id);
      if (cvPrice == null) {
        break missingId;
      }

      id = R.id.ewanoLogoConstraint;
      ConstraintLayout ewanoLogoConstraint = ViewBindings.findChildViewById(rootView, id);
      if (ewanoLogoConstraint == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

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

      id = R.id.loading;
      // The included layout's root is fetched as a plain View because only its presence is checked
      // here; its typed children are resolved by the nested bind call.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The nested bind does its own lookups and can throw its own NullPointerException for views
      // missing inside the included layout. That happens before any of the lookups below run.
      LayoutLoadingViewWhiteBackgroundBinding binding_loading = LayoutLoadingViewWhiteBackgroundBinding.bind(loading);

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvExpertisePriceCurrency;
      TextView tvExpertisePriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertisePriceCurrency == null) {
        break missingId;
      }

      id = R.id.tvExpertisePriceType;
      TextView tvExpertisePriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertisePriceType == null) {
        break missingId;
      }

      id = R.id.tvExpertisePriceVlue;
      TextView tvExpertisePriceVlue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpertisePriceVlue == null) {
        break missingId;
      }

      id = R.id.tvHighCurrency;
      TextView tvHighCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvHighCurrency == null) {
        break missingId;
      }

      id = R.id.tvHighExpertisePriceType;
      TextView tvHighExpertisePriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvHighExpertisePriceType == null) {
        break missingId;
      }

      id = R.id.tvHighExpertisePriceValue;
      TextView tvHighExpertisePriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHighExpertisePriceValue == null) {
        break missingId;
      }

      id = R.id.tvLowExpertisePriceCurrency;
      TextView tvLowExpertisePriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvLowExpertisePriceCurrency == null) {
        break missingId;
      }

      id = R.id.tvLowExpertisePriceType;
      TextView tvLowExpertisePriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvLowExpertisePriceType == null) {
        break missingId;
      }

      id = R.id.tvLowExpertisePriceValue;
      TextView tvLowExpertisePriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLowExpertisePriceValue == null) {
        break missingId;
      }

      id = R.id.tvPriceCaption;
      TextView tvPriceCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCaption == null) {
        break missingId;
      }

      id = R.id.tvPriceTitle;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvPriceValue;
      TextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue == null) {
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

      // The cast of rootView runs only after every lookup has succeeded. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException, not with the missing-ID message.
      return new FragmentVehiclePriceInvoiceBinding((ConstraintLayout) rootView, alertText,
          btnBackToHome, btnBackToHome2, btnShare, cardViewFrame, chart, clErrorInvoiceView,
          clExpertisePricePrice, clHighExpertisePrice, clSuccessfulView, constraintLayout8, cvChart,
          cvPrice, ewanoLogoConstraint, frame, header, headerConstraint, invoiceDetail,
          invoiceParentCardView, ivInfo, ivStatus, binding_loading, tvCurrency, tvDate,
          tvExpertisePriceCurrency, tvExpertisePriceType, tvExpertisePriceVlue, tvHighCurrency,
          tvHighExpertisePriceType, tvHighExpertisePriceValue, tvLowExpertisePriceCurrency,
          tvLowExpertisePriceType, tvLowExpertisePriceValue, tvPriceCaption, tvPriceTitle,
          tvPriceValue, tvServiceName, tvStatus);
    }
    // Only reached through a break, so id is one of the R.id values above. getResourceName renders
    // it as package:type/entry, for example com.telnorio.hazer:id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException instead of a checked exception, so a layout that lacks
    // any bound ID fails at bind time rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
