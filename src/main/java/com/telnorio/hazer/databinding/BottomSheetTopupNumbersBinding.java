/*
 * Binds the top-up numbers bottom sheet layout to typed fields: a drag handle, a confirm button, a
 * custom TopUpInputLayout, a phone number RecyclerView, a scroll container and a title. inflate
 * builds the tree from the layout resource and hands the root to bind. bind must find every one of
 * these children by id before it builds the binding. The first id it cannot find is turned into
 * its resource name and thrown as a NullPointerException, and the layout root must be a
 * ConstraintLayout.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.TopUpInputLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Only bind calls the private constructor, so a binding always holds the root and all six
 * children.
 */
public final class BottomSheetTopupNumbersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTouchBarBinding bottomSheetDragHandleView;

  @NonNull
  public final MaterialButton confirmButton;

  /**
   * Typed as the app's TopUpInputLayout, so the view under the input id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TopUpInputLayout input;

  @NonNull
  public final RecyclerView phoneNumbersRv;

  /**
   * Looked up under the snake_case id scroll_container, unlike the camelCase ids of the other
   * children.
   */
  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView titleTv;

  private BottomSheetTopupNumbersBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTouchBarBinding bottomSheetDragHandleView,
      @NonNull MaterialButton confirmButton, @NonNull TopUpInputLayout input,
      @NonNull RecyclerView phoneNumbersRv, @NonNull ScrollView scrollContainer,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bottomSheetDragHandleView = bottomSheetDragHandleView;
    this.confirmButton = confirmButton;
    this.input = input;
    this.phoneNumbersRv = phoneNumbersRv;
    this.scrollContainer = scrollContainer;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTopupNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate; the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTopupNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_topup_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTopupNumbersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookup order is handle, button, input, list, scroll container, then title; for example, a
    // layout missing both input and titleTv reports only input.
    missingId: {
      id = R.id.bottomSheetDragHandleView;
      View bottomSheetDragHandleView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragHandleView == null) {
        break missingId;
      }
      // Reached only after the handle view was found, so the nested bind never gets null.
      LayoutTouchBarBinding _bottomSheetDragHandleView = LayoutTouchBarBinding.bind(bottomSheetDragHandleView);

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.input;
      TopUpInputLayout input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.phoneNumbersRv;
      RecyclerView phoneNumbersRv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumbersRv == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new BottomSheetTopupNumbersBinding((ConstraintLayout) rootView,
          _bottomSheetDragHandleView, confirmButton, input, phoneNumbersRv, scrollContainer,
          titleTv);
    }
    // id holds the id whose lookup just failed; getResourceName expands it into a package:id/name
    // string, such as package:id/scroll_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
