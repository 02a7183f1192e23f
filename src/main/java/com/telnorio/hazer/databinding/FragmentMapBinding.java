/*
 * Wraps the inflated map-screen layout in one object holding typed references to its required
 * child views. Both inflate overloads go through the three-argument one, which inflates the
 * layout, may attach it to a parent, and then hands the root to bind. bind finds each child by id
 * in a fixed order and stops at the first one that is absent, throwing with that id's resource
 * name. Otherwise it builds the holder, whose fields are final and set once. The header entry is a
 * nested binding made from the header child.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentMapBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView addressContainerCv;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final View centerView;

  @NonNull
  public final LoadingButton confirmBtn;

  @NonNull
  public final MaterialCardView currentLocationCv;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Guideline guideLine;

  /**
   * A nested binding for the included header rather than a raw view, so callers reach the header's
   * own children through it.
   */
  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  private FragmentMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView addressContainerCv, @NonNull TextView addressTv,
      @NonNull View centerView, @NonNull LoadingButton confirmBtn,
      @NonNull MaterialCardView currentLocationCv, @NonNull FrameLayout fragmentContainer,
      @NonNull Guideline guideLine, @NonNull LayoutHeaderWithTitleAndBackBinding header) {
    this.rootView = rootView;
    this.addressContainerCv = addressContainerCv;
    this.addressTv = addressTv;
    this.centerView = centerView;
    this.confirmBtn = confirmBtn;
    this.currentLocationCv = currentLocationCv;
    this.fragmentContainer = fragmentContainer;
    this.guideLine = guideLine;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout attributes from XML are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params resolve against it, but attachment is left to the next
    // step, so the root is added only when asked and the caller still gets the root view back.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Only a run where every lookup succeeds reaches the return; any null lookup jumps past it to
    // the throw after the block.
    missingId: {
      id = R.id.addressContainerCv;
      MaterialCardView addressContainerCv = ViewBindings.findChildViewById(rootView, id);
      if (addressContainerCv == null) {
        break missingId;
      }

      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.centerView;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      LoadingButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.currentLocationCv;
      MaterialCardView currentLocationCv = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationCv == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View because only its nested binding is kept, not the view itself.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside the header, so a header missing one of its own
      // children fails there instead.
      LayoutHeaderWithTitleAndBackBinding headerBinding = LayoutHeaderWithTitleAndBackBinding.bind(header);

      return new FragmentMapBinding((ConstraintLayout) rootView, addressContainerCv, addressTv,
          centerView, confirmBtn, currentLocationCv, fragmentContainer, guideLine, headerBinding);
    }
    // id still holds the last id tried, which is the one that failed; for example, a layout
    // without addressTv yields a message ending in that id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
