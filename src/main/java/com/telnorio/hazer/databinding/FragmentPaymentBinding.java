/*
 * Binds the payment screen layout to typed references for its lists, amount card, balance error
 * area, button, texts, guideline, separator and two included layouts. Both inflate methods create
 * the tree and pass its root to bind, which looks up every required view by ID in a fixed order,
 * wraps the included header and loading layouts in their own binding objects, and builds the
 * instance. The first view that cannot be found ends bind with an exception that names its ID.
 * Callers read the public final fields and getRoot after that; nothing is reassigned.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * The private constructor is called only from bind, so all fields of an instance are non-null and
 * fixed.
 */
public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView amountContainerCv;

  @NonNull
  public final LinearLayout balanceError;

  @NonNull
  public final RecyclerView balanceTypesRv;

  /**
   * Although a guideline is only a layout helper, it is a required lookup here, so removing it
   * from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Holds the binding of an included header layout of a different type from the one used by the
   * password and violation bill screens.
   */
  @NonNull
  public final LayoutHeaderWithInfoAndBackBinding header;

  /**
   * Holds the binding of the included loading layout rather than the View itself.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loading;

  @NonNull
  public final MaterialButton payBtn;

  @NonNull
  public final TextView payableAmountTv;

  @NonNull
  public final RecyclerView paymentInfoRv;

  /**
   * Typed as a plain View because bind looks it up without a narrower type.
   */
  @NonNull
  public final View paymentInfoSeparator;

  @NonNull
  public final TextView paymentInfoTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RecyclerView subBalancesRv;

  @NonNull
  public final TextView titlePaymentTv;

  @NonNull
  public final TextView titleTv;

  private FragmentPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView amountContainerCv, @NonNull LinearLayout balanceError,
      @NonNull RecyclerView balanceTypesRv, @NonNull Guideline guideline,
      @NonNull LayoutHeaderWithInfoAndBackBinding header,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loading, @NonNull MaterialButton payBtn,
      @NonNull TextView payableAmountTv, @NonNull RecyclerView paymentInfoRv,
      @NonNull View paymentInfoSeparator, @NonNull TextView paymentInfoTv,
      @NonNull ScrollView scrollView, @NonNull RecyclerView subBalancesRv,
      @NonNull TextView titlePaymentTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.amountContainerCv = amountContainerCv;
    this.balanceError = balanceError;
    this.balanceTypesRv = balanceTypesRv;
    this.guideline = guideline;
    this.header = header;
    this.loading = loading;
    this.payBtn = payBtn;
    this.payableAmountTv = payableAmountTv;
    this.paymentInfoRv = paymentInfoRv;
    this.paymentInfoSeparator = paymentInfoSeparator;
    this.paymentInfoTv = paymentInfoTv;
    this.scrollView = scrollView;
    this.subBalancesRv = subBalancesRv;
    this.titlePaymentTv = titlePaymentTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so bind always receives the layout's own root;
    // attaching happens on the next lines, and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing ID is still available on the error path.
    int id;
    // Lookups run in order; each failure breaks out of this block, so only the first missing view
    // is reported, and success returns from inside it.
    missingId: {
      id = R.id.amountContainerCv;
      MaterialCardView amountContainerCv = ViewBindings.findChildViewById(rootView, id);
      if (amountContainerCv == null) {
        break missingId;
      }

      id = R.id.balanceError;
      LinearLayout balanceError = ViewBindings.findChildViewById(rootView, id);
      if (balanceError == null) {
        break missingId;
      }

      id = R.id.balanceTypesRv;
      RecyclerView balanceTypesRv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTypesRv == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header View found above is replaced by its binding, which is what the constructor
      // receives.
      LayoutHeaderWithInfoAndBackBinding binding_header = LayoutHeaderWithInfoAndBackBinding.bind(header);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Same wrapping for the loading layout.
      LayoutLoadingViewWhiteBackgroundBinding binding_loading = LayoutLoadingViewWhiteBackgroundBinding.bind(loading);

      id = R.id.payBtn;
      MaterialButton payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.payableAmountTv;
      TextView payableAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (payableAmountTv == null) {
        break missingId;
      }

      id = R.id.paymentInfoRv;
      RecyclerView paymentInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoRv == null) {
        break missingId;
      }

      id = R.id.paymentInfoSeparator;
      // Fetched as a plain View, so any view type with this ID satisfies the lookup.
      View paymentInfoSeparator = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoSeparator == null) {
        break missingId;
      }

      id = R.id.paymentInfoTv;
      TextView paymentInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subBalancesRv;
      RecyclerView subBalancesRv = ViewBindings.findChildViewById(rootView, id);
      if (subBalancesRv == null) {
        break missingId;
      }

      id = R.id.titlePaymentTv;
      TextView titlePaymentTv = ViewBindings.findChildViewById(rootView, id);
      if (titlePaymentTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all fifteen lookups pass; a root of
      // another type throws a ClassCastException at this point.
      return new FragmentPaymentBinding((ConstraintLayout) rootView, amountContainerCv,
          balanceError, balanceTypesRv, guideline, binding_header, binding_loading, payBtn,
          payableAmountTv, paymentInfoRv, paymentInfoSeparator, paymentInfoTv, scrollView,
          subBalancesRv, titlePaymentTv, titleTv);
    }
    // Converts the failing integer ID to its resource name for the exception message. For example,
    // if subBalancesRv is missing, id holds R.id.subBalancesRv and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
