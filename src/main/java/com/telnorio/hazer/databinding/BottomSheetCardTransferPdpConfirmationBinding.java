/*
 * Binds the card-transfer confirmation bottom sheet: the source and destination card texts and
 * icons, the amount texts, three divider views, an OTP edit box and its container, and a loading
 * confirm button. Both inflate overloads end in bind, which resolves 21 views by id in a fixed
 * order. bind builds the object only when all of them are found, and otherwise throws with the
 * resource name of the first missing one. The root is a LinearLayout, returned as that type by
 * getRoot.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;

public final class BottomSheetCardTransferPdpConfirmationBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountInPersian;

  @NonNull
  public final TextView bankNumberSourceText;

  /**
   * Nested binding for the included touch-bar layout, filled from the view found under
   * R.id.bottomSheetDragHandleView.
   */
  @NonNull
  public final LayoutTouchBarBinding bottomSheetDragHandleView;

  @NonNull
  public final LoadingButton confirmBtn;

  /**
   * Held as plain View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout edtLayout;

  /**
   * Typed as EditText so callers can read or set the entered code through this field.
   */
  @NonNull
  public final EditText edtVerifyOtp;

  @NonNull
  public final ImageView icSourceCard;

  @NonNull
  public final ImageView icTransferToCard;

  @NonNull
  public final ImageView imageView6;

  /**
   * Like divider1 and divider2, typed only as View, so bind checks presence and not a concrete
   * class.
   */
  @NonNull
  public final View mainDivider;

  @NonNull
  public final TextView rialText;

  @NonNull
  public final TextView textBankName;

  @NonNull
  public final TextView textDestinationCardNumber;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtBankDestination;

  @NonNull
  public final TextView txtDestinationName;

  @NonNull
  public final TextView txtSourceName;

  /**
   * Arguments are positional and many share the TextView type, so swapping two of them here or at
   * the call in bind would compile yet wire fields to the wrong views; keep both lists in the same
   * order.
   */
  private BottomSheetCardTransferPdpConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountInPersian, @NonNull TextView bankNumberSourceText,
      @NonNull LayoutTouchBarBinding bottomSheetDragHandleView,
      @NonNull LoadingButton confirmBtn, @NonNull View divider1, @NonNull View divider2,
      @NonNull LinearLayout edtLayout, @NonNull EditText edtVerifyOtp,
      @NonNull ImageView icSourceCard, @NonNull ImageView icTransferToCard,
      @NonNull ImageView imageView6, @NonNull View mainDivider, @NonNull TextView rialText,
      @NonNull TextView textBankName, @NonNull TextView textDestinationCardNumber,
      @NonNull TextView textView25, @NonNull TextView title, @NonNull TextView txtAmount,
      @NonNull TextView txtBankDestination, @NonNull TextView txtDestinationName,
      @NonNull TextView txtSourceName) {
    this.rootView = rootView;
    this.amountInPersian = amountInPersian;
    this.bankNumberSourceText = bankNumberSourceText;
    this.bottomSheetDragHandleView = bottomSheetDragHandleView;
    this.confirmBtn = confirmBtn;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.edtLayout = edtLayout;
    this.edtVerifyOtp = edtVerifyOtp;
    this.icSourceCard = icSourceCard;
    this.icTransferToCard = icTransferToCard;
    this.imageView6 = imageView6;
    this.mainDivider = mainDivider;
    this.rialText = rialText;
    this.textBankName = textBankName;
    this.textDestinationCardNumber = textDestinationCardNumber;
    this.textView25 = textView25;
    this.title = title;
    this.txtAmount = txtAmount;
    this.txtBankDestination = txtBankDestination;
    this.txtDestinationName = txtDestinationName;
    this.txtSourceName = txtSourceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCardTransferPdpConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root has no parent layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCardTransferPdpConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind expects;
    // attaching happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_card_transfer_pdp_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCardTransferPdpConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves it pointing at the view that was not found.
    missingId: {
      id = R.id.amountInPersian;
      // findChildViewById is generic over the result type, so the assignment checks the class. A
      // view of another type under this id throws ClassCastException rather than reaching the null
      // check.
      TextView amountInPersian = ViewBindings.findChildViewById(rootView, id);
      if (amountInPersian == null) {
        break missingId;
      }

      id = R.id.bankNumberSourceText;
      TextView bankNumberSourceText = ViewBindings.findChildViewById(rootView, id);
      if (bankNumberSourceText == null) {
        break missingId;
      }

      id = R.id.bottomSheetDragHandleView;
      View bottomSheetDragHandleView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragHandleView == null) {
        break missingId;
      }
      // Runs only after the null check, so LayoutTouchBarBinding.bind always gets a found view.
      LayoutTouchBarBinding bottomSheetDragHandleViewBinding = LayoutTouchBarBinding.bind(bottomSheetDragHandleView);

      // The resource entry is confirm_btn, so a missing button is reported under that name, not
      // the field name.
      id = R.id.confirm_btn;
      LoadingButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.edtLayout;
      LinearLayout edtLayout = ViewBindings.findChildViewById(rootView, id);
      if (edtLayout == null) {
        break missingId;
      }

      // If this lookup fails, the exception names edtVerifyOtp; bind then builds no object at all,
      // so callers never see a partly filled binding.
      id = R.id.edtVerifyOtp;
      EditText edtVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtVerifyOtp == null) {
        break missingId;
      }

      id = R.id.icSourceCard;
      ImageView icSourceCard = ViewBindings.findChildViewById(rootView, id);
      if (icSourceCard == null) {
        break missingId;
      }

      id = R.id.icTransferToCard;
      ImageView icTransferToCard = ViewBindings.findChildViewById(rootView, id);
      if (icTransferToCard == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.mainDivider;
      View mainDivider = ViewBindings.findChildViewById(rootView, id);
      if (mainDivider == null) {
        break missingId;
      }

      id = R.id.rialText;
      TextView rialText = ViewBindings.findChildViewById(rootView, id);
      if (rialText == null) {
        break missingId;
      }

      id = R.id.textBankName;
      TextView textBankName = ViewBindings.findChildViewById(rootView, id);
      if (textBankName == null) {
        break missingId;
      }

      id = R.id.textDestinationCardNumber;
      TextView textDestinationCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textDestinationCardNumber == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      // title is checked after textView25 and before txtAmount; a layout missing several views
      // reports whichever comes first in this order.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtBankDestination;
      TextView txtBankDestination = ViewBindings.findChildViewById(rootView, id);
      if (txtBankDestination == null) {
        break missingId;
      }

      id = R.id.txtDestinationName;
      TextView txtDestinationName = ViewBindings.findChildViewById(rootView, id);
      if (txtDestinationName == null) {
        break missingId;
      }

      id = R.id.txtSourceName;
      TextView txtSourceName = ViewBindings.findChildViewById(rootView, id);
      if (txtSourceName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; bind on any other root type throws
      // ClassCastException here.
      return new BottomSheetCardTransferPdpConfirmationBinding((LinearLayout) rootView,
          amountInPersian, bankNumberSourceText, bottomSheetDragHandleViewBinding, confirmBtn,
          divider1, divider2, edtLayout, edtVerifyOtp, icSourceCard, icTransferToCard, imageView6,
          mainDivider, rialText, textBankName, textDestinationCardNumber, textView25, title,
          txtAmount, txtBankDestination, txtDestinationName, txtSourceName);
    }
    // For example, if the first 20 lookups succeed and only txtSourceName is absent, id still
    // holds R.id.txtSourceName and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
