/*
 * Binds the list-item layout for an address and postal code, keeping its text views, tick icon,
 * background layout and postal-code container as final fields. Both inflate paths go through bind.
 * bind checks the seven children in a fixed order and throws as soon as one is absent, naming that
 * ID. getRoot hands back the root ConstraintLayout, which has no separate public field here.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class ItemAdapterAddressAndPostalCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView editAddressBtn;

  @NonNull
  public final ImageView greenTickIcon;

  @NonNull
  public final ConstraintLayout itemBackground;

  @NonNull
  public final TextView locationNameTv;

  @NonNull
  public final LinearLayout postalCodeContainer;

  @NonNull
  public final TextView postalCodeTv;

  private ItemAdapterAddressAndPostalCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTv, @NonNull TextView editAddressBtn,
      @NonNull ImageView greenTickIcon, @NonNull ConstraintLayout itemBackground,
      @NonNull TextView locationNameTv, @NonNull LinearLayout postalCodeContainer,
      @NonNull TextView postalCodeTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.editAddressBtn = editAddressBtn;
    this.greenTickIcon = greenTickIcon;
    this.itemBackground = itemBackground;
    this.locationNameTv = locationNameTv;
    this.postalCodeContainer = postalCodeContainer;
    this.postalCodeTv = postalCodeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterAddressAndPostalCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterAddressAndPostalCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params that fit it. Attaching
    // happens separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_adapter_address_and_postal_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterAddressAndPostalCodeBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which ID is reported. If both locationNameTv and
    // postalCodeTv are absent, only locationNameTv is named, because the block exits at the first
    // failure.
    missingId: {
      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.editAddressBtn;
      TextView editAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (editAddressBtn == null) {
        break missingId;
      }

      id = R.id.greenTickIcon;
      ImageView greenTickIcon = ViewBindings.findChildViewById(rootView, id);
      if (greenTickIcon == null) {
        break missingId;
      }

      id = R.id.itemBackground;
      // itemBackground is looked up by ID like the other children, so it is a separate field from
      // the root returned by getRoot.
      ConstraintLayout itemBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemBackground == null) {
        break missingId;
      }

      id = R.id.locationNameTv;
      TextView locationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (locationNameTv == null) {
        break missingId;
      }

      id = R.id.postalCodeContainer;
      LinearLayout postalCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeContainer == null) {
        break missingId;
      }

      id = R.id.postalCodeTv;
      TextView postalCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeTv == null) {
        break missingId;
      }

      // The cast fixes the root's type. A layout whose top view is not a ConstraintLayout fails
      // here with ClassCastException after every lookup has already succeeded.
      return new ItemAdapterAddressAndPostalCodeBinding((ConstraintLayout) rootView, addressTv,
          editAddressBtn, greenTickIcon, itemBackground, locationNameTv, postalCodeContainer,
          postalCodeTv);
    }
    // id still holds the value set just before the failed lookup, and that value is turned into a
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
