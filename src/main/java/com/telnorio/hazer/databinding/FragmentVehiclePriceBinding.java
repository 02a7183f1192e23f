/*
 * Binds the fragment_vehicle_price layout into typed fields: a ConstraintLayout root holding an
 * included header, a LinearLayout, a MaterialCardView and a TextView. inflate builds the layout
 * and passes its root to bind. bind looks up each id in field order and wraps the header include
 * with its own binding class. It either returns a fully filled binding or throws, naming the first
 * missing id.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentVehiclePriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the included view rather than a View itself.
   */
  @NonNull
  public final LayoutHeaderWithInfoAndBackBinding header;

  @NonNull
  public final LinearLayout headerLlContainer;

  @NonNull
  public final MaterialCardView inquiryCv;

  @NonNull
  public final TextView tvDescription;

  private FragmentVehiclePriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeaderWithInfoAndBackBinding header,
      @NonNull LinearLayout headerLlContainer, @NonNull MaterialCardView inquiryCv,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.header = header;
    this.headerLlContainer = headerLlContainer;
    this.inquiryCv = inquiryCv;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehiclePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehiclePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the root comes back instead of parent; parent must then be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vehicle_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehiclePriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      // The include is first found as a View, so its absence is reported under R.id.header before
      // the nested bind is called.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderWithInfoAndBackBinding binding_header = LayoutHeaderWithInfoAndBackBinding.bind(header);

      id = R.id.headerLlContainer;
      LinearLayout headerLlContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerLlContainer == null) {
        break missingId;
      }

      id = R.id.inquiryCv;
      MaterialCardView inquiryCv = ViewBindings.findChildViewById(rootView, id);
      if (inquiryCv == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws a ClassCastException
      // here.
      return new FragmentVehiclePriceBinding((ConstraintLayout) rootView, binding_header,
          headerLlContainer, inquiryCv, tvDescription);
    }
    // Example: if only tvDescription is missing, the three earlier lookups pass and the message
    // ends in :id/tvDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
