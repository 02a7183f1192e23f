/*
 * Binds the expiry-contract bottom sheet to typed fields: a drag-handle binding, a confirm button,
 * a RecyclerView and a title of type TextViewWithCircularIndicator. Inflate creates the tree under
 * a LinearLayout root and passes it to bind. Bind looks up the four children in order and builds
 * the object only when every one is found. Otherwise it throws a NullPointerException naming the
 * first missing id.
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

public final class BottomSheetExpiryContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTouchBarBinding bottomSheetDragHandleView2;

  @NonNull
  public final MaterialButton confirmBtn;

  /**
   * Only the reference is bound; this class sets no adapter or layout manager, so the caller has
   * to supply both.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextViewWithCircularIndicator titleTv;

  private BottomSheetExpiryContractBinding(@NonNull LinearLayout rootView,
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
  public static BottomSheetExpiryContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetExpiryContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind always sees the layout root; a true attachToParent then requires a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.bottom_sheet_expiry_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetExpiryContractBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first view that was not
    // found. For example, if recycler is missing, the message names recycler and titleTv is never
    // checked.
    missingId: {
      id = R.id.bottomSheetDragHandleView2;
      View bottomSheetDragHandleView2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragHandleView2 == null) {
        break missingId;
      }
      LayoutTouchBarBinding bottomSheetDragHandleView2Binding = LayoutTouchBarBinding.bind(bottomSheetDragHandleView2);

      // The field name differs from the layout id: confirmBtn is found under confirm_btn, so
      // renaming the id in the layout has to be matched here.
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
      TextViewWithCircularIndicator titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException at this cast.
      return new BottomSheetExpiryContractBinding((LinearLayout) rootView,
          bottomSheetDragHandleView2Binding, confirmBtn, recycler, titleTv);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
