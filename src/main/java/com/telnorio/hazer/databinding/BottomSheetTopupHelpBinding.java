/*
 * Binds the top-up help bottom sheet layout, a ConstraintLayout holding a drag handle, a header
 * text and a RecyclerView, to typed fields. inflate builds the tree and passes its root to bind.
 * bind finds the three children by id and returns a binding, or throws a NullPointerException
 * naming the first id it did not find.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class BottomSheetTopupHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTouchBarBinding bottomSheetDragHandleView;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final RecyclerView helpRv;

  private BottomSheetTopupHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTouchBarBinding bottomSheetDragHandleView, @NonNull TextView headerTv,
      @NonNull RecyclerView helpRv) {
    this.rootView = rootView;
    this.bottomSheetDragHandleView = bottomSheetDragHandleView;
    this.headerTv = headerTv;
    this.helpRv = helpRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTopupHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate; the root is neither attached nor given layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTopupHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then attaching by hand keeps the parent's layout
    // params while letting the caller choose whether to attach. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_topup_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTopupHelpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Checks run handle, header, then list; the first null breaks out with id set to that view's
    // id.
    missingId: {
      id = R.id.bottomSheetDragHandleView;
      View bottomSheetDragHandleView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragHandleView == null) {
        break missingId;
      }
      LayoutTouchBarBinding _bottomSheetDragHandleView = LayoutTouchBarBinding.bind(bottomSheetDragHandleView);

      id = R.id.headerTv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.helpRv;
      RecyclerView helpRv = ViewBindings.findChildViewById(rootView, id);
      if (helpRv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BottomSheetTopupHelpBinding((ConstraintLayout) rootView,
          _bottomSheetDragHandleView, headerTv, helpRv);
    }
    // Reports the full resource name of the missing id, such as package:id/helpRv when only the
    // list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
