/*
 * Binds the item_shop_fixed_banners_section layout, a LinearLayout with a banner list and a title,
 * to typed fields. inflate creates the tree and hands its root to bind. bind resolves both
 * children by id and either builds the binding or throws, naming the first absent view. The fields
 * are final and never change after construction.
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

public final class ItemShopFixedBannersSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFixedBanners;

  @NonNull
  public final TextView tvTitle;

  private ItemShopFixedBannersSectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFixedBanners, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvFixedBanners = rvFixedBanners;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopFixedBannersSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopFixedBannersSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the returned root is detached, and the caller must add it to a
    // container before it is shown.
    View root = inflater.inflate(R.layout.item_shop_fixed_banners_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopFixedBannersSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findChildViewById searches only below the given root, so R.id.tvTitle here resolves inside
    // this section even though the categories section binding uses the same id.
    missingId: {
      id = R.id.rvFixedBanners;
      RecyclerView rvFixedBanners = ViewBindings.findChildViewById(rootView, id);
      if (rvFixedBanners == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // ClassCastException results if the view handed in is not a LinearLayout.
      return new ItemShopFixedBannersSectionBinding((LinearLayout) rootView, rvFixedBanners,
          tvTitle);
    }
    // id still names the view that was not found, because every break happens right after that id
    // was assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
