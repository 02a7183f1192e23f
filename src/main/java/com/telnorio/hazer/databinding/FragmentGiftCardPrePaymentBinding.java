/*
 * Holds typed references to the views of the gift card pre-payment layout so callers can reach
 * them without repeated ID lookups. Callers get an instance from either inflate overload, which
 * inflates R.layout.fragment_gift_card_pre_payment and passes its root to bind, or by calling bind
 * directly on a view that is already inflated. bind looks up every field by ID and wraps the two
 * included layouts in their own binding types. Only then does it call the private constructor, so
 * an instance exists only after all lookups succeed. getRoot returns the outer ConstraintLayout,
 * which is the view a screen shows as its content.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.ItemCounter;
import com.telnorio.hazer.util.view.LoadingButton;

/**
 * Every field is final and assigned once in the constructor, so the set of views an instance
 * refers to never changes after bind returns it.
 */
public final class FragmentGiftCardPrePaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemCounter btnCounter;

  @NonNull
  public final LoadingButton btnPay;

  @NonNull
  public final ConstraintLayout clGiftCard;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final CardView cvAddToCard;

  @NonNull
  public final View divider;

  /**
   * Binding for the included header layout rather than a raw view, so the header's inner views are
   * reached through this object.
   */
  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final ImageView ivGiftCard;

  /**
   * Binding for the included loading layout, built the same way as header.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loading;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvAmountTotalPrice;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryTitle;

  @NonNull
  public final TextView tvCreditDuration;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpecifications;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPriceTitle;

  /**
   * Private so that bind is the only way to build an instance; bind passes each directly looked-up
   * view only after checking it is non-null, which is what the NonNull field annotations rely on.
   */
  private FragmentGiftCardPrePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCounter btnCounter, @NonNull LoadingButton btnPay,
      @NonNull ConstraintLayout clGiftCard, @NonNull ConstraintLayout clImage,
      @NonNull CardView cvAddToCard, @NonNull View divider,
      @NonNull LayoutHeaderWithTitleAndBackBinding header, @NonNull ImageView ivGiftCard,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loading, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountTitle, @NonNull TextView tvAmountTotalPrice,
      @NonNull TextView tvCountry, @NonNull TextView tvCountryTitle,
      @NonNull TextView tvCreditDuration, @NonNull TextView tvCurrency, @NonNull TextView tvDuration,
      @NonNull TextView tvDurationTitle, @NonNull TextView tvPrice,
      @NonNull TextView tvSpecifications, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalPriceTitle) {
    this.rootView = rootView;
    this.btnCounter = btnCounter;
    this.btnPay = btnPay;
    this.clGiftCard = clGiftCard;
    this.clImage = clImage;
    this.cvAddToCard = cvAddToCard;
    this.divider = divider;
    this.header = header;
    this.ivGiftCard = ivGiftCard;
    this.loading = loading;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountTotalPrice = tvAmountTotalPrice;
    this.tvCountry = tvCountry;
    this.tvCountryTitle = tvCountryTitle;
    this.tvCreditDuration = tvCreditDuration;
    this.tvCurrency = tvCurrency;
    this.tvDuration = tvDuration;
    this.tvDurationTitle = tvDurationTitle;
    this.tvPrice = tvPrice;
    this.tvSpecifications = tvSpecifications;
    this.tvTitle = tvTitle;
    this.tvTotalPriceTitle = tvTotalPriceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftCardPrePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes from the XML have no container to be
    // resolved against, so the caller attaches getRoot to its own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftCardPrePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so LayoutInflater returns the layout's own root rather
    // than parent, while parent still shapes the root's layout params; attaching is done by hand
    // below when requested.
    View root = inflater.inflate(R.layout.fragment_gift_card_pre_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run against the detached or just-attached root; either way the same views are found.
    return bind(root);
  }

  /**
   * Resolves each view under rootView in a fixed order, one lookup per ID, and builds the binding
   * only if every lookup returns a view.
   */
  @NonNull
  public static FragmentGiftCardPrePaymentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each failed check breaks out of this labeled block and skips the return inside it, so
    // control reaches the throw below only when a view is missing; id is reassigned before each
    // lookup and so still holds the failing ID at that point.
    missingId: {
      id = R.id.btnCounter;
      // findChildViewById returns null when no view with this ID exists under rootView, and that
      // is the only case tested; the result is assigned to the declared type, so a view of another
      // class with this ID would fail with ClassCastException rather than break.
      ItemCounter btnCounter = ViewBindings.findChildViewById(rootView, id);
      if (btnCounter == null) {
        break missingId;
      }

      id = R.id.btnPay;
      LoadingButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.clGiftCard;
      ConstraintLayout clGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (clGiftCard == null) {
        break missingId;
      }

      id = R.id.clImage;
      ConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.cvAddToCard;
      CardView cvAddToCard = ViewBindings.findChildViewById(rootView, id);
      if (cvAddToCard == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is first found as a plain View and then handed to its layout's own bind, which
      // resolves that layout's inner views against it.
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.ivGiftCard;
      ImageView ivGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCard == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Same two-step pattern as the header: locate the included root by ID, then bind it with its
      // own binding type.
      LayoutLoadingViewWhiteBackgroundBinding binding_loading = LayoutLoadingViewWhiteBackgroundBinding.bind(loading);

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountTitle;
      TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvAmountTotalPrice;
      TextView tvAmountTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvCountryTitle;
      TextView tvCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryTitle == null) {
        break missingId;
      }

      id = R.id.tvCreditDuration;
      TextView tvCreditDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditDuration == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvDurationTitle;
      TextView tvDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSpecifications;
      TextView tvSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecifications == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceTitle;
      TextView tvTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of any other type
      // throws ClassCastException here even though every lookup passed.
      return new FragmentGiftCardPrePaymentBinding((ConstraintLayout) rootView, btnCounter, btnPay,
          clGiftCard, clImage, cvAddToCard, divider, binding_header, ivGiftCard, binding_loading,
          tvAmount, tvAmountTitle, tvAmountTotalPrice, tvCountry, tvCountryTitle, tvCreditDuration,
          tvCurrency, tvDuration, tvDurationTitle, tvPrice, tvSpecifications, tvTitle,
          tvTotalPriceTitle);
    }
    // Example: if btnCounter and btnPay are found but clGiftCard is not, id still equals
    // R.id.clGiftCard, and getResourceName returns its full package:type/entry name ending in
    // id/clGiftCard, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
