/*
 * Binds the credit transfer layout, whose root is a RelativeLayout, to typed fields for its
 * amount, contact, mobile number, national code, header and continue button views. inflate parses
 * the layout without attaching, optionally adds it to the given parent, and passes the result to
 * bind, which does the lookups. The constructor is private and bind calls it only after all eight
 * lookups succeed, so a returned binding never has a null field. The header field is a nested
 * binding, so its own required views are checked as part of this bind.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.AmountInputLayout;
import com.telnorio.hazer.ui.view.NationalCodeInputLayout;
import com.telnorio.hazer.util.view.LoadingButton;
import com.telnorio.hazer.util.view.MobileInputLayout;
import com.google.android.material.card.MaterialCardView;

public final class FragmentCreditTransferBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amountInPersian;

  @NonNull
  public final AmountInputLayout amountText;

  @NonNull
  public final MaterialCardView cardContact;

  @NonNull
  public final LoadingButton continueBtn;

  @NonNull
  public final MobileInputLayout edtMobileNumber;

  @NonNull
  public final NationalCodeInputLayout edtNationalCode;

  @NonNull
  public final LayoutHeaderWithInfoAndBackBinding header;

  @NonNull
  public final ImageView imageContacts;

  private FragmentCreditTransferBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amountInPersian, @NonNull AmountInputLayout amountText,
      @NonNull MaterialCardView cardContact, @NonNull LoadingButton continueBtn,
      @NonNull MobileInputLayout edtMobileNumber, @NonNull NationalCodeInputLayout edtNationalCode,
      @NonNull LayoutHeaderWithInfoAndBackBinding header, @NonNull ImageView imageContacts) {
    this.rootView = rootView;
    this.amountInPersian = amountInPersian;
    this.amountText = amountText;
    this.cardContact = cardContact;
    this.continueBtn = continueBtn;
    this.edtMobileNumber = edtMobileNumber;
    this.edtNationalCode = edtNationalCode;
    this.header = header;
    this.imageContacts = imageContacts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no parent layout parameters and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_credit_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditTransferBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in this fixed order and the first missing id wins. If both cardContact and
    // header are absent, id still holds R.id.cardContact when the break happens, so the message
    // names cardContact.
    missingId: {
      id = R.id.amountInPersian;
      TextView amountInPersian = ViewBindings.findChildViewById(rootView, id);
      if (amountInPersian == null) {
        break missingId;
      }

      id = R.id.amountText;
      AmountInputLayout amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.cardContact;
      MaterialCardView cardContact = ViewBindings.findChildViewById(rootView, id);
      if (cardContact == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      // findChildViewById is generic, so a view with this id that is not a LoadingButton fails
      // with a ClassCastException on this assignment rather than being reported as missing.
      LoadingButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.edtMobileNumber;
      MobileInputLayout edtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.edtNationalCode;
      NationalCodeInputLayout edtNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (edtNationalCode == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Binding the included header here means a view missing inside it throws from that nested
      // bind before imageContacts is even looked up.
      LayoutHeaderWithInfoAndBackBinding binding_header = LayoutHeaderWithInfoAndBackBinding.bind(header);

      id = R.id.imageContacts;
      ImageView imageContacts = ViewBindings.findChildViewById(rootView, id);
      if (imageContacts == null) {
        break missingId;
      }

      return new FragmentCreditTransferBinding((RelativeLayout) rootView, amountInPersian,
          amountText, cardContact, continueBtn, edtMobileNumber, edtNationalCode, binding_header,
          imageContacts);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // imageContacts is reported with a name ending in id/imageContacts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
