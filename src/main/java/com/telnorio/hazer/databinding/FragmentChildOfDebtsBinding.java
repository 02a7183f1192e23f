/*
 * Inflates or wraps the fragment_child_of_debts layout and exposes its ConstraintLayout root and
 * eight child views as final fields, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, the one place where the child views are found and checked. The private
 * constructor only stores what bind passes in. A layout that lacks any required id fails in bind
 * rather than leaving a field null.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.telnorio.hazer.ui.view.MultiStateToggleImageView;

public final class FragmentChildOfDebtsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout checkBoxContainer;

  @NonNull
  public final AppCompatImageView covertSateIV;

  @NonNull
  public final MultiStateToggleImageView multiStateToggle;

  @NonNull
  public final TextView multiStateToggleTv;

  @NonNull
  public final LinearLayoutCompat notSuccessfullyContentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView stateDescriptionTV;

  @NonNull
  public final LinearLayoutCompat successfullyContentContainer;

  private FragmentChildOfDebtsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout checkBoxContainer, @NonNull AppCompatImageView covertSateIV,
      @NonNull MultiStateToggleImageView multiStateToggle, @NonNull TextView multiStateToggleTv,
      @NonNull LinearLayoutCompat notSuccessfullyContentContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextView stateDescriptionTV,
      @NonNull LinearLayoutCompat successfullyContentContainer) {
    this.rootView = rootView;
    this.checkBoxContainer = checkBoxContainer;
    this.covertSateIV = covertSateIV;
    this.multiStateToggle = multiStateToggle;
    this.multiStateToggleTv = multiStateToggleTv;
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
  public static FragmentChildOfDebtsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is never attached, and layout params declared on the layout's root
    // are not applied; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildOfDebtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater would return
    // the parent rather than the layout root; parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_child_of_debts, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildOfDebtsBinding bind(@NonNull View rootView) {
    // When a lookup fails this still holds that lookup's id, which the code after the block
    // reports.
    int id;
    // Each null lookup breaks out of this labeled block, so only the first missing view in this
    // order is reported; e.g. if recyclerView is absent, the later views are not searched at all.
    missingId: {
      id = R.id.checkBoxContainer;
      // findChildViewById searches below the root, not the root itself; a view with this id but of
      // another type throws ClassCastException on assignment.
      LinearLayout checkBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxContainer == null) {
        break missingId;
      }

      id = R.id.covertSateIV;
      AppCompatImageView covertSateIV = ViewBindings.findChildViewById(rootView, id);
      if (covertSateIV == null) {
        break missingId;
      }

      id = R.id.multiState_toggle;
      MultiStateToggleImageView multiStateToggle = ViewBindings.findChildViewById(rootView, id);
      if (multiStateToggle == null) {
        break missingId;
      }

      id = R.id.multiStateToggleTv;
      TextView multiStateToggleTv = ViewBindings.findChildViewById(rootView, id);
      if (multiStateToggleTv == null) {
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

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new FragmentChildOfDebtsBinding((ConstraintLayout) rootView, checkBoxContainer,
          covertSateIV, multiStateToggle, multiStateToggleTv, notSuccessfullyContentContainer,
          recyclerView, stateDescriptionTV, successfullyContentContainer);
    }
    // Maps the failed id back to its full name in the form package:id/name; an id unknown to these
    // resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
