/*
 * Exposes the views of the fragment_redeem_card_plp layout, a ConstraintLayout screen with a chip
 * group, a list, an empty-state view and two included layouts. inflate creates the tree and passes
 * its root to bind. bind resolves seven ids in a fixed order and wraps header and loading in their
 * own binding classes. It constructs the binding only when every lookup succeeded; the first
 * missing id ends it with a NullPointerException naming that id.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.chip.ChipGroup;

public final class FragmentRedeemCardPlpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loading;

  @NonNull
  public final RecyclerView rvGiftCards;

  @NonNull
  public final TextView tvSelectCard;

  /**
   * Private, so a caller cannot build a binding with some views absent; only bind calls it.
   */
  private FragmentRedeemCardPlpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull LinearLayout emptyView,
      @NonNull LayoutHeaderWithTitleAndBackBinding header,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loading,
      @NonNull RecyclerView rvGiftCards, @NonNull TextView tvSelectCard) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.emptyView = emptyView;
    this.header = header;
    this.horizontalScrollView = horizontalScrollView;
    this.loading = loading;
    this.rvGiftCards = rvGiftCards;
    this.tvSelectCard = tvSelectCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemCardPlpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemCardPlpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the parent, when given, is used for layout params
    // only.
    View root = inflater.inflate(R.layout.fragment_redeem_card_plp, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemCardPlpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups stop at the first null. With chipGroup present and empty_view missing, id holds
      // R.id.empty_view and the other five ids are not searched.
      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.header;
      // Kept as a plain View because only the header binding uses it.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderWithTitleAndBackBinding headerBinding = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LayoutLoadingViewWhiteBackgroundBinding loadingBinding = LayoutLoadingViewWhiteBackgroundBinding.bind(loading);

      id = R.id.rvGiftCards;
      RecyclerView rvGiftCards = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftCards == null) {
        break missingId;
      }

      id = R.id.tvSelectCard;
      TextView tvSelectCard = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCard == null) {
        break missingId;
      }

      // Every lookup succeeded to get here; the cast needs the root to be a ConstraintLayout.
      return new FragmentRedeemCardPlpBinding((ConstraintLayout) rootView, chipGroup, emptyView,
          headerBinding, horizontalScrollView, loadingBinding, rvGiftCards, tvSelectCard);
    }
    // The resource name comes from the id left by the failed step, giving a package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
