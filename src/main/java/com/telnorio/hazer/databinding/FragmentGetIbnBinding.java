/*
 * Gives typed access to the views of the fragment_get_ibn layout, rooted in a CoordinatorLayout.
 * Two views, backView and loading, come from included layouts and are exposed as their own binding
 * objects; the rest are direct view references. Creation goes through inflate, which delegates to
 * bind. bind checks ten IDs in a fixed order before calling the private constructor, and a missing
 * view stops the sequence and raises NullPointerException naming its resource.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.BankCardInputLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentGetIbnBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LayoutHeaderWithTwoIconAndBackBinding backView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ImageView btnSelectCard;

  @NonNull
  public final ConstraintLayout constraintRowCardNumber;

  @NonNull
  public final BankCardInputLayout edtCardNumber;

  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loading;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialCardView selectCardBtn;

  @NonNull
  public final TextView wageInfoText;

  private FragmentGetIbnBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LayoutHeaderWithTwoIconAndBackBinding backView,
      @NonNull MaterialButton btnNext, @NonNull ImageView btnSelectCard,
      @NonNull ConstraintLayout constraintRowCardNumber, @NonNull BankCardInputLayout edtCardNumber,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loading,
      @NonNull NestedScrollView scrollView, @NonNull MaterialCardView selectCardBtn,
      @NonNull TextView wageInfoText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backView = backView;
    this.btnNext = btnNext;
    this.btnSelectCard = btnSelectCard;
    this.constraintRowCardNumber = constraintRowCardNumber;
    this.edtCardNumber = edtCardNumber;
    this.loading = loading;
    this.scrollView = scrollView;
    this.selectCardBtn = selectCardBtn;
    this.wageInfoText = wageInfoText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetIbnBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: nothing is attached, and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetIbnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so that the returned view is this layout's root, which
    // bind needs. A true attachToParent is honoured afterwards by addView.
    View root = inflater.inflate(R.layout.fragment_get_ibn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetIbnBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the throw, with id left at the failing lookup.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backView;
      View backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }
      // Binding the included header here means a missing view inside it surfaces as that binding's
      // own error before the later IDs are checked.
      LayoutHeaderWithTwoIconAndBackBinding binding_backView = LayoutHeaderWithTwoIconAndBackBinding.bind(backView);

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSelectCard;
      ImageView btnSelectCard = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCard == null) {
        break missingId;
      }

      id = R.id.constraintRowCardNumber;
      ConstraintLayout constraintRowCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (constraintRowCardNumber == null) {
        break missingId;
      }

      id = R.id.edtCardNumber;
      BankCardInputLayout edtCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtCardNumber == null) {
        break missingId;
      }

      id = R.id.loading;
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

      id = R.id.select_card_btn;
      MaterialCardView selectCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectCardBtn == null) {
        break missingId;
      }

      id = R.id.wageInfoText;
      TextView wageInfoText = ViewBindings.findChildViewById(rootView, id);
      if (wageInfoText == null) {
        break missingId;
      }

      // All ten lookups have succeeded at this point; the cast assumes the layout's top element is
      // a CoordinatorLayout.
      return new FragmentGetIbnBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_backView, btnNext, btnSelectCard, constraintRowCardNumber, edtCardNumber,
          binding_loading, scrollView, selectCardBtn, wageInfoText);
    }
    // Example: with btnNext absent, the checks of appBarLayout and backView pass and id becomes
    // R.id.btnNext. The exception then reads "Missing required view with ID:" followed by the
    // package-qualified id/btnNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
