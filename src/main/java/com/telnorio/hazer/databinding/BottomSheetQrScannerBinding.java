/*
 * Binds the QR scanner bottom sheet layout: a drag handle, a LoadingButton, a VoucherSerialInput
 * and a title. Callers go through either inflate overload, which ends in bind, or call bind on a
 * root they already have. bind resolves the children in order, wraps the drag handle in a
 * LayoutTouchBarBinding, and throws NullPointerException with the name of the first id it cannot
 * find.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;
import com.telnorio.hazer.util.view.VoucherSerialInput;

public final class BottomSheetQrScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the view under R.id.bottomSheetDragHandleView. The handle's own
   * children are reached through it, not as fields here.
   */
  @NonNull
  public final LayoutTouchBarBinding bottomSheetDragHandleView;

  @NonNull
  public final LoadingButton btnNext;

  @NonNull
  public final VoucherSerialInput codeInput;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetQrScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTouchBarBinding bottomSheetDragHandleView, @NonNull LoadingButton btnNext,
      @NonNull VoucherSerialInput codeInput, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheetDragHandleView = bottomSheetDragHandleView;
    this.btnNext = btnNext;
    this.codeInput = codeInput;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root is neither attached nor given layout params by a parent.
   */
  @NonNull
  public static BottomSheetQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself. If attachToParent is true, parent must be non-null, or
    // the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_qr_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetQrScannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // The drag handle is checked first. If it and codeInput are both missing, the handle's id is
    // the one reported.
    missingId: {
      id = R.id.bottomSheetDragHandleView;
      View bottomSheetDragHandleView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragHandleView == null) {
        break missingId;
      }
      // Runs only after the null check, so LayoutTouchBarBinding.bind never receives a null view
      // from this method.
      LayoutTouchBarBinding binding_bottomSheetDragHandleView = LayoutTouchBarBinding.bind(bottomSheetDragHandleView);

      id = R.id.btnNext;
      LoadingButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.codeInput;
      VoucherSerialInput codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new BottomSheetQrScannerBinding((ConstraintLayout) rootView,
          binding_bottomSheetDragHandleView, btnNext, codeInput, tvTitle);
    }
    // id holds whichever lookup last failed, and getResourceName turns it into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
