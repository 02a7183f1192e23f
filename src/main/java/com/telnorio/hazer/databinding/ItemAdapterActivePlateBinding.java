/*
 * Binds the item_adapter_active_plate layout, exposing its two required TextViews as fields next
 * to the ConstraintLayout root. inflate passes the inflated root to bind, which looks up both ids
 * in order and throws a NullPointerException naming the first one missing.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class ItemAdapterActivePlateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView plateNumberTV;

  @NonNull
  public final TextView title4;

  private ItemAdapterActivePlateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView plateNumberTV, @NonNull TextView title4) {
    this.rootView = rootView;
    this.plateNumberTV = plateNumberTV;
    this.title4 = title4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterActivePlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterActivePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_active_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterActivePlateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // plateNumberTV is searched first, so if both views are missing, the message names
    // plateNumberTV. Each id is stored in id before its search, so the error path below reports
    // the id that actually failed.
    missingId: {
      id = R.id.plateNumberTV;
      TextView plateNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberTV == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException even after
      // both lookups have succeeded.
      return new ItemAdapterActivePlateBinding((ConstraintLayout) rootView, plateNumberTV, title4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
