/*
 * Binds the four views of the fragment_vehicle_info_confirm layout, a ScrollView holding three
 * RecyclerViews and a MaterialCardView, into final typed fields. inflate builds the layout and
 * hands its root to bind. bind finds each child by id in the order changeRv, coloredRv,
 * vehicleInfoRv, vehiclePartCv and throws, naming the first one missing.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentVehicleInfoConfirmBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView changeRv;

  @NonNull
  public final RecyclerView coloredRv;

  @NonNull
  public final RecyclerView vehicleInfoRv;

  @NonNull
  public final MaterialCardView vehiclePartCv;

  private FragmentVehicleInfoConfirmBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView changeRv, @NonNull RecyclerView coloredRv,
      @NonNull RecyclerView vehicleInfoRv, @NonNull MaterialCardView vehiclePartCv) {
    this.rootView = rootView;
    this.changeRv = changeRv;
    this.coloredRv = coloredRv;
    this.vehicleInfoRv = vehicleInfoRv;
    this.vehiclePartCv = vehiclePartCv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleInfoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleInfoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes the root's layout params, and addView below
    // does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vehicle_info_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleInfoConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Every break lands after this block with id still holding the failed lookup, so one error
    // path serves all four views.
    missingId: {
      id = R.id.changeRv;
      RecyclerView changeRv = ViewBindings.findChildViewById(rootView, id);
      if (changeRv == null) {
        break missingId;
      }

      id = R.id.coloredRv;
      RecyclerView coloredRv = ViewBindings.findChildViewById(rootView, id);
      if (coloredRv == null) {
        break missingId;
      }

      id = R.id.vehicleInfoRv;
      RecyclerView vehicleInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInfoRv == null) {
        break missingId;
      }

      id = R.id.vehiclePartCv;
      MaterialCardView vehiclePartCv = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePartCv == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ScrollView; otherwise ClassCastException is
      // thrown after all the children were found.
      return new FragmentVehicleInfoConfirmBinding((ScrollView) rootView, changeRv, coloredRv,
          vehicleInfoRv, vehiclePartCv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout without vehiclePartCv gives a message ending in :id/vehiclePartCv, because
    // the three earlier lookups succeed first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
