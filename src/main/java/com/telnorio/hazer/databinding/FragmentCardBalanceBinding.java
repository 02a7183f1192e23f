/*
 * Binds the views of the card balance layout to typed fields so callers can use them without their
 * own lookups. Both inflate methods produce a root view and pass it to bind. bind looks up each
 * required child by id, turns the header and loading includes into their own binding objects, and
 * passes everything to the private constructor. If any required view is absent, bind stops at the
 * first one and throws instead of returning a partly filled binding.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.BankCardInputLayout;
import com.telnorio.hazer.ui.view.BankPasswordInputLayout;
import com.telnorio.hazer.ui.view.DynamicPasswordInputLayout;
import com.telnorio.hazer.ui.view.LoadingTimerButton;
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds one reference per required view; every field is final and set once, so a binding stays
 * tied to the single view tree it was built from.
 */
public final class FragmentCardBalanceBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed through getRoot; bind casts the root to CoordinatorLayout
   * before it is stored here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LottieAnimationView balance;

  @NonNull
  public final BankCardInputLayout cardTextInputLayout;

  @NonNull
  public final LoadingButton confirmBtn;

  @NonNull
  public final BankPasswordInputLayout cvv2InputLayout;

  @NonNull
  public final TextInputEditText expirationDateInputEdittext;

  @NonNull
  public final TextInputLayout expirationDateInputLayout;

  @NonNull
  public final LoadingTimerButton getSecondPasswordBtn;

  /**
   * Not a View but the binding of the included header layout, built in bind from the view found
   * under R.id.header.
   */
  @NonNull
  public final LayoutHeaderWithTwoIconAndBackBinding header;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final LinearLayout inputContainer;

  /**
   * Also a nested binding, for the included loading layout found under R.id.loadingView.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loadingView;

  @NonNull
  public final AppCompatCheckBox saveCheckBox;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final DynamicPasswordInputLayout secondPasswordInputEdittext;

  @NonNull
  public final MaterialCardView selectCardBtn;

  @NonNull
  public final TextView wageMessageTv;

  /**
   * Private, so instances come only from bind, which passes the arguments in this order; each is
   * stored unchanged.
   */
  private FragmentCardBalanceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LottieAnimationView balance,
      @NonNull BankCardInputLayout cardTextInputLayout, @NonNull LoadingButton confirmBtn,
      @NonNull BankPasswordInputLayout cvv2InputLayout,
      @NonNull TextInputEditText expirationDateInputEdittext,
      @NonNull TextInputLayout expirationDateInputLayout,
      @NonNull LoadingTimerButton getSecondPasswordBtn,
      @NonNull LayoutHeaderWithTwoIconAndBackBinding header, @NonNull ImageView img1,
      @NonNull LinearLayout inputContainer, @NonNull LayoutLoadingViewWhiteBackgroundBinding loadingView,
      @NonNull AppCompatCheckBox saveCheckBox, @NonNull NestedScrollView scrollView,
      @NonNull DynamicPasswordInputLayout secondPasswordInputEdittext,
      @NonNull MaterialCardView selectCardBtn, @NonNull TextView wageMessageTv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.balance = balance;
    this.cardTextInputLayout = cardTextInputLayout;
    this.confirmBtn = confirmBtn;
    this.cvv2InputLayout = cvv2InputLayout;
    this.expirationDateInputEdittext = expirationDateInputEdittext;
    this.expirationDateInputLayout = expirationDateInputLayout;
    this.getSecondPasswordBtn = getSecondPasswordBtn;
    this.header = header;
    this.img1 = img1;
    this.inputContainer = inputContainer;
    this.loadingView = loadingView;
    this.saveCheckBox = saveCheckBox;
    this.scrollView = scrollView;
    this.secondPasswordInputEdittext = secondPasswordInputEdittext;
    this.selectCardBtn = selectCardBtn;
    this.wageMessageTv = wageMessageTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root rather than parent,
    // which bind needs; a given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_card_balance, parent, false);
    // Attaching calls addView on parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming the view that
    // failed. For example, if balance is absent, the block exits right after that lookup with id
    // equal to R.id.balance, and the later lookups never run.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the views below rootView for the id and returns null when none
      // matches, which each null check tests.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.balance;
      LottieAnimationView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.cardTextInputLayout;
      BankCardInputLayout cardTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardTextInputLayout == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      LoadingButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.cvv2_input_layout;
      BankPasswordInputLayout cvv2InputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvv2InputLayout == null) {
        break missingId;
      }

      id = R.id.expiration_date_input_edittext;
      TextInputEditText expirationDateInputEdittext = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateInputEdittext == null) {
        break missingId;
      }

      id = R.id.expiration_date_input_layout;
      TextInputLayout expirationDateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateInputLayout == null) {
        break missingId;
      }

      id = R.id.getSecondPasswordBtn;
      LoadingTimerButton getSecondPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (getSecondPasswordBtn == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because the include is wrapped by its own binding class on the
      // next line, whose bind can throw for views missing inside the header.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderWithTwoIconAndBackBinding headerBinding = LayoutHeaderWithTwoIconAndBackBinding.bind(header);

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Same pattern as the header: the loading include's binding checks its own children.
      LayoutLoadingViewWhiteBackgroundBinding loadingViewBinding = LayoutLoadingViewWhiteBackgroundBinding.bind(loadingView);

      id = R.id.saveCheckBox;
      AppCompatCheckBox saveCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (saveCheckBox == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.secondPasswordInputEdittext;
      DynamicPasswordInputLayout secondPasswordInputEdittext = ViewBindings.findChildViewById(rootView, id);
      if (secondPasswordInputEdittext == null) {
        break missingId;
      }

      id = R.id.selectCardBtn;
      MaterialCardView selectCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectCardBtn == null) {
        break missingId;
      }

      id = R.id.wageMessageTv;
      TextView wageMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (wageMessageTv == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeeded; the cast requires the layout root to be a
      // CoordinatorLayout and fails with ClassCastException otherwise.
      return new FragmentCardBalanceBinding((CoordinatorLayout) rootView, appBarLayout, balance,
          cardTextInputLayout, confirmBtn, cvv2InputLayout, expirationDateInputEdittext,
          expirationDateInputLayout, getSecondPasswordBtn, headerBinding, img1, inputContainer,
          loadingViewBinding, saveCheckBox, scrollView, secondPasswordInputEdittext, selectCardBtn,
          wageMessageTv);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message says
    // which view was missing rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
