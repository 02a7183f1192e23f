/*
 * Binds a saved vehicle card row with a MaterialCardView as the root. The row has a plate view, a
 * vehicle name, and edit and delete image buttons. bind finds the four children in order and stops
 * at the first absent one, reporting its resource name in a NullPointerException. Otherwise it
 * builds the binding with all four children.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.VehiclePlateView;
import com.google.android.material.card.MaterialCardView;

public final class ItemAdapterPlateCarBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView deleteItemBtn;

  @NonNull
  public final ImageView editItemBtn;

  @NonNull
  public final VehiclePlateView plate;

  /**
   * Filled from the layout id vehicle_name_tv, whose spelling differs from this field's name, so
   * searching the layout for vehicleNameTv will not find it.
   */
  @NonNull
  public final TextView vehicleNameTv;

  private ItemAdapterPlateCarBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView deleteItemBtn, @NonNull ImageView editItemBtn,
      @NonNull VehiclePlateView plate, @NonNull TextView vehicleNameTv) {
    this.rootView = rootView;
    this.deleteItemBtn = deleteItemBtn;
    this.editItemBtn = editItemBtn;
    this.plate = plate;
    this.vehicleNameTv = vehicleNameTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterPlateCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterPlateCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the card take its layout size from the parent type even when
    // it is not attached.
    View root = inflater.inflate(R.layout.item_adapter_plate_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterPlateCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.deleteItemBtn;
      ImageView deleteItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteItemBtn == null) {
        break missingId;
      }

      id = R.id.editItemBtn;
      ImageView editItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (editItemBtn == null) {
        break missingId;
      }

      id = R.id.plate;
      VehiclePlateView plate = ViewBindings.findChildViewById(rootView, id);
      if (plate == null) {
        break missingId;
      }

      // Example: if deleteItemBtn, editItemBtn and plate are found but this view is absent, id
      // holds R.id.vehicle_name_tv at the break. getResourceName then turns it into the full name
      // used in the message.
      id = R.id.vehicle_name_tv;
      TextView vehicleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNameTv == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a MaterialCardView and throws
      // ClassCastException otherwise.
      return new ItemAdapterPlateCarBinding((MaterialCardView) rootView, deleteItemBtn, editItemBtn,
          plate, vehicleNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
