/*
 * Gives typed, named access to the views of the credit authorization layout. Both inflate methods
 * funnel into bind, which resolves each required child by ID and only then calls the private
 * constructor, so an instance exists only when the whole set was found. Every reference is final
 * and set once, tying an instance to the single view tree it was built from. A layout lacking any
 * listed ID makes bind throw instead of returning a partial object.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.BirthDayCertificateSerialNumberInputLayout;
import com.telnorio.hazer.ui.view.NationalCodeCreditInputLayout;
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCreditAuthorizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText birthDayTextInputEdt;

  @NonNull
  public final RelativeLayout birthDayTextInputLayout;

  /**
   * A nested binding for an included header layout rather than a plain view; the header's own
   * children are reached through it.
   */
  @NonNull
  public final LayoutHeaderWithInfoAndBackBinding header;

  @NonNull
  public final LoadingButton loadingButton;

  @NonNull
  public final NationalCodeCreditInputLayout nationalCodeEt;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final BirthDayCertificateSerialNumberInputLayout serialNumberEt;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Private so instances come only from bind, after all lookups have succeeded; it stores the
   * references and performs no checks of its own.
   */
  private FragmentCreditAuthorizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText birthDayTextInputEdt,
      @NonNull RelativeLayout birthDayTextInputLayout,
      @NonNull LayoutHeaderWithInfoAndBackBinding header, @NonNull LoadingButton loadingButton,
      @NonNull NationalCodeCreditInputLayout nationalCodeEt, @NonNull ScrollView scrollView,
      @NonNull BirthDayCertificateSerialNumberInputLayout serialNumberEt,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.birthDayTextInputEdt = birthDayTextInputEdt;
    this.birthDayTextInputLayout = birthDayTextInputLayout;
    this.header = header;
    this.loadingButton = loadingButton;
    this.nationalCodeEt = nationalCodeEt;
    this.scrollView = scrollView;
    this.serialNumberEt = serialNumberEt;
    this.textInputLayout = textInputLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true the inflater returns the parent
    // instead of the layout root that bind needs; the parent still supplies layout params. A true
    // attachToParent needs a non-null parent, since it is dereferenced below.
    View root = inflater.inflate(R.layout.fragment_credit_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditAuthorizationBinding bind(@NonNull View rootView) {
    // Any missing required view jumps to the error below.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // found missing: if header and titleTv were both absent, the error names header, which is
    // checked earlier.
    missingId: {
      id = R.id.birthDayTextInputEdt;
      TextInputEditText birthDayTextInputEdt = ViewBindings.findChildViewById(rootView, id);
      if (birthDayTextInputEdt == null) {
        break missingId;
      }

      id = R.id.birthDayTextInputLayout;
      RelativeLayout birthDayTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthDayTextInputLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is found as a bare view, then passed to the included layout's own bind to wrap
      // its children.
      LayoutHeaderWithInfoAndBackBinding binding_header = LayoutHeaderWithInfoAndBackBinding.bind(header);

      id = R.id.loadingButton;
      LoadingButton loadingButton = ViewBindings.findChildViewById(rootView, id);
      if (loadingButton == null) {
        break missingId;
      }

      id = R.id.nationalCodeEt;
      NationalCodeCreditInputLayout nationalCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (nationalCodeEt == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.serialNumberEt;
      BirthDayCertificateSerialNumberInputLayout serialNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberEt == null) {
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

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentCreditAuthorizationBinding((ConstraintLayout) rootView, birthDayTextInputEdt,
          birthDayTextInputLayout, binding_header, loadingButton, nationalCodeEt, scrollView,
          serialNumberEt, textInputLayout, titleTv);
    }
    // Runs only after a break; turns the numeric ID into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
