/*
 * Holds typed references to the views of the fragment_vehicle_info layout, whose root is a
 * ScrollView. Callers get an instance from inflate, which builds the view tree from that layout
 * and hands its root to bind, or they call bind directly on a tree that already exists. bind looks
 * up all twenty-one child views by id in a fixed order. It either builds the binding with every
 * reference filled or throws on the first id it cannot find, so a returned binding never holds a
 * null view.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.VehicleUsageInputLayout;
import com.google.android.material.card.MaterialCardView;

public final class FragmentVehicleInfoBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object passed to bind, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public view field is final and set once in the constructor, so a binding stays tied to
   * the tree it was built from; inflating again gives a new binding, and the old one still points
   * at the old views.
   */
  @NonNull
  public final LottieAnimationView brandLoadingAnimation;

  @NonNull
  public final TextView brandTv;

  @NonNull
  public final ImageView brantIv;

  @NonNull
  public final ImageView colorIv;

  @NonNull
  public final LottieAnimationView colorLoadingAnimation;

  @NonNull
  public final TextView colorTv;

  /**
   * Typed as the app's own VehicleUsageInputLayout, so the layout must use that class at this id;
   * a view of another class makes the assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final VehicleUsageInputLayout kilometerInput;

  @NonNull
  public final MaterialCardView manufacturerCv;

  @NonNull
  public final MaterialCardView modelCv;

  @NonNull
  public final ImageView modelIv;

  @NonNull
  public final LottieAnimationView modelLoadingAnimation;

  @NonNull
  public final TextView modelTv;

  @NonNull
  public final ImageView typeIv;

  @NonNull
  public final LottieAnimationView typeLoadingAnimation;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final MaterialCardView vehicleColorCv;

  @NonNull
  public final MaterialCardView vehicleTypeCv;

  @NonNull
  public final MaterialCardView yearCv;

  @NonNull
  public final ImageView yearIv;

  @NonNull
  public final LottieAnimationView yearLoadingAnimation;

  @NonNull
  public final TextView yearTv;

  /**
   * Private, so instances come only from bind, directly or through inflate, which passes no
   * argument until its lookup has succeeded.
   */
  private FragmentVehicleInfoBinding(@NonNull ScrollView rootView,
      @NonNull LottieAnimationView brandLoadingAnimation, @NonNull TextView brandTv,
      @NonNull ImageView brantIv, @NonNull ImageView colorIv,
      @NonNull LottieAnimationView colorLoadingAnimation, @NonNull TextView colorTv,
      @NonNull VehicleUsageInputLayout kilometerInput, @NonNull MaterialCardView manufacturerCv,
      @NonNull MaterialCardView modelCv, @NonNull ImageView modelIv,
      @NonNull LottieAnimationView modelLoadingAnimation, @NonNull TextView modelTv,
      @NonNull ImageView typeIv, @NonNull LottieAnimationView typeLoadingAnimation,
      @NonNull TextView typeTv, @NonNull MaterialCardView vehicleColorCv,
      @NonNull MaterialCardView vehicleTypeCv, @NonNull MaterialCardView yearCv,
      @NonNull ImageView yearIv, @NonNull LottieAnimationView yearLoadingAnimation,
      @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.brandLoadingAnimation = brandLoadingAnimation;
    this.brandTv = brandTv;
    this.brantIv = brantIv;
    this.colorIv = colorIv;
    this.colorLoadingAnimation = colorLoadingAnimation;
    this.colorTv = colorTv;
    this.kilometerInput = kilometerInput;
    this.manufacturerCv = manufacturerCv;
    this.modelCv = modelCv;
    this.modelIv = modelIv;
    this.modelLoadingAnimation = modelLoadingAnimation;
    this.modelTv = modelTv;
    this.typeIv = typeIv;
    this.typeLoadingAnimation = typeLoadingAnimation;
    this.typeTv = typeTv;
    this.vehicleColorCv = vehicleColorCv;
    this.vehicleTypeCv = vehicleTypeCv;
    this.yearCv = yearCv;
    this.yearIv = yearIv;
    this.yearLoadingAnimation = yearLoadingAnimation;
    this.yearTv = yearTv;
  }

  /**
   * Satisfies ViewBinding with a ScrollView return type, so callers can use ScrollView methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent the inflater builds no
   * layout params for the root from the XML.
   */
  @NonNull
  public static FragmentVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root instead of
    // parent; parent is still passed so the root's layout params are made for that container.
    View root = inflater.inflate(R.layout.fragment_vehicle_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleInfoBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so when a lookup fails it still holds the id of the view that
    // was missing.
    int id;
    // Labeled block used as a single exit: every failed lookup breaks out to the shared error code
    // below instead of repeating it twenty-one times. Lookups run in field order, so if several
    // views are missing, only the first one checked is reported.
    missingId: {
      id = R.id.brandLoadingAnimation;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view carries the id; the declared variable type sets the cast applied to the
      // result.
      LottieAnimationView brandLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (brandLoadingAnimation == null) {
        break missingId;
      }

      id = R.id.brandTv;
      TextView brandTv = ViewBindings.findChildViewById(rootView, id);
      if (brandTv == null) {
        break missingId;
      }

      id = R.id.brantIv;
      ImageView brantIv = ViewBindings.findChildViewById(rootView, id);
      if (brantIv == null) {
        break missingId;
      }

      id = R.id.colorIv;
      ImageView colorIv = ViewBindings.findChildViewById(rootView, id);
      if (colorIv == null) {
        break missingId;
      }

      id = R.id.colorLoadingAnimation;
      LottieAnimationView colorLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (colorLoadingAnimation == null) {
        break missingId;
      }

      id = R.id.colorTv;
      TextView colorTv = ViewBindings.findChildViewById(rootView, id);
      if (colorTv == null) {
        break missingId;
      }

      id = R.id.kilometerInput;
      VehicleUsageInputLayout kilometerInput = ViewBindings.findChildViewById(rootView, id);
      if (kilometerInput == null) {
        break missingId;
      }

      id = R.id.manufacturerCv;
      MaterialCardView manufacturerCv = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerCv == null) {
        break missingId;
      }

      id = R.id.modelCv;
      MaterialCardView modelCv = ViewBindings.findChildViewById(rootView, id);
      if (modelCv == null) {
        break missingId;
      }

      id = R.id.modelIv;
      ImageView modelIv = ViewBindings.findChildViewById(rootView, id);
      if (modelIv == null) {
        break missingId;
      }

      id = R.id.modelLoadingAnimation;
      LottieAnimationView modelLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (modelLoadingAnimation == null) {
        break missingId;
      }

      id = R.id.modelTv;
      TextView modelTv = ViewBindings.findChildViewById(rootView, id);
      if (modelTv == null) {
        break missingId;
      }

      id = R.id.typeIv;
      ImageView typeIv = ViewBindings.findChildViewById(rootView, id);
      if (typeIv == null) {
        break missingId;
      }

      id = R.id.typeLoadingAnimation;
      LottieAnimationView typeLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (typeLoadingAnimation == null) {
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.vehicleColorCv;
      MaterialCardView vehicleColorCv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleColorCv == null) {
        break missingId;
      }

      id = R.id.vehicleTypeCv;
      MaterialCardView vehicleTypeCv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeCv == null) {
        break missingId;
      }

      id = R.id.yearCv;
      MaterialCardView yearCv = ViewBindings.findChildViewById(rootView, id);
      if (yearCv == null) {
        break missingId;
      }

      id = R.id.yearIv;
      ImageView yearIv = ViewBindings.findChildViewById(rootView, id);
      if (yearIv == null) {
        break missingId;
      }

      id = R.id.yearLoadingAnimation;
      LottieAnimationView yearLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (yearLoadingAnimation == null) {
        break missingId;
      }

      id = R.id.yearTv;
      TextView yearTv = ViewBindings.findChildViewById(rootView, id);
      if (yearTv == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast assumes the layout root is a
      // ScrollView; a tree with a different root type throws ClassCastException here even though
      // every child was found.
      return new FragmentVehicleInfoBinding((ScrollView) rootView, brandLoadingAnimation, brandTv,
          brantIv, colorIv, colorLoadingAnimation, colorTv, kilometerInput, manufacturerCv, modelCv,
          modelIv, modelLoadingAnimation, modelTv, typeIv, typeLoadingAnimation, typeTv,
          vehicleColorCv, vehicleTypeCv, yearCv, yearIv, yearLoadingAnimation, yearTv);
    }
    // Turns the numeric id of the failed lookup into its resource name, in the form
    // package:id/yearTv, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers that rely on the @NonNull result never receive
    // a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
