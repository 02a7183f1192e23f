/*
 * Inflates or wraps the fragment_child_of_debts_status layout and exposes its ConstraintLayout
 * root and five child views as final fields. The inflate overloads produce the view tree and hand
 * its root to bind, which finds each child by id, checks it for null and passes them all to the
 * private constructor. A returned binding therefore has every field set, and a missing view makes
 * bind throw instead.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class FragmentChildOfDebtsStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView covertSateIV;

  @NonNull
  public final LinearLayoutCompat notSuccessfullyContentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView stateDescriptionTV;

  @NonNull
  public final LinearLayoutCompat successfullyContentContainer;

  private FragmentChildOfDebtsStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView covertSateIV,
      @NonNull LinearLayoutCompat notSuccessfullyContentContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextView stateDescriptionTV,
      @NonNull LinearLayoutCompat successfullyContentContainer) {
    this.rootView = rootView;
    this.covertSateIV = covertSateIV;
    this.notSuccessfullyContentContainer = notSuccessfullyContentContainer;
    this.recyclerView = recyclerView;
    this.stateDescriptionTV = stateDescriptionTV;
    this.successfullyContentContainer = successfullyContentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildOfDebtsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller places getRoot() in its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildOfDebtsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned View is the layout root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_child_of_debts_status, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildOfDebtsStatusBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup in this order leaves the block with id still set to the missing view's
    // id; the block returns only after all five are found.
    missingId: {
      id = R.id.covertSateIV;
      AppCompatImageView covertSateIV = ViewBindings.findChildViewById(rootView, id);
      if (covertSateIV == null) {
        break missingId;
      }

      id = R.id.not_successfully_content_container;
      LinearLayoutCompat notSuccessfullyContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (notSuccessfullyContentContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stateDescriptionTV;
      TextView stateDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (stateDescriptionTV == null) {
        break missingId;
      }

      id = R.id.successfully_content_container;
      LinearLayoutCompat successfullyContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (successfullyContentContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentChildOfDebtsStatusBinding((ConstraintLayout) rootView, covertSateIV,
          notSuccessfullyContentContainer, recyclerView, stateDescriptionTV,
          successfullyContentContainer);
    }
    // The resource name, not the raw integer id, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
