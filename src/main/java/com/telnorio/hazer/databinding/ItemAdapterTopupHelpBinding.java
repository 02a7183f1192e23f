/*
 * Maps five child views of item_adapter_topup_help to typed fields: two texts, two images and a
 * LinearLayout. The inflate overloads inflate the layout and delegate to bind. bind resolves the
 * IDs through ViewBindings.findChildViewById in a fixed order and throws a NullPointerException
 * naming the first one that is missing. getRoot returns the ConstraintLayout that bind received.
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

/**
 * Holds the views of the item_adapter_topup_help layout (one help section of the top-up help
 * sheet). Every field is guaranteed non-null after bind().
 */
public final class ItemAdapterTopupHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView expandIv;

  /**
   * Typed as LinearLayout, so callers reach ViewGroup and LinearLayout methods on it without
   * casting.
   */
  @NonNull
  public final LinearLayout helpView;

  @NonNull
  public final ImageView helperImg;

  @NonNull
  public final TextView titleTv;

  private ItemAdapterTopupHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descTv, @NonNull ImageView expandIv, @NonNull LinearLayout helpView,
      @NonNull ImageView helperImg, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.expandIv = expandIv;
    this.helpView = helpView;
    this.helperImg = helperImg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterTopupHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterTopupHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only builds layout params for parent; the addView
    // below attaches, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_adapter_topup_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterTopupHelpBinding bind(@NonNull View rootView) {
    int id;
    // The IDs are tried in the order below, and a break keeps the failing one in id. For example,
    // if helperImg is absent, descTv, expandIv and helpView are found first, id stays
    // R.id.helperImg, and titleTv is never searched.
    missingId: {
      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.expandIv;
      ImageView expandIv = ViewBindings.findChildViewById(rootView, id);
      if (expandIv == null) {
        break missingId;
      }

      id = R.id.helpView;
      LinearLayout helpView = ViewBindings.findChildViewById(rootView, id);
      if (helpView == null) {
        break missingId;
      }

      id = R.id.helperImg;
      ImageView helperImg = ViewBindings.findChildViewById(rootView, id);
      if (helperImg == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new ItemAdapterTopupHelpBinding((ConstraintLayout) rootView, descTv, expandIv,
          helpView, helperImg, titleTv);
    }
    // Builds the exception text from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
