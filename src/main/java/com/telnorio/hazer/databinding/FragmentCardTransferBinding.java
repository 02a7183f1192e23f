/*
 * Provides one object holding typed references into the card transfer layout: custom inputs such
 * as AmountInputLayout and BankCardInputLayout, Material app bar and text field views, a checkbox,
 * a scroll view, and two included layouts wrapped as nested bindings. inflate builds the tree from
 * R.layout.fragment_card_transfer and passes the root to bind. bind resolves twenty-two ids one by
 * one beneath that root and passes the results to the private constructor. If any lookup returns
 * null, bind stops there and throws a NullPointerException naming that id, so a returned binding
 * never has a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.AmountInputLayout;
import com.telnorio.hazer.ui.view.BankCardInputLayout;
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCardTransferBinding implements ViewBinding {
  /**
   * Private; outside code gets the root only through getRoot, which returns this same
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmountInputLayout amountInput;

  @NonNull
  public final TextView amountPersianTv;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LoadingButton continueBtn;

  @NonNull
  public final CoordinatorLayout coordinatorLayout2;

  @NonNull
  public final TextInputEditText descriptionInputEdittext;

  @NonNull
  public final TextInputLayout descriptionInputLayout;

  @NonNull
  public final BankCardInputLayout destinationCardInputLayout;

  @NonNull
  public final MaterialCardView destinationCardSelectBtn;

  /**
   * Nested binding of the included header layout, so the header's children are reached through
   * this object's fields rather than searched for from the root.
   */
  @NonNull
  public final LayoutHeaderWithTwoIconAndBackBinding header;

  @NonNull
  public final LinearLayout inputContainer;

  /**
   * Also a nested binding. It is built from the view whose id is R.id.loading_container, even
   * though the field is named loadingContainer.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loadingContainer;

  @NonNull
  public final ImageView logo;

  /**
   * Declared as AppCompatCheckBox, so bind assigns the view found under R.id.saveCb to that type.
   */
  @NonNull
  public final AppCompatCheckBox saveCb;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout sourceCardBankContainer;

  @NonNull
  public final ImageView sourceCardBankIv;

  @NonNull
  public final LinearLayout sourceCardBankIvContainer;

  @NonNull
  public final TextView sourceCardBankNumber;

  @NonNull
  public final ImageView sourceCardSelectBtn;

  @NonNull
  public final TextView sourceCardTv;

  /**
   * Only bind calls this, after every lookup has passed. Argument order must match the call in
   * bind, because many parameters share a type (TextView, ImageView, LinearLayout), and a swap
   * between them would still compile.
   */
  private FragmentCardTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmountInputLayout amountInput, @NonNull TextView amountPersianTv,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LoadingButton continueBtn, @NonNull CoordinatorLayout coordinatorLayout2,
      @NonNull TextInputEditText descriptionInputEdittext,
      @NonNull TextInputLayout descriptionInputLayout,
      @NonNull BankCardInputLayout destinationCardInputLayout,
      @NonNull MaterialCardView destinationCardSelectBtn,
      @NonNull LayoutHeaderWithTwoIconAndBackBinding header, @NonNull LinearLayout inputContainer,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loadingContainer, @NonNull ImageView logo,
      @NonNull AppCompatCheckBox saveCb, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout sourceCardBankContainer, @NonNull ImageView sourceCardBankIv,
      @NonNull LinearLayout sourceCardBankIvContainer, @NonNull TextView sourceCardBankNumber,
      @NonNull ImageView sourceCardSelectBtn, @NonNull TextView sourceCardTv) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.amountPersianTv = amountPersianTv;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.continueBtn = continueBtn;
    this.coordinatorLayout2 = coordinatorLayout2;
    this.descriptionInputEdittext = descriptionInputEdittext;
    this.descriptionInputLayout = descriptionInputLayout;
    this.destinationCardInputLayout = destinationCardInputLayout;
    this.destinationCardSelectBtn = destinationCardSelectBtn;
    this.header = header;
    this.inputContainer = inputContainer;
    this.loadingContainer = loadingContainer;
    this.logo = logo;
    this.saveCb = saveCb;
    this.scrollView = scrollView;
    this.sourceCardBankContainer = sourceCardBankContainer;
    this.sourceCardBankIv = sourceCardBankIv;
    this.sourceCardBankIvContainer = sourceCardBankIvContainer;
    this.sourceCardBankNumber = sourceCardBankNumber;
    this.sourceCardSelectBtn = sourceCardSelectBtn;
    this.sourceCardTv = sourceCardTv;
  }

  /**
   * Overrides the View-typed ViewBinding method with the narrower ConstraintLayout type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: no parent and no attach, so the caller places getRoot() in a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentCardTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root. With true, the inflater would
    // return parent, and bind would then search and cast the parent instead.
    View root = inflater.inflate(R.layout.fragment_card_transfer, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardTransferBinding bind(@NonNull View rootView) {
    // id always records the id of the lookup in progress, so after a break the error message can
    // name it.
    int id;
    missingId: {
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment; a view of another class under this id throws ClassCastException rather than
      // returning null.
      id = R.id.amountInput;
      AmountInputLayout amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.amountPersianTv;
      TextView amountPersianTv = ViewBindings.findChildViewById(rootView, id);
      if (amountPersianTv == null) {
        break missingId;
      }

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

      id = R.id.continueBtn;
      LoadingButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout2;
      CoordinatorLayout coordinatorLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout2 == null) {
        break missingId;
      }

      id = R.id.descriptionInputEdittext;
      TextInputEditText descriptionInputEdittext = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInputEdittext == null) {
        break missingId;
      }

      id = R.id.descriptionInputLayout;
      TextInputLayout descriptionInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInputLayout == null) {
        break missingId;
      }

      id = R.id.destinationCardInputLayout;
      BankCardInputLayout destinationCardInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (destinationCardInputLayout == null) {
        break missingId;
      }

      id = R.id.destinationCardSelectBtn;
      MaterialCardView destinationCardSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (destinationCardSelectBtn == null) {
        break missingId;
      }

      // Only existence is checked here; LayoutHeaderWithTwoIconAndBackBinding.bind does the typed
      // lookups inside the found header view.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderWithTwoIconAndBackBinding binding_header = LayoutHeaderWithTwoIconAndBackBinding.bind(header);

      id = R.id.inputContainer;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      // The id looked up is R.id.loading_container, with an underscore, while the field and local
      // use loadingContainer; the XML id must keep that exact name.
      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      LayoutLoadingViewWhiteBackgroundBinding binding_loadingContainer = LayoutLoadingViewWhiteBackgroundBinding.bind(loadingContainer);

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.saveCb;
      AppCompatCheckBox saveCb = ViewBindings.findChildViewById(rootView, id);
      if (saveCb == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sourceCardBankContainer;
      ConstraintLayout sourceCardBankContainer = ViewBindings.findChildViewById(rootView, id);
      if (sourceCardBankContainer == null) {
        break missingId;
      }

      id = R.id.sourceCardBankIv;
      ImageView sourceCardBankIv = ViewBindings.findChildViewById(rootView, id);
      if (sourceCardBankIv == null) {
        break missingId;
      }

      id = R.id.sourceCardBankIvContainer;
      LinearLayout sourceCardBankIvContainer = ViewBindings.findChildViewById(rootView, id);
      if (sourceCardBankIvContainer == null) {
        break missingId;
      }

      id = R.id.sourceCardBankNumber;
      TextView sourceCardBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (sourceCardBankNumber == null) {
        break missingId;
      }

      id = R.id.sourceCardSelectBtn;
      ImageView sourceCardSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (sourceCardSelectBtn == null) {
        break missingId;
      }

      id = R.id.sourceCardTv;
      TextView sourceCardTv = ViewBindings.findChildViewById(rootView, id);
      if (sourceCardTv == null) {
        break missingId;
      }

      // Reached only after all twenty-two checks pass. The header and loading positions receive
      // the nested bindings built above, and the cast requires the inflated root to be a
      // ConstraintLayout.
      return new FragmentCardTransferBinding((ConstraintLayout) rootView, amountInput,
          amountPersianTv, appBarLayout, collapsingToolbar, continueBtn, coordinatorLayout2,
          descriptionInputEdittext, descriptionInputLayout, destinationCardInputLayout,
          destinationCardSelectBtn, binding_header, inputContainer, binding_loadingContainer, logo,
          saveCb, scrollView, sourceCardBankContainer, sourceCardBankIv, sourceCardBankIvContainer,
          sourceCardBankNumber, sourceCardSelectBtn, sourceCardTv);
    }
    // Example: if scrollView is absent, the block is left with id set to R.id.scrollView, and
    // getResourceName yields a name ending in id/scrollView. The views after it, from
    // sourceCardBankContainer on, are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
