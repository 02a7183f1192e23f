/*
 * Holds typed references to the views of the bottom_sheet_close_credit_details layout, so callers
 * need no repeated id lookups. Callers either inflate the layout through an inflate overload or
 * pass an already inflated root to bind, and both paths end in bind. bind checks every required
 * child in a fixed order and builds the holder through the private constructor. Four children are
 * included layouts, and each is wrapped in its own binding object rather than kept as a plain
 * view.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

/**
 * All fields are final and set once in the constructor, so a binding never changes after bind
 * returns it.
 */
public final class BottomSheetCloseCreditDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, because bind casts the root itself into
   * this field instead of looking up a child.
   */
  @NonNull
  public final LinearLayout bottomSheetCloseCreditDetailsRoot;

  /**
   * Four fields share this binding type, and each wraps a separate included container, so their
   * inner views are reached through the nested binding and not by id on the root.
   */
  @NonNull
  public final LayoutCloseCreditTransactionsDetailBottomSheetBinding collateralContainer;

  @NonNull
  public final LayoutTouchBarBinding dragHandleView;

  @NonNull
  public final LayoutCloseCreditTransactionsDetailBottomSheetBinding exitContainer;

  @NonNull
  public final LayoutCloseCreditTransactionsDetailBottomSheetBinding regulationsContainer;

  @NonNull
  public final LayoutCloseCreditTransactionsDetailBottomSheetBinding supportContainer;

  /**
   * Private, so every instance comes out of bind after each reference has been checked for null.
   */
  private BottomSheetCloseCreditDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetCloseCreditDetailsRoot,
      @NonNull LayoutCloseCreditTransactionsDetailBottomSheetBinding collateralContainer,
      @NonNull LayoutTouchBarBinding dragHandleView,
      @NonNull LayoutCloseCreditTransactionsDetailBottomSheetBinding exitContainer,
      @NonNull LayoutCloseCreditTransactionsDetailBottomSheetBinding regulationsContainer,
      @NonNull LayoutCloseCreditTransactionsDetailBottomSheetBinding supportContainer) {
    this.rootView = rootView;
    this.bottomSheetCloseCreditDetailsRoot = bottomSheetCloseCreditDetailsRoot;
    this.collateralContainer = collateralContainer;
    this.dragHandleView = dragHandleView;
    this.exitContainer = exitContainer;
    this.regulationsContainer = regulationsContainer;
    this.supportContainer = supportContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCloseCreditDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and comes
    // back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCloseCreditDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout parameters from
    // the parent while still returning the inflated root instead of the parent; attaching is then
    // done by hand.
    View root = inflater.inflate(R.layout.bottom_sheet_close_credit_details, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCloseCreditDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root view is not a LinearLayout.
      LinearLayout bottomSheetCloseCreditDetailsRoot = (LinearLayout) rootView;

      // Each lookup stores its id first, so on a miss the id left in this variable names the first
      // missing view; if collateralContainer is found but dragHandleView is not, the error names
      // dragHandleView and the later ids are never searched.
      id = R.id.collateralContainer;
      View collateralContainer = ViewBindings.findChildViewById(rootView, id);
      if (collateralContainer == null) {
        break missingId;
      }
      // The found container is handed at once to its nested binding, so the constructor receives
      // the wrapper and never the raw container view.
      LayoutCloseCreditTransactionsDetailBottomSheetBinding binding_collateralContainer = LayoutCloseCreditTransactionsDetailBottomSheetBinding.bind(collateralContainer);

      id = R.id.dragHandleView;
      View dragHandleView = ViewBindings.findChildViewById(rootView, id);
      if (dragHandleView == null) {
        break missingId;
      }
      LayoutTouchBarBinding binding_dragHandleView = LayoutTouchBarBinding.bind(dragHandleView);

      id = R.id.exitContainer;
      View exitContainer = ViewBindings.findChildViewById(rootView, id);
      if (exitContainer == null) {
        break missingId;
      }
      LayoutCloseCreditTransactionsDetailBottomSheetBinding binding_exitContainer = LayoutCloseCreditTransactionsDetailBottomSheetBinding.bind(exitContainer);

      id = R.id.regulationsContainer;
      View regulationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (regulationsContainer == null) {
        break missingId;
      }
      LayoutCloseCreditTransactionsDetailBottomSheetBinding binding_regulationsContainer = LayoutCloseCreditTransactionsDetailBottomSheetBinding.bind(regulationsContainer);

      id = R.id.supportContainer;
      View supportContainer = ViewBindings.findChildViewById(rootView, id);
      if (supportContainer == null) {
        break missingId;
      }
      LayoutCloseCreditTransactionsDetailBottomSheetBinding binding_supportContainer = LayoutCloseCreditTransactionsDetailBottomSheetBinding.bind(supportContainer);

      // Reached only when all five lookups succeed; the root is cast again and passed both as the
      // private root and as the public root field.
      return new BottomSheetCloseCreditDetailsBinding((LinearLayout) rootView,
          bottomSheetCloseCreditDetailsRoot, binding_collateralContainer, binding_dragHandleView,
          binding_exitContainer, binding_regulationsContainer, binding_supportContainer);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
