/*
 * Gives typed access to the views of the fragment_edit_information layout: a confirm button of the
 * app's LoadingButton type, a LinearLayout, four MaterialCardViews, four ImageViews, nine
 * TextViews and two included layouts. inflate builds the tree and hands its root to bind; bind
 * resolves every id in field order, wraps the header and loading includes in their own binding
 * classes, and passes the results to the private constructor. Every field is final, so an instance
 * reflects one tree for its whole life, reachable from the top through getRoot.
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
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Final with a private constructor, so instances come only from bind, directly or through inflate.
 */
public final class FragmentEditInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's LoadingButton, so bind expects the view with this id to be of that class;
   * the generic lookup does not check the type, and a mismatch surfaces as a ClassCastException at
   * the assignment in bind.
   */
  @NonNull
  public final LoadingButton btnConfirm;

  @NonNull
  public final LinearLayout cityErrorTextLl;

  @NonNull
  public final MaterialCardView cvSelectedBirthCity;

  @NonNull
  public final MaterialCardView cvSelectedCityIssued;

  @NonNull
  public final MaterialCardView cvSelectedProvince;

  @NonNull
  public final MaterialCardView cvSelectedProvinceIssued;

  /**
   * Nested binding for the included header, so its children are reached through its fields without
   * a second lookup.
   */
  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final ImageView imgBirthCityName;

  @NonNull
  public final ImageView imgCityIssuedName;

  @NonNull
  public final ImageView imgProvinceIssuedName;

  @NonNull
  public final ImageView imgProvinceName;

  /**
   * Nested binding for the included loading view, built like header: the include's root is found
   * first and then bound.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loading;

  @NonNull
  public final TextView tvBirthCityName;

  @NonNull
  public final TextView tvBirthCityTitle;

  @NonNull
  public final TextView tvCityIssuedName;

  @NonNull
  public final TextView tvCityIssuedTitle;

  @NonNull
  public final TextView tvProvinceIssuedName;

  @NonNull
  public final TextView tvProvinceIssuedTitle;

  @NonNull
  public final TextView tvProvinceName;

  @NonNull
  public final TextView tvProvinceTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores what bind resolved; the argument list in bind must follow this parameter order
   * exactly, since the nine TextViews and the four cards sit next to others of the same type and a
   * swap would still compile.
   */
  private FragmentEditInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnConfirm, @NonNull LinearLayout cityErrorTextLl,
      @NonNull MaterialCardView cvSelectedBirthCity,
      @NonNull MaterialCardView cvSelectedCityIssued,
      @NonNull MaterialCardView cvSelectedProvince,
      @NonNull MaterialCardView cvSelectedProvinceIssued,
      @NonNull LayoutHeaderWithTitleAndBackBinding header, @NonNull ImageView imgBirthCityName,
      @NonNull ImageView imgCityIssuedName, @NonNull ImageView imgProvinceIssuedName,
      @NonNull ImageView imgProvinceName,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loading, @NonNull TextView tvBirthCityName,
      @NonNull TextView tvBirthCityTitle, @NonNull TextView tvCityIssuedName,
      @NonNull TextView tvCityIssuedTitle, @NonNull TextView tvProvinceIssuedName,
      @NonNull TextView tvProvinceIssuedTitle, @NonNull TextView tvProvinceName,
      @NonNull TextView tvProvinceTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cityErrorTextLl = cityErrorTextLl;
    this.cvSelectedBirthCity = cvSelectedBirthCity;
    this.cvSelectedCityIssued = cvSelectedCityIssued;
    this.cvSelectedProvince = cvSelectedProvince;
    this.cvSelectedProvinceIssued = cvSelectedProvinceIssued;
    this.header = header;
    this.imgBirthCityName = imgBirthCityName;
    this.imgCityIssuedName = imgCityIssuedName;
    this.imgProvinceIssuedName = imgProvinceIssuedName;
    this.imgProvinceName = imgProvinceName;
    this.loading = loading;
    this.tvBirthCityName = tvBirthCityName;
    this.tvBirthCityTitle = tvBirthCityTitle;
    this.tvCityIssuedName = tvCityIssuedName;
    this.tvCityIssuedTitle = tvCityIssuedTitle;
    this.tvProvinceIssuedName = tvProvinceIssuedName;
    this.tvProvinceIssuedTitle = tvProvinceIssuedTitle;
    this.tvProvinceName = tvProvinceName;
    this.tvProvinceTitle = tvProvinceTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the ConstraintLayout that bind cast and stored, narrower than the View the interface
   * declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so the root's XML layout
   * parameters are not applied against any container.
   */
  @NonNull
  public static FragmentEditInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the root afterwards, so bind always gets the
   * layout's own root even when a parent is given. If attachToParent is true and parent is null,
   * addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentEditInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id not found under rootView, in field order, and reports only that one; if
   * btnConfirm and tvTitle were both absent, only btnConfirm would be named.
   */
  @NonNull
  public static FragmentEditInformationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cityErrorTextLl;
      LinearLayout cityErrorTextLl = ViewBindings.findChildViewById(rootView, id);
      if (cityErrorTextLl == null) {
        break missingId;
      }

      id = R.id.cvSelectedBirthCity;
      MaterialCardView cvSelectedBirthCity = ViewBindings.findChildViewById(rootView, id);
      if (cvSelectedBirthCity == null) {
        break missingId;
      }

      id = R.id.cvSelectedCityIssued;
      MaterialCardView cvSelectedCityIssued = ViewBindings.findChildViewById(rootView, id);
      if (cvSelectedCityIssued == null) {
        break missingId;
      }

      id = R.id.cvSelectedProvince;
      MaterialCardView cvSelectedProvince = ViewBindings.findChildViewById(rootView, id);
      if (cvSelectedProvince == null) {
        break missingId;
      }

      id = R.id.cvSelectedProvinceIssued;
      MaterialCardView cvSelectedProvinceIssued = ViewBindings.findChildViewById(rootView, id);
      if (cvSelectedProvinceIssued == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Bound only after the null check above, so a missing header is reported under the header id
      // before the nested class looks at anything inside it.
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.imgBirthCityName;
      ImageView imgBirthCityName = ViewBindings.findChildViewById(rootView, id);
      if (imgBirthCityName == null) {
        break missingId;
      }

      id = R.id.imgCityIssuedName;
      ImageView imgCityIssuedName = ViewBindings.findChildViewById(rootView, id);
      if (imgCityIssuedName == null) {
        break missingId;
      }

      id = R.id.imgProvinceIssuedName;
      ImageView imgProvinceIssuedName = ViewBindings.findChildViewById(rootView, id);
      if (imgProvinceIssuedName == null) {
        break missingId;
      }

      id = R.id.imgProvinceName;
      ImageView imgProvinceName = ViewBindings.findChildViewById(rootView, id);
      if (imgProvinceName == null) {
        break missingId;
      }

      // Same two-step pattern as header: the include's root must exist under rootView before
      // LayoutLoadingViewWhiteBackgroundBinding.bind resolves anything inside it.
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LayoutLoadingViewWhiteBackgroundBinding binding_loading = LayoutLoadingViewWhiteBackgroundBinding.bind(loading);

      id = R.id.tvBirthCityName;
      TextView tvBirthCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthCityName == null) {
        break missingId;
      }

      id = R.id.tvBirthCityTitle;
      TextView tvBirthCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthCityTitle == null) {
        break missingId;
      }

      id = R.id.tvCityIssuedName;
      TextView tvCityIssuedName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityIssuedName == null) {
        break missingId;
      }

      id = R.id.tvCityIssuedTitle;
      TextView tvCityIssuedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCityIssuedTitle == null) {
        break missingId;
      }

      id = R.id.tvProvinceIssuedName;
      TextView tvProvinceIssuedName = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceIssuedName == null) {
        break missingId;
      }

      id = R.id.tvProvinceIssuedTitle;
      TextView tvProvinceIssuedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceIssuedTitle == null) {
        break missingId;
      }

      id = R.id.tvProvinceName;
      TextView tvProvinceName = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceName == null) {
        break missingId;
      }

      id = R.id.tvProvinceTitle;
      TextView tvProvinceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only once all lookups have succeeded, so a root of the wrong type raises a
      // ClassCastException rather than the missing-view error.
      return new FragmentEditInformationBinding((ConstraintLayout) rootView, btnConfirm,
          cityErrorTextLl, cvSelectedBirthCity, cvSelectedCityIssued, cvSelectedProvince,
          cvSelectedProvinceIssued, binding_header, imgBirthCityName, imgCityIssuedName,
          imgProvinceIssuedName, imgProvinceName, binding_loading, tvBirthCityName, tvBirthCityTitle,
          tvCityIssuedName, tvCityIssuedTitle, tvProvinceIssuedName, tvProvinceIssuedTitle,
          tvProvinceName, tvProvinceTitle, tvTitle);
    }
    // id still holds the failed lookup, and getResourceName turns it into the full
    // package:type/entry name, so a missing tvProvinceTitle gives a message ending in
    // :id/tvProvinceTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
