/*
 * Binds the credit FAQ layout, giving an included header through its own binding and a
 * RecyclerView with id subFaqRv. Inflating always finishes in bind, which builds an instance only
 * when both views are present.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class FragmentCreditFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id header, wrapped by LayoutHeaderWithTitleAndBackBinding.bind before it is
   * stored.
   */
  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final RecyclerView subFaqRv;

  private FragmentCreditFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeaderWithTitleAndBackBinding header, @NonNull RecyclerView subFaqRv) {
    this.rootView = rootView;
    this.header = header;
    this.subFaqRv = subFaqRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent without attaching, so the root gets the parent's layout params,
   * then attaches it by hand; a true flag needs a non-null parent.
   */
  @NonNull
  public static FragmentCreditFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_credit_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditFaqBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Wrapping happens before subFaqRv is checked, so a layout that has a header but no subFaqRv
      // still runs the header's bind before failing.
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.subFaqRv;
      RecyclerView subFaqRv = ViewBindings.findChildViewById(rootView, id);
      if (subFaqRv == null) {
        break missingId;
      }

      return new FragmentCreditFaqBinding((ConstraintLayout) rootView, binding_header, subFaqRv);
    }
    // id holds the one lookup that failed, so the message names either header or subFaqRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
