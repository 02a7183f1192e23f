/*
 * Holds typed references to the credit dialog layout: an alert image and text, a title, a
 * description, a ConstraintLayout named buttonsView and a primary and a secondary MaterialButton,
 * all under a FrameLayout root. The inflate overloads inflate the layout and delegate to bind.
 * bind resolves the seven children in a fixed order and either returns a complete holder or
 * throws, so no partly filled instance exists.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutDialogForCreditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView alertIv;

  @NonNull
  public final TextView alertTv;

  /**
   * Typed as ConstraintLayout; if the view with this ID has another type, the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout buttonsView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final MaterialButton primaryBtn;

  @NonNull
  public final MaterialButton secondaryBtn;

  @NonNull
  public final TextView titleTv;

  private LayoutDialogForCreditBinding(@NonNull FrameLayout rootView, @NonNull ImageView alertIv,
      @NonNull TextView alertTv, @NonNull ConstraintLayout buttonsView, @NonNull TextView descTv,
      @NonNull MaterialButton primaryBtn, @NonNull MaterialButton secondaryBtn,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.alertIv = alertIv;
    this.alertTv = alertTv;
    this.buttonsView = buttonsView;
    this.descTv = descTv;
    this.primaryBtn = primaryBtn;
    this.secondaryBtn = secondaryBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogForCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container: the returned root is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogForCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_for_credit, parent, false);
    // parent is Nullable, but this branch calls addView on it, so attachToParent true is only
    // valid with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogForCreditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.alertIv;
      ImageView alertIv = ViewBindings.findChildViewById(rootView, id);
      if (alertIv == null) {
        break missingId;
      }

      id = R.id.alertTv;
      TextView alertTv = ViewBindings.findChildViewById(rootView, id);
      if (alertTv == null) {
        break missingId;
      }

      id = R.id.buttonsView;
      ConstraintLayout buttonsView = ViewBindings.findChildViewById(rootView, id);
      if (buttonsView == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.primaryBtn;
      MaterialButton primaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (primaryBtn == null) {
        break missingId;
      }

      id = R.id.secondaryBtn;
      MaterialButton secondaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (secondaryBtn == null) {
        break missingId;
      }

      // titleTv is checked last, so it is reported only when the six views before it were all
      // found.
      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new LayoutDialogForCreditBinding((FrameLayout) rootView, alertIv, alertTv, buttonsView,
          descTv, primaryBtn, secondaryBtn, titleTv);
    }
    // id holds the ID that failed; getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
