/*
 * Binds the password settings screen layout to typed view references so callers can use its views
 * without looking them up by ID each time. Either inflate method builds the view tree and hands
 * its root to bind, or bind is called directly on an existing tree. bind finds each required
 * descendant by ID, wraps the included header layout in its own binding object and passes
 * everything to the private constructor. If any required view is absent, bind stops at the first
 * one and throws an exception naming that ID. An instance is not changed after construction.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.PasswordInputLayout;
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * All view references are final and set once in the private constructor, which is called only from
 * bind, so every instance holds a complete set of non-null views.
 */
public final class FragmentPasswordSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView biometricCv;

  @NonNull
  public final ImageView biometricIv;

  @NonNull
  public final SwitchMaterial biometricSwitch;

  @NonNull
  public final TextView biometricTitleTv;

  @NonNull
  public final ImageView changePassIv;

  @NonNull
  public final ConstraintLayout changePassView;

  @NonNull
  public final TextView changepassTv;

  @NonNull
  public final LoadingButton confirmBtn;

  @NonNull
  public final PasswordInputLayout confirmPassEt;

  @NonNull
  public final ConstraintLayout hasNoPassView;

  @NonNull
  public final ConstraintLayout hasPassView;

  /**
   * Holds the binding of the included header layout rather than a View, so the header's own child
   * views are reached through this object.
   */
  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final PasswordInputLayout passEt;

  @NonNull
  public final TextView passHintTv;

  @NonNull
  public final ImageView passIv;

  @NonNull
  public final ConstraintLayout passStatusView;

  /**
   * The same object as rootView, taken by casting rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout passwordSettingFragmentRoot;

  @NonNull
  public final ImageView removePassIv;

  @NonNull
  public final TextView removePassTv;

  @NonNull
  public final ConstraintLayout removePassView;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView titleTv;

  /**
   * Stores the arguments without checks; bind has already rejected any null before calling this.
   */
  private FragmentPasswordSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView biometricCv, @NonNull ImageView biometricIv,
      @NonNull SwitchMaterial biometricSwitch, @NonNull TextView biometricTitleTv,
      @NonNull ImageView changePassIv, @NonNull ConstraintLayout changePassView,
      @NonNull TextView changepassTv, @NonNull LoadingButton confirmBtn,
      @NonNull PasswordInputLayout confirmPassEt, @NonNull ConstraintLayout hasNoPassView,
      @NonNull ConstraintLayout hasPassView, @NonNull LayoutHeaderWithTitleAndBackBinding header,
      @NonNull PasswordInputLayout passEt, @NonNull TextView passHintTv, @NonNull ImageView passIv,
      @NonNull ConstraintLayout passStatusView,
      @NonNull ConstraintLayout passwordSettingFragmentRoot, @NonNull ImageView removePassIv,
      @NonNull TextView removePassTv, @NonNull ConstraintLayout removePassView,
      @NonNull ScrollView scrollContainer, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.biometricCv = biometricCv;
    this.biometricIv = biometricIv;
    this.biometricSwitch = biometricSwitch;
    this.biometricTitleTv = biometricTitleTv;
    this.changePassIv = changePassIv;
    this.changePassView = changePassView;
    this.changepassTv = changepassTv;
    this.confirmBtn = confirmBtn;
    this.confirmPassEt = confirmPassEt;
    this.hasNoPassView = hasNoPassView;
    this.hasPassView = hasPassView;
    this.header = header;
    this.passEt = passEt;
    this.passHintTv = passHintTv;
    this.passIv = passIv;
    this.passStatusView = passStatusView;
    this.passwordSettingFragmentRoot = passwordSettingFragmentRoot;
    this.removePassIv = removePassIv;
    this.removePassTv = removePassTv;
    this.removePassView = removePassView;
    this.scrollContainer = scrollContainer;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind receives the layout's own root in both
    // cases; a non-null parent still lets the inflater give the root layout params suited to that
    // parent. Attaching is done by hand below, so a caller passing attachToParent true must also
    // pass a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_password_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordSettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the error path below reports.
    int id;
    // Each lookup sets id first, then breaks out of this block if the view is missing; only when
    // every lookup succeeds does the return inside the block run, so the code after the block is
    // the failure path.
    missingId: {
      id = R.id.biometricCv;
      MaterialCardView biometricCv = ViewBindings.findChildViewById(rootView, id);
      if (biometricCv == null) {
        break missingId;
      }

      id = R.id.biometricIv;
      ImageView biometricIv = ViewBindings.findChildViewById(rootView, id);
      if (biometricIv == null) {
        break missingId;
      }

      id = R.id.biometricSwitch;
      SwitchMaterial biometricSwitch = ViewBindings.findChildViewById(rootView, id);
      if (biometricSwitch == null) {
        break missingId;
      }

      id = R.id.biometricTitleTv;
      TextView biometricTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (biometricTitleTv == null) {
        break missingId;
      }

      id = R.id.changePassIv;
      ImageView changePassIv = ViewBindings.findChildViewById(rootView, id);
      if (changePassIv == null) {
        break missingId;
      }

      id = R.id.changePassView;
      ConstraintLayout changePassView = ViewBindings.findChildViewById(rootView, id);
      if (changePassView == null) {
        break missingId;
      }

      id = R.id.changepassTv;
      TextView changepassTv = ViewBindings.findChildViewById(rootView, id);
      if (changepassTv == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      LoadingButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.confirmPassEt;
      PasswordInputLayout confirmPassEt = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassEt == null) {
        break missingId;
      }

      id = R.id.hasNoPassView;
      ConstraintLayout hasNoPassView = ViewBindings.findChildViewById(rootView, id);
      if (hasNoPassView == null) {
        break missingId;
      }

      id = R.id.hasPassView;
      ConstraintLayout hasPassView = ViewBindings.findChildViewById(rootView, id);
      if (hasPassView == null) {
        break missingId;
      }

      id = R.id.header;
      // The included header is looked up as a plain View because only its root is needed here; its
      // own children are bound on the next line.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's binding is built from the found view, and this binding object, not the View,
      // is passed on to the constructor.
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.passEt;
      PasswordInputLayout passEt = ViewBindings.findChildViewById(rootView, id);
      if (passEt == null) {
        break missingId;
      }

      id = R.id.passHintTv;
      TextView passHintTv = ViewBindings.findChildViewById(rootView, id);
      if (passHintTv == null) {
        break missingId;
      }

      id = R.id.passIv;
      ImageView passIv = ViewBindings.findChildViewById(rootView, id);
      if (passIv == null) {
        break missingId;
      }

      id = R.id.passStatusView;
      ConstraintLayout passStatusView = ViewBindings.findChildViewById(rootView, id);
      if (passStatusView == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the descendants of rootView, so the root
      // itself cannot be found by ID and is taken by casting. If the root is not a
      // ConstraintLayout, a ClassCastException is thrown here, before removePassIv and the later
      // lookups run.
      ConstraintLayout passwordSettingFragmentRoot = (ConstraintLayout) rootView;

      id = R.id.removePassIv;
      ImageView removePassIv = ViewBindings.findChildViewById(rootView, id);
      if (removePassIv == null) {
        break missingId;
      }

      id = R.id.removePassTv;
      TextView removePassTv = ViewBindings.findChildViewById(rootView, id);
      if (removePassTv == null) {
        break missingId;
      }

      id = R.id.removePassView;
      ConstraintLayout removePassView = ViewBindings.findChildViewById(rootView, id);
      if (removePassView == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is cast again for the private rootView
      // field, giving the same object as passwordSettingFragmentRoot.
      return new FragmentPasswordSettingBinding((ConstraintLayout) rootView, biometricCv,
          biometricIv, biometricSwitch, biometricTitleTv, changePassIv, changePassView,
          changepassTv, confirmBtn, confirmPassEt, hasNoPassView, hasPassView, binding_header,
          passEt, passHintTv, passIv, passStatusView, passwordSettingFragmentRoot, removePassIv,
          removePassTv, removePassView, scrollContainer, titleTv);
    }
    // Turns the failing integer ID into its resource name. For example, if scroll_container is
    // missing, id still holds R.id.scroll_container from its last assignment, and the message
    // names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; any later missing views are not
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
