/*
 * Holds the views of the vehicle_info_item_adapter layout: a root LinearLayout and two required
 * TextViews, keyTv and valueTV. Both inflate overloads end in bind, which resolves the two views
 * by id and builds the binding only if both exist. Otherwise it throws a NullPointerException
 * naming the missing id.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class VehicleInfoItemAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView keyTv;

  @NonNull
  public final TextView valueTV;

  private VehicleInfoItemAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView keyTv,
      @NonNull TextView valueTV) {
    this.rootView = rootView;
    this.keyTv = keyTv;
    this.valueTV = valueTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleInfoItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleInfoItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; the addView below attaches the root when
    // requested.
    View root = inflater.inflate(R.layout.vehicle_info_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleInfoItemAdapterBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block by break, with id still naming the absent view.
    missingId: {
      id = R.id.keyTv;
      TextView keyTv = ViewBindings.findChildViewById(rootView, id);
      if (keyTv == null) {
        break missingId;
      }

      id = R.id.valueTV;
      TextView valueTV = ViewBindings.findChildViewById(rootView, id);
      if (valueTV == null) {
        break missingId;
      }

      return new VehicleInfoItemAdapterBinding((LinearLayout) rootView, keyTv, valueTV);
    }
    // If keyTv is missing, the message names keyTv, and valueTV is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
