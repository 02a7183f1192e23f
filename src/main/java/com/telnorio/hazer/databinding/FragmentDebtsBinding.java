/*
 * Binds the debts layout, whose ConstraintLayout root holds an app bar layout, a tab layout, a
 * ViewPager2, confirm and retry buttons, error and success containers, a footer, text views and
 * two included layouts. The inflate methods turn R.layout.fragment_debts into a root view and pass
 * it to bind. bind resolves all thirteen children in a fixed order, binding each include as soon
 * as it is found. Only when every lookup succeeds does bind call the private constructor, so a
 * returned binding carries no null field. The first missing id stops the chain and is reported by
 * resource name in the thrown exception.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentDebtsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final LoadingButton confirmBtn;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final LinearLayout footer;

  /**
   * header and loadingContainer are nested bindings of included layouts rather than views, so
   * their inner views are reached through these objects.
   */
  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  /**
   * Looked up under R.id.loading_container. The field name differs from the id's spelling, which
   * matters when searching the layout for it.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loadingContainer;

  @NonNull
  public final TextView payableAmountTV;

  @NonNull
  public final ConstraintLayout successfullyContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LoadingButton tryAgainBtn;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so the only way to build an instance is bind, which passes each parameter only after
   * checking it is non-null. The argument order here must match the call at the end of bind.
   */
  private FragmentDebtsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView appCompatImageView2,
      @NonNull LoadingButton confirmBtn, @NonNull ConstraintLayout errorContainer,
      @NonNull TextView errorDescription, @NonNull LinearLayout footer,
      @NonNull LayoutHeaderWithTitleAndBackBinding header,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loadingContainer,
      @NonNull TextView payableAmountTV, @NonNull ConstraintLayout successfullyContainer,
      @NonNull TabLayout tabLayout, @NonNull LoadingButton tryAgainBtn,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appCompatImageView2 = appCompatImageView2;
    this.confirmBtn = confirmBtn;
    this.errorContainer = errorContainer;
    this.errorDescription = errorDescription;
    this.footer = footer;
    this.header = header;
    this.loadingContainer = loadingContainer;
    this.payableAmountTV = payableAmountTV;
    this.successfullyContainer = successfullyContainer;
    this.tabLayout = tabLayout;
    this.tryAgainBtn = tryAgainBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebtsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when the caller asked to attach. Attaching then happens
    // through addView, after which bind still runs on the same root.
    View root = inflater.inflate(R.layout.fragment_debts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebtsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Example: a layout lacking both footer and tabLayout breaks at the sixth lookup with id equal
    // to R.id.footer. tabLayout is never checked, and only footer is named.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      LoadingButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorDescription;
      TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Binding the include immediately means a view missing inside the header throws from
      // LayoutHeaderWithTitleAndBackBinding.bind, before loading_container and the later ids are
      // checked.
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      LayoutLoadingViewWhiteBackgroundBinding binding_loadingContainer = LayoutLoadingViewWhiteBackgroundBinding.bind(loadingContainer);

      id = R.id.payableAmountTV;
      TextView payableAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (payableAmountTV == null) {
        break missingId;
      }

      id = R.id.successfullyContainer;
      ConstraintLayout successfullyContainer = ViewBindings.findChildViewById(rootView, id);
      if (successfullyContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tryAgainBtn;
      LoadingButton tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast is unchecked at compile time. A root that is not a ConstraintLayout throws
      // ClassCastException here, after all thirteen lookups have passed.
      return new FragmentDebtsBinding((ConstraintLayout) rootView, appBarLayout, appCompatImageView2,
          confirmBtn, errorContainer, errorDescription, footer, binding_header,
          binding_loadingContainer, payableAmountTV, successfullyContainer, tabLayout, tryAgainBtn,
          viewPager);
    }
    // getResourceName gives the package:type/entry form, so the message names the id as written in
    // the layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
