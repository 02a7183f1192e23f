/*
 * Binds the fragment_shop_search layout to typed references. inflate builds the tree and passes
 * its root to bind, which looks up each required child by id and returns a binding or throws,
 * naming the first missing id. The view found under the header id is not stored directly. It is
 * wrapped in a nested LayoutHeaderWithTitleAndBackBinding, so callers reach the header through
 * that binding. All fields are set once by the private constructor, and only bind calls it, after
 * every lookup has succeeded.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.ShopSearchInputView;
import com.google.android.flexbox.FlexboxLayout;

public final class FragmentShopSearchBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); it is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClearHistory;

  @NonNull
  public final FlexboxLayout flexHistory;

  /**
   * Holds a nested binding built from the view found under R.id.header, not that view itself.
   */
  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layoutHistoryHeader;

  @NonNull
  public final LinearLayout layoutNoResult;

  @NonNull
  public final LinearLayout layoutSearchTitleRow;

  @NonNull
  public final RecyclerView rvShopResults;

  @NonNull
  public final ShopSearchInputView searchInput;

  @NonNull
  public final TextView tvSearchTitle;

  /**
   * Stores the references unchecked; bind guarantees none is null before calling.
   */
  private FragmentShopSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClearHistory, @NonNull FlexboxLayout flexHistory,
      @NonNull LayoutHeaderWithTitleAndBackBinding header, @NonNull ImageView ivSearch,
      @NonNull LinearLayout layoutHistoryHeader, @NonNull LinearLayout layoutNoResult,
      @NonNull LinearLayout layoutSearchTitleRow, @NonNull RecyclerView rvShopResults,
      @NonNull ShopSearchInputView searchInput, @NonNull TextView tvSearchTitle) {
    this.rootView = rootView;
    this.btnClearHistory = btnClearHistory;
    this.flexHistory = flexHistory;
    this.header = header;
    this.ivSearch = ivSearch;
    this.layoutHistoryHeader = layoutHistoryHeader;
    this.layoutNoResult = layoutNoResult;
    this.layoutSearchTitleRow = layoutSearchTitleRow;
    this.rvShopResults = rvShopResults;
    this.searchInput = searchInput;
    this.tvSearchTitle = tvSearchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root instead of parent, which bind
    // needs. The parent still shapes the root's layout params, and attaching happens manually
    // below.
    View root = inflater.inflate(R.layout.fragment_shop_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is reassigned before each lookup, so a break carries the failing id out. For example, if
    // btnClearHistory is found but flexHistory is not, id is left as R.id.flexHistory, and the
    // header and later views are never looked up.
    missingId: {
      id = R.id.btnClearHistory;
      ImageView btnClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnClearHistory == null) {
        break missingId;
      }

      id = R.id.flexHistory;
      FlexboxLayout flexHistory = ViewBindings.findChildViewById(rootView, id);
      if (flexHistory == null) {
        break missingId;
      }

      id = R.id.header;
      // Typed as a plain View, since here it is only checked for presence and then handed to the
      // nested binding.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. An exception it throws leaves this
      // method directly, without passing through the missing-id message below.
      LayoutHeaderWithTitleAndBackBinding headerBinding = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layoutHistoryHeader;
      LinearLayout layoutHistoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistoryHeader == null) {
        break missingId;
      }

      id = R.id.layoutNoResult;
      LinearLayout layoutNoResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoResult == null) {
        break missingId;
      }

      id = R.id.layoutSearchTitleRow;
      LinearLayout layoutSearchTitleRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchTitleRow == null) {
        break missingId;
      }

      id = R.id.rvShopResults;
      RecyclerView rvShopResults = ViewBindings.findChildViewById(rootView, id);
      if (rvShopResults == null) {
        break missingId;
      }

      id = R.id.searchInput;
      ShopSearchInputView searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.tvSearchTitle;
      TextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root of any type other than ConstraintLayout
      // throws ClassCastException here, even after all children were found.
      return new FragmentShopSearchBinding((ConstraintLayout) rootView, btnClearHistory, flexHistory,
          headerBinding, ivSearch, layoutHistoryHeader, layoutNoResult, layoutSearchTitleRow,
          rvShopResults, searchInput, tvSearchTitle);
    }
    // Resolves the id left by the break into its resource name for the exception text. Only that
    // single first failure is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
