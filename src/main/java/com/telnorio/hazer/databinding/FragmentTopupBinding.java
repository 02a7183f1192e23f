/*
 * Binds the top-up screen layout, whose root is a CoordinatorLayout, to typed fields so callers
 * can reach its lists, buttons, text views and two included sub-layouts without repeated lookups.
 * Both inflate methods end in bind, and callers can also call bind directly on a root that is
 * already inflated. bind resolves each required view in a fixed order. If any view is absent it
 * throws a NullPointerException naming the first missing id, so a returned instance has every
 * field set. Instances hold only final view references and keep no other state.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentTopupBinding implements ViewBinding {
  /**
   * The view handed to bind, kept so getRoot can return it; it is the same object as
   * topupFragmentRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView amountRv;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LoadingButton buyBtn;

  @NonNull
  public final MaterialCardView changeNumberCv;

  @NonNull
  public final RecyclerView chargeOperatorRv;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MaterialButton contactBtn;

  /**
   * Holds the included header as its own binding rather than a raw view, so the header's inner
   * views are reached through LayoutHeaderWithInfoAndBackBinding.
   */
  @NonNull
  public final LayoutHeaderWithInfoAndBackBinding header;

  @NonNull
  public final MaterialButton helpBtn;

  /**
   * Holds the included loading overlay as its own binding, built from the view found under the
   * loading id.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loading;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView selectedNumberTv;

  @NonNull
  public final ImageView sourceCardBankIv;

  @NonNull
  public final LinearLayout sourceCardBankIvContainer;

  @NonNull
  public final ImageView sourceCardSelectBtn;

  @NonNull
  public final TextView sourceCardTv;

  @NonNull
  public final AppCompatTextView switchOperatorTv;

  /**
   * Refers to the root itself, because the layout's root carries this id; bind fills it by casting
   * rootView, not by searching the children.
   */
  @NonNull
  public final CoordinatorLayout topupFragmentRoot;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor just stores the references.
   */
  private FragmentTopupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView amountRv, @NonNull AppBarLayout appBarLayout,
      @NonNull LoadingButton buyBtn, @NonNull MaterialCardView changeNumberCv,
      @NonNull RecyclerView chargeOperatorRv,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull MaterialButton contactBtn,
      @NonNull LayoutHeaderWithInfoAndBackBinding header, @NonNull MaterialButton helpBtn,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loading,
      @NonNull NestedScrollView scrollView, @NonNull TextView selectedNumberTv,
      @NonNull ImageView sourceCardBankIv, @NonNull LinearLayout sourceCardBankIvContainer,
      @NonNull ImageView sourceCardSelectBtn, @NonNull TextView sourceCardTv,
      @NonNull AppCompatTextView switchOperatorTv, @NonNull CoordinatorLayout topupFragmentRoot) {
    this.rootView = rootView;
    this.amountRv = amountRv;
    this.appBarLayout = appBarLayout;
    this.buyBtn = buyBtn;
    this.changeNumberCv = changeNumberCv;
    this.chargeOperatorRv = chargeOperatorRv;
    this.collapsingToolbar = collapsingToolbar;
    this.contactBtn = contactBtn;
    this.header = header;
    this.helpBtn = helpBtn;
    this.loading = loading;
    this.scrollView = scrollView;
    this.selectedNumberTv = selectedNumberTv;
    this.sourceCardBankIv = sourceCardBankIv;
    this.sourceCardBankIvContainer = sourceCardBankIvContainer;
    this.sourceCardSelectBtn = sourceCardSelectBtn;
    this.sourceCardTv = sourceCardTv;
    this.switchOperatorTv = switchOperatorTv;
    this.topupFragmentRoot = topupFragmentRoot;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the root view without
   * a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until something adds it.
   */
  @NonNull
  public static FragmentTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it; attachToRoot stays
    // false and attaching is done by hand below. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a missing view still fails even though the root
    // may already sit in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null breaks out of this labeled block to the error path; reaching
    // the return means every required view was found. rootView must be a CoordinatorLayout, or the
    // casts near the end throw ClassCastException.
    missingId: {
      // id is set before every lookup so that, after a break, it still holds the id that was not
      // found; for example, if buyBtn is absent, id equals R.id.buyBtn and the later lookups never
      // run.
      id = R.id.amountRv;
      RecyclerView amountRv = ViewBindings.findChildViewById(rootView, id);
      if (amountRv == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buyBtn;
      LoadingButton buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.changeNumberCv;
      MaterialCardView changeNumberCv = ViewBindings.findChildViewById(rootView, id);
      if (changeNumberCv == null) {
        break missingId;
      }

      id = R.id.chargeOperatorRv;
      RecyclerView chargeOperatorRv = ViewBindings.findChildViewById(rootView, id);
      if (chargeOperatorRv == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.contactBtn;
      MaterialButton contactBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactBtn == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View because it is an included layout; the nested bind then checks the
      // header's own children and can throw its own missing-view error.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderWithInfoAndBackBinding binding_header = LayoutHeaderWithInfoAndBackBinding.bind(header);

      id = R.id.helpBtn;
      MaterialButton helpBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpBtn == null) {
        break missingId;
      }

      id = R.id.loading;
      // Same pattern as the header: find the include's root, then let
      // LayoutLoadingViewWhiteBackgroundBinding bind its inner views.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LayoutLoadingViewWhiteBackgroundBinding binding_loading = LayoutLoadingViewWhiteBackgroundBinding.bind(loading);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selectedNumberTv;
      TextView selectedNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedNumberTv == null) {
        break missingId;
      }

      // Resource ids here use underscores while the fields use camel case, so the lookup must use
      // the resource name, not the field name.
      id = R.id.source_card_bank_iv;
      ImageView sourceCardBankIv = ViewBindings.findChildViewById(rootView, id);
      if (sourceCardBankIv == null) {
        break missingId;
      }

      id = R.id.source_card_bank_iv_container;
      LinearLayout sourceCardBankIvContainer = ViewBindings.findChildViewById(rootView, id);
      if (sourceCardBankIvContainer == null) {
        break missingId;
      }

      id = R.id.source_card_select_btn;
      ImageView sourceCardSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (sourceCardSelectBtn == null) {
        break missingId;
      }

      id = R.id.source_card_tv;
      TextView sourceCardTv = ViewBindings.findChildViewById(rootView, id);
      if (sourceCardTv == null) {
        break missingId;
      }

      id = R.id.switchOperatorTv;
      AppCompatTextView switchOperatorTv = ViewBindings.findChildViewById(rootView, id);
      if (switchOperatorTv == null) {
        break missingId;
      }

      // No lookup is needed: rootView is the view carrying this id, so the cast reuses it.
      CoordinatorLayout topupFragmentRoot = (CoordinatorLayout) rootView;

      return new FragmentTopupBinding((CoordinatorLayout) rootView, amountRv, appBarLayout,
          buyBtn, changeNumberCv, chargeOperatorRv, collapsingToolbar, contactBtn, binding_header,
          helpBtn, binding_loading, scrollView, selectedNumberTv, sourceCardBankIv,
          sourceCardBankIvContainer, sourceCardSelectBtn, sourceCardTv, switchOperatorTv,
          topupFragmentRoot);
    }
    // Turns the numeric id left by the failed step into its full resource name, in
    // package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so a layout that lacks a required view surfaces here rather than later
    // as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
