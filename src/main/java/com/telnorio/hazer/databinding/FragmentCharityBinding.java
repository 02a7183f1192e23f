/*
 * Holds direct references to the views of the fragment_charity layout, whose root is a
 * CoordinatorLayout. Either inflate overload inflates the layout detached and hands the root to
 * bind. bind looks up each required ID in a fixed order and throws on the first one that is
 * missing. The two included layouts, the header and the loading view, are each wrapped in their
 * own binding object instead of being stored as bare views.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentCharityBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView campaignRecycler;

  @NonNull
  public final TextView campaignTitleTv;

  @NonNull
  public final RecyclerView charityRecycler;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LayoutHeaderWithInfoAndBackBinding header;

  /**
   * Binding for the included loading layout; its inner views are reached through this object.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loading;

  @NonNull
  public final NestedScrollView nestedScrollView;

  private FragmentCharityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView campaignRecycler,
      @NonNull TextView campaignTitleTv, @NonNull RecyclerView charityRecycler,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull LayoutHeaderWithInfoAndBackBinding header,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loading,
      @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.campaignRecycler = campaignRecycler;
    this.campaignTitleTv = campaignTitleTv;
    this.charityRecycler = charityRecycler;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.header = header;
    this.loading = loading;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCharityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot apply the root's layout parameters to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCharityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root instead of parent, so bind always
    // searches the right tree. Attaching happens separately below and needs a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_charity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCharityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID so the error can name it.
    int id;
    // After a break, id still holds the ID whose lookup returned null, and the message at the end
    // reports that ID. Only the first absent view in this order is named.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.campaignRecycler;
      RecyclerView campaignRecycler = ViewBindings.findChildViewById(rootView, id);
      if (campaignRecycler == null) {
        break missingId;
      }

      id = R.id.campaignTitleTv;
      TextView campaignTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (campaignTitleTv == null) {
        break missingId;
      }

      id = R.id.charity_recycler;
      RecyclerView charityRecycler = ViewBindings.findChildViewById(rootView, id);
      if (charityRecycler == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderWithInfoAndBackBinding binding_header = LayoutHeaderWithInfoAndBackBinding.bind(header);

      id = R.id.loading;
      // Fetched as a plain View and bound only after the null check, because the nested bind needs
      // a real view. That bind may throw on its own if the loading layout lacks a required child.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LayoutLoadingViewWhiteBackgroundBinding binding_loading = LayoutLoadingViewWhiteBackgroundBinding.bind(loading);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is not a CoordinatorLayout.
      return new FragmentCharityBinding((CoordinatorLayout) rootView, appBarLayout, campaignRecycler,
          campaignTitleTv, charityRecycler, collapsingToolbarLayout, binding_header, binding_loading,
          nestedScrollView);
    }
    // The numeric ID is turned into its resource name so the error names the view, for example an
    // entry ending in id/loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
