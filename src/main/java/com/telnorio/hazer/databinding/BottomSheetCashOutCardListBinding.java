/*
 * Binds the cash-out card list bottom sheet, holding its drag handle, caption and title texts,
 * empty-state container and list as final fields. The inflate overloads inflate the layout and
 * pass its root to bind. bind resolves each view by id in order, then either builds the object or
 * throws with the resource name of the first missing id. getRoot returns the ConstraintLayout that
 * was bound.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class BottomSheetCashOutCardListBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included handle, found under the id R.id.bottomSheetDragHandleView4.
   */
  @NonNull
  public final LayoutTouchBarBinding bottomSheetDragHandleView4;

  @NonNull
  public final TextView captionTV;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private BottomSheetCashOutCardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTouchBarBinding bottomSheetDragHandleView4, @NonNull TextView captionTV,
      @NonNull LinearLayout emptyContainer, @NonNull RecyclerView recycler,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bottomSheetDragHandleView4 = bottomSheetDragHandleView4;
    this.captionTV = captionTV;
    this.emptyContainer = emptyContainer;
    this.recycler = recycler;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCashOutCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCashOutCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; if attachToParent is true it is added by hand, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_cash_out_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCashOutCardListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include is checked first, so a layout lacking it reports this id even if other views
      // are also missing.
      id = R.id.bottomSheetDragHandleView4;
      View bottomSheetDragHandleView4 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragHandleView4 == null) {
        break missingId;
      }
      // The handle is wrapped only after its null check; its own children are resolved by
      // LayoutTouchBarBinding.bind.
      LayoutTouchBarBinding bottomSheetDragHandleViewBinding = LayoutTouchBarBinding.bind(bottomSheetDragHandleView4);

      id = R.id.captionTV;
      TextView captionTV = ViewBindings.findChildViewById(rootView, id);
      if (captionTV == null) {
        break missingId;
      }

      // The resource entry is empty_container, which is the name that appears in the exception if
      // it is missing.
      id = R.id.empty_container;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast succeeds only for a ConstraintLayout root; another type throws
      // ClassCastException.
      return new BottomSheetCashOutCardListBinding((ConstraintLayout) rootView,
          bottomSheetDragHandleViewBinding, captionTV, emptyContainer, recycler, titleTv);
    }
    // For example, with captionTV present but empty_container absent, id holds
    // R.id.empty_container and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
