/*
 * Holds typed references to the views of the fragment_mpg layout so callers reach them as fields
 * instead of looking them up by ID. A caller either calls inflate, which inflates
 * R.layout.fragment_mpg and hands the root to bind, or calls bind on a root it already has. bind
 * looks up each required child in a fixed order and wraps the header and loadingView children in
 * their own binding classes. If all are found, it builds one instance whose fields are final and
 * never change afterwards; the first view it cannot find aborts the bind with a
 * NullPointerException naming that ID.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.BankCardInputLayout;
import com.telnorio.hazer.ui.view.BankPasswordInputLayout;
import com.telnorio.hazer.ui.view.DynamicPasswordInputLayout;
import com.telnorio.hazer.ui.view.ExpiryMonthInputLayout;
import com.telnorio.hazer.ui.view.ExpiryYearInputLayout;
import com.telnorio.hazer.ui.view.LoadingTimerButton;
import com.telnorio.hazer.util.view.LoadingButton;

public final class FragmentMpgBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it receives to CoordinatorLayout,
   * so a layout whose top view has another type fails with ClassCastException before this field is
   * set.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView amountPersianTv;

  @NonNull
  public final TextView amountRialTv;

  @NonNull
  public final BankCardInputLayout bankCardTextInput;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final BankPasswordInputLayout cvv2Input;

  @NonNull
  public final RelativeLayout errorContainer;

  @NonNull
  public final TextView errorMessageTv;

  @NonNull
  public final ExpiryMonthInputLayout expirationMonthInput;

  @NonNull
  public final ExpiryYearInputLayout expirationYearInput;

  /**
   * A nested binding, not a raw view: bind finds the header child and hands it to
   * LayoutHeaderWithTitleAndBackBinding.bind, so the header's inner views are reached through this
   * field.
   */
  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final LinearLayout headerDetailsContainer;

  @NonNull
  public final ImageView img1;

  /**
   * Also a nested binding, built from the loadingView child by
   * LayoutLoadingViewWhiteBackgroundBinding.bind.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loadingView;

  @NonNull
  public final LoadingButton payButton;

  @NonNull
  public final AppCompatCheckBox saveCheckBox;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LoadingTimerButton secondPasswordBtn;

  @NonNull
  public final LinearLayout secondPasswordContainer;

  @NonNull
  public final DynamicPasswordInputLayout secondPasswordInput;

  @NonNull
  public final AppCompatImageView selectCardButton;

  @NonNull
  public final TextView serviceNameTv;

  @NonNull
  public final TextView serviceValueTv;

  private FragmentMpgBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView amountPersianTv, @NonNull TextView amountRialTv,
      @NonNull BankCardInputLayout bankCardTextInput, @NonNull LinearLayout container,
      @NonNull BankPasswordInputLayout cvv2Input, @NonNull RelativeLayout errorContainer,
      @NonNull TextView errorMessageTv, @NonNull ExpiryMonthInputLayout expirationMonthInput,
      @NonNull ExpiryYearInputLayout expirationYearInput,
      @NonNull LayoutHeaderWithTitleAndBackBinding header,
      @NonNull LinearLayout headerDetailsContainer, @NonNull ImageView img1,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loadingView, @NonNull LoadingButton payButton,
      @NonNull AppCompatCheckBox saveCheckBox, @NonNull ScrollView scrollView,
      @NonNull LoadingTimerButton secondPasswordBtn, @NonNull LinearLayout secondPasswordContainer,
      @NonNull DynamicPasswordInputLayout secondPasswordInput,
      @NonNull AppCompatImageView selectCardButton, @NonNull TextView serviceNameTv,
      @NonNull TextView serviceValueTv) {
    this.rootView = rootView;
    this.amountPersianTv = amountPersianTv;
    this.amountRialTv = amountRialTv;
    this.bankCardTextInput = bankCardTextInput;
    this.container = container;
    this.cvv2Input = cvv2Input;
    this.errorContainer = errorContainer;
    this.errorMessageTv = errorMessageTv;
    this.expirationMonthInput = expirationMonthInput;
    this.expirationYearInput = expirationYearInput;
    this.header = header;
    this.headerDetailsContainer = headerDetailsContainer;
    this.img1 = img1;
    this.loadingView = loadingView;
    this.payButton = payButton;
    this.saveCheckBox = saveCheckBox;
    this.scrollView = scrollView;
    this.secondPasswordBtn = secondPasswordBtn;
    this.secondPasswordContainer = secondPasswordContainer;
    this.secondPasswordInput = secondPasswordInput;
    this.selectCardButton = selectCardButton;
    this.serviceNameTv = serviceNameTv;
    this.serviceValueTv = serviceValueTv;
  }

  /**
   * Always returns the view that bind received, narrowed to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no parent-derived layout
   * params and stays detached.
   */
  @NonNull
  public static FragmentMpgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mpg, parent, false);
    // The root is attached by addView rather than by passing true to inflate, because inflate
    // would then return parent, and bind would cast and search the wrong view; attachToParent true
    // with a null parent ends in a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding with every field filled or throws; it never returns a partially
   * populated object.
   */
  @NonNull
  public static FragmentMpgBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      // Lookup order decides which ID the error names: if amount_rial_tv and payButton are both
      // absent, amount_rial_tv is checked first, so id holds R.id.amount_rial_tv and only that
      // name is reported.
      id = R.id.amount_persian_tv;
      TextView amountPersianTv = ViewBindings.findChildViewById(rootView, id);
      if (amountPersianTv == null) {
        break missingId;
      }

      id = R.id.amount_rial_tv;
      TextView amountRialTv = ViewBindings.findChildViewById(rootView, id);
      if (amountRialTv == null) {
        break missingId;
      }

      id = R.id.bankCardTextInput;
      BankCardInputLayout bankCardTextInput = ViewBindings.findChildViewById(rootView, id);
      if (bankCardTextInput == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cvv2_input;
      BankPasswordInputLayout cvv2Input = ViewBindings.findChildViewById(rootView, id);
      if (cvv2Input == null) {
        break missingId;
      }

      id = R.id.error_container;
      RelativeLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorMessageTv;
      TextView errorMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTv == null) {
        break missingId;
      }

      id = R.id.expiration_month_input;
      ExpiryMonthInputLayout expirationMonthInput = ViewBindings.findChildViewById(rootView, id);
      if (expirationMonthInput == null) {
        break missingId;
      }

      id = R.id.expiration_year_input;
      ExpiryYearInputLayout expirationYearInput = ViewBindings.findChildViewById(rootView, id);
      if (expirationYearInput == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it never receives null.
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.header_details_container;
      LinearLayout headerDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailsContainer == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      LayoutLoadingViewWhiteBackgroundBinding binding_loadingView = LayoutLoadingViewWhiteBackgroundBinding.bind(loadingView);

      id = R.id.payButton;
      LoadingButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.saveCheckBox;
      AppCompatCheckBox saveCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (saveCheckBox == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.secondPasswordBtn;
      LoadingTimerButton secondPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (secondPasswordBtn == null) {
        break missingId;
      }

      id = R.id.secondPasswordContainer;
      LinearLayout secondPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondPasswordContainer == null) {
        break missingId;
      }

      id = R.id.secondPasswordInput;
      DynamicPasswordInputLayout secondPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (secondPasswordInput == null) {
        break missingId;
      }

      id = R.id.select_card_button;
      AppCompatImageView selectCardButton = ViewBindings.findChildViewById(rootView, id);
      if (selectCardButton == null) {
        break missingId;
      }

      id = R.id.service_name_tv;
      TextView serviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameTv == null) {
        break missingId;
      }

      id = R.id.service_value_tv;
      TextView serviceValueTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceValueTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; arguments follow the constructor's order, where
      // binding_header and binding_loadingView stand in the header and loadingView slots.
      return new FragmentMpgBinding((CoordinatorLayout) rootView, amountPersianTv, amountRialTv,
          bankCardTextInput, container, cvv2Input, errorContainer, errorMessageTv,
          expirationMonthInput, expirationYearInput, binding_header, headerDetailsContainer, img1,
          binding_loadingView, payButton, saveCheckBox, scrollView, secondPasswordBtn,
          secondPasswordContainer, secondPasswordInput, selectCardButton, serviceNameTv,
          serviceValueTv);
    }
    // Reached only through a break, with id still set to the failed lookup; getResourceName turns
    // that integer into the full resource name, so the message ends in a name such as
    // id/amount_rial_tv rather than a number. The local missingId and the block label share a name
    // legally, since Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
