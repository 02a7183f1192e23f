/*
 * Gives typed access to every view in the home host layout, from balance cards and banners to
 * services, stores and a shimmer placeholder. inflate loads R.layout.fragment_home_host and hands
 * its root to bind. bind looks up each required view by ID, wraps the included header and loading
 * layouts in their own bindings, and builds the object only after every lookup returns a view.
 * homeFragmentRoot is not looked up: it is taken directly from the root view, so it and getRoot
 * refer to the same LinearLayout. Callers keep the instance while the view hierarchy lives and
 * reach views through its public fields.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.yuyakaido.android.cardstackview.CardStackView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * All fields are final and set once in the private constructor, so an instance always points at
 * the same views it was built with.
 */
public final class FragmentHomeHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout balanceContainer;

  /**
   * Typed as the card-stack widget from the yuyakaido cardstackview library, so callers use that
   * widget's API directly instead of casting.
   */
  @NonNull
  public final CardStackView balanceRecycler;

  @NonNull
  public final ConstraintLayout bannerContainer;

  /**
   * Typed as the scrolling pager indicator from the tinkoff library; bind treats it like any other
   * required view.
   */
  @NonNull
  public final ScrollingPagerIndicator bannerIndicator;

  @NonNull
  public final RecyclerView bannerRecycler;

  @NonNull
  public final View blueBackgroundView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final MaterialCardView firstValuePropositionContainer;

  @NonNull
  public final ImageView firstValuePropositionIv;

  @NonNull
  public final TextView firstValuePropositionTv;

  /**
   * Binding for the included header layout, through which the header's inner views are reached.
   */
  @NonNull
  public final LayoutHeaderWithLogoNotificationBinding header;

  /**
   * Same object as rootView, exposed publicly under the ID of the layout root.
   */
  @NonNull
  public final LinearLayout homeFragmentRoot;

  @NonNull
  public final ImageView icon;

  /**
   * Binding for the included loading layout, built from the view found under the loadingLayout ID.
   */
  @NonNull
  public final LayoutLoadingViewGreenBackgroundBinding loadingLayout;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView rvStores;

  @NonNull
  public final CardView scanCardContainer;

  @NonNull
  public final MaterialCardView secondValuePropositionContainer;

  @NonNull
  public final ImageView secondValuePropositionIv;

  @NonNull
  public final TextView secondValuePropositionTv;

  @NonNull
  public final RecyclerView serviceRecycler;

  @NonNull
  public final CardView servicesCard;

  @NonNull
  public final View servicesCardCenter;

  @NonNull
  public final LinearLayout servicesCardContainer;

  /**
   * Typed as the Facebook shimmer layout, so callers get its start and stop methods without
   * casting.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ConstraintLayout storesContainer;

  @NonNull
  public final TextView tvStoresTitle;

  /**
   * Private so bind is the only path to an instance; bind checks each directly looked-up view for
   * null before calling it.
   */
  private FragmentHomeHostBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout balanceContainer, @NonNull CardStackView balanceRecycler,
      @NonNull ConstraintLayout bannerContainer, @NonNull ScrollingPagerIndicator bannerIndicator,
      @NonNull RecyclerView bannerRecycler, @NonNull View blueBackgroundView,
      @NonNull ConstraintLayout constraintLayout2,
      @NonNull MaterialCardView firstValuePropositionContainer,
      @NonNull ImageView firstValuePropositionIv, @NonNull TextView firstValuePropositionTv,
      @NonNull LayoutHeaderWithLogoNotificationBinding header,
      @NonNull LinearLayout homeFragmentRoot, @NonNull ImageView icon,
      @NonNull LayoutLoadingViewGreenBackgroundBinding loadingLayout,
      @NonNull ConstraintLayout mainContainer, @NonNull TextView nameTv,
      @NonNull RecyclerView rvStores, @NonNull CardView scanCardContainer,
      @NonNull MaterialCardView secondValuePropositionContainer,
      @NonNull ImageView secondValuePropositionIv, @NonNull TextView secondValuePropositionTv,
      @NonNull RecyclerView serviceRecycler, @NonNull CardView servicesCard,
      @NonNull View servicesCardCenter, @NonNull LinearLayout servicesCardContainer,
      @NonNull ShimmerFrameLayout shimmer, @NonNull ConstraintLayout storesContainer,
      @NonNull TextView tvStoresTitle) {
    this.rootView = rootView;
    this.balanceContainer = balanceContainer;
    this.balanceRecycler = balanceRecycler;
    this.bannerContainer = bannerContainer;
    this.bannerIndicator = bannerIndicator;
    this.bannerRecycler = bannerRecycler;
    this.blueBackgroundView = blueBackgroundView;
    this.constraintLayout2 = constraintLayout2;
    this.firstValuePropositionContainer = firstValuePropositionContainer;
    this.firstValuePropositionIv = firstValuePropositionIv;
    this.firstValuePropositionTv = firstValuePropositionTv;
    this.header = header;
    this.homeFragmentRoot = homeFragmentRoot;
    this.icon = icon;
    this.loadingLayout = loadingLayout;
    this.mainContainer = mainContainer;
    this.nameTv = nameTv;
    this.rvStores = rvStores;
    this.scanCardContainer = scanCardContainer;
    this.secondValuePropositionContainer = secondValuePropositionContainer;
    this.secondValuePropositionIv = secondValuePropositionIv;
    this.secondValuePropositionTv = secondValuePropositionTv;
    this.serviceRecycler = serviceRecycler;
    this.servicesCard = servicesCard;
    this.servicesCardCenter = servicesCardCenter;
    this.servicesCardContainer = servicesCardContainer;
    this.shimmer = shimmer;
    this.storesContainer = storesContainer;
    this.tvStoresTitle = tvStoresTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes in the XML are not resolved against any
    // container until the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so LayoutInflater returns the layout's own LinearLayout root
    // instead of parent; when attaching is requested it is done just below with addView.
    View root = inflater.inflate(R.layout.fragment_home_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the root is bound the same way, since all lookups run beneath it.
    return bind(root);
  }

  /**
   * Walks the required IDs in a fixed order and returns a binding only when none of them is
   * missing; the first missing one ends the walk.
   */
  @NonNull
  public static FragmentHomeHostBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A break from any check leaves this labeled block without reaching the return, so the throw
    // after it runs only for a missing view; id always holds the ID of the most recent lookup.
    missingId: {
      // The R.id constants keep the XML spelling, so snake_case IDs such as balance_container and
      // camelCase ones such as balanceRecycler both appear, each mapped to a camelCase field.
      id = R.id.balance_container;
      ConstraintLayout balanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceContainer == null) {
        break missingId;
      }

      id = R.id.balanceRecycler;
      // The result is assigned to CardStackView, so a view with this ID of another class would
      // fail with ClassCastException instead of being reported as missing.
      CardStackView balanceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (balanceRecycler == null) {
        break missingId;
      }

      id = R.id.banner_container;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bannerIndicator;
      ScrollingPagerIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.banner_recycler;
      RecyclerView bannerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bannerRecycler == null) {
        break missingId;
      }

      id = R.id.blueBackgroundView;
      View blueBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (blueBackgroundView == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.first_value_proposition_container;
      MaterialCardView firstValuePropositionContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstValuePropositionContainer == null) {
        break missingId;
      }

      id = R.id.first_value_proposition_iv;
      ImageView firstValuePropositionIv = ViewBindings.findChildViewById(rootView, id);
      if (firstValuePropositionIv == null) {
        break missingId;
      }

      id = R.id.first_value_proposition_tv;
      TextView firstValuePropositionTv = ViewBindings.findChildViewById(rootView, id);
      if (firstValuePropositionTv == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is found as a plain View and then handed to its layout's own bind, which
      // resolves the inner views of that layout.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderWithLogoNotificationBinding binding_header = LayoutHeaderWithLogoNotificationBinding.bind(header);

      // findChildViewById skips the view it searches from, so the root cannot be found by its own
      // ID; it is cast instead, and this step never breaks out of the block.
      LinearLayout homeFragmentRoot = (LinearLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      // Like the header, the loading layout is located as a plain View first and then wrapped by
      // its own binding type below.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LayoutLoadingViewGreenBackgroundBinding binding_loadingLayout = LayoutLoadingViewGreenBackgroundBinding.bind(loadingLayout);

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.rvStores;
      RecyclerView rvStores = ViewBindings.findChildViewById(rootView, id);
      if (rvStores == null) {
        break missingId;
      }

      id = R.id.scanCardContainer;
      CardView scanCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (scanCardContainer == null) {
        break missingId;
      }

      id = R.id.second_value_proposition_container;
      MaterialCardView secondValuePropositionContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondValuePropositionContainer == null) {
        break missingId;
      }

      id = R.id.second_value_proposition_iv;
      ImageView secondValuePropositionIv = ViewBindings.findChildViewById(rootView, id);
      if (secondValuePropositionIv == null) {
        break missingId;
      }

      id = R.id.second_value_proposition_tv;
      TextView secondValuePropositionTv = ViewBindings.findChildViewById(rootView, id);
      if (secondValuePropositionTv == null) {
        break missingId;
      }

      id = R.id.service_recycler;
      RecyclerView serviceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecycler == null) {
        break missingId;
      }

      id = R.id.servicesCard;
      CardView servicesCard = ViewBindings.findChildViewById(rootView, id);
      if (servicesCard == null) {
        break missingId;
      }

      id = R.id.servicesCardCenter;
      View servicesCardCenter = ViewBindings.findChildViewById(rootView, id);
      if (servicesCardCenter == null) {
        break missingId;
      }

      id = R.id.servicesCardContainer;
      LinearLayout servicesCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (servicesCardContainer == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // The result is assigned to ShimmerFrameLayout, the same class the field is typed with.
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.stores_container;
      ConstraintLayout storesContainer = ViewBindings.findChildViewById(rootView, id);
      if (storesContainer == null) {
        break missingId;
      }

      id = R.id.tvStoresTitle;
      TextView tvStoresTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoresTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here after every lookup has passed.
      return new FragmentHomeHostBinding((LinearLayout) rootView, balanceContainer, balanceRecycler,
          bannerContainer, bannerIndicator, bannerRecycler, blueBackgroundView, constraintLayout2,
          firstValuePropositionContainer, firstValuePropositionIv, firstValuePropositionTv,
          binding_header, homeFragmentRoot, icon, binding_loadingLayout, mainContainer, nameTv,
          rvStores, scanCardContainer, secondValuePropositionContainer, secondValuePropositionIv,
          secondValuePropositionTv, serviceRecycler, servicesCard, servicesCardCenter,
          servicesCardContainer, shimmer, storesContainer, tvStoresTitle);
    }
    // Example: if every view through tvStoresTitle is found except stores_container, id still
    // equals R.id.stores_container, and getResourceName returns a package:type/entry name ending
    // in id/stores_container, which becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
