/*
 * Ties the bottom_sheet_security_setting_password layout to typed fields. inflate turns the layout
 * resource into a view tree, and bind looks up each required child by id and passes them all to
 * the private constructor, so an instance exists only once every lookup has succeeded. The
 * included drag handle is kept as its own LayoutTouchBarBinding rather than as a raw view. If a
 * child is missing, binding stops with a NullPointerException naming the id that was not found.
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
import com.telnorio.hazer.ui.view.PasswordInputLayout;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetSecuritySettingPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton biometricBtn;

  /**
   * Holds the binding of the included drag handle, not the included view itself; that view's own
   * children are reached through this object.
   */
  @NonNull
  public final LayoutTouchBarBinding bottomSheetDragHandleView;

  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final PasswordInputLayout passEt;

  @NonNull
  public final ImageView passIv;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so bind is the only path to an instance and every view passed here has already been
   * found.
   */
  private BottomSheetSecuritySettingPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton biometricBtn, @NonNull LayoutTouchBarBinding bottomSheetDragHandleView,
      @NonNull MaterialButton confirmBtn, @NonNull PasswordInputLayout passEt,
      @NonNull ImageView passIv, @NonNull TextView subTitleTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.biometricBtn = biometricBtn;
    this.bottomSheetDragHandleView = bottomSheetDragHandleView;
    this.confirmBtn = confirmBtn;
    this.passEt = passEt;
    this.passIv = passIv;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSecuritySettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so any layout_ attributes on the root are not turned into layout
    // params until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSecuritySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachToRoot is false so the inflater can build the root's
    // layout params from it; attaching is then done by hand. When attachToParent is true the
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_security_setting_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSecuritySettingPasswordBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was missing.
    int id;
    // Each failed lookup breaks out of this block to the throw below; only the return inside is
    // reached when all views are found. For example, if confirmBtn is absent, id is
    // R.id.confirmBtn at the break and the message ends in id/confirmBtn.
    missingId: {
      id = R.id.biometricBtn;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when no view has the id.
      MaterialButton biometricBtn = ViewBindings.findChildViewById(rootView, id);
      if (biometricBtn == null) {
        break missingId;
      }

      id = R.id.bottomSheetDragHandleView;
      View bottomSheetDragHandleView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragHandleView == null) {
        break missingId;
      }
      // Wrapped right after its lookup succeeds and before the later ids are checked.
      LayoutTouchBarBinding bottomSheetDragHandleViewBinding = LayoutTouchBarBinding.bind(bottomSheetDragHandleView);

      id = R.id.confirmBtn;
      MaterialButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.passEt;
      PasswordInputLayout passEt = ViewBindings.findChildViewById(rootView, id);
      if (passEt == null) {
        break missingId;
      }

      id = R.id.passIv;
      ImageView passIv = ViewBindings.findChildViewById(rootView, id);
      if (passIv == null) {
        break missingId;
      }

      id = R.id.subTitleTv;
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new BottomSheetSecuritySettingPasswordBinding((ConstraintLayout) rootView, biometricBtn,
          bottomSheetDragHandleViewBinding, confirmBtn, passEt, passIv, subTitleTv, titleTv);
    }
    // Turns the numeric id into its readable resource name, so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
