/*
 * Wraps the plate-sign item layout, whose root is a card holding an image and a letter text view.
 * inflate builds item_adapter_plate_sign and passes its root to bind. bind finds both children by
 * id and throws if either is absent, so a returned binding always holds non-null views. Callers
 * keep the binding and read img and letterTv instead of searching the tree again.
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
import com.google.android.material.card.MaterialCardView;

public final class ItemAdapterPlateSignBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView letterTv;

  private ItemAdapterPlateSignBinding(@NonNull MaterialCardView rootView, @NonNull ImageView img,
      @NonNull TextView letterTv) {
    this.rootView = rootView;
    this.img = img;
    this.letterTv = letterTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterPlateSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterPlateSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the call returns the layout root that bind needs,
    // while parent still supplies layout params. When attachToParent is true, the root is added by
    // hand afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_adapter_plate_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterPlateSignBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.letter_tv;
      TextView letterTv = ViewBindings.findChildViewById(rootView, id);
      if (letterTv == null) {
        break missingId;
      }

      return new ItemAdapterPlateSignBinding((MaterialCardView) rootView, img, letterTv);
    }
    // For example, if letter_tv is absent, the message ends with its full resource name in
    // package:id/letter_tv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
