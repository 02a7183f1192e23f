/*
 * Exposes ten typed views of the bottom_sheet_general_verify_otp layout: two LoadingButtons, a
 * MaterialButton, two LinearLayouts, a TextInputLayout with its TextInputEditText, and three
 * texts. inflate creates the tree, attaches it on request and passes the root to bind. bind
 * resolves each ID in turn and throws on the first that cannot be found, so an instance exists
 * only when all ten views are present. The fields hold references to the inflated views and keep
 * no state of their own.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;

/**
 * Binding for R.layout.bottom_sheet_general_verify_otp: the code field, its countdown and resend link, and the confirm buttons.
 */
public final class BottomSheetGeneralVerifyOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain MaterialButton, unlike btnConfirm and loadingVw, which are both LoadingButton views.
   */
  @NonNull
  public final MaterialButton btnChargePaymentBalance;

  @NonNull
  public final LoadingButton btnConfirm;

  @NonNull
  public final LinearLayout buttonsLinLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout leftSecondsLin;

  /**
   * Typed as LoadingButton, the same class as btnConfirm, so the lookup fails with
   * ClassCastException if the view under this ID is of another class.
   */
  @NonNull
  public final LoadingButton loadingVw;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Bound separately from its container textInputLayout, so the edit field and the TextInputLayout
   * wrapper can each be reached directly.
   */
  @NonNull
  public final TextInputEditText etOtpNumber;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final TextView txtLeftSeconds;

  private BottomSheetGeneralVerifyOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChargePaymentBalance,
      @NonNull LoadingButton btnConfirm,
      @NonNull LinearLayout buttonsLinLayout,
      @NonNull TextView description,
      @NonNull LinearLayout leftSecondsLin,
      @NonNull LoadingButton loadingVw,
      @NonNull TextInputLayout textInputLayout,
      @NonNull TextInputEditText etOtpNumber,
      @NonNull TextView tvResendCode,
      @NonNull TextView txtLeftSeconds) {
    this.rootView = rootView;
    this.btnChargePaymentBalance = btnChargePaymentBalance;
    this.btnConfirm = btnConfirm;
    this.buttonsLinLayout = buttonsLinLayout;
    this.description = description;
    this.leftSecondsLin = leftSecondsLin;
    this.loadingVw = loadingVw;
    this.textInputLayout = textInputLayout;
    this.etOtpNumber = etOtpNumber;
    this.tvResendCode = tvResendCode;
    this.txtLeftSeconds = txtLeftSeconds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGeneralVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGeneralVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the addView below is the only attach; a true attachToParent
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.bottom_sheet_general_verify_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGeneralVerifyOtpBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break keeps the failing one. For example, if
    // etOtpNumber is absent, the seven lookups before it succeed, id is left at R.id.etOtpNumber,
    // and tvResendCode and txtLeftSeconds are never searched.
    missingId: {
      id = R.id.btnChargePaymentBalance;
      MaterialButton btnChargePaymentBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnChargePaymentBalance == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.buttonsLinLayout;
      LinearLayout buttonsLinLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLinLayout == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.leftSecondsLin;
      LinearLayout leftSecondsLin = ViewBindings.findChildViewById(rootView, id);
      if (leftSecondsLin == null) {
        break missingId;
      }

      id = R.id.loadingVw;
      LoadingButton loadingVw = ViewBindings.findChildViewById(rootView, id);
      if (loadingVw == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // Searched from the root like the others, not through textInputLayout, so it is found
      // wherever it sits under the root.
      id = R.id.etOtpNumber;
      TextInputEditText etOtpNumber = ViewBindings.findChildViewById(rootView, id);
      if (etOtpNumber == null) {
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

      // Reached only after all ten lookups return views; the cast throws ClassCastException for
      // any root that is not a ConstraintLayout.
      return new BottomSheetGeneralVerifyOtpBinding((ConstraintLayout) rootView, btnChargePaymentBalance, btnConfirm, buttonsLinLayout, description, leftSecondsLin, loadingVw, textInputLayout, etOtpNumber, tvResendCode, txtLeftSeconds);
    }
    // The message carries the resource name of the ID left in id, that is, the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
