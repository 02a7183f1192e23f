/*
 * Wraps the view tree of the credit-transfer info bottom sheet in an object with one typed,
 * non-null field for each required child view, so callers reach those views without their own
 * lookups. Both inflate methods build the tree from the layout resource and pass its root to bind.
 * Bind looks up each child by id in a fixed order and calls the private constructor only when
 * every lookup succeeds. The first absent id stops binding with a NullPointerException that names
 * it. The object holds only these references, and none of them change after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetCreditTransferInfoBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountInPersian;

  /**
   * Holds a nested binding, not a plain view: bind builds it from the included drag-handle view,
   * and that view's children are reached through it.
   */
  @NonNull
  public final LayoutTouchBarBinding bottomSheetDragHandleView;

  @NonNull
  public final LoadingButton buttonContinue;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final TextView creditName;

  @NonNull
  public final TextView destinationPhoneTitle;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout linearOkOrCancel;

  @NonNull
  public final View mainDivider;

  @NonNull
  public final TextView nameAndFamily;

  @NonNull
  public final TextView nameAndFamilyTitle;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView rialText;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked for null.
   */
  private BottomSheetCreditTransferInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amount, @NonNull TextView amountInPersian,
      @NonNull LayoutTouchBarBinding bottomSheetDragHandleView,
      @NonNull LoadingButton buttonContinue, @NonNull MaterialButton cancelBtn,
      @NonNull TextView creditName, @NonNull TextView destinationPhoneTitle,
      @NonNull ImageView imageView6, @NonNull LinearLayout linearOkOrCancel,
      @NonNull View mainDivider, @NonNull TextView nameAndFamily,
      @NonNull TextView nameAndFamilyTitle, @NonNull TextView phoneNumber,
      @NonNull TextView rialText, @NonNull TextView textView25, @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountInPersian = amountInPersian;
    this.bottomSheetDragHandleView = bottomSheetDragHandleView;
    this.buttonContinue = buttonContinue;
    this.cancelBtn = cancelBtn;
    this.creditName = creditName;
    this.destinationPhoneTitle = destinationPhoneTitle;
    this.imageView6 = imageView6;
    this.linearOkOrCancel = linearOkOrCancel;
    this.mainDivider = mainDivider;
    this.nameAndFamily = nameAndFamily;
    this.nameAndFamilyTitle = nameAndFamilyTitle;
    this.phoneNumber = phoneNumber;
    this.rialText = rialText;
    this.textView25 = textView25;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCreditTransferInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no layout params from a parent and stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCreditTransferInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned root is the layout's own top view
    // and bind works on the same view either way. The parent, when given, still supplies layout
    // params.
    View root = inflater.inflate(R.layout.bottom_sheet_credit_transfer_info, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCreditTransferInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before it searches, so when a break leaves this block id still holds the
    // first view that was not found. Checks run in the order listed: a layout missing both
    // phoneNumber and title reports only phoneNumber.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountInPersian;
      TextView amountInPersian = ViewBindings.findChildViewById(rootView, id);
      if (amountInPersian == null) {
        break missingId;
      }

      id = R.id.bottomSheetDragHandleView;
      View bottomSheetDragHandleView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragHandleView == null) {
        break missingId;
      }
      // Built right after the null check, so the nested binding exists before buttonContinue and
      // the later views are looked up.
      LayoutTouchBarBinding bottomSheetDragHandleViewBinding = LayoutTouchBarBinding.bind(bottomSheetDragHandleView);

      id = R.id.buttonContinue;
      LoadingButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.creditName;
      TextView creditName = ViewBindings.findChildViewById(rootView, id);
      if (creditName == null) {
        break missingId;
      }

      id = R.id.destinationPhoneTitle;
      TextView destinationPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (destinationPhoneTitle == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.linearOkOrCancel;
      LinearLayout linearOkOrCancel = ViewBindings.findChildViewById(rootView, id);
      if (linearOkOrCancel == null) {
        break missingId;
      }

      id = R.id.mainDivider;
      View mainDivider = ViewBindings.findChildViewById(rootView, id);
      if (mainDivider == null) {
        break missingId;
      }

      id = R.id.nameAndFamily;
      TextView nameAndFamily = ViewBindings.findChildViewById(rootView, id);
      if (nameAndFamily == null) {
        break missingId;
      }

      id = R.id.nameAndFamilyTitle;
      TextView nameAndFamilyTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameAndFamilyTitle == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.rialText;
      TextView rialText = ViewBindings.findChildViewById(rootView, id);
      if (rialText == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a LinearLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new BottomSheetCreditTransferInfoBinding((LinearLayout) rootView, amount,
          amountInPersian, bottomSheetDragHandleViewBinding, buttonContinue, cancelBtn, creditName,
          destinationPhoneTitle, imageView6, linearOkOrCancel, mainDivider, nameAndFamily,
          nameAndFamilyTitle, phoneNumber, rialText, textView25, title);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so if amountInPersian is the first missing view the message ends with
    // id/amountInPersian.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
