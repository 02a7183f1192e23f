/*
 * Binds the fragment_wallet_to_wallet layout: it inflates that layout when asked and resolves each
 * required child into a typed public final field. inflate always ends in bind, and bind performs
 * every lookup, so each field is set exactly once and is never null afterwards. Lookups run in a
 * fixed order and stop at the first missing id; that id is reported in a NullPointerException. The
 * nested header binding is built inside bind from the view found under R.id.header, so the
 * header's own children are checked during that same call.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.NationalCodeCreditInputLayout;
import com.telnorio.hazer.ui.view.WalletIncreaseInputLayout;
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Implements ViewBinding so that code which only knows that interface can still reach the root
 * view through getRoot.
 */
public final class FragmentWalletToWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WalletIncreaseInputLayout amountInputEt;

  @NonNull
  public final RecyclerView amountsRv;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LoadingButton btnConfirm;

  @NonNull
  public final MaterialButton btnContact;

  @NonNull
  public final TextView captionAmountTv;

  @NonNull
  public final ConstraintLayout clEditMobileNumber;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout2;

  @NonNull
  public final CardView cvButton;

  /**
   * Unlike the other fields, this holds a binding for an included layout, giving access to the
   * header's children through its own fields.
   */
  @NonNull
  public final LayoutHeaderWithInfoAndBackBinding header;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final NationalCodeCreditInputLayout nationalCodeInput;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView selectedNumberTv;

  @NonNull
  public final LinearLayout sourceCardBankIvContainer;

  @NonNull
  public final ImageView sourceCardSelectBtn;

  @NonNull
  public final TextView tvBalanceAmount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvInputMobileNumber;

  @NonNull
  public final TextView tvWalletBalance;

  private FragmentWalletToWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull WalletIncreaseInputLayout amountInputEt, @NonNull RecyclerView amountsRv,
      @NonNull AppBarLayout appBarLayout, @NonNull LoadingButton btnConfirm,
      @NonNull MaterialButton btnContact, @NonNull TextView captionAmountTv,
      @NonNull ConstraintLayout clEditMobileNumber, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout2, @NonNull CardView cvButton,
      @NonNull LayoutHeaderWithInfoAndBackBinding header, @NonNull TextView hintTv,
      @NonNull ImageView ivWallet, @NonNull ImageView logo,
      @NonNull NationalCodeCreditInputLayout nationalCodeInput, @NonNull NestedScrollView scrollView,
      @NonNull TextView selectedNumberTv, @NonNull LinearLayout sourceCardBankIvContainer,
      @NonNull ImageView sourceCardSelectBtn, @NonNull TextView tvBalanceAmount,
      @NonNull TextView tvCurrency, @NonNull TextView tvInputMobileNumber,
      @NonNull TextView tvWalletBalance) {
    this.rootView = rootView;
    this.amountInputEt = amountInputEt;
    this.amountsRv = amountsRv;
    this.appBarLayout = appBarLayout;
    this.btnConfirm = btnConfirm;
    this.btnContact = btnContact;
    this.captionAmountTv = captionAmountTv;
    this.clEditMobileNumber = clEditMobileNumber;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout2 = coordinatorLayout2;
    this.cvButton = cvButton;
    this.header = header;
    this.hintTv = hintTv;
    this.ivWallet = ivWallet;
    this.logo = logo;
    this.nationalCodeInput = nationalCodeInput;
    this.scrollView = scrollView;
    this.selectedNumberTv = selectedNumberTv;
    this.sourceCardBankIvContainer = sourceCardBankIvContainer;
    this.sourceCardSelectBtn = sourceCardSelectBtn;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvCurrency = tvCurrency;
    this.tvInputMobileNumber = tvInputMobileNumber;
    this.tvWalletBalance = tvWalletBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received and cast, which is the view a fragment would
    // hand back as its content.
    return rootView;
  }

  @NonNull
  public static FragmentWalletToWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the root then carries no container layout params
    // until someone adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletToWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. The parent only supplies layout params during inflation,
    // and attaching is left to the explicit addView below, so parent may be null only while
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_wallet_to_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path, including the attached one, goes through bind, so an inflated layout that lacks
    // a required id fails at this point.
    return bind(root);
  }

  @NonNull
  public static FragmentWalletToWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return and reaches the error path. Because id
    // is assigned before each search, it still holds the id of the lookup that failed. For
    // example, if clEditMobileNumber is absent, the lookups of the earlier views succeed, id
    // equals R.id.clEditMobileNumber at the break, and none of the later views are searched.
    missingId: {
      id = R.id.amountInputEt;
      WalletIncreaseInputLayout amountInputEt = ViewBindings.findChildViewById(rootView, id);
      if (amountInputEt == null) {
        break missingId;
      }

      id = R.id.amountsRv;
      RecyclerView amountsRv = ViewBindings.findChildViewById(rootView, id);
      if (amountsRv == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnContact;
      MaterialButton btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      // This layout uses the camelCase id captionAmountTv, while the wallet increase layout binds
      // a field of the same name from caption_amount_tv.
      id = R.id.captionAmountTv;
      TextView captionAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (captionAmountTv == null) {
        break missingId;
      }

      id = R.id.clEditMobileNumber;
      ConstraintLayout clEditMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (clEditMobileNumber == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout2;
      CoordinatorLayout coordinatorLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout2 == null) {
        break missingId;
      }

      id = R.id.cvButton;
      CardView cvButton = ViewBindings.findChildViewById(rootView, id);
      if (cvButton == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is looked up as a plain View and then bound. Its own bind may throw for a
      // missing child of the header, which would happen before the remaining views here are
      // checked.
      LayoutHeaderWithInfoAndBackBinding binding_header = LayoutHeaderWithInfoAndBackBinding.bind(header);

      id = R.id.hintTv;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.ivWallet;
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.nationalCodeInput;
      NationalCodeCreditInputLayout nationalCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (nationalCodeInput == null) {
        break missingId;
      }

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

      // Resource ids written with underscores map to camelCase fields;
      // source_card_bank_iv_container becomes sourceCardBankIvContainer.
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

      id = R.id.tvBalanceAmount;
      TextView tvBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvInputMobileNumber;
      TextView tvInputMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInputMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvWalletBalance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException rather than the missing-id error.
      return new FragmentWalletToWalletBinding((ConstraintLayout) rootView, amountInputEt, amountsRv,
          appBarLayout, btnConfirm, btnContact, captionAmountTv, clEditMobileNumber,
          collapsingToolbar, coordinatorLayout2, cvButton, binding_header, hintTv, ivWallet, logo,
          nationalCodeInput, scrollView, selectedNumberTv, sourceCardBankIvContainer,
          sourceCardSelectBtn, tvBalanceAmount, tvCurrency, tvInputMobileNumber, tvWalletBalance);
    }
    // Resolves the numeric id to its package:type/entry name, so the message identifies the view
    // in resource terms rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used even though no null was dereferenced; callers that catch it
    // will see the resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
