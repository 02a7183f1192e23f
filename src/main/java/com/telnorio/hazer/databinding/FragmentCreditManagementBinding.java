/*
 * Gives typed access to the fragment_credit_management layout under a CoordinatorLayout root.
 * Inflating goes through bind, which finds each required child in a fixed order. For the three
 * included layouts (card, header and loading), bind wraps the found view in that layout's own
 * binding class, so callers reach their children through nested fields. A missing id ends the
 * lookups and becomes an exception naming that id. Otherwise the root and all eight public fields
 * are set once and never change.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentCreditManagementBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A nested binding for the included card layout rather than a View; creditView.getRoot() gives
   * the view itself.
   */
  @NonNull
  public final LayoutCreditCardBinding creditView;

  @NonNull
  public final LayoutSecondaryHeaderBackDetailBinding header;

  @NonNull
  public final RecyclerView installmentRv;

  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View linkingView;

  /**
   * A nested binding for the included loading layout; its children are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loading;

  @NonNull
  public final TextView payableInstallmentTv;

  private FragmentCreditManagementBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LayoutCreditCardBinding creditView,
      @NonNull LayoutSecondaryHeaderBackDetailBinding header,
      @NonNull RecyclerView installmentRv, @NonNull View linkingView,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loading,
      @NonNull TextView payableInstallmentTv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.creditView = creditView;
    this.header = header;
    this.installmentRv = installmentRv;
    this.linkingView = linkingView;
    this.loading = loading;
    this.payableInstallmentTv = payableInstallmentTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_credit_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditManagementBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.creditView;
      View creditView = ViewBindings.findChildViewById(rootView, id);
      if (creditView == null) {
        break missingId;
      }
      // Binding the card here means an id missing inside the card layout throws from
      // LayoutCreditCardBinding before header and the later ids are ever checked.
      LayoutCreditCardBinding creditViewBinding = LayoutCreditCardBinding.bind(creditView);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutSecondaryHeaderBackDetailBinding headerBinding = LayoutSecondaryHeaderBackDetailBinding.bind(header);

      id = R.id.installmentRv;
      RecyclerView installmentRv = ViewBindings.findChildViewById(rootView, id);
      if (installmentRv == null) {
        break missingId;
      }

      id = R.id.linkingView;
      // Only the presence of linkingView is checked; any view class is accepted.
      View linkingView = ViewBindings.findChildViewById(rootView, id);
      if (linkingView == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Like the card and header, the loading view is wrapped immediately, so a failure inside it
      // surfaces before payableInstallmentTv is looked up.
      LayoutLoadingViewWhiteBackgroundBinding loadingBinding = LayoutLoadingViewWhiteBackgroundBinding.bind(loading);

      id = R.id.payableInstallmentTv;
      TextView payableInstallmentTv = ViewBindings.findChildViewById(rootView, id);
      if (payableInstallmentTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new FragmentCreditManagementBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, creditViewBinding, headerBinding, installmentRv, linkingView,
          loadingBinding, payableInstallmentTv);
    }
    // Only the first failed lookup is reported. If installmentRv and loading are both missing, id
    // is R.id.installmentRv when the block is left, and the message names installmentRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
