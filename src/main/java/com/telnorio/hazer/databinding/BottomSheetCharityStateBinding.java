/*
 * Binds the charity-state bottom sheet, holding its drag handle, a MaterialButton confirm button,
 * a list and a TextViewWithCircularIndicator from the date-picker library as final fields. The
 * inflate overloads inflate the layout and hand its root to bind. bind looks up four views in
 * order and either builds the object or throws naming the first missing id.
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

public final class BottomSheetCharityStateBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTouchBarBinding bottomSheetDragHandleView2;

  /**
   * A MaterialButton here, so the view under confirm_btn must be that class or a subclass for the
   * typed lookup to succeed.
   */
  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The lookup's generic result is cast to TextViewWithCircularIndicator, so a view of another
   * class under this id throws ClassCastException rather than failing the null check.
   */
  @NonNull
  public final TextViewWithCircularIndicator xxx;

  /**
   * Private; instances come only from bind once all four lookups succeed.
   */
  private BottomSheetCharityStateBinding(@NonNull ConstraintLayout rootView,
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
  public static BottomSheetCharityStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCharityStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; attachToParent true adds
    // it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_charity_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCharityStateBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the shared throw below, with id left on the
    // missing view.
    missingId: {
      id = R.id.bottomSheetDragHandleView2;
      View bottomSheetDragHandleView2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragHandleView2 == null) {
        break missingId;
      }
      // Wrapping runs only after the null check; the included layout's children are resolved by
      // LayoutTouchBarBinding.bind.
      LayoutTouchBarBinding bottomSheetDragHandleViewBinding = LayoutTouchBarBinding.bind(bottomSheetDragHandleView2);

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

      id = R.id.xxx;
      TextViewWithCircularIndicator xxx = ViewBindings.findChildViewById(rootView, id);
      if (xxx == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new BottomSheetCharityStateBinding((ConstraintLayout) rootView,
          bottomSheetDragHandleViewBinding, confirmBtn, recycler, xxx);
    }
    // For example, if only xxx is absent, the first three lookups pass, id holds R.id.xxx and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
