/*
 * Holds typed references to the views of one screen layout: a CoordinatorLayout root with an app
 * bar, a card area with image, title, number and copy icon, blocked and info message containers, a
 * scroll view, a services list, and two included layouts wrapped in their own binding objects.
 * Callers get an instance by inflating the layout through either inflate method or by passing an
 * already inflated root to bind. Both paths end in bind, which resolves every view by id before
 * the private constructor stores them. Because of that order, every field holds a non-null
 * reference once an instance exists.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentEwanoCardManagementBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as CoordinatorLayout rather
   * than the plain View the interface declares.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView blockedMessage;

  @NonNull
  public final ConstraintLayout blockedMessageContainer;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final LinearLayout cardNumberContainer;

  @NonNull
  public final TextView cardNumberTv;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final AppCompatImageView copyToClipboard;

  /**
   * Holds the included header's binding object rather than a raw view, so the header's inner views
   * are reached through its fields.
   */
  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img19;

  @NonNull
  public final TextView infoMessage;

  @NonNull
  public final ConstraintLayout infoMessageContainer;

  /**
   * Like header, this wraps the included loading layout in its binding instead of exposing the
   * view found by id.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loadingBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView servicesRv;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the constructor only copies references.
   */
  private FragmentEwanoCardManagementBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView blockedMessage,
      @NonNull ConstraintLayout blockedMessageContainer, @NonNull CardView card,
      @NonNull ImageView cardImageView, @NonNull LinearLayout cardNumberContainer,
      @NonNull TextView cardNumberTv, @NonNull TextView cardTitle,
      @NonNull AppCompatImageView copyToClipboard,
      @NonNull LayoutHeaderWithTitleAndBackBinding header, @NonNull ImageView img1,
      @NonNull ImageView img19, @NonNull TextView infoMessage,
      @NonNull ConstraintLayout infoMessageContainer,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loadingBar,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView servicesRv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.blockedMessage = blockedMessage;
    this.blockedMessageContainer = blockedMessageContainer;
    this.card = card;
    this.cardImageView = cardImageView;
    this.cardNumberContainer = cardNumberContainer;
    this.cardNumberTv = cardNumberTv;
    this.cardTitle = cardTitle;
    this.copyToClipboard = copyToClipboard;
    this.header = header;
    this.img1 = img1;
    this.img19 = img19;
    this.infoMessage = infoMessage;
    this.infoMessageContainer = infoMessageContainer;
    this.loadingBar = loadingBar;
    this.scrollView = scrollView;
    this.servicesRv = servicesRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEwanoCardManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to create the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEwanoCardManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params fit that container. Passing false and
    // adding the view afterwards keeps the returned view as the inflated layout root rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_ewano_card_management, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEwanoCardManagementBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and stop at the first id not found, so the order decides which
    // id is reported. For example, if cardTitle and servicesRv are both absent, id still holds
    // R.id.cardTitle at the break, so only cardTitle is named and nothing after it is searched.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the root's descendants and returns null when nothing matches,
      // which is what lets each step test for null instead of catching an exception.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.blockedMessage;
      TextView blockedMessage = ViewBindings.findChildViewById(rootView, id);
      if (blockedMessage == null) {
        break missingId;
      }

      id = R.id.blockedMessageContainer;
      ConstraintLayout blockedMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockedMessageContainer == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardImageView;
      ImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.cardNumberContainer;
      LinearLayout cardNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberContainer == null) {
        break missingId;
      }

      id = R.id.cardNumberTv;
      TextView cardNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTv == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.copyToClipboard;
      AppCompatImageView copyToClipboard = ViewBindings.findChildViewById(rootView, id);
      if (copyToClipboard == null) {
        break missingId;
      }

      id = R.id.header;
      // The included header is fetched as a plain View and then wrapped. The nested bind does its
      // own lookups and can throw for a view missing inside the header before any later lookup
      // here runs.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img19;
      ImageView img19 = ViewBindings.findChildViewById(rootView, id);
      if (img19 == null) {
        break missingId;
      }

      id = R.id.infoMessage;
      TextView infoMessage = ViewBindings.findChildViewById(rootView, id);
      if (infoMessage == null) {
        break missingId;
      }

      id = R.id.infoMessageContainer;
      ConstraintLayout infoMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoMessageContainer == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      View loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }
      LayoutLoadingViewWhiteBackgroundBinding binding_loadingBar = LayoutLoadingViewWhiteBackgroundBinding.bind(loadingBar);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.servicesRv;
      RecyclerView servicesRv = ViewBindings.findChildViewById(rootView, id);
      if (servicesRv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CoordinatorLayout. Any other root type
      // fails here with a ClassCastException, even after every lookup has succeeded.
      return new FragmentEwanoCardManagementBinding((CoordinatorLayout) rootView, appBarLayout,
          blockedMessage, blockedMessageContainer, card, cardImageView, cardNumberContainer,
          cardNumberTv, cardTitle, copyToClipboard, binding_header, img1, img19, infoMessage,
          infoMessageContainer, binding_loadingBar, scrollView, servicesRv);
    }
    // Reached only through a break, so id is the first missing view's id; getResourceName turns it
    // into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // As a result, bind never returns an instance with a null field: either all views resolve or
    // this exception is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
