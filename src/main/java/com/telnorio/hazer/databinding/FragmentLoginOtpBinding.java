/*
 * Binds the fragment_login_otp layout, a ConstraintLayout root with twelve required child views.
 * inflate builds the view tree and defers to bind. bind finds each child by ID and stops at the
 * first absent one with a NullPointerException that names it; otherwise it passes all of them to
 * the private constructor. The result keeps the root for getRoot and exposes each child as a final
 * field, so the references stay fixed for the life of the object.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLoginOtpBinding implements ViewBinding {
  /**
   * Kept apart from the child fields: constraintLayout below is a different, inner view, while
   * this is the top of the tree that getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final LoadingButton btnConfirm;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputEditText etOtpNumber;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout leftSecondsLin;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * This field is a MaterialButton, not a TextView like tvResendCode; MaterialButton is a Button
   * and so a TextView, so TextView methods apply to it too.
   */
  @NonNull
  public final MaterialButton tvEditMobileNumber;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final TextView txtLeftSeconds;

  private FragmentLoginOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backView, @NonNull LoadingButton btnConfirm,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextInputEditText etOtpNumber,
      @NonNull ImageView imageView, @NonNull LinearLayout leftSecondsLin,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull MaterialButton tvEditMobileNumber,
      @NonNull TextView tvResendCode, @NonNull TextView txtLeftSeconds) {
    this.rootView = rootView;
    this.backView = backView;
    this.btnConfirm = btnConfirm;
    this.constraintLayout = constraintLayout;
    this.etOtpNumber = etOtpNumber;
    this.imageView = imageView;
    this.leftSecondsLin = leftSecondsLin;
    this.textInputLayout = textInputLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvEditMobileNumber = tvEditMobileNumber;
    this.tvResendCode = tvResendCode;
    this.txtLeftSeconds = txtLeftSeconds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; use the three-argument form when layout params from a container
    // are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the layout's own root rather
    // than parent, and that root is what bind needs as rootView.
    View root = inflater.inflate(R.layout.fragment_login_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginOtpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this block with id set to the ID of the failed lookup, while success exits
    // through the return inside it.
    missingId: {
      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The search runs below rootView, so this finds an inner view with this ID and never the
      // root ConstraintLayout itself.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.etOtpNumber;
      TextInputEditText etOtpNumber = ViewBindings.findChildViewById(rootView, id);
      if (etOtpNumber == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.leftSecondsLin;
      LinearLayout leftSecondsLin = ViewBindings.findChildViewById(rootView, id);
      if (leftSecondsLin == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvEditMobileNumber;
      // The type argument is inferred from the variable, so the found view is cast to
      // MaterialButton; a view of another type with this ID fails with ClassCastException rather
      // than the missing-view error.
      MaterialButton tvEditMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvResendCode;
      TextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      id = R.id.txtLeftSeconds;
      TextView txtLeftSeconds = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftSeconds == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; swapping two of the same type,
      // such as textView and textView2, would compile but bind the wrong views.
      return new FragmentLoginOtpBinding((ConstraintLayout) rootView, backView, btnConfirm,
          constraintLayout, etOtpNumber, imageView, leftSecondsLin, textInputLayout, textView,
          textView2, tvEditMobileNumber, tvResendCode, txtLeftSeconds);
    }
    // Example: if only txtLeftSeconds is absent, all eleven earlier lookups succeed, the last
    // check breaks with id equal to R.id.txtLeftSeconds, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
