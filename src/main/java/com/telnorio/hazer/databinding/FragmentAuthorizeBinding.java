/*
 * Wraps the views of the fragment_authorize layout in one object, with a typed, non-null field for
 * each view, so callers reach them without repeated lookups. A caller gets a binding in one of two
 * ways: inflate builds the layout and hands its root to bind, or an already inflated root is
 * passed straight to bind. bind looks up each required view by id below the root. It builds the
 * instance only when all are found, and otherwise throws, naming the first id it could not find.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.BirthDayCertificateSerialNumberInputLayout;
import com.telnorio.hazer.ui.view.NationalCodeCreditInputLayout;
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAuthorizeBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the same object as fragmentAuthorizeRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText birthDayTextInputEdt;

  @NonNull
  public final RelativeLayout birthDayTextInputLayout;

  @NonNull
  public final MaterialButton btnSerialNumber;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it always refers to the view
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout fragmentAuthorizeRoot;

  @NonNull
  public final ImageView ivBirthday;

  @NonNull
  public final LoadingButton loadingButton;

  @NonNull
  public final NationalCodeCreditInputLayout nationalCodeEt;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final BirthDayCertificateSerialNumberInputLayout serialNumberEt;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * before calling it.
   */
  private FragmentAuthorizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText birthDayTextInputEdt,
      @NonNull RelativeLayout birthDayTextInputLayout, @NonNull MaterialButton btnSerialNumber,
      @NonNull ConstraintLayout fragmentAuthorizeRoot, @NonNull ImageView ivBirthday,
      @NonNull LoadingButton loadingButton, @NonNull NationalCodeCreditInputLayout nationalCodeEt,
      @NonNull NestedScrollView scrollView,
      @NonNull BirthDayCertificateSerialNumberInputLayout serialNumberEt,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.birthDayTextInputEdt = birthDayTextInputEdt;
    this.birthDayTextInputLayout = birthDayTextInputLayout;
    this.btnSerialNumber = btnSerialNumber;
    this.fragmentAuthorizeRoot = fragmentAuthorizeRoot;
    this.ivBirthday = ivBirthday;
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

  /**
   * Shortcut that inflates with no parent and no attachment by delegating to the three-argument
   * form.
   */
  @NonNull
  public static FragmentAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are built for it, but always passes false for
    // attaching. Attaching is done separately below, so the same detached-then-added root reaches
    // bind either way.
    View root = inflater.inflate(R.layout.fragment_authorize, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorizeBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a failed lookup it still holds the id that was not
    // found, for the message after the block.
    int id;
    // Each failed lookup breaks out of this labeled block; only a pass where every view is found
    // reaches the return inside it.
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

      id = R.id.btnSerialNumber;
      MaterialButton btnSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnSerialNumber == null) {
        break missingId;
      }

      // Taken by casting the root, with no lookup. A root that is not a ConstraintLayout fails
      // here with ClassCastException rather than with the missing-view exception.
      ConstraintLayout fragmentAuthorizeRoot = (ConstraintLayout) rootView;

      id = R.id.ivBirthday;
      ImageView ivBirthday = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthday == null) {
        break missingId;
      }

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
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast again here for the private field, so the private root and
      // fragmentAuthorizeRoot name the same view.
      return new FragmentAuthorizeBinding((ConstraintLayout) rootView, birthDayTextInputEdt,
          birthDayTextInputLayout, btnSerialNumber, fragmentAuthorizeRoot, ivBirthday,
          loadingButton, nationalCodeEt, scrollView, serialNumberEt, textInputLayout, titleTv);
    }
    // Reached only through a break; getResourceName turns the saved integer id into its full
    // resource name for the message, so a failed first lookup is reported under the
    // birthDayTextInputEdt entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in the order above and stop at the first failure, so when several views are
    // absent only the earliest one is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
