/*
 * Binds the views of the fragment_campaign_balance_banner layout into typed fields, using the same
 * header and loading sub-binding classes as the larger balance banner binding. inflate builds the
 * layout and hands its root to bind. bind checks each required id below the root in turn and wraps
 * the two included layouts with their own binding classes. It then returns the instance, or throws
 * for the first missing id.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class FragmentCampaignBalanceBannerBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public rootView field holds the same object under another name.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView captionTv;

  @NonNull
  public final TextView cashBalanceTv;

  /**
   * Built by LayoutHeaderOnlyWhiteLogoBinding.bind from the view found under the header id, rather
   * than looked up directly as a typed view.
   */
  @NonNull
  public final LayoutHeaderOnlyWhiteLogoBinding header;

  @NonNull
  public final ImageView inactiveBadge;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout listContainer;

  /**
   * Built the same way as header, from the view found under the loading id.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loading;

  @NonNull
  public final ImageView minimizeImg;

  @NonNull
  public final TextView rialTv;

  /**
   * Filled by casting the root after every lookup has succeeded, not by an id search.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Private; bind is the only caller and has null-checked every view before passing it.
   */
  private FragmentCampaignBalanceBannerBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TextView amount, @NonNull TextView captionTv, @NonNull TextView cashBalanceTv,
      @NonNull LayoutHeaderOnlyWhiteLogoBinding header, @NonNull ImageView inactiveBadge,
      @NonNull RecyclerView list, @NonNull RelativeLayout listContainer,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loading, @NonNull ImageView minimizeImg,
      @NonNull TextView rialTv, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.amount = amount;
    this.captionTv = captionTv;
    this.cashBalanceTv = cashBalanceTv;
    this.header = header;
    this.inactiveBadge = inactiveBadge;
    this.list = list;
    this.listContainer = listContainer;
    this.loading = loading;
    this.minimizeImg = minimizeImg;
    this.rialTv = rialTv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentCampaignBalanceBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignBalanceBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here; parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_campaign_balance_banner, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignBalanceBannerBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so it names the failing id when a break leaves the block.
    int id;
    // Labeled block: any failed lookup breaks out to the throw after it, skipping the return.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.captionTv;
      TextView captionTv = ViewBindings.findChildViewById(rootView, id);
      if (captionTv == null) {
        break missingId;
      }

      // The id is snake_case while the field is camelCase; the lookup goes by the id.
      id = R.id.cash_balance_tv;
      TextView cashBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (cashBalanceTv == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Any checks on the header's own children happen in that bind call and do not change id
      // here.
      LayoutHeaderOnlyWhiteLogoBinding binding_header = LayoutHeaderOnlyWhiteLogoBinding.bind(header);

      id = R.id.inactiveBadge;
      ImageView inactiveBadge = ViewBindings.findChildViewById(rootView, id);
      if (inactiveBadge == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_container;
      RelativeLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Same delegation as for header, applied to the loading layout after its null check.
      LayoutLoadingViewWhiteBackgroundBinding binding_loading = LayoutLoadingViewWhiteBackgroundBinding.bind(loading);

      id = R.id.minimize_img;
      ImageView minimizeImg = ViewBindings.findChildViewById(rootView, id);
      if (minimizeImg == null) {
        break missingId;
      }

      id = R.id.rial_tv;
      TextView rialTv = ViewBindings.findChildViewById(rootView, id);
      if (rialTv == null) {
        break missingId;
      }

      // Unlike the other fields, taken by casting the root. A root that is not a ConstraintLayout
      // ends bind with ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The root is passed both first, for getRoot, and last, for the public rootView field.
      return new FragmentCampaignBalanceBannerBinding((ConstraintLayout) rootView, amount, captionTv,
          cashBalanceTv, binding_header, inactiveBadge, list, listContainer, binding_loading,
          minimizeImg, rialTv, root);
    }
    // Only reached through a break; the saved id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first failure, so only one missing view is named: the earliest in the
    // order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
