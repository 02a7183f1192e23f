/*
 * Binds the item_adapter_shop_info_header layout, whose LinearLayout root holds a title and a
 * description text view, into one object with direct field access. inflate builds the view tree
 * and bind resolves the two text views by id, failing on the first one that is missing.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class ItemAdapterShopInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTv;

  /**
   * Not a child lookup: bind sets this to the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout faqView;

  @NonNull
  public final TextView titleTv;

  private ItemAdapterShopInfoHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView descTv,
      @NonNull LinearLayout faqView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.faqView = faqView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterShopInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterShopInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_shop_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterShopInfoHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the throw after this block names whichever view was missing
    // first; descTv is checked before titleTv, so with both absent only descTv is reported.
    missingId: {
      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      // Casting the root means a root that is not a LinearLayout throws ClassCastException here,
      // before titleTv is searched.
      LinearLayout faqView = (LinearLayout) rootView;

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemAdapterShopInfoHeaderBinding((LinearLayout) rootView, descTv, faqView,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
