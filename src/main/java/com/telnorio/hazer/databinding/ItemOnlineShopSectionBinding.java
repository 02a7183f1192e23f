/*
 * Binds a shop section made of a title, a see-all text and a RecyclerView of shops under a
 * LinearLayout root. The binding sets no adapter or listener; callers set those on the exposed
 * fields. Both inflate overloads route through bind, which finds every child or throws.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class ItemOnlineShopSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvShops;

  @NonNull
  public final TextView seeAllTv;

  @NonNull
  public final TextView tvTitle;

  private ItemOnlineShopSectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvShops, @NonNull TextView seeAllTv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvShops = rvShops;
    this.seeAllTv = seeAllTv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineShopSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineShopSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view; the view is added below only when asked, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_online_shop_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineShopSectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order rvShops, seeAllTv, tvTitle and stop at the first null, leaving id
    // set to that view for the error message.
    missingId: {
      id = R.id.rvShops;
      RecyclerView rvShops = ViewBindings.findChildViewById(rootView, id);
      if (rvShops == null) {
        break missingId;
      }

      id = R.id.seeAllTv;
      TextView seeAllTv = ViewBindings.findChildViewById(rootView, id);
      if (seeAllTv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, and it throws ClassCastException
      // if the root is not a LinearLayout.
      return new ItemOnlineShopSectionBinding((LinearLayout) rootView, rvShops, seeAllTv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
