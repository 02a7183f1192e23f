/*
 * Gives typed access to the views of the fragment_close_credit_management layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind checks every required id under
 * that root in alphabetical order of the id names. It takes the root itself by a cast instead of a
 * lookup, and wraps the included loading view in its own binding before calling the private
 * constructor. Binding fails as a whole: the first id found missing is reported in a
 * NullPointerException, and no partly filled instance is ever returned. A root that is not a
 * ConstraintLayout fails with ClassCastException instead.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentCloseCreditManagementBinding implements ViewBinding {
  /**
   * Private and returned by getRoot(). It is the exact view passed to bind, so it is the same
   * object as closeCreditManagementRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionCardsContainer;

  @NonNull
  public final ImageView availableCreditIcon;

  @NonNull
  public final ProgressBar availableCreditProgress;

  @NonNull
  public final TextView availableCreditTitleTv;

  @NonNull
  public final MaterialCardView card;

  /**
   * Not looked up: bind fills it by casting rootView, so this field and getRoot() refer to one
   * view and either can be used.
   */
  @NonNull
  public final ConstraintLayout closeCreditManagementRoot;

  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  @NonNull
  public final ImageView debtPaymentChevron;

  @NonNull
  public final MaterialCardView debtPaymentContainer;

  @NonNull
  public final ImageView debtPaymentIcon;

  @NonNull
  public final TextView debtPaymentTitleTv;

  @NonNull
  public final LinearLayout headerBoxContainer;

  @NonNull
  public final ImageView headerDetailIcon;

  @NonNull
  public final MaterialCardView helpContainer;

  /**
   * Binding for the included loading view, created in bind from the view found under R.id.loading;
   * callers reach its children through this object rather than through a raw View.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loading;

  @NonNull
  public final TextView maxCreditTitleTv;

  @NonNull
  public final TextView maxCreditTv;

  @NonNull
  public final TextView notSettledTitleTv;

  @NonNull
  public final TextView notSettledTv;

  @NonNull
  public final TextView remainTitleTv;

  @NonNull
  public final TextView remainTv;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final MaterialCardView shopContainer;

  @NonNull
  public final ConstraintLayout staticHeaderCard;

  @NonNull
  public final TextView staticHeaderSubtitleTv;

  @NonNull
  public final TextView staticHeaderTitleTv;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final MaterialCardView transactionContainer;

  /**
   * Only bind calls this, with every view already checked for null. With 29 parameters, many of
   * the same type (TextView, MaterialCardView, ImageView), the caller's argument order is the only
   * thing keeping each field on the right view.
   */
  private FragmentCloseCreditManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionCardsContainer, @NonNull ImageView availableCreditIcon,
      @NonNull ProgressBar availableCreditProgress, @NonNull TextView availableCreditTitleTv,
      @NonNull MaterialCardView card, @NonNull ConstraintLayout closeCreditManagementRoot,
      @NonNull ConstraintLayout constraintLayoutContainer, @NonNull ImageView debtPaymentChevron,
      @NonNull MaterialCardView debtPaymentContainer, @NonNull ImageView debtPaymentIcon,
      @NonNull TextView debtPaymentTitleTv, @NonNull LinearLayout headerBoxContainer,
      @NonNull ImageView headerDetailIcon, @NonNull MaterialCardView helpContainer,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loading,
      @NonNull TextView maxCreditTitleTv, @NonNull TextView maxCreditTv,
      @NonNull TextView notSettledTitleTv, @NonNull TextView notSettledTv,
      @NonNull TextView remainTitleTv, @NonNull TextView remainTv,
      @NonNull NestedScrollView scrollContainer, @NonNull MaterialCardView shopContainer,
      @NonNull ConstraintLayout staticHeaderCard, @NonNull TextView staticHeaderSubtitleTv,
      @NonNull TextView staticHeaderTitleTv, @NonNull TextView statusText,
      @NonNull MaterialCardView transactionContainer) {
    this.rootView = rootView;
    this.actionCardsContainer = actionCardsContainer;
    this.availableCreditIcon = availableCreditIcon;
    this.availableCreditProgress = availableCreditProgress;
    this.availableCreditTitleTv = availableCreditTitleTv;
    this.card = card;
    this.closeCreditManagementRoot = closeCreditManagementRoot;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.debtPaymentChevron = debtPaymentChevron;
    this.debtPaymentContainer = debtPaymentContainer;
    this.debtPaymentIcon = debtPaymentIcon;
    this.debtPaymentTitleTv = debtPaymentTitleTv;
    this.headerBoxContainer = headerBoxContainer;
    this.headerDetailIcon = headerDetailIcon;
    this.helpContainer = helpContainer;
    this.loading = loading;
    this.maxCreditTitleTv = maxCreditTitleTv;
    this.maxCreditTv = maxCreditTv;
    this.notSettledTitleTv = notSettledTitleTv;
    this.notSettledTv = notSettledTv;
    this.remainTitleTv = remainTitleTv;
    this.remainTv = remainTv;
    this.scrollContainer = scrollContainer;
    this.shopContainer = shopContainer;
    this.staticHeaderCard = staticHeaderCard;
    this.staticHeaderSubtitleTv = staticHeaderSubtitleTv;
    this.staticHeaderTitleTv = staticHeaderTitleTv;
    this.statusText = statusText;
    this.transactionContainer = transactionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloseCreditManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the root's XML layout params are ignored until a caller adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloseCreditManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is requested, because inflate with true returns the
    // parent and bind must receive the new root; the parent is still passed so layout params are
    // resolved.
    View root = inflater.inflate(R.layout.fragment_close_credit_management, parent, false);
    // A true flag with a null parent fails here, since addView is called on parent without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloseCreditManagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so on a break it names the view just found missing.
    // Checks follow alphabetical order of the id names rather than layout order. If both card and
    // remainTv were absent, the error would name card because it is checked first.
    missingId: {
      id = R.id.actionCardsContainer;
      LinearLayout actionCardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionCardsContainer == null) {
        break missingId;
      }

      id = R.id.availableCreditIcon;
      ImageView availableCreditIcon = ViewBindings.findChildViewById(rootView, id);
      if (availableCreditIcon == null) {
        break missingId;
      }

      id = R.id.availableCreditProgress;
      ProgressBar availableCreditProgress = ViewBindings.findChildViewById(rootView, id);
      if (availableCreditProgress == null) {
        break missingId;
      }

      id = R.id.availableCreditTitleTv;
      TextView availableCreditTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (availableCreditTitleTv == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The root stands in for closeCreditManagementRoot with no search and no null check. The
      // cast runs midway through the sequence, so a root of another type fails here with
      // ClassCastException before any later id is checked, even if one of those ids is missing
      // too.
      ConstraintLayout closeCreditManagementRoot = (ConstraintLayout) rootView;

      id = R.id.constraintLayoutContainer;
      ConstraintLayout constraintLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContainer == null) {
        break missingId;
      }

      id = R.id.debtPaymentChevron;
      ImageView debtPaymentChevron = ViewBindings.findChildViewById(rootView, id);
      if (debtPaymentChevron == null) {
        break missingId;
      }

      id = R.id.debtPaymentContainer;
      MaterialCardView debtPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (debtPaymentContainer == null) {
        break missingId;
      }

      id = R.id.debtPaymentIcon;
      ImageView debtPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (debtPaymentIcon == null) {
        break missingId;
      }

      id = R.id.debtPaymentTitleTv;
      TextView debtPaymentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (debtPaymentTitleTv == null) {
        break missingId;
      }

      id = R.id.headerBoxContainer;
      LinearLayout headerBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerBoxContainer == null) {
        break missingId;
      }

      id = R.id.headerDetailIcon;
      ImageView headerDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailIcon == null) {
        break missingId;
      }

      id = R.id.helpContainer;
      MaterialCardView helpContainer = ViewBindings.findChildViewById(rootView, id);
      if (helpContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      // Fetched as a plain View because it is an included layout; the next line wraps it so the
      // binding exposes its inner views.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LayoutLoadingViewWhiteBackgroundBinding loadingBinding = LayoutLoadingViewWhiteBackgroundBinding.bind(loading);

      id = R.id.maxCreditTitleTv;
      TextView maxCreditTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (maxCreditTitleTv == null) {
        break missingId;
      }

      id = R.id.maxCreditTv;
      TextView maxCreditTv = ViewBindings.findChildViewById(rootView, id);
      if (maxCreditTv == null) {
        break missingId;
      }

      id = R.id.notSettledTitleTv;
      TextView notSettledTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (notSettledTitleTv == null) {
        break missingId;
      }

      id = R.id.notSettledTv;
      TextView notSettledTv = ViewBindings.findChildViewById(rootView, id);
      if (notSettledTv == null) {
        break missingId;
      }

      id = R.id.remainTitleTv;
      TextView remainTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (remainTitleTv == null) {
        break missingId;
      }

      id = R.id.remainTv;
      TextView remainTv = ViewBindings.findChildViewById(rootView, id);
      if (remainTv == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.shopContainer;
      MaterialCardView shopContainer = ViewBindings.findChildViewById(rootView, id);
      if (shopContainer == null) {
        break missingId;
      }

      id = R.id.staticHeaderCard;
      ConstraintLayout staticHeaderCard = ViewBindings.findChildViewById(rootView, id);
      if (staticHeaderCard == null) {
        break missingId;
      }

      id = R.id.staticHeaderSubtitleTv;
      TextView staticHeaderSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (staticHeaderSubtitleTv == null) {
        break missingId;
      }

      id = R.id.staticHeaderTitleTv;
      TextView staticHeaderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (staticHeaderTitleTv == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.transactionContainer;
      MaterialCardView transactionContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionContainer == null) {
        break missingId;
      }

      // Casting rootView again gives the same object already stored as closeCreditManagementRoot.
      // The argument order mirrors the constructor parameter list one for one.
      return new FragmentCloseCreditManagementBinding((ConstraintLayout) rootView,
          actionCardsContainer, availableCreditIcon, availableCreditProgress,
          availableCreditTitleTv, card, closeCreditManagementRoot, constraintLayoutContainer,
          debtPaymentChevron, debtPaymentContainer, debtPaymentIcon, debtPaymentTitleTv,
          headerBoxContainer, headerDetailIcon, helpContainer, loadingBinding, maxCreditTitleTv,
          maxCreditTv, notSettledTitleTv, notSettledTv, remainTitleTv, remainTv, scrollContainer,
          shopContainer, staticHeaderCard, staticHeaderSubtitleTv, staticHeaderTitleTv,
          statusText, transactionContainer);
    }
    // Runs only after a break from the labeled block above. getResourceName yields a
    // package:type/entry string; for a missing transactionContainer, the last id checked, the
    // message would end in id/transactionContainer, meaning all the earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
