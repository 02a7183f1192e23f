/*
 * Binds the six required children of R.layout.bottom_sheet_car_manufactrer, whose root is a
 * LinearLayout: a touch-bar include, a RecyclerView, a LoadingButton, a MaterialCardView, a
 * LinearLayout and a TextView. inflate creates the tree and passes it to bind. bind resolves each
 * child by id in order, wraps the include in LayoutTouchBarBinding, and constructs the binding
 * only when all are found. A missing child raises a NullPointerException naming its resource.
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

public final class BottomSheetCarManufactrerBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout roots above, this root is a LinearLayout, and bind casts the
   * passed view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTouchBarBinding bottomSheetDragHandleView;

  @NonNull
  public final RecyclerView carsManufacturerRv;

  @NonNull
  public final LoadingButton confirmBtn;

  /**
   * The card and the button are separate required lookups, so removing either from the layout
   * makes bind fail.
   */
  @NonNull
  public final MaterialCardView confirmCv;

  @NonNull
  public final LinearLayout linearLl;

  @NonNull
  public final TextView titleTV;

  /**
   * The constructor is private; bind calls it only after every argument has been confirmed
   * non-null.
   */
  private BottomSheetCarManufactrerBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTouchBarBinding bottomSheetDragHandleView,
      @NonNull RecyclerView carsManufacturerRv,
      @NonNull LoadingButton confirmBtn, @NonNull MaterialCardView confirmCv,
      @NonNull LinearLayout linearLl, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.bottomSheetDragHandleView = bottomSheetDragHandleView;
    this.carsManufacturerRv = carsManufacturerRv;
    this.confirmBtn = confirmBtn;
    this.confirmCv = confirmCv;
    this.linearLl = linearLl;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCarManufactrerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCarManufactrerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is false, and the root is added to the parent afterwards when
    // attachToParent is true. The value returned is therefore the layout root in both cases.
    View root = inflater.inflate(R.layout.bottom_sheet_car_manufactrer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCarManufactrerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The include comes first in the lookup order, so its absence is reported before any other
      // missing view.
      id = R.id.bottomSheetDragHandleView;
      View bottomSheetDragHandleView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragHandleView == null) {
        break missingId;
      }
      // This binds the include's inner views; this class checks only that the include itself is
      // present.
      LayoutTouchBarBinding bottomSheetDragHandleViewBinding = LayoutTouchBarBinding.bind(bottomSheetDragHandleView);

      id = R.id.carsManufacturerRv;
      RecyclerView carsManufacturerRv = ViewBindings.findChildViewById(rootView, id);
      if (carsManufacturerRv == null) {
        break missingId;
      }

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

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The LinearLayout cast fails with a ClassCastException if the view passed to bind has a
      // different root type.
      return new BottomSheetCarManufactrerBinding((LinearLayout) rootView,
          bottomSheetDragHandleViewBinding, carsManufacturerRv, confirmBtn, confirmCv, linearLl,
          titleTV);
    }
    // This is reached only after a break. The id still holds the value set just before the failed
    // lookup, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
