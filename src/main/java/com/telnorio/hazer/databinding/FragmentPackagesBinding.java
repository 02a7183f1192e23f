/*
 * Gives a fragment typed, non-null references to the views of the fragment_packages layout.
 * inflate builds the view tree and hands its root to bind. bind looks up each required child by id
 * in a fixed order, turns the header and loading includes into their own binding objects and
 * passes the results to the private constructor. Several resource ids are snake_case while the
 * fields are camelCase, so the field a caller uses and the id in an error message can differ in
 * spelling. The root must be a CoordinatorLayout.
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

/**
 * All fields are final and set once by the private constructor, which only bind reaches, so a
 * binding either has every view or is never created.
 */
public final class FragmentPackagesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MaterialButton contactsBtn;

  @NonNull
  public final LoadingButton continueBtn;

  /**
   * Typed by what the layout holds under edit_phone_number_tv, which is a MaterialCardView, so
   * code treating it as a TextView would not compile.
   */
  @NonNull
  public final MaterialCardView editPhoneNumberTv;

  /**
   * A binding object for an included layout, built by LayoutHeaderWithInfoAndBackBinding.bind from
   * the view found under the header id.
   */
  @NonNull
  public final LayoutHeaderWithInfoAndBackBinding header;

  @NonNull
  public final LinearLayout linear;

  /**
   * Also an include binding, built from the view under the loading id.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loading;

  @NonNull
  public final RecyclerView operatorRv;

  @NonNull
  public final NestedScrollView scrollViewTop;

  @NonNull
  public final TextView selectedNumberTv;

  @NonNull
  public final RecyclerView simRv;

  @NonNull
  public final LinearLayout sourceCardBankIvContainer;

  @NonNull
  public final ImageView sourceCardSelectBtn;

  @NonNull
  public final TextView sourceCardTv;

  /**
   * Declared as AppCompatTextView, a subclass of TextView, so it also fits wherever a TextView is
   * expected.
   */
  @NonNull
  public final AppCompatTextView switchOperatorTv;

  @NonNull
  public final TextView textView4;

  /**
   * Arguments are matched by position, and several share a type: two RecyclerViews, two
   * LinearLayouts and three TextViews. Swapping any such pair would compile yet wire the wrong
   * view to the field.
   */
  private FragmentPackagesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull MaterialButton contactsBtn, @NonNull LoadingButton continueBtn,
      @NonNull MaterialCardView editPhoneNumberTv,
      @NonNull LayoutHeaderWithInfoAndBackBinding header, @NonNull LinearLayout linear,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loading, @NonNull RecyclerView operatorRv,
      @NonNull NestedScrollView scrollViewTop, @NonNull TextView selectedNumberTv,
      @NonNull RecyclerView simRv, @NonNull LinearLayout sourceCardBankIvContainer,
      @NonNull ImageView sourceCardSelectBtn, @NonNull TextView sourceCardTv,
      @NonNull AppCompatTextView switchOperatorTv, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.contactsBtn = contactsBtn;
    this.continueBtn = continueBtn;
    this.editPhoneNumberTv = editPhoneNumberTv;
    this.header = header;
    this.linear = linear;
    this.loading = loading;
    this.operatorRv = operatorRv;
    this.scrollViewTop = scrollViewTop;
    this.selectedNumberTv = selectedNumberTv;
    this.simRv = simRv;
    this.sourceCardBankIvContainer = sourceCardBankIvContainer;
    this.sourceCardSelectBtn = sourceCardSelectBtn;
    this.sourceCardTv = sourceCardTv;
    this.switchOperatorTv = switchOperatorTv;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params, and attaching is done below, before bind. A bind
    // failure therefore leaves the root already added to parent.
    View root = inflater.inflate(R.layout.fragment_packages, parent, false);
    // A true value requires a non-null parent for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackagesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with id holding its resource id.
    int id;
    missingId: {
      // Each lookup stops the block at the first null, so only the earliest missing view in this
      // order is reported.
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

      id = R.id.contactsBtn;
      MaterialButton contactsBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactsBtn == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      LoadingButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      // One of the snake_case ids: if this view is absent, the message ends in
      // id/edit_phone_number_tv, not in the field name editPhoneNumberTv.
      id = R.id.edit_phone_number_tv;
      MaterialCardView editPhoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneNumberTv == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built only after the null check, so a missing include is reported under the header id
      // rather than inside the include's own binding.
      LayoutHeaderWithInfoAndBackBinding headerBinding = LayoutHeaderWithInfoAndBackBinding.bind(header);

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Same include pattern, reported under the loading id when absent.
      LayoutLoadingViewWhiteBackgroundBinding loadingBinding = LayoutLoadingViewWhiteBackgroundBinding.bind(loading);

      id = R.id.operatorRv;
      RecyclerView operatorRv = ViewBindings.findChildViewById(rootView, id);
      if (operatorRv == null) {
        break missingId;
      }

      id = R.id.scrollViewTop;
      NestedScrollView scrollViewTop = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewTop == null) {
        break missingId;
      }

      id = R.id.selectedNumberTv;
      TextView selectedNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedNumberTv == null) {
        break missingId;
      }

      id = R.id.simRv;
      RecyclerView simRv = ViewBindings.findChildViewById(rootView, id);
      if (simRv == null) {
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

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast raises ClassCastException, not
      // the message below, if the root is not a CoordinatorLayout.
      return new FragmentPackagesBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, contactsBtn, continueBtn, editPhoneNumberTv, headerBinding, linear,
          loadingBinding, operatorRv, scrollViewTop, selectedNumberTv, simRv,
          sourceCardBankIvContainer, sourceCardSelectBtn, sourceCardTv, switchOperatorTv,
          textView4);
    }
    // Maps the failing id to its full resource name, package:id/entry, so the thrown message names
    // the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
