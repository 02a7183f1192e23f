/*
 * Holds typed references to the list dialog layout under a FrameLayout root: a RecyclerView,
 * title, subtitle and info texts, a footer image, a ConstraintLayout named clFooterInfo and a
 * primary MaterialButton. The inflate overloads produce the view tree, and bind turns it into this
 * holder by resolving the seven children once. Callers then use the public fields directly instead
 * of repeated lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutDialogListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clFooterInfo;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final ImageView ivFooter;

  @NonNull
  public final MaterialButton primaryBtn;

  /**
   * Typed as RecyclerView, so the view with this ID must be a RecyclerView or a subclass,
   * otherwise bind fails with a ClassCastException at its lookup.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  private LayoutDialogListBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clFooterInfo, @NonNull TextView infoTv, @NonNull ImageView ivFooter,
      @NonNull MaterialButton primaryBtn, @NonNull RecyclerView recycler,
      @NonNull TextView subtitleTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.clFooterInfo = clFooterInfo;
    this.infoTv = infoTv;
    this.ivFooter = ivFooter;
    this.primaryBtn = primaryBtn;
    this.recycler = recycler;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent keeps its layout params for the root while false stops the inflater from
    // attaching; with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one jumps to the error below.
    int id;
    // Example: if only subtitleTv and titleTv are missing, the first five lookups pass, subtitleTv
    // breaks out, and the exception names subtitleTv.
    missingId: {
      id = R.id.clFooterInfo;
      ConstraintLayout clFooterInfo = ViewBindings.findChildViewById(rootView, id);
      if (clFooterInfo == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.ivFooter;
      ImageView ivFooter = ViewBindings.findChildViewById(rootView, id);
      if (ivFooter == null) {
        break missingId;
      }

      id = R.id.primaryBtn;
      MaterialButton primaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (primaryBtn == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The FrameLayout cast is the last check; it runs only after all seven children were found.
      return new LayoutDialogListBinding((FrameLayout) rootView, clFooterInfo, infoTv, ivFooter,
          primaryBtn, recycler, subtitleTv, titleTv);
    }
    // Builds the message from the resource name of id, the last ID assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
