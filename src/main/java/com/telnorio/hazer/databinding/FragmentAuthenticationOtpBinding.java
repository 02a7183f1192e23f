/*
 * Wraps the fragment_authentication_otp layout in an object holding typed references to its views,
 * including a Lottie animation view and a countdown row. Both inflate overloads inflate the layout
 * and pass the root to bind, which resolves each required child by id, binds the included header
 * with LayoutHeaderWithTitleAndBackBinding, and only then calls the private constructor. Callers
 * get either a binding with every field set or a NullPointerException naming the first missing
 * view. The root must be a ConstraintLayout, because bind casts it.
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

import com.airbnb.lottie.LottieAnimationView;
import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAuthenticationOtpBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LottieAnimationView from the Lottie library, looked up first in bind, so its absence is
   * reported before any other view.
   */
  @NonNull
  public final LottieAnimationView auth;

  @NonNull
  public final LoadingButton confirmBtn;

  @NonNull
  public final TextView enterOtpTv;

  @NonNull
  public final TextInputEditText etOtpNumber;

  /**
   * A nested binding wrapping the included header, through which its inner views are reached.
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
   * Private: bind is the only caller, so no instance exists with any of its ten views missing.
   */
  private FragmentAuthenticationOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView auth, @NonNull LoadingButton confirmBtn,
      @NonNull TextView enterOtpTv, @NonNull TextInputEditText etOtpNumber,
      @NonNull LayoutHeaderWithTitleAndBackBinding header, @NonNull LinearLayout leftSecondsLin,
      @NonNull TextView resendCodeTv, @NonNull TextInputLayout textInputLayout,
      @NonNull TextView titleTv, @NonNull TextView txtLeftSeconds) {
    this.rootView = rootView;
    this.auth = auth;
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
   * The root ConstraintLayout containing every field; the host attaches it or returns it as its
   * content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root element's layout params cannot be resolved, so they take effect
   * only once the view is added to a container.
   */
  @NonNull
  public static FragmentAuthenticationOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthenticationOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; parent only lets the inflater build the root's layout
    // params, and attaching is handled by the check below.
    View root = inflater.inflate(R.layout.fragment_authentication_otp, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthenticationOtpBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // Setting id before each lookup and breaking on the first null means the throw below names
    // that view alone; if etOtpNumber were absent, id would hold R.id.etOtpNumber and the six
    // lookups after it would be skipped.
    missingId: {
      id = R.id.auth;
      LottieAnimationView auth = ViewBindings.findChildViewById(rootView, id);
      if (auth == null) {
        break missingId;
      }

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

      // Found as a plain View, then bound by the header's own bind, which may throw if the header
      // lacks one of its children.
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

      // Runs only once all ten lookups have succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentAuthenticationOtpBinding((ConstraintLayout) rootView, auth, confirmBtn,
          enterOtpTv, etOtpNumber, binding_header, leftSecondsLin, resendCodeTv, textInputLayout,
          titleTv, txtLeftSeconds);
    }
    // getResourceName gives package:type/entry, so a missing auth view yields a message ending in
    // ":id/auth".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
