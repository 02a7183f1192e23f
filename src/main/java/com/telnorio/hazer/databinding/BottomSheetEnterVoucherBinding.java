/*
 * Binds the voucher entry bottom sheet to typed fields: a drag-handle binding, a LoadingButton for
 * registering, a description text, a title text and a VoucherSerialInput. Inflate creates the tree
 * under a ConstraintLayout root and passes it to bind. Bind finds each child by id in a fixed
 * order and builds the object only when all five are present. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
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

public final class BottomSheetEnterVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTouchBarBinding bottomSheetDragHandleView;

  @NonNull
  public final LoadingButton btnRegister;

  @NonNull
  public final TextView tvActiveVoucherDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * The layout's voucherInput element must be a VoucherSerialInput or a subclass. A different view
   * type fails with ClassCastException during bind, not with the missing-view error.
   */
  @NonNull
  public final VoucherSerialInput voucherInput;

  private BottomSheetEnterVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTouchBarBinding bottomSheetDragHandleView, @NonNull LoadingButton btnRegister,
      @NonNull TextView tvActiveVoucherDescription, @NonNull TextView tvTitle,
      @NonNull VoucherSerialInput voucherInput) {
    this.rootView = rootView;
    this.bottomSheetDragHandleView = bottomSheetDragHandleView;
    this.btnRegister = btnRegister;
    this.tvActiveVoucherDescription = tvActiveVoucherDescription;
    this.tvTitle = tvTitle;
    this.voucherInput = voucherInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEnterVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEnterVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so bind works on the layout's own root. A true attachToParent then
    // adds that root to parent, which must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_enter_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEnterVoucherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it holds the first missing view. For example,
    // if btnRegister is absent, the drag handle has already been bound, the message names
    // btnRegister, and tvActiveVoucherDescription, tvTitle and voucherInput are never looked up.
    missingId: {
      id = R.id.bottomSheetDragHandleView;
      View bottomSheetDragHandleView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragHandleView == null) {
        break missingId;
      }
      LayoutTouchBarBinding bottomSheetDragHandleViewBinding = LayoutTouchBarBinding.bind(bottomSheetDragHandleView);

      id = R.id.btnRegister;
      LoadingButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.tvActiveVoucherDescription;
      TextView tvActiveVoucherDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveVoucherDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.voucherInput;
      VoucherSerialInput voucherInput = ViewBindings.findChildViewById(rootView, id);
      if (voucherInput == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new BottomSheetEnterVoucherBinding((ConstraintLayout) rootView,
          bottomSheetDragHandleViewBinding, btnRegister, tvActiveVoucherDescription, tvTitle,
          voucherInput);
    }
    // Reached only through a break. getResourceName gives the full resource name of id so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
