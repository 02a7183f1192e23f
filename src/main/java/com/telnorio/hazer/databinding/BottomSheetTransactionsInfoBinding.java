/*
 * Holds typed references to the views of the bottom_sheet_transactions_info layout, so callers can
 * reach them without repeated lookups. Either inflate method builds the view tree and hands it to
 * bind. bind looks up every required child by id, wraps the nested header in its own
 * LayoutTouchBarBinding, and passes all of them to the private constructor. Each field is final
 * and is set once from a reference that bind has already checked against null. If any child is
 * absent, bind stops at the first missing id and throws, so no partly filled binding is ever
 * returned.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The view fields are
 * public and final, so consumers read them directly but cannot reassign them.
 */
public final class BottomSheetTransactionsInfoBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is private and exposed only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTxt;

  @NonNull
  public final TextView bill;

  @NonNull
  public final ConstraintLayout billConstraint;

  /**
   * LoadingButton is the app's own view class. The layout element with this id must be that class
   * or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final LoadingButton btnConfirm;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final ConstraintLayout cardNumberConstraint;

  @NonNull
  public final TextView cardNumberTxt;

  @NonNull
  public final TextView cardOwnerName;

  @NonNull
  public final ConstraintLayout cardOwnerNameConstraint;

  @NonNull
  public final ConstraintLayout constraintCardToCard;

  @NonNull
  public final ConstraintLayout constraintPhone;

  @NonNull
  public final TextView dash;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final ConstraintLayout destinationCardConstraint;

  @NonNull
  public final ImageView destinationCardImg;

  @NonNull
  public final TextView destinationCardText;

  @NonNull
  public final ConstraintLayout divider;

  /**
   * A binding for the nested touch-bar layout rather than a raw view; bind builds it from the view
   * with id header, and that layout's own children are reached through this object.
   */
  @NonNull
  public final LayoutTouchBarBinding header;

  @NonNull
  public final ConstraintLayout paymentConstraint;

  @NonNull
  public final TextView paymentNumber;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final ConstraintLayout phoneNumberConstraint;

  @NonNull
  public final ConstraintLayout priceConstraint;

  @NonNull
  public final TextView priceInPersian;

  @NonNull
  public final TextView priceNumber;

  @NonNull
  public final TextView serviceTypeText;

  @NonNull
  public final TextView serviceTypeTitleText;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView trackingCodeNumber;

  @NonNull
  public final ConstraintLayout trackingConstraint;

  @NonNull
  public final TextView transactionsDetailsTitleText;

  @NonNull
  public final TextView wageAmountTxt;

  @NonNull
  public final ConstraintLayout wageConstraint;

  @NonNull
  public final TextView wageInPersian;

  @NonNull
  public final TextView wageTxt;

  /**
   * Private, so bind is the only way to create an instance. It only stores references and relies
   * on bind having found each one, which is what keeps the NonNull annotations true.
   */
  private BottomSheetTransactionsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTxt, @NonNull TextView bill,
      @NonNull ConstraintLayout billConstraint, @NonNull LoadingButton btnConfirm,
      @NonNull ImageView cardImg, @NonNull ConstraintLayout cardNumberConstraint,
      @NonNull TextView cardNumberTxt, @NonNull TextView cardOwnerName,
      @NonNull ConstraintLayout cardOwnerNameConstraint,
      @NonNull ConstraintLayout constraintCardToCard,
      @NonNull ConstraintLayout constraintPhone, @NonNull TextView dash,
      @NonNull TextView dateText, @NonNull TextView dateTime,
      @NonNull ConstraintLayout destinationCardConstraint,
      @NonNull ImageView destinationCardImg, @NonNull TextView destinationCardText,
      @NonNull ConstraintLayout divider, @NonNull LayoutTouchBarBinding header,
      @NonNull ConstraintLayout paymentConstraint, @NonNull TextView paymentNumber,
      @NonNull TextView phoneNumber, @NonNull ConstraintLayout phoneNumberConstraint,
      @NonNull ConstraintLayout priceConstraint, @NonNull TextView priceInPersian,
      @NonNull TextView priceNumber, @NonNull TextView serviceTypeText,
      @NonNull TextView serviceTypeTitleText, @NonNull TextView statusTitle,
      @NonNull TextView textView21, @NonNull TextView timeText,
      @NonNull TextView trackingCodeNumber, @NonNull ConstraintLayout trackingConstraint,
      @NonNull TextView transactionsDetailsTitleText, @NonNull TextView wageAmountTxt,
      @NonNull ConstraintLayout wageConstraint, @NonNull TextView wageInPersian,
      @NonNull TextView wageTxt) {
    // Each argument is copied positionally into its field. Adding a view means updating the field,
    // this parameter list and the constructor call at the end of bind together, with their order
    // kept aligned.
    this.rootView = rootView;
    this.amountTxt = amountTxt;
    this.bill = bill;
    this.billConstraint = billConstraint;
    this.btnConfirm = btnConfirm;
    this.cardImg = cardImg;
    this.cardNumberConstraint = cardNumberConstraint;
    this.cardNumberTxt = cardNumberTxt;
    this.cardOwnerName = cardOwnerName;
    this.cardOwnerNameConstraint = cardOwnerNameConstraint;
    this.constraintCardToCard = constraintCardToCard;
    this.constraintPhone = constraintPhone;
    this.dash = dash;
    this.dateText = dateText;
    this.dateTime = dateTime;
    this.destinationCardConstraint = destinationCardConstraint;
    this.destinationCardImg = destinationCardImg;
    this.destinationCardText = destinationCardText;
    this.divider = divider;
    this.header = header;
    this.paymentConstraint = paymentConstraint;
    this.paymentNumber = paymentNumber;
    this.phoneNumber = phoneNumber;
    this.phoneNumberConstraint = phoneNumberConstraint;
    this.priceConstraint = priceConstraint;
    this.priceInPersian = priceInPersian;
    this.priceNumber = priceNumber;
    this.serviceTypeText = serviceTypeText;
    this.serviceTypeTitleText = serviceTypeTitleText;
    this.statusTitle = statusTitle;
    this.textView21 = textView21;
    this.timeText = timeText;
    this.trackingCodeNumber = trackingCodeNumber;
    this.trackingConstraint = trackingConstraint;
    this.transactionsDetailsTitleText = transactionsDetailsTitleText;
    this.wageAmountTxt = wageAmountTxt;
    this.wageConstraint = wageConstraint;
    this.wageInPersian = wageInPersian;
    this.wageTxt = wageTxt;
  }

  /**
   * Returns the same view that was given to bind, which is the inflated tree a caller displays.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root have no parent to
   * resolve against, and nothing is attached.
   */
  @NonNull
  public static BottomSheetTransactionsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root's layout parameters are generated for
   * that parent's type; attachToRoot is always false, so the inflater returns the layout's own
   * root instead of the parent, which is the view bind expects.
   */
  @NonNull
  public static BottomSheetTransactionsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_transactions_info, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is used here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the new tree whether or not it was attached.
    return bind(root);
  }

  /**
   * Checks the children in the fixed order written below, and only the first missing id is
   * reported. For example, if both bill and wageTxt are absent, the error names bill and wageTxt
   * is never looked up. rootView must itself be a ConstraintLayout, because the final step casts
   * it.
   */
  @NonNull
  public static BottomSheetTransactionsInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.amountTxt;
      // findChildViewById returns null when no view with that id is found under rootView. That
      // null result is what lets each check break out of the block.
      TextView amountTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.bill;
      TextView bill = ViewBindings.findChildViewById(rootView, id);
      if (bill == null) {
        break missingId;
      }

      id = R.id.billConstraint;
      ConstraintLayout billConstraint = ViewBindings.findChildViewById(rootView, id);
      if (billConstraint == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      // The declared type sets what the layout must contain: a view of another class under
      // btnConfirm fails at this assignment with a ClassCastException, not with the missing-view
      // error below.
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cardImg;
      ImageView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.cardNumberConstraint;
      ConstraintLayout cardNumberConstraint = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberConstraint == null) {
        break missingId;
      }

      id = R.id.cardNumberTxt;
      TextView cardNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTxt == null) {
        break missingId;
      }

      id = R.id.cardOwnerName;
      TextView cardOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (cardOwnerName == null) {
        break missingId;
      }

      id = R.id.cardOwnerNameConstraint;
      ConstraintLayout cardOwnerNameConstraint = ViewBindings.findChildViewById(rootView, id);
      if (cardOwnerNameConstraint == null) {
        break missingId;
      }

      id = R.id.constraintCardToCard;
      ConstraintLayout constraintCardToCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCardToCard == null) {
        break missingId;
      }

      id = R.id.constraintPhone;
      ConstraintLayout constraintPhone = ViewBindings.findChildViewById(rootView, id);
      if (constraintPhone == null) {
        break missingId;
      }

      id = R.id.dash;
      TextView dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.dateTime;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.destinationCardConstraint;
      ConstraintLayout destinationCardConstraint = ViewBindings.findChildViewById(rootView, id);
      if (destinationCardConstraint == null) {
        break missingId;
      }

      id = R.id.destinationCardImg;
      ImageView destinationCardImg = ViewBindings.findChildViewById(rootView, id);
      if (destinationCardImg == null) {
        break missingId;
      }

      id = R.id.destinationCardText;
      TextView destinationCardText = ViewBindings.findChildViewById(rootView, id);
      if (destinationCardText == null) {
        break missingId;
      }

      id = R.id.divider;
      ConstraintLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      // header is fetched as a plain View because it is handed to LayoutTouchBarBinding.bind
      // rather than stored directly.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs right away, so any exception it throws comes out of here, before
      // paymentConstraint and the later views are checked.
      LayoutTouchBarBinding binding_header = LayoutTouchBarBinding.bind(header);

      id = R.id.paymentConstraint;
      ConstraintLayout paymentConstraint = ViewBindings.findChildViewById(rootView, id);
      if (paymentConstraint == null) {
        break missingId;
      }

      id = R.id.paymentNumber;
      TextView paymentNumber = ViewBindings.findChildViewById(rootView, id);
      if (paymentNumber == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phoneNumberConstraint;
      ConstraintLayout phoneNumberConstraint = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberConstraint == null) {
        break missingId;
      }

      id = R.id.priceConstraint;
      ConstraintLayout priceConstraint = ViewBindings.findChildViewById(rootView, id);
      if (priceConstraint == null) {
        break missingId;
      }

      id = R.id.priceInPersian;
      TextView priceInPersian = ViewBindings.findChildViewById(rootView, id);
      if (priceInPersian == null) {
        break missingId;
      }

      id = R.id.priceNumber;
      TextView priceNumber = ViewBindings.findChildViewById(rootView, id);
      if (priceNumber == null) {
        break missingId;
      }

      id = R.id.serviceTypeText;
      TextView serviceTypeText = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeText == null) {
        break missingId;
      }

      id = R.id.serviceTypeTitleText;
      TextView serviceTypeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeTitleText == null) {
        break missingId;
      }

      id = R.id.statusTitle;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.trackingCodeNumber;
      TextView trackingCodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (trackingCodeNumber == null) {
        break missingId;
      }

      id = R.id.trackingConstraint;
      ConstraintLayout trackingConstraint = ViewBindings.findChildViewById(rootView, id);
      if (trackingConstraint == null) {
        break missingId;
      }

      id = R.id.transactionsDetailsTitleText;
      TextView transactionsDetailsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (transactionsDetailsTitleText == null) {
        break missingId;
      }

      id = R.id.wageAmountTxt;
      TextView wageAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (wageAmountTxt == null) {
        break missingId;
      }

      id = R.id.wageConstraint;
      ConstraintLayout wageConstraint = ViewBindings.findChildViewById(rootView, id);
      if (wageConstraint == null) {
        break missingId;
      }

      id = R.id.wageInPersian;
      TextView wageInPersian = ViewBindings.findChildViewById(rootView, id);
      if (wageInPersian == null) {
        break missingId;
      }

      id = R.id.wageTxt;
      TextView wageTxt = ViewBindings.findChildViewById(rootView, id);
      if (wageTxt == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's root element is a
      // ConstraintLayout. Argument order must match the constructor exactly: many parameters share
      // the TextView or ConstraintLayout type, so a swap would still compile.
      return new BottomSheetTransactionsInfoBinding((ConstraintLayout) rootView, amountTxt, bill,
          billConstraint, btnConfirm, cardImg, cardNumberConstraint, cardNumberTxt, cardOwnerName,
          cardOwnerNameConstraint, constraintCardToCard, constraintPhone, dash, dateText, dateTime,
          destinationCardConstraint, destinationCardImg, destinationCardText, divider,
          binding_header, paymentConstraint, paymentNumber, phoneNumber, phoneNumberConstraint,
          priceConstraint, priceInPersian, priceNumber, serviceTypeText, serviceTypeTitleText,
          statusTitle, textView21, timeText, trackingCodeNumber, trackingConstraint,
          transactionsDetailsTitleText, wageAmountTxt, wageConstraint, wageInPersian, wageTxt);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a missing amountTxt is reported by its full resource name rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate and bind declare nothing, and a caller that wants to
    // recover must catch it explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
