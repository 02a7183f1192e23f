/*
 * Binds the three required children of R.layout.bottom_sheet_buy_charge_help: a touch-bar include,
 * a RecyclerView and a TextView. inflate creates the tree and delegates to bind. bind finds the
 * children in order, wraps the include in its own LayoutTouchBarBinding, and returns an instance
 * only when none is missing. Otherwise it throws a NullPointerException naming the first absent
 * id.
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

public final class BottomSheetBuyChargeHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding, so the handle's inner views are reached through it rather than
   * through the raw include view.
   */
  @NonNull
  public final LayoutTouchBarBinding bottomSheetDragHandleView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so the only way to get a binding is through bind, after all
   * lookups have succeeded.
   */
  private BottomSheetBuyChargeHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTouchBarBinding bottomSheetDragHandleView, @NonNull RecyclerView list,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomSheetDragHandleView = bottomSheetDragHandleView;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBuyChargeHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBuyChargeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params for the root. Attaching is done separately below so
    // that the returned root stays the layout's own root.
    View root = inflater.inflate(R.layout.bottom_sheet_buy_charge_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBuyChargeHelpBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The include is checked first, so if it and the list are both missing, only
      // bottomSheetDragHandleView is named in the exception.
      id = R.id.bottomSheetDragHandleView;
      View bottomSheetDragHandleView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragHandleView == null) {
        break missingId;
      }
      LayoutTouchBarBinding bottomSheetDragHandleViewBinding = LayoutTouchBarBinding.bind(bottomSheetDragHandleView);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here.
      return new BottomSheetBuyChargeHelpBinding((ConstraintLayout) rootView,
          bottomSheetDragHandleViewBinding, list, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
