/*
 * Wraps the fragment_add_plate_authentication layout in an object holding typed references to its
 * views. Either inflate overload inflates the layout and hands the new root to bind, which looks
 * up each required child by id, binds the included header through
 * LayoutHeaderWithTitleAndBackBinding, and only then calls the private constructor. A caller
 * therefore gets either a binding whose every field is set or a NullPointerException naming the
 * first view that could not be found. The layout's root must be a CoordinatorLayout, because bind
 * casts it to one.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAddPlateAuthenticationBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, already typed as the layout's
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LoadingButton confirmBtn;

  @NonNull
  public final TextView enterOtpTv;

  @NonNull
  public final TextInputEditText etOtpNumber;

  /**
   * A nested binding for the included header rather than a raw view, so the header's own children
   * are reached through it.
   */
  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final LinearLayout leftSecondsLin;

  @NonNull
  public final TextView resendCodeTv;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView txtLeftSeconds;

  /**
   * Private, so bind is the only way to get an instance and every field arrives already checked as
   * non-null.
   */
  private FragmentAddPlateAuthenticationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadingButton confirmBtn, @NonNull TextView enterOtpTv,
      @NonNull TextInputEditText etOtpNumber, @NonNull LayoutHeaderWithTitleAndBackBinding header,
      @NonNull LinearLayout leftSecondsLin, @NonNull TextView resendCodeTv,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView titleTv,
      @NonNull TextView txtLeftSeconds) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.enterOtpTv = enterOtpTv;
    this.etOtpNumber = etOtpNumber;
    this.header = header;
    this.leftSecondsLin = leftSecondsLin;
    this.resendCodeTv = resendCodeTv;
    this.textInputLayout = textInputLayout;
    this.titleTv = titleTv;
    this.txtLeftSeconds = txtLeftSeconds;
  }

  /**
   * The view the host must attach or return as the screen's content; every public view field lives
   * somewhere beneath it.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root element, so those params
   * are dropped until the view is added to a container.
   */
  @NonNull
  public static FragmentAddPlateAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPlateAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; passing parent still lets it build the root's layout
    // params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_add_plate_authentication, parent, false);
    // parent may be null only when attachToParent is false; with true and a null parent, addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPlateAuthenticationBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // Each step sets id before its lookup, and a null result breaks out of this block, so the
    // throw below sees the id of the first missing view and the later lookups never run.
    missingId: {
      id = R.id.confirmBtn;
      LoadingButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.enterOtpTv;
      TextView enterOtpTv = ViewBindings.findChildViewById(rootView, id);
      if (enterOtpTv == null) {
        break missingId;
      }

      id = R.id.etOtpNumber;
      TextInputEditText etOtpNumber = ViewBindings.findChildViewById(rootView, id);
      if (etOtpNumber == null) {
        break missingId;
      }

      // Fetched as a plain View and passed to the header binding's own bind, which can throw in
      // turn if the header lacks its children.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.leftSecondsLin;
      LinearLayout leftSecondsLin = ViewBindings.findChildViewById(rootView, id);
      if (leftSecondsLin == null) {
        break missingId;
      }

      id = R.id.resendCodeTv;
      TextView resendCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeTv == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.txtLeftSeconds;
      TextView txtLeftSeconds = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftSeconds == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a CoordinatorLayout.
      return new FragmentAddPlateAuthenticationBinding((CoordinatorLayout) rootView, confirmBtn,
          enterOtpTv, etOtpNumber, binding_header, leftSecondsLin, resendCodeTv, textInputLayout,
          titleTv, txtLeftSeconds);
    }
    // getResourceName returns the package:type/entry form, so a missing header yields a message
    // ending in ":id/header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
