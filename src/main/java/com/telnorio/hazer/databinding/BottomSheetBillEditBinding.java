/*
 * Binds the views of the R.layout.bottom_sheet_bill_edit layout into one object, so callers reach
 * each required child through a field instead of doing their own id lookups. Both inflate
 * overloads create the view tree and pass it to bind. bind finds the ten children in a fixed
 * order, wraps the included touch bar in its own LayoutTouchBarBinding, and constructs the
 * instance only when every lookup succeeds. A missing child stops construction with a
 * NullPointerException that names its resource, so a returned binding never holds a null field.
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
import com.telnorio.hazer.util.view.BillTitleInput;
import com.telnorio.hazer.util.view.LoadingButton;

public final class BottomSheetBillEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnSave;

  @NonNull
  public final ConstraintLayout clBillDetails;

  @NonNull
  public final BillTitleInput etBillTitle;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final ImageView ivBillCode;

  @NonNull
  public final ConstraintLayout parentConstraint;

  /**
   * This holds a binding object rather than a raw view, so the touch bar's own children are
   * reached through it.
   */
  @NonNull
  public final LayoutTouchBarBinding touchBar;

  @NonNull
  public final TextView tvBillCodeNumber;

  @NonNull
  public final TextView tvBillCodeTitle;

  @NonNull
  public final TextView tvRemainWords;

  /**
   * The constructor is private so that instances come only from bind, after every argument has
   * passed its null check.
   */
  private BottomSheetBillEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnSave, @NonNull ConstraintLayout clBillDetails,
      @NonNull BillTitleInput etBillTitle, @NonNull TextView headerTv, @NonNull ImageView ivBillCode,
      @NonNull ConstraintLayout parentConstraint, @NonNull LayoutTouchBarBinding touchBar,
      @NonNull TextView tvBillCodeNumber, @NonNull TextView tvBillCodeTitle,
      @NonNull TextView tvRemainWords) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clBillDetails = clBillDetails;
    this.etBillTitle = etBillTitle;
    this.headerTv = headerTv;
    this.ivBillCode = ivBillCode;
    this.parentConstraint = parentConstraint;
    this.touchBar = touchBar;
    this.tvBillCodeNumber = tvBillCodeNumber;
    this.tvBillCodeTitle = tvBillCodeTitle;
    this.tvRemainWords = tvRemainWords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBillEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBillEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here, so inflate returns the layout's own root rather
    // than the parent. When attachToParent is true, the root is added afterwards and bind still
    // receives the layout root.
    View root = inflater.inflate(R.layout.bottom_sheet_bill_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBillEditBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The id is stored before each lookup so that, after a break, id names exactly the view that
      // was not found.
      id = R.id.btnSave;
      LoadingButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clBillDetails;
      ConstraintLayout clBillDetails = ViewBindings.findChildViewById(rootView, id);
      if (clBillDetails == null) {
        break missingId;
      }

      id = R.id.etBillTitle;
      BillTitleInput etBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (etBillTitle == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.ivBillCode;
      ImageView ivBillCode = ViewBindings.findChildViewById(rootView, id);
      if (ivBillCode == null) {
        break missingId;
      }

      id = R.id.parentConstraint;
      ConstraintLayout parentConstraint = ViewBindings.findChildViewById(rootView, id);
      if (parentConstraint == null) {
        break missingId;
      }

      id = R.id.touchBar;
      // The include is fetched as a plain View. This class only checks that it exists; binding the
      // touch bar's own children is left to LayoutTouchBarBinding.bind.
      View touchBar = ViewBindings.findChildViewById(rootView, id);
      if (touchBar == null) {
        break missingId;
      }
      LayoutTouchBarBinding touchBarBinding = LayoutTouchBarBinding.bind(touchBar);

      id = R.id.tvBillCodeNumber;
      TextView tvBillCodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBillCodeNumber == null) {
        break missingId;
      }

      id = R.id.tvBillCodeTitle;
      TextView tvBillCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvRemainWords;
      TextView tvRemainWords = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainWords == null) {
        break missingId;
      }

      return new BottomSheetBillEditBinding((ConstraintLayout) rootView, btnSave, clBillDetails,
          etBillTitle, headerTv, ivBillCode, parentConstraint, touchBarBinding, tvBillCodeNumber,
          tvBillCodeTitle, tvRemainWords);
    }
    // This is reached only through a break. getResourceName turns the numeric id into
    // package:type/entry form, so a missing tvRemainWords, for example, is reported by its entry
    // name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
