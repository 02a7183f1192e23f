/*
 * Binds the transactions layout, rooted at a FrameLayout, to its app bar, TabLayout, ViewPager2
 * and two included layouts (a titled header and a loading overlay). The inflate methods build the
 * view tree and pass it to bind. bind checks that each required child exists, in a fixed order,
 * and throws a NullPointerException naming the first missing id. Otherwise it returns an immutable
 * holder whose getRoot is the FrameLayout.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telnorio.hazer.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTransactionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Binding for the included header, built by LayoutHeaderWithTitleAndBackBinding.bind from the
   * view found under the header id.
   */
  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  /**
   * Binding for the included loading overlay, found under the loading_container id.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loadingContainer;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The same object as rootView; the root carries this id, so bind casts rather than searching the
   * children.
   */
  @NonNull
  public final FrameLayout transactionsFragmentRoot;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind with every reference already checked non-null.
   */
  private FragmentTransactionsBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LayoutHeaderWithTitleAndBackBinding header,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loadingContainer,
      @NonNull TabLayout tabLayout, @NonNull FrameLayout transactionsFragmentRoot,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.header = header;
    this.loadingContainer = loadingContainer;
    this.tabLayout = tabLayout;
    this.transactionsFragmentRoot = transactionsFragmentRoot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so layout params come from parent; attaching, if requested,
    // is done by hand and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks here with id naming the missing view; for example, a layout
    // without tabLayout stops at that step, and viewPager is never searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind checks the header's own children and may throw its own missing-view error.
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      LayoutLoadingViewWhiteBackgroundBinding binding_loadingContainer = LayoutLoadingViewWhiteBackgroundBinding.bind(loadingContainer);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Cast of the root, not a lookup; rootView must be a FrameLayout or this throws
      // ClassCastException.
      FrameLayout transactionsFragmentRoot = (FrameLayout) rootView;

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentTransactionsBinding((FrameLayout) rootView, appBarLayout, binding_header,
          binding_loadingContainer, tabLayout, transactionsFragmentRoot, viewPager);
    }
    // Resolves the failed id to its resource name and reports it in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
