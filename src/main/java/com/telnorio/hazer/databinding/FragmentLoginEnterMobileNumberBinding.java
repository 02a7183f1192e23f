/*
 * Holds typed references to the views of the fragment_login_enter_mobile_number layout, so callers
 * reach them without repeated lookups. Instances come only from bind, which both inflate overloads
 * call after inflating the layout. bind checks each of the nine required children and passes them
 * to the private constructor, so every public field is non-null once an object exists. getRoot
 * returns the layout's top view, which bind requires to be a ConstraintLayout.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.NationalCodeInputLayout;
import com.telnorio.hazer.util.view.LoadingButton;
import com.telnorio.hazer.util.view.MobileInputLayout;

public final class FragmentLoginEnterMobileNumberBinding implements ViewBinding {
  /**
   * Stored apart from the children because ViewBindings.findChildViewById searches below the view
   * it is given and never returns that view itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton confirmButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MobileInputLayout mobileNumberEdt;

  @NonNull
  public final NationalCodeInputLayout nationalCodeEdt;

  @NonNull
  public final AppCompatCheckBox ruleCb;

  @NonNull
  public final TextView ruleTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so the only way to build an instance is through bind, which has already null-checked
   * every argument.
   */
  private FragmentLoginEnterMobileNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton confirmButton, @NonNull ImageView imageView,
      @NonNull MobileInputLayout mobileNumberEdt, @NonNull NationalCodeInputLayout nationalCodeEdt,
      @NonNull AppCompatCheckBox ruleCb, @NonNull TextView ruleTv, @NonNull ScrollView scrollView,
      @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.imageView = imageView;
    this.mobileNumberEdt = mobileNumberEdt;
    this.nationalCodeEdt = nationalCodeEdt;
    this.ruleCb = ruleCb;
    this.ruleTv = ruleTv;
    this.scrollView = scrollView;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginEnterMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so any layout_* attributes on the layout's root have no container
    // to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginEnterMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand below; passing parent
    // still lets the inflater build the root's layout params. If attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_login_enter_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginEnterMobileNumberBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out with id still holding the ID that failed, skipping the return;
    // finishing the block normally means every lookup succeeded.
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
      MobileInputLayout mobileNumberEdt = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberEdt == null) {
        break missingId;
      }

      id = R.id.nationalCodeEdt;
      NationalCodeInputLayout nationalCodeEdt = ViewBindings.findChildViewById(rootView, id);
      if (nationalCodeEdt == null) {
        break missingId;
      }

      // If this checkbox is absent, id stays R.id.rule_cb when the block is left, and the message
      // ends with the underscored resource name rule_cb rather than the field name ruleCb.
      id = R.id.rule_cb;
      AppCompatCheckBox ruleCb = ViewBindings.findChildViewById(rootView, id);
      if (ruleCb == null) {
        break missingId;
      }

      id = R.id.ruleTv;
      TextView ruleTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // Throws ClassCastException if the passed view is not a ConstraintLayout, even when every
      // child was found.
      return new FragmentLoginEnterMobileNumberBinding((ConstraintLayout) rootView, confirmButton,
          imageView, mobileNumberEdt, nationalCodeEdt, ruleCb, ruleTv, scrollView, textView,
          textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
