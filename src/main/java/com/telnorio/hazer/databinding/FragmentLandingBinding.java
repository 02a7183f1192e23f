/*
 * Binds the landing fragment layout, rooted in a ConstraintLayout, to five typed fields: a banner
 * card, its image, a campaign button and two campaign texts. inflate inflates the layout and
 * passes the root to bind. bind looks the five ids up in order and throws a NullPointerException
 * naming the first one that is missing. A finished binding cannot change and holds only these view
 * references.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView bannerCv;

  @NonNull
  public final ImageView bannerIv;

  @NonNull
  public final MaterialButton campaignBtn;

  @NonNull
  public final TextView campaignDescTv;

  @NonNull
  public final TextView campaignTitleTv;

  /**
   * Private, so instances exist only through bind, after every lookup has returned a non-null
   * view.
   */
  private FragmentLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView bannerCv, @NonNull ImageView bannerIv,
      @NonNull MaterialButton campaignBtn, @NonNull TextView campaignDescTv,
      @NonNull TextView campaignTitleTv) {
    this.rootView = rootView;
    this.bannerCv = bannerCv;
    this.bannerIv = bannerIv;
    this.campaignBtn = campaignBtn;
    this.campaignDescTv = campaignDescTv;
    this.campaignTitleTv = campaignTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. If attachToParent is true, parent must be non-null for addView,
    // and because addView runs before bind, a failing bind leaves the root already added.
    View root = inflater.inflate(R.layout.fragment_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      id = R.id.bannerCv;
      MaterialCardView bannerCv = ViewBindings.findChildViewById(rootView, id);
      if (bannerCv == null) {
        break missingId;
      }

      id = R.id.bannerIv;
      ImageView bannerIv = ViewBindings.findChildViewById(rootView, id);
      if (bannerIv == null) {
        break missingId;
      }

      id = R.id.campaignBtn;
      MaterialButton campaignBtn = ViewBindings.findChildViewById(rootView, id);
      if (campaignBtn == null) {
        break missingId;
      }

      id = R.id.campaignDescTv;
      TextView campaignDescTv = ViewBindings.findChildViewById(rootView, id);
      if (campaignDescTv == null) {
        break missingId;
      }

      id = R.id.campaignTitleTv;
      TextView campaignTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (campaignTitleTv == null) {
        break missingId;
      }

      // The cast means a layout whose root is not a ConstraintLayout fails here with
      // ClassCastException.
      return new FragmentLandingBinding((ConstraintLayout) rootView, bannerCv, bannerIv,
          campaignBtn, campaignDescTv, campaignTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
