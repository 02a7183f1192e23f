/*
 * Binds the fragment_vehicle_parts_status layout, a ScrollView holding two RecyclerViews, into
 * typed fields. bind finds changedRv and then coloredRv by id. If either is missing it throws with
 * that id's resource name; otherwise it returns a binding whose fields are both non-null.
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

public final class FragmentVehiclePartsStatusBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView changedRv;

  @NonNull
  public final RecyclerView coloredRv;

  private FragmentVehiclePartsStatusBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView changedRv, @NonNull RecyclerView coloredRv) {
    this.rootView = rootView;
    this.changedRv = changedRv;
    this.coloredRv = coloredRv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehiclePartsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehiclePartsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the returned root is this layout's ScrollView; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vehicle_parts_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehiclePartsStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.changedRv;
      RecyclerView changedRv = ViewBindings.findChildViewById(rootView, id);
      if (changedRv == null) {
        break missingId;
      }

      id = R.id.coloredRv;
      RecyclerView coloredRv = ViewBindings.findChildViewById(rootView, id);
      if (coloredRv == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a ScrollView, or a ClassCastException is thrown.
      return new FragmentVehiclePartsStatusBinding((ScrollView) rootView, changedRv, coloredRv);
    }
    // id still holds the lookup that failed, so the message names changedRv when both views are
    // missing, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
