/*
 * Binds the six required children of R.layout.bottom_sheet_car_years, whose root is a
 * LinearLayout: a touch-bar include, a LoadingButton, a MaterialCardView, a LinearLayout, a
 * RecyclerView and a TextView. inflate produces the tree and hands it to bind. bind resolves the
 * children in a fixed order, wraps the include in LayoutTouchBarBinding, and creates the binding
 * only when every one is found. The first missing child ends the call with a NullPointerException
 * carrying its resource name.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.card.MaterialCardView;

public final class BottomSheetCarYearsBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts the view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding rather than a View, so the touch bar's inner views are reached
   * through it.
   */
  @NonNull
  public final LayoutTouchBarBinding bottomSheetDragHandleView;

  @NonNull
  public final LoadingButton confirmBtn;

  @NonNull
  public final MaterialCardView confirmCv;

  @NonNull
  public final LinearLayout linearLl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  /**
   * The constructor is private, so a binding exists only after bind has confirmed all six views.
   */
  private BottomSheetCarYearsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTouchBarBinding bottomSheetDragHandleView,
      @NonNull LoadingButton confirmBtn, @NonNull MaterialCardView confirmCv,
      @NonNull LinearLayout linearLl, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bottomSheetDragHandleView = bottomSheetDragHandleView;
    this.confirmBtn = confirmBtn;
    this.confirmCv = confirmCv;
    this.linearLl = linearLl;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCarYearsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCarYearsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag keeps the returned view the layout root. Attachment, when requested,
    // happens on the next lines instead.
    View root = inflater.inflate(R.layout.bottom_sheet_car_years, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCarYearsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookup order here is handle, confirmBtn, confirmCv, linearLl, recyclerView, titleTv.
      // Only the first missing view in that order is reported.
      id = R.id.bottomSheetDragHandleView;
      View bottomSheetDragHandleView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragHandleView == null) {
        break missingId;
      }
      // The nested binding is created as soon as the include is found, before the later lookups
      // run.
      LayoutTouchBarBinding bottomSheetDragHandleViewBinding = LayoutTouchBarBinding.bind(bottomSheetDragHandleView);

      id = R.id.confirmBtn;
      LoadingButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.confirmCv;
      MaterialCardView confirmCv = ViewBindings.findChildViewById(rootView, id);
      if (confirmCv == null) {
        break missingId;
      }

      id = R.id.linearLl;
      LinearLayout linearLl = ViewBindings.findChildViewById(rootView, id);
      if (linearLl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // All six lookups have succeeded at this point. Only the LinearLayout cast can still fail.
      return new BottomSheetCarYearsBinding((LinearLayout) rootView, bottomSheetDragHandleViewBinding,
          confirmBtn, confirmCv, linearLl, recyclerView, titleTv);
    }
    // The id still holds the view whose lookup failed, and getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
