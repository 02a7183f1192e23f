/*
 * Binds the bottom_sheet_password_setting_renew layout to typed view references. inflate builds
 * the tree from that resource and hands its root to bind. bind resolves each required child by id
 * in a fixed order and throws a NullPointerException naming the first one missing. Unlike the
 * other references, changePasswordBottomSheetRoot is not searched for: it is the root view itself,
 * so that field and getRoot return the same ConstraintLayout.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.PasswordInputLayout;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetPasswordSettingRenewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTouchBarBinding bottomSheetDragHandleView;

  @NonNull
  public final LinearLayout buttonsView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final TextView changePassHintTv;

  /**
   * Same instance as rootView, exposed publicly under its own name.
   */
  @NonNull
  public final ConstraintLayout changePasswordBottomSheetRoot;

  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final PasswordInputLayout confirmPassEt;

  @NonNull
  public final PasswordInputLayout passEt;

  @NonNull
  public final TextView titleTv;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private BottomSheetPasswordSettingRenewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTouchBarBinding bottomSheetDragHandleView,
      @NonNull LinearLayout buttonsView, @NonNull MaterialButton cancelBtn,
      @NonNull TextView changePassHintTv,
      @NonNull ConstraintLayout changePasswordBottomSheetRoot, @NonNull MaterialButton confirmBtn,
      @NonNull PasswordInputLayout confirmPassEt, @NonNull PasswordInputLayout passEt,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bottomSheetDragHandleView = bottomSheetDragHandleView;
    this.buttonsView = buttonsView;
    this.cancelBtn = cancelBtn;
    this.changePassHintTv = changePassHintTv;
    this.changePasswordBottomSheetRoot = changePasswordBottomSheetRoot;
    this.confirmBtn = confirmBtn;
    this.confirmPassEt = confirmPassEt;
    this.passEt = passEt;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPasswordSettingRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPasswordSettingRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching the view while still using parent for
    // layout parameters. When attachToParent is true, addView attaches the view, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_password_setting_renew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPasswordSettingRenewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id, so breaking out leaves id on the view that failed, and the
    // message after the block names only that first failure.
    missingId: {
      id = R.id.bottomSheetDragHandleView;
      View bottomSheetDragHandleView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragHandleView == null) {
        break missingId;
      }
      // The drag handle id is an included layout, so its view is wrapped in a
      // LayoutTouchBarBinding before the remaining ids are looked up.
      LayoutTouchBarBinding binding_bottomSheetDragHandleView = LayoutTouchBarBinding.bind(bottomSheetDragHandleView);

      id = R.id.buttonsView;
      LinearLayout buttonsView = ViewBindings.findChildViewById(rootView, id);
      if (buttonsView == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.changePassHintTv;
      TextView changePassHintTv = ViewBindings.findChildViewById(rootView, id);
      if (changePassHintTv == null) {
        break missingId;
      }

      // The root needs no lookup or null check. If it is not a ConstraintLayout, this cast throws
      // ClassCastException before confirmBtn, confirmPassEt, passEt or titleTv are checked.
      ConstraintLayout changePasswordBottomSheetRoot = (ConstraintLayout) rootView;

      id = R.id.confirmBtn;
      MaterialButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.confirmPassEt;
      PasswordInputLayout confirmPassEt = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassEt == null) {
        break missingId;
      }

      id = R.id.passEt;
      PasswordInputLayout passEt = ViewBindings.findChildViewById(rootView, id);
      if (passEt == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView is cast again here, so the same object arrives as both the first and the sixth
      // argument.
      return new BottomSheetPasswordSettingRenewBinding((ConstraintLayout) rootView,
          binding_bottomSheetDragHandleView, buttonsView, cancelBtn, changePassHintTv,
          changePasswordBottomSheetRoot, confirmBtn, confirmPassEt, passEt, titleTv);
    }
    // Converts the failing id to its resource name, of the form package:id/name, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
