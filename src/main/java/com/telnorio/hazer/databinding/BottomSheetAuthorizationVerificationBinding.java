/*
 * Binds the bottom_sheet_authorization_verification layout: a confirm LoadingButton, a
 * TextInputLayout and a TextInputEditText, the leftSecondsLin LinearLayout, the title,
 * description, tvResendCode and txtLeftSeconds TextViews, and the header wrapped as a
 * LayoutTouchBarBinding. inflate creates the view tree and forwards its root to bind. bind
 * resolves nine children by id in a fixed order and throws on the first one that is absent, so the
 * constructor runs only once all of them are found. The root must be a LinearLayout for the final
 * cast to succeed.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BottomSheetAuthorizationVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingButton confirmBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final LayoutTouchBarBinding header;

  @NonNull
  public final LinearLayout leftSecondsLin;

  @NonNull
  public final TextInputEditText textInputEdt;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final TextView txtLeftSeconds;

  private BottomSheetAuthorizationVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingButton confirmBtn, @NonNull TextView description,
      @NonNull LayoutTouchBarBinding header, @NonNull LinearLayout leftSecondsLin,
      @NonNull TextInputEditText textInputEdt, @NonNull TextInputLayout textInputLayout,
      @NonNull TextView title, @NonNull TextView tvResendCode, @NonNull TextView txtLeftSeconds) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.description = description;
    this.header = header;
    this.leftSecondsLin = leftSecondsLin;
    this.textInputEdt = textInputEdt;
    this.textInputLayout = textInputLayout;
    this.title = title;
    this.tvResendCode = tvResendCode;
    this.txtLeftSeconds = txtLeftSeconds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAuthorizationVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAuthorizationVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout's own root instead of parent; parent only
    // supplies layout params. The attach step is done by hand so that bind always receives the
    // LinearLayout root.
    View root = inflater.inflate(R.layout.bottom_sheet_authorization_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAuthorizationVerificationBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the return and lands on the throw below. id then holds the id
    // of the view that was not found; later ids are never looked up, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.confirm_btn;
      LoadingButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is only null-checked here; its inner views are handled by
      // LayoutTouchBarBinding.bind. That call runs before the remaining six lookups, so anything
      // it throws surfaces ahead of a later missing id.
      LayoutTouchBarBinding binding_header = LayoutTouchBarBinding.bind(header);

      id = R.id.leftSecondsLin;
      LinearLayout leftSecondsLin = ViewBindings.findChildViewById(rootView, id);
      if (leftSecondsLin == null) {
        break missingId;
      }

      id = R.id.textInputEdt;
      TextInputEditText textInputEdt = ViewBindings.findChildViewById(rootView, id);
      if (textInputEdt == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // The cast assumes the layout root is a LinearLayout; the lookups above do not check this,
      // so a root of another type fails here with ClassCastException.
      return new BottomSheetAuthorizationVerificationBinding((LinearLayout) rootView, confirmBtn,
          description, binding_header, leftSecondsLin, textInputEdt, textInputLayout, title,
          tvResendCode, txtLeftSeconds);
    }
    // For example, if tvResendCode is absent, the resource name ends in :id/tvResendCode and
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
