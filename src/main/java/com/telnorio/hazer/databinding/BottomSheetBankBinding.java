/*
 * Binds the bottom_sheet_bank layout: a drag-handle area wrapped as a LayoutTouchBarBinding, a
 * confirm MaterialButton, a RecyclerView and a title of the date picker library's
 * TextViewWithCircularIndicator type. inflate produces the view tree and hands its root to bind.
 * bind resolves the four children by id and builds the binding only when all of them are present.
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
import com.google.android.material.button.MaterialButton;
import com.wdullaer.materialdatetimepicker.date.TextViewWithCircularIndicator;

public final class BottomSheetBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTouchBarBinding bottomSheetDragHandleView2;

  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextViewWithCircularIndicator titleTv;

  private BottomSheetBankBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTouchBarBinding bottomSheetDragHandleView2, @NonNull MaterialButton confirmBtn,
      @NonNull RecyclerView recycler, @NonNull TextViewWithCircularIndicator titleTv) {
    this.rootView = rootView;
    this.bottomSheetDragHandleView2 = bottomSheetDragHandleView2;
    this.confirmBtn = confirmBtn;
    this.recycler = recycler;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, root is the inflated LinearLayout itself rather than parent, which bind needs
    // for its cast.
    View root = inflater.inflate(R.layout.bottom_sheet_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBankBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null breaks out with id set to that lookup's id, so if
    // both recycler and titleTv are absent, only recycler is reported.
    missingId: {
      id = R.id.bottomSheetDragHandleView2;
      View bottomSheetDragHandleView2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragHandleView2 == null) {
        break missingId;
      }
      LayoutTouchBarBinding binding_bottomSheetDragHandleView2 = LayoutTouchBarBinding.bind(bottomSheetDragHandleView2);

      id = R.id.confirm_btn;
      MaterialButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.titleTv;
      // findChildViewById is generic, so the assignment casts to TextViewWithCircularIndicator; a
      // view with this id of another class throws ClassCastException instead of yielding null.
      TextViewWithCircularIndicator titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new BottomSheetBankBinding((LinearLayout) rootView,
          binding_bottomSheetDragHandleView2, confirmBtn, recycler, titleTv);
    }
    // The resource name, ending in :id/ followed by the entry name, is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
