/*
 * Binds the bottom_sheet_barcode_details layout to typed fields: a drag-handle
 * LayoutTouchBarBinding, branchName, shopName and paymentPriceAmountTxt TextViews, a confirm
 * MaterialButton and three LinearLayouts. inflate builds the view tree and passes its root to
 * bind. bind checks seven child ids in order and throws with the name of the first one that is
 * missing, while mainLayout is taken straight from the root. The private constructor is called
 * only after every lookup succeeds.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetBarcodeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTouchBarBinding bottomSheetDragHandleView;

  @NonNull
  public final TextView branchName;

  @NonNull
  public final MaterialButton confirmOrderBtn;

  @NonNull
  public final LinearLayout linearNotEnoughBalance;

  @NonNull
  public final LinearLayout linearOkOrCancel;

  /**
   * This is the same object as rootView; bind assigns the cast root here instead of searching for
   * it by id.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView paymentPriceAmountTxt;

  @NonNull
  public final TextView shopName;

  private BottomSheetBarcodeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTouchBarBinding bottomSheetDragHandleView, @NonNull TextView branchName,
      @NonNull MaterialButton confirmOrderBtn, @NonNull LinearLayout linearNotEnoughBalance,
      @NonNull LinearLayout linearOkOrCancel, @NonNull LinearLayout mainLayout,
      @NonNull TextView paymentPriceAmountTxt, @NonNull TextView shopName) {
    this.rootView = rootView;
    this.bottomSheetDragHandleView = bottomSheetDragHandleView;
    this.branchName = branchName;
    this.confirmOrderBtn = confirmOrderBtn;
    this.linearNotEnoughBalance = linearNotEnoughBalance;
    this.linearOkOrCancel = linearOkOrCancel;
    this.mainLayout = mainLayout;
    this.paymentPriceAmountTxt = paymentPriceAmountTxt;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBarcodeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBarcodeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's LinearLayout rather than parent;
    // attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.bottom_sheet_barcode_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBarcodeDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A break from any null check jumps past the return to the throw after this block, with id
    // left at the lookup that failed.
    missingId: {
      id = R.id.bottomSheetDragHandleView;
      View bottomSheetDragHandleView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragHandleView == null) {
        break missingId;
      }
      // Runs LayoutTouchBarBinding.bind on the drag-handle view before the other lookups, so
      // anything it throws propagates ahead of a later missing id.
      LayoutTouchBarBinding binding_bottomSheetDragHandleView = LayoutTouchBarBinding.bind(bottomSheetDragHandleView);

      id = R.id.branchName;
      TextView branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.confirmOrderBtn;
      MaterialButton confirmOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderBtn == null) {
        break missingId;
      }

      id = R.id.linearNotEnoughBalance;
      LinearLayout linearNotEnoughBalance = ViewBindings.findChildViewById(rootView, id);
      if (linearNotEnoughBalance == null) {
        break missingId;
      }

      id = R.id.linearOkOrCancel;
      LinearLayout linearOkOrCancel = ViewBindings.findChildViewById(rootView, id);
      if (linearOkOrCancel == null) {
        break missingId;
      }

      // mainLayout is the root itself rather than a looked-up child, so it has no id check and
      // cannot be null. A root that is not a LinearLayout fails here with ClassCastException,
      // before paymentPriceAmountTxt and shopName are checked.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.paymentPriceAmountTxt;
      TextView paymentPriceAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (paymentPriceAmountTxt == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      // The root is cast a second time here; mainLayout and the rootView field end up referencing
      // the same view.
      return new BottomSheetBarcodeDetailsBinding((LinearLayout) rootView,
          binding_bottomSheetDragHandleView, branchName, confirmOrderBtn, linearNotEnoughBalance,
          linearOkOrCancel, mainLayout, paymentPriceAmountTxt, shopName);
    }
    // For example, if shopName is absent, the message ends in :id/shopName, since getResourceName
    // returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
