/*
 * Binds the views of the card info layout, whose root is a CoordinatorLayout, to typed fields.
 * Both inflate methods end in bind, which looks up ten required children in turn. bind turns the
 * header and loading includes into their own binding objects and hands everything to the private
 * constructor. The first missing view stops the lookups and raises an exception naming its id.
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

public final class FragmentCardInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BankCardInputLayout bankInput;

  @NonNull
  public final ImageView btnSelectCard;

  @NonNull
  public final ConstraintLayout cardNumberContainer;

  @NonNull
  public final MaterialButton continueBtn;

  /**
   * Binding of the included header layout, not a View; bind builds it from the view under
   * R.id.header.
   */
  @NonNull
  public final LayoutHeaderWithInfoAndBackBinding header;

  /**
   * Nested binding of the included loading layout, found under R.id.loadingContainer.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loadingContainer;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The field is camel case but its id is R.id.select_card_btn, so renaming that id in the layout
   * means changing the lookup in bind too.
   */
  @NonNull
  public final MaterialCardView selectCardBtn;

  @NonNull
  public final TextView wageTv;

  /**
   * Private; bind is the only caller and passes the views in this order.
   */
  private FragmentCardInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BankCardInputLayout bankInput,
      @NonNull ImageView btnSelectCard, @NonNull ConstraintLayout cardNumberContainer,
      @NonNull MaterialButton continueBtn, @NonNull LayoutHeaderWithInfoAndBackBinding header,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loadingContainer,
      @NonNull NestedScrollView scrollView, @NonNull MaterialCardView selectCardBtn,
      @NonNull TextView wageTv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bankInput = bankInput;
    this.btnSelectCard = btnSelectCard;
    this.cardNumberContainer = cardNumberContainer;
    this.continueBtn = continueBtn;
    this.header = header;
    this.loadingContainer = loadingContainer;
    this.scrollView = scrollView;
    this.selectCardBtn = selectCardBtn;
    this.wageTv = wageTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root rather than parent; a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Setting id before each lookup means a break leaves id holding the failed view's id. If
    // continueBtn were absent, id would be R.id.continueBtn, and the header and later lookups
    // would be skipped.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bankInput;
      BankCardInputLayout bankInput = ViewBindings.findChildViewById(rootView, id);
      if (bankInput == null) {
        break missingId;
      }

      id = R.id.btnSelectCard;
      ImageView btnSelectCard = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCard == null) {
        break missingId;
      }

      id = R.id.cardNumberContainer;
      ConstraintLayout cardNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberContainer == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The include's own bind checks the views inside the header and may throw its own
      // missing-view exception.
      LayoutHeaderWithInfoAndBackBinding headerBinding = LayoutHeaderWithInfoAndBackBinding.bind(header);

      id = R.id.loadingContainer;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      LayoutLoadingViewWhiteBackgroundBinding loadingContainerBinding = LayoutLoadingViewWhiteBackgroundBinding.bind(loadingContainer);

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

      id = R.id.wageTv;
      TextView wageTv = ViewBindings.findChildViewById(rootView, id);
      if (wageTv == null) {
        break missingId;
      }

      // All ten lookups succeeded here; the cast requires the layout root to be a
      // CoordinatorLayout.
      return new FragmentCardInfoBinding((CoordinatorLayout) rootView, appBarLayout, bankInput,
          btnSelectCard, cardNumberContainer, continueBtn, headerBinding, loadingContainerBinding,
          scrollView, selectCardBtn, wageTv);
    }
    // getResourceName yields the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
