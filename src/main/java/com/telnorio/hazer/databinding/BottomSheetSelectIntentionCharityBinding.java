/*
 * Ties the bottom_sheet_select_intention_charity layout to typed fields. inflate creates the views
 * and bind checks that the drag handle, button, list and xxx views all exist before building the
 * binding. The drag handle is wrapped in its own LayoutTouchBarBinding, and the first missing id
 * stops binding with a NullPointerException that names it.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.button.MaterialButton;
import com.wdullaer.materialdatetimepicker.date.TextViewWithCircularIndicator;

public final class BottomSheetSelectIntentionCharityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included drag handle, reached through this object rather than as a plain view.
   */
  @NonNull
  public final LayoutTouchBarBinding bottomSheetDragHandleView2;

  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextViewWithCircularIndicator xxx;

  /**
   * Private; instances come only from bind after every lookup has succeeded.
   */
  private BottomSheetSelectIntentionCharityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTouchBarBinding bottomSheetDragHandleView2,
      @NonNull MaterialButton confirmBtn, @NonNull RecyclerView recycler,
      @NonNull TextViewWithCircularIndicator xxx) {
    this.rootView = rootView;
    this.bottomSheetDragHandleView2 = bottomSheetDragHandleView2;
    this.confirmBtn = confirmBtn;
    this.recycler = recycler;
    this.xxx = xxx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectIntentionCharityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectIntentionCharityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root even when it is not attached; if
    // attachToParent is true it must be non-null or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_select_intention_charity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectIntentionCharityBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup below jumps past the return to the throw, with id still naming the
    // view that was not found.
    missingId: {
      id = R.id.bottomSheetDragHandleView2;
      View bottomSheetDragHandleView2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragHandleView2 == null) {
        break missingId;
      }
      // Runs only once the handle view is found, before confirmBtn and the rest are checked.
      LayoutTouchBarBinding bottomSheetDragHandleView2Binding = LayoutTouchBarBinding.bind(bottomSheetDragHandleView2);

      id = R.id.confirmBtn;
      MaterialButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.xxx;
      // The lookup result is cast to TextViewWithCircularIndicator on assignment, so a view of an
      // unrelated class under this id fails with a ClassCastException rather than a null.
      TextViewWithCircularIndicator xxx = ViewBindings.findChildViewById(rootView, id);
      if (xxx == null) {
        break missingId;
      }

      // Needs the layout's root to be a ConstraintLayout, or the cast throws.
      return new BottomSheetSelectIntentionCharityBinding((ConstraintLayout) rootView,
          bottomSheetDragHandleView2Binding, confirmBtn, recycler, xxx);
    }
    // For example, with no recycler child, id is R.id.recycler here and the message ends in
    // id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
