/*
 * Holds direct references to the views of the fragment_charity_pdp layout, whose root is a
 * ConstraintLayout. Instances come only from bind, called directly or through either inflate
 * overload. bind succeeds only when every required ID is found, so each field of a returned object
 * is set. The included header is wrapped in a LayoutHeaderWithTitleAndBackBinding, unlike
 * FragmentCharityBinding, which uses LayoutHeaderWithInfoAndBackBinding. The included loading view
 * is wrapped in a LayoutLoadingViewWhiteBackgroundBinding.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.AmountInputLayout;
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentCharityPdpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AmountInputLayout, so if the view with ID amount_input is of another class, bind
   * fails with a ClassCastException at its assignment.
   */
  @NonNull
  public final AmountInputLayout amountInput;

  @NonNull
  public final TextView amountPersianTv;

  @NonNull
  public final RecyclerView amountRecycler;

  @NonNull
  public final ImageView bannerIv;

  @NonNull
  public final CardView bannerLayout;

  @NonNull
  public final MaterialCardView cityCv;

  @NonNull
  public final TextView cityTitleTv;

  @NonNull
  public final TextView cityTv;

  /**
   * Header binding for the included layout with ID header; its type must match the layout actually
   * included there.
   */
  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final MaterialCardView intentionCv;

  @NonNull
  public final TextView intentionTittleTv;

  @NonNull
  public final TextView intentionTv;

  /**
   * Binding for the included loading layout, of the same type that FragmentCharityBinding uses.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loading;

  @NonNull
  public final LoadingButton payBtn;

  @NonNull
  public final MaterialCardView stateCv;

  @NonNull
  public final TextView stateTitleTv;

  @NonNull
  public final TextView stateTv;

  /**
   * Private, so callers get instances only through bind, after every argument has passed a null
   * check.
   */
  private FragmentCharityPdpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmountInputLayout amountInput, @NonNull TextView amountPersianTv,
      @NonNull RecyclerView amountRecycler, @NonNull ImageView bannerIv,
      @NonNull CardView bannerLayout, @NonNull MaterialCardView cityCv,
      @NonNull TextView cityTitleTv, @NonNull TextView cityTv,
      @NonNull LayoutHeaderWithTitleAndBackBinding header, @NonNull MaterialCardView intentionCv,
      @NonNull TextView intentionTittleTv, @NonNull TextView intentionTv,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loading, @NonNull LoadingButton payBtn,
      @NonNull MaterialCardView stateCv, @NonNull TextView stateTitleTv, @NonNull TextView stateTv) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.amountPersianTv = amountPersianTv;
    this.amountRecycler = amountRecycler;
    this.bannerIv = bannerIv;
    this.bannerLayout = bannerLayout;
    this.cityCv = cityCv;
    this.cityTitleTv = cityTitleTv;
    this.cityTv = cityTv;
    this.header = header;
    this.intentionCv = intentionCv;
    this.intentionTittleTv = intentionTittleTv;
    this.intentionTv = intentionTv;
    this.loading = loading;
    this.payBtn = payBtn;
    this.stateCv = stateCv;
    this.stateTitleTv = stateTitleTv;
    this.stateTv = stateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCharityPdpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCharityPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root. The optional attach below then
    // needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_charity_pdp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCharityPdpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID so the error can name it.
    int id;
    // Each lookup sets id first, so a break leaves the ID of the view that was missing. The first
    // absent view in this order is the one reported: if banner_iv and stateTv are both missing,
    // only banner_iv is named.
    missingId: {
      id = R.id.amount_input;
      AmountInputLayout amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.amount_persian_tv;
      TextView amountPersianTv = ViewBindings.findChildViewById(rootView, id);
      if (amountPersianTv == null) {
        break missingId;
      }

      id = R.id.amount_recycler;
      RecyclerView amountRecycler = ViewBindings.findChildViewById(rootView, id);
      if (amountRecycler == null) {
        break missingId;
      }

      id = R.id.banner_iv;
      ImageView bannerIv = ViewBindings.findChildViewById(rootView, id);
      if (bannerIv == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      CardView bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.cityCv;
      MaterialCardView cityCv = ViewBindings.findChildViewById(rootView, id);
      if (cityCv == null) {
        break missingId;
      }

      id = R.id.cityTitleTv;
      TextView cityTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTitleTv == null) {
        break missingId;
      }

      id = R.id.cityTv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built only after the null check; this nested bind may throw on its own if the header
      // layout lacks one of its required views.
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.intentionCv;
      MaterialCardView intentionCv = ViewBindings.findChildViewById(rootView, id);
      if (intentionCv == null) {
        break missingId;
      }

      id = R.id.intentionTittleTv;
      TextView intentionTittleTv = ViewBindings.findChildViewById(rootView, id);
      if (intentionTittleTv == null) {
        break missingId;
      }

      id = R.id.intentionTv;
      TextView intentionTv = ViewBindings.findChildViewById(rootView, id);
      if (intentionTv == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Same pattern for the loading include: it is bound after the null check and fails inside
      // its own bind if its children are incomplete.
      LayoutLoadingViewWhiteBackgroundBinding binding_loading = LayoutLoadingViewWhiteBackgroundBinding.bind(loading);

      id = R.id.payBtn;
      LoadingButton payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.stateCv;
      MaterialCardView stateCv = ViewBindings.findChildViewById(rootView, id);
      if (stateCv == null) {
        break missingId;
      }

      id = R.id.stateTitleTv;
      TextView stateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTitleTv == null) {
        break missingId;
      }

      id = R.id.stateTv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      // All lookups have succeeded here; the cast throws a ClassCastException if the layout root
      // is not a ConstraintLayout.
      return new FragmentCharityPdpBinding((ConstraintLayout) rootView, amountInput, amountPersianTv,
          amountRecycler, bannerIv, bannerLayout, cityCv, cityTitleTv, cityTv, binding_header,
          intentionCv, intentionTittleTv, intentionTv, binding_loading, payBtn, stateCv, stateTitleTv,
          stateTv);
    }
    // Converts the numeric ID into its resource name so the message identifies the view by name
    // rather than by integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
