/*
 * Holds direct references to the views of the fragment_card_transfer_pdp layout, so callers read
 * fields instead of repeating lookups by ID. Instances come only from bind, which either inflate
 * overload reaches after inflating the layout. bind checks each required ID in a fixed order and
 * throws as soon as one is absent, so a returned object always has every field set. The included
 * header is wrapped in its own LayoutHeaderWithInfoAndBackBinding rather than kept as a bare view.
 * All fields are final and assigned once, so the object holds no state beyond the views it points
 * to.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.GenericNumberTextFiled;
import com.telnorio.hazer.ui.view.GenericTextFiled;
import com.telnorio.hazer.ui.view.LoadingTimerButton;
import com.telnorio.hazer.util.view.LoadingButton;

public final class FragmentCardTransferPdpBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is kept private and exposed through getRoot, which narrows the
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountPersianTv;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView bankCardNumberTv;

  @NonNull
  public final LinearLayout bankLinear;

  @NonNull
  public final TextView bankNameTv;

  @NonNull
  public final LoadingButton confirmBtn;

  @NonNull
  public final GenericNumberTextFiled cvv2InputEdittext;

  @NonNull
  public final GenericTextFiled expirationDateInputEdittext;

  @NonNull
  public final LoadingTimerButton getSecondPasswordBtn;

  /**
   * Binding for the included header layout, built in bind from the view with ID header; that
   * layout's own child views are reached through this object, not through fields here.
   */
  @NonNull
  public final LayoutHeaderWithInfoAndBackBinding header;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView personNameTv;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final GenericNumberTextFiled secondPasswordInputEdittext;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed a
   * null check before it arrives here.
   */
  private FragmentCardTransferPdpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountPersianTv, @NonNull TextView amountTv,
      @NonNull TextView bankCardNumberTv, @NonNull LinearLayout bankLinear,
      @NonNull TextView bankNameTv, @NonNull LoadingButton confirmBtn,
      @NonNull GenericNumberTextFiled cvv2InputEdittext,
      @NonNull GenericTextFiled expirationDateInputEdittext,
      @NonNull LoadingTimerButton getSecondPasswordBtn,
      @NonNull LayoutHeaderWithInfoAndBackBinding header, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull TextView personNameTv, @NonNull ScrollView scrollView2,
      @NonNull GenericNumberTextFiled secondPasswordInputEdittext, @NonNull TextView textView3,
      @NonNull View view) {
    this.rootView = rootView;
    this.amountPersianTv = amountPersianTv;
    this.amountTv = amountTv;
    this.bankCardNumberTv = bankCardNumberTv;
    this.bankLinear = bankLinear;
    this.bankNameTv = bankNameTv;
    this.confirmBtn = confirmBtn;
    this.cvv2InputEdittext = cvv2InputEdittext;
    this.expirationDateInputEdittext = expirationDateInputEdittext;
    this.getSecondPasswordBtn = getSecondPasswordBtn;
    this.header = header;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.personNameTv = personNameTv;
    this.scrollView2 = scrollView2;
    this.secondPasswordInputEdittext = secondPasswordInputEdittext;
    this.textView3 = textView3;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardTransferPdpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters declared on the layout's root cannot be
    // resolved against a container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardTransferPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root; with true the inflater would
    // return parent instead, and bind would search the wrong object. The parent is still passed so
    // matching layout parameters are built.
    View root = inflater.inflate(R.layout.fragment_card_transfer_pdp, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardTransferPdpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID so the error can name it.
    int id;
    // id always holds the ID tried last, so after a break it names exactly the view that was not
    // found. Because the checks run in this order, only the first missing view is reported: if
    // both amount_tv and view are absent, the message names amount_tv.
    missingId: {
      id = R.id.amount_persian_tv;
      // findChildViewById searches the views under rootView; a null result means no view with this
      // ID exists there.
      TextView amountPersianTv = ViewBindings.findChildViewById(rootView, id);
      if (amountPersianTv == null) {
        break missingId;
      }

      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.bankCardNumberTv;
      TextView bankCardNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (bankCardNumberTv == null) {
        break missingId;
      }

      id = R.id.bankLinear;
      LinearLayout bankLinear = ViewBindings.findChildViewById(rootView, id);
      if (bankLinear == null) {
        break missingId;
      }

      id = R.id.bankNameTv;
      TextView bankNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTv == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      LoadingButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.cvv2InputEdittext;
      GenericNumberTextFiled cvv2InputEdittext = ViewBindings.findChildViewById(rootView, id);
      if (cvv2InputEdittext == null) {
        break missingId;
      }

      id = R.id.expirationDateInputEdittext;
      GenericTextFiled expirationDateInputEdittext = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateInputEdittext == null) {
        break missingId;
      }

      id = R.id.getSecondPasswordBtn;
      LoadingTimerButton getSecondPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (getSecondPasswordBtn == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is an included layout, so it is fetched as a plain View and wrapped only after
      // the null check, so the nested bind never receives null.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind may itself throw if the header layout lacks one of its own required views.
      LayoutHeaderWithInfoAndBackBinding binding_header = LayoutHeaderWithInfoAndBackBinding.bind(header);

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.person_name_tv;
      TextView personNameTv = ViewBindings.findChildViewById(rootView, id);
      if (personNameTv == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.secondPasswordInputEdittext;
      GenericNumberTextFiled secondPasswordInputEdittext = ViewBindings.findChildViewById(rootView, id);
      if (secondPasswordInputEdittext == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type ends in a
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentCardTransferPdpBinding((ConstraintLayout) rootView, amountPersianTv,
          amountTv, bankCardNumberTv, bankLinear, bankNameTv, confirmBtn, cvv2InputEdittext,
          expirationDateInputEdittext, getSecondPasswordBtn, binding_header, imageView2, imageView3,
          personNameTv, scrollView2, secondPasswordInputEdittext, textView3, view);
    }
    // getResourceName turns the numeric ID into its package-qualified entry name, such as one
    // ending in id/amount_tv, so the message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
