/*
 * Wraps the fragment_login_otp_2 layout, whose top view is a NestedScrollView, with one typed
 * field per required child. Both inflate overloads inflate the layout and hand it to bind. bind
 * checks the six children in order and calls the private constructor only when all are present, so
 * no field is null on a built object.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;

public final class FragmentLoginOtp2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LoadingButton btnSubmit;

  @NonNull
  public final LinearLayout layoutOtpInputs;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvEditNumber;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvLogoP;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private FragmentLoginOtp2Binding(@NonNull NestedScrollView rootView,
      @NonNull LoadingButton btnSubmit, @NonNull LinearLayout layoutOtpInputs,
      @NonNull TextView tvBrandName, @NonNull TextView tvEditNumber,
      @NonNull TextView tvInstruction, @NonNull TextView tvLogoP) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.layoutOtpInputs = layoutOtpInputs;
    this.tvBrandName = tvBrandName;
    this.tvEditNumber = tvEditNumber;
    this.tvInstruction = tvInstruction;
    this.tvLogoP = tvLogoP;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginOtp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginOtp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching happens in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login_otp_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginOtp2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      LoadingButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // layoutOtpInputs is checked only for presence; the views inside this LinearLayout are not
      // bound here and have to be reached through it.
      id = R.id.layoutOtpInputs;
      LinearLayout layoutOtpInputs = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtpInputs == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvEditNumber;
      TextView tvEditNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEditNumber == null) {
        break missingId;
      }

      id = R.id.tvInstruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tvLogoP;
      TextView tvLogoP = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoP == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other type makes this cast throw
      // ClassCastException after all the lookups have passed.
      return new FragmentLoginOtp2Binding((NestedScrollView) rootView, btnSubmit, layoutOtpInputs,
          tvBrandName, tvEditNumber, tvInstruction, tvLogoP);
    }
    // Example: with tvEditNumber missing, btnSubmit through tvBrandName pass, id is
    // R.id.tvEditNumber at the break, and that name appears in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
