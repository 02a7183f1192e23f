/*
 * Gives typed access to the bottom_sheet_home_balance_welfare_type layout: a LinearLayout root
 * with a drag handle and one RecyclerView. The fields, lookup order and failure handling match
 * those of the cash-type binding; only the layout resource differs. The inflate overloads inflate
 * that layout and delegate to bind, which throws when either child id is absent.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class BottomSheetHomeBalanceWelfareTypeBinding implements ViewBinding {
  /**
   * Root view, kept private and returned through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The drag handle is exposed as a LayoutTouchBarBinding so its children can be reached with
   * typed access.
   */
  @NonNull
  public final LayoutTouchBarBinding bottomSheetDragHandleView;

  @NonNull
  public final RecyclerView recycler;

  private BottomSheetHomeBalanceWelfareTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTouchBarBinding bottomSheetDragHandleView, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.bottomSheetDragHandleView = bottomSheetDragHandleView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetHomeBalanceWelfareTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHomeBalanceWelfareTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate passes false so that it gets the root back, then attaches it itself when asked. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_home_balance_welfare_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHomeBalanceWelfareTypeBinding bind(@NonNull View rootView) {
    int id;
    // Failed lookups break here to the throw, and id records which view was missing.
    missingId: {
      id = R.id.bottomSheetDragHandleView;
      View bottomSheetDragHandleView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragHandleView == null) {
        break missingId;
      }
      LayoutTouchBarBinding binding_bottomSheetDragHandleView = LayoutTouchBarBinding.bind(bottomSheetDragHandleView);

      id = R.id.recycler;
      // If a view with this id exists but is not a RecyclerView, the assignment throws a
      // ClassCastException instead of breaking out.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout.
      return new BottomSheetHomeBalanceWelfareTypeBinding((LinearLayout) rootView,
          binding_bottomSheetDragHandleView, recycler);
    }
    // Builds the error from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
