/*
 * Binds the layout_view_text_progress_bar view tree, holding its ConstraintLayout root together
 * with the ProgressBar btnProgressPb and the TextView btnProgressTv. The inflate overloads create
 * the tree and hand it to bind. bind looks up both children and either returns a binding whose
 * fields are all non-null or throws.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class LayoutViewTextProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar btnProgressPb;

  @NonNull
  public final TextView btnProgressTv;

  private LayoutViewTextProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar btnProgressPb, @NonNull TextView btnProgressTv) {
    this.rootView = rootView;
    this.btnProgressPb = btnProgressPb;
    this.btnProgressTv = btnProgressTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewTextProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewTextProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_view_text_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewTextProgressBarBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it identifies the missing child.
    // btn_progress_pb is checked first, so it is the one reported when both are absent.
    int id;
    missingId: {
      id = R.id.btn_progress_pb;
      ProgressBar btnProgressPb = ViewBindings.findChildViewById(rootView, id);
      if (btnProgressPb == null) {
        break missingId;
      }

      id = R.id.btn_progress_tv;
      TextView btnProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (btnProgressTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top-level element must be one.
      return new LayoutViewTextProgressBarBinding((ConstraintLayout) rootView, btnProgressPb,
          btnProgressTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
