/*
 * Binds the shop list screen's views: a chip group inside a horizontal scroll view, a store list
 * and the shared title-and-back header. Either inflate overload creates the tree and calls bind.
 * bind looks up the four required IDs in order and throws on the first one missing, naming it by
 * resource name. The header is kept as a nested binding rather than a plain view.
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

/**
 * Instances come only from bind, since the constructor is private, so all four public fields refer
 * to views found under the root.
 */
public final class FragmentQrShopPlpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final RecyclerView rvStoreList;

  private FragmentQrShopPlpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull LayoutHeaderWithTitleAndBackBinding header,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull RecyclerView rvStoreList) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.header = header;
    this.horizontalScrollView = horizontalScrollView;
    this.rvStoreList = rvStoreList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrShopPlpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrShopPlpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only supplies LayoutParams; attaching is done by
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_qr_shop_plp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrShopPlpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress; the first null jumps past the return, and the code after
    // the block names that ID.
    missingId: {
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
      // The header is checked as a bare view and then given its own binding, so its inner views
      // are reached through the header field.
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.rvStoreList;
      RecyclerView rvStoreList = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreList == null) {
        break missingId;
      }

      return new FragmentQrShopPlpBinding((ConstraintLayout) rootView, chipGroup, binding_header,
          horizontalScrollView, rvStoreList);
    }
    // For example, with chipGroup and the header present but horizontalScrollView absent, the
    // message ends in ":id/horizontalScrollView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
