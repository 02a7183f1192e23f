/*
 * Binds the views of the fragment_referral_number layout, including a mobile input and two
 * buttons, to typed fields. Either inflate overload builds the tree and calls bind. bind checks
 * six ids in order, wraps the included header in its own binding, and calls the private
 * constructor only when all were found. The first absent id is reported by a NullPointerException
 * carrying its resource name.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;
import com.telnorio.hazer.util.view.MobileInputLayout;

public final class FragmentReferralNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnEnter;

  @NonNull
  public final Button btnHasReferral;

  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final ImageView ivReferral;

  @NonNull
  public final MobileInputLayout mobileInput;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after all six lookups succeed.
   */
  private FragmentReferralNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnEnter, @NonNull Button btnHasReferral,
      @NonNull LayoutHeaderWithTitleAndBackBinding header, @NonNull ImageView ivReferral,
      @NonNull MobileInputLayout mobileInput, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.btnHasReferral = btnHasReferral;
    this.header = header;
    this.ivReferral = ivReferral;
    this.mobileInput = mobileInput;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means only the addView below can attach the root.
    View root = inflater.inflate(R.layout.fragment_referral_number, parent, false);
    // Needs a non-null parent when true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralNumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Order decides the error. If btnEnter is missing, id stays R.id.btnEnter and no later id,
      // such as mobileInput, is searched.
      id = R.id.btnEnter;
      LoadingButton btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btnHasReferral;
      Button btnHasReferral = ViewBindings.findChildViewById(rootView, id);
      if (btnHasReferral == null) {
        break missingId;
      }

      id = R.id.header;
      // Plain View here because it is only passed to the header binding.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderWithTitleAndBackBinding headerBinding = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.ivReferral;
      ImageView ivReferral = ViewBindings.findChildViewById(rootView, id);
      if (ivReferral == null) {
        break missingId;
      }

      id = R.id.mobileInput;
      MobileInputLayout mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentReferralNumberBinding((ConstraintLayout) rootView, btnEnter, btnHasReferral,
          headerBinding, ivReferral, mobileInput, tvTitle);
    }
    // Only a break reaches here, so id is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
