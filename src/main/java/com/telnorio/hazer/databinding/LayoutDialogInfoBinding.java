/*
 * Holds typed references to the info dialog layout under a FrameLayout root: an ImageView, a
 * MaterialCardView named imageViewContainer, a title, a message and a primary and a secondary
 * MaterialButton. Inflating goes through bind, which checks the six children in order. It throws a
 * NullPointerException naming the first one not found, and otherwise returns a holder whose fields
 * never change.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class LayoutDialogInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dialogImageView;

  @NonNull
  public final MaterialCardView imageViewContainer;

  @NonNull
  public final TextView message;

  @NonNull
  public final MaterialButton primaryBtn;

  @NonNull
  public final MaterialButton secondaryBtn;

  @NonNull
  public final TextView titleTv;

  /**
   * The seven arguments are stored unchanged; bind has already checked that none is null.
   */
  private LayoutDialogInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dialogImageView, @NonNull MaterialCardView imageViewContainer,
      @NonNull TextView message, @NonNull MaterialButton primaryBtn,
      @NonNull MaterialButton secondaryBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.dialogImageView = dialogImageView;
    this.imageViewContainer = imageViewContainer;
    this.message = message;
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
  public static LayoutDialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no addView happens and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps the return value the layout root in both
    // cases, so bind always receives the root and not the parent.
    View root = inflater.inflate(R.layout.layout_dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      // dialogImageView is checked first, so it is the one named when both it and
      // imageViewContainer are absent.
      id = R.id.dialogImageView;
      ImageView dialogImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageView == null) {
        break missingId;
      }

      id = R.id.imageViewContainer;
      MaterialCardView imageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContainer == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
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

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Casting here rather than earlier means a missing child is reported before a wrong root
      // type would be.
      return new LayoutDialogInfoBinding((FrameLayout) rootView, dialogImageView, imageViewContainer,
          message, primaryBtn, secondaryBtn, titleTv);
    }
    // Only reached through a break, so id is always set here; it is the ID of the child that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
