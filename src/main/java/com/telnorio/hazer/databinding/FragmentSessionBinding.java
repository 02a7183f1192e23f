/*
 * Binds the fragment_session layout's views to non-null fields, including two included layouts,
 * header and loading, wrapped in their own binding types. inflate builds the view tree and passes
 * its root to bind. bind looks up each required id beneath the root, in order, and builds the
 * instance. A missing id stops the lookup and throws a NullPointerException naming it.
 * sessionFragmentRoot is not looked up at all: it is the root view itself, cast to
 * ConstraintLayout.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.card.MaterialCardView;

public final class FragmentSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView currentSessionCv;

  @NonNull
  public final TextView currentTitleTv;

  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loading;

  @NonNull
  public final TextView manufacturerTv;

  @NonNull
  public final TextView otherSessionTv;

  @NonNull
  public final TextView sessionDateTv;

  /**
   * Refers to the same object as rootView, so changes made through either field show up through
   * the other.
   */
  @NonNull
  public final ConstraintLayout sessionFragmentRoot;

  @NonNull
  public final RecyclerView sessionRv;

  @NonNull
  public final TextView sessionTimeTv;

  @NonNull
  public final TextView symbolTv;

  @NonNull
  public final MaterialButton terminateAllBtn;

  private FragmentSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView currentSessionCv, @NonNull TextView currentTitleTv,
      @NonNull LayoutHeaderWithTitleAndBackBinding header, @NonNull ImageView iconIv,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loading, @NonNull TextView manufacturerTv,
      @NonNull TextView otherSessionTv, @NonNull TextView sessionDateTv,
      @NonNull ConstraintLayout sessionFragmentRoot, @NonNull RecyclerView sessionRv,
      @NonNull TextView sessionTimeTv, @NonNull TextView symbolTv,
      @NonNull MaterialButton terminateAllBtn) {
    this.rootView = rootView;
    this.currentSessionCv = currentSessionCv;
    this.currentTitleTv = currentTitleTv;
    this.header = header;
    this.iconIv = iconIv;
    this.loading = loading;
    this.manufacturerTv = manufacturerTv;
    this.otherSessionTv = otherSessionTv;
    this.sessionDateTv = sessionDateTv;
    this.sessionFragmentRoot = sessionFragmentRoot;
    this.sessionRv = sessionRv;
    this.sessionTimeTv = sessionTimeTv;
    this.symbolTv = symbolTv;
    this.terminateAllBtn = terminateAllBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves to derive layout params during inflation; the view joins parent only through the
   * explicit addView when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FragmentSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first absent id in lookup order, starting with currentSessionCv, and fails inside
   * a nested bind if header or loading lacks one of its own views.
   */
  @NonNull
  public static FragmentSessionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.currentSessionCv;
      MaterialCardView currentSessionCv = ViewBindings.findChildViewById(rootView, id);
      if (currentSessionCv == null) {
        break missingId;
      }

      id = R.id.currentTitleTv;
      TextView currentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (currentTitleTv == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's child views are checked by this nested bind, so a failure there reports one
      // of the header layout's ids rather than R.id.header.
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LayoutLoadingViewWhiteBackgroundBinding binding_loading = LayoutLoadingViewWhiteBackgroundBinding.bind(loading);

      id = R.id.manufacturerTv;
      TextView manufacturerTv = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerTv == null) {
        break missingId;
      }

      id = R.id.otherSessionTv;
      TextView otherSessionTv = ViewBindings.findChildViewById(rootView, id);
      if (otherSessionTv == null) {
        break missingId;
      }

      id = R.id.sessionDateTv;
      TextView sessionDateTv = ViewBindings.findChildViewById(rootView, id);
      if (sessionDateTv == null) {
        break missingId;
      }

      // Taken straight from rootView because it is the root itself, and findChildViewById searches
      // only the root's descendants. A cast here throws ClassCastException for a root of another
      // type, before the remaining lookups run.
      ConstraintLayout sessionFragmentRoot = (ConstraintLayout) rootView;

      id = R.id.sessionRv;
      RecyclerView sessionRv = ViewBindings.findChildViewById(rootView, id);
      if (sessionRv == null) {
        break missingId;
      }

      id = R.id.sessionTimeTv;
      TextView sessionTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (sessionTimeTv == null) {
        break missingId;
      }

      id = R.id.symbolTv;
      TextView symbolTv = ViewBindings.findChildViewById(rootView, id);
      if (symbolTv == null) {
        break missingId;
      }

      id = R.id.terminateAllBtn;
      MaterialButton terminateAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (terminateAllBtn == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field, giving the same object already
      // stored in sessionFragmentRoot.
      return new FragmentSessionBinding((ConstraintLayout) rootView, currentSessionCv,
          currentTitleTv, binding_header, iconIv, binding_loading, manufacturerTv, otherSessionTv,
          sessionDateTv, sessionFragmentRoot, sessionRv, sessionTimeTv, symbolTv, terminateAllBtn);
    }
    // Reached only through a break, with id left at the failed lookup. If sessionRv were the first
    // one absent, the message would end with its package:id/sessionRv resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
