/*
 * Holds typed references to the credit SIM status dialog layout: title, status and description
 * texts plus a primary and a secondary MaterialButton under a FrameLayout root. inflate builds the
 * view tree and hands it to bind, which looks up all five children and fails on the first one
 * missing. A caller that already has the inflated view can call bind directly.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutDialogCreditSimStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final MaterialButton primaryBtn;

  @NonNull
  public final MaterialButton secondaryBtn;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Only bind calls this, after every argument has been checked for null, which is what backs the
   * NonNull markings on the public fields.
   */
  private LayoutDialogCreditSimStatusBinding(@NonNull FrameLayout rootView,
      @NonNull TextView descriptionTv, @NonNull MaterialButton primaryBtn,
      @NonNull MaterialButton secondaryBtn, @NonNull TextView statusTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.primaryBtn = primaryBtn;
    this.secondaryBtn = secondaryBtn;
    this.statusTv = statusTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCreditSimStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCreditSimStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root itself rather than the
    // parent; the optional addView then attaches it.
    View root = inflater.inflate(R.layout.layout_dialog_credit_sim_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCreditSimStatusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one jumps to the error below.
    int id;
    // Lookups follow the order descriptionTv, primaryBtn, secondaryBtn, statusTv, titleTv, which
    // decides which ID is reported when several are absent.
    missingId: {
      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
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

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with a ClassCastException, even though
      // all five children were found.
      return new LayoutDialogCreditSimStatusBinding((FrameLayout) rootView, descriptionTv,
          primaryBtn, secondaryBtn, statusTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
