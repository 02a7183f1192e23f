/*
 * Binds the fragment_online_shop_plp layout: a ConstraintLayout root with a ChipGroup, a
 * horizontal scroll view, a recycler view named rvOnlineStoreList and an included header. Callers
 * either use inflate, which inflates the layout without attaching and adds it to the parent only
 * if asked, or call bind on a root they already have. bind finds each child in field order, wraps
 * the header in its own binding, and throws a NullPointerException naming the first missing ID.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.chip.ChipGroup;

public final class FragmentOnlineShopPlpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final RecyclerView rvOnlineStoreList;

  private FragmentOnlineShopPlpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull LayoutHeaderWithTitleAndBackBinding header,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull RecyclerView rvOnlineStoreList) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.header = header;
    this.horizontalScrollView = horizontalScrollView;
    this.rvOnlineStoreList = rvOnlineStoreList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineShopPlpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater; with attachToParent true it must be
   * non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentOnlineShopPlpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_online_shop_plp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineShopPlpBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      // chipGroup is checked first, so if it and rvOnlineStoreList are both absent, the error
      // names chipGroup.
      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.rvOnlineStoreList;
      RecyclerView rvOnlineStoreList = ViewBindings.findChildViewById(rootView, id);
      if (rvOnlineStoreList == null) {
        break missingId;
      }

      return new FragmentOnlineShopPlpBinding((ConstraintLayout) rootView, chipGroup,
          binding_header, horizontalScrollView, rvOnlineStoreList);
    }
    // id still holds the ID of the failed lookup here; getResourceName turns that integer into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
