/*
 * Binds the mobile-number entry layout, whose root is a ScrollView, to typed fields for a confirm
 * button, an image, a text input and its layout, a rules text with a checkbox, and a title.
 * inflate builds the view tree and passes the root to bind. bind looks up seven ids in order and
 * throws a NullPointerException naming the first missing one. The ScrollView is not looked up by
 * id; it is the root itself, so scrollView and getRoot return the same object.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLoginEnterMobileNumber2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as the app's LoadingButton, so the view at R.id.confirmButton must be of that class for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final LoadingButton confirmButton;

  @NonNull
  public final ImageView imageView;

  /**
   * The edit text and its TextInputLayout are found under separate ids, mobileNumberEdt and
   * mobileNumberIl, and each is checked on its own.
   */
  @NonNull
  public final TextInputEditText mobileNumberEdt;

  @NonNull
  public final TextInputLayout mobileNumberIl;

  @NonNull
  public final TextView ruleTv;

  @NonNull
  public final CheckBox rulesCheckBox;

  /**
   * The same object as rootView; bind sets it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned a non-null
   * view.
   */
  private FragmentLoginEnterMobileNumber2Binding(@NonNull ScrollView rootView,
      @NonNull LoadingButton confirmButton, @NonNull ImageView imageView,
      @NonNull TextInputEditText mobileNumberEdt, @NonNull TextInputLayout mobileNumberIl,
      @NonNull TextView ruleTv, @NonNull CheckBox rulesCheckBox, @NonNull ScrollView scrollView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.imageView = imageView;
    this.mobileNumberEdt = mobileNumberEdt;
    this.mobileNumberIl = mobileNumberIl;
    this.ruleTv = ruleTv;
    this.rulesCheckBox = rulesCheckBox;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginEnterMobileNumber2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must place the returned root in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginEnterMobileNumber2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; if attachToParent is true, parent must be non-null for addView,
    // which runs before bind can fail.
    View root = inflater.inflate(R.layout.fragment_login_enter_mobile_number_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if confirmButton through rulesCheckBox resolve but tvTitle does not, id holds
   * R.id.tvTitle at the break, because the scrollView step never assigns id.
   */
  @NonNull
  public static FragmentLoginEnterMobileNumber2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      id = R.id.confirmButton;
      LoadingButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mobileNumberEdt;
      TextInputEditText mobileNumberEdt = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberEdt == null) {
        break missingId;
      }

      id = R.id.mobileNumberIl;
      TextInputLayout mobileNumberIl = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberIl == null) {
        break missingId;
      }

      id = R.id.ruleTv;
      TextView ruleTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv == null) {
        break missingId;
      }

      id = R.id.rulesCheckBox;
      CheckBox rulesCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (rulesCheckBox == null) {
        break missingId;
      }

      // No null check is needed here, since the cast of a non-null root cannot give null. A root
      // of another type fails now with ClassCastException, before tvTitle is looked up.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root a second time for the rootView argument, so both ScrollView parameters
      // receive the same view.
      return new FragmentLoginEnterMobileNumber2Binding((ScrollView) rootView, confirmButton,
          imageView, mobileNumberEdt, mobileNumberIl, ruleTv, rulesCheckBox, scrollView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
