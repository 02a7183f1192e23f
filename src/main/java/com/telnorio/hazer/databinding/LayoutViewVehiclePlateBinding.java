/*
 * Binds the layout_view_vehicle_plate view tree, exposing eleven child views of its FrameLayout
 * root: a MaterialCardView, four TextInputEditText fields, a ConstraintLayout, a LinearLayout, two
 * FrameLayouts, a TextView and an ImageView. The inflate overloads build the tree and delegate to
 * bind. bind resolves every child by id in the order the fields are declared and constructs the
 * binding only once all eleven are found. Each binding just holds references into the one view
 * tree it was built from.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class LayoutViewVehiclePlateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextInputEditText cityCodeEt;

  @NonNull
  public final ConstraintLayout countrySection;

  @NonNull
  public final LinearLayout flagSection;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final TextView iranTv;

  @NonNull
  public final TextInputEditText letterSection;

  @NonNull
  public final FrameLayout plateSignContainer;

  @NonNull
  public final TextInputEditText postfixPlateEt;

  @NonNull
  public final TextInputEditText prefixPlateEt;

  @NonNull
  public final ImageView signSection;

  private LayoutViewVehiclePlateBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView card, @NonNull TextInputEditText cityCodeEt,
      @NonNull ConstraintLayout countrySection, @NonNull LinearLayout flagSection,
      @NonNull FrameLayout frameLayout2, @NonNull TextView iranTv,
      @NonNull TextInputEditText letterSection, @NonNull FrameLayout plateSignContainer,
      @NonNull TextInputEditText postfixPlateEt, @NonNull TextInputEditText prefixPlateEt,
      @NonNull ImageView signSection) {
    this.rootView = rootView;
    this.card = card;
    this.cityCodeEt = cityCodeEt;
    this.countrySection = countrySection;
    this.flagSection = flagSection;
    this.frameLayout2 = frameLayout2;
    this.iranTv = iranTv;
    this.letterSection = letterSection;
    this.plateSignContainer = plateSignContainer;
    this.postfixPlateEt = postfixPlateEt;
    this.prefixPlateEt = prefixPlateEt;
    this.signSection = signSection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewVehiclePlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewVehiclePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but never attached by the inflater. When
    // attachToParent is true, the view is added through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_view_vehicle_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewVehiclePlateBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so the labelled break carries the first
    // missing child out to the error path. For example, a tree lacking only iran_tv passes the
    // first five lookups and reports iran_tv, never reaching letter_section.
    int id;
    missingId: {
      id = R.id.card;
      // If a view with this id exists but is not a MaterialCardView, the cast inserted for the
      // generic return throws ClassCastException here instead of breaking to the missing-id path;
      // the same holds for each lookup below.
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.city_code_et;
      TextInputEditText cityCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (cityCodeEt == null) {
        break missingId;
      }

      id = R.id.country_section;
      ConstraintLayout countrySection = ViewBindings.findChildViewById(rootView, id);
      if (countrySection == null) {
        break missingId;
      }

      id = R.id.flag_section;
      LinearLayout flagSection = ViewBindings.findChildViewById(rootView, id);
      if (flagSection == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.iran_tv;
      TextView iranTv = ViewBindings.findChildViewById(rootView, id);
      if (iranTv == null) {
        break missingId;
      }

      id = R.id.letter_section;
      TextInputEditText letterSection = ViewBindings.findChildViewById(rootView, id);
      if (letterSection == null) {
        break missingId;
      }

      id = R.id.plate_sign_container;
      FrameLayout plateSignContainer = ViewBindings.findChildViewById(rootView, id);
      if (plateSignContainer == null) {
        break missingId;
      }

      id = R.id.postfix_plate_et;
      TextInputEditText postfixPlateEt = ViewBindings.findChildViewById(rootView, id);
      if (postfixPlateEt == null) {
        break missingId;
      }

      id = R.id.prefix_plate_et;
      TextInputEditText prefixPlateEt = ViewBindings.findChildViewById(rootView, id);
      if (prefixPlateEt == null) {
        break missingId;
      }

      id = R.id.sign_section;
      ImageView signSection = ViewBindings.findChildViewById(rootView, id);
      if (signSection == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root must be a FrameLayout for the cast
      // to pass.
      return new LayoutViewVehiclePlateBinding((FrameLayout) rootView, card, cityCodeEt,
          countrySection, flagSection, frameLayout2, iranTv, letterSection, plateSignContainer,
          postfixPlateEt, prefixPlateEt, signSection);
    }
    // The message uses the full resource name from getResourceName, which is easier to trace than
    // the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
