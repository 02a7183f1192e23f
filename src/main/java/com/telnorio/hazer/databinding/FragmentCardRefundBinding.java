/*
 * Binds the fragment_card_refund layout, rooted in a CoordinatorLayout, to typed references for
 * its fourteen required children, among them custom card and amount input layouts, a checkbox, a
 * LoadingButton and two included layouts bound through their own binding classes. Both inflate
 * overloads inflate the layout and pass its root to bind, which can also be used on an existing
 * root. bind resolves each ID in field order and throws, naming the first missing ID, so every
 * field of a returned instance is non-null; failures inside the included layouts come from their
 * own bind instead.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.telnorio.hazer.ui.view.BankCardInputLayout;
import com.telnorio.hazer.ui.view.CashOutAmountInputLayout;
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances come only from bind because the constructor is private; all fields are public final
 * and set once.
 */
public final class FragmentCardRefundBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView amountCaptionTv;

  @NonNull
  public final CashOutAmountInputLayout amountInputEt;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BankCardInputLayout cardInput;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final LoadingButton confirmBtn;

  @NonNull
  public final ConstraintLayout destinationCardsCv;

  /**
   * Nested binding for the included header layout; its inner views are reached through this
   * object, not as fields here.
   */
  @NonNull
  public final LayoutHeaderWithInfoAndBackBinding header;

  @NonNull
  public final LinearLayout inputContainer;

  /**
   * Also a nested binding, for the included loading view, rather than the raw include view.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loadingView;

  @NonNull
  public final LinearLayout p1;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView walletBalanceTv;

  /**
   * Only stores the references; all presence checks already happened in bind.
   */
  private FragmentCardRefundBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView amountCaptionTv, @NonNull CashOutAmountInputLayout amountInputEt,
      @NonNull AppBarLayout appBarLayout, @NonNull BankCardInputLayout cardInput,
      @NonNull AppCompatCheckBox checkbox, @NonNull LoadingButton confirmBtn,
      @NonNull ConstraintLayout destinationCardsCv,
      @NonNull LayoutHeaderWithInfoAndBackBinding header, @NonNull LinearLayout inputContainer,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loadingView, @NonNull LinearLayout p1,
      @NonNull NestedScrollView scrollView, @NonNull TextView title,
      @NonNull TextView walletBalanceTv) {
    this.rootView = rootView;
    this.amountCaptionTv = amountCaptionTv;
    this.amountInputEt = amountInputEt;
    this.appBarLayout = appBarLayout;
    this.cardInput = cardInput;
    this.checkbox = checkbox;
    this.confirmBtn = confirmBtn;
    this.destinationCardsCv = destinationCardsCv;
    this.header = header;
    this.inputContainer = inputContainer;
    this.loadingView = loadingView;
    this.p1 = p1;
    this.scrollView = scrollView;
    this.title = title;
    this.walletBalanceTv = walletBalanceTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind expects; parent only
    // supplies layout params, and attaching is done below when asked.
    View root = inflater.inflate(R.layout.fragment_card_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardRefundBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run in field order with id set first; e.g. if every view through destinationCardsCv
    // is found but the header include is not, the block ends with id equal to R.id.header and that
    // name appears in the message.
    missingId: {
      id = R.id.amountCaptionTv;
      TextView amountCaptionTv = ViewBindings.findChildViewById(rootView, id);
      if (amountCaptionTv == null) {
        break missingId;
      }

      id = R.id.amountInputEt;
      // The generic lookup casts to the custom CashOutAmountInputLayout; a view with this ID of
      // another class fails here with ClassCastException.
      CashOutAmountInputLayout amountInputEt = ViewBindings.findChildViewById(rootView, id);
      if (amountInputEt == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cardInput;
      BankCardInputLayout cardInput = ViewBindings.findChildViewById(rootView, id);
      if (cardInput == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      LoadingButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.destinationCardsCv;
      ConstraintLayout destinationCardsCv = ViewBindings.findChildViewById(rootView, id);
      if (destinationCardsCv == null) {
        break missingId;
      }

      id = R.id.header;
      // The include's root is found as a plain View first; only afterwards does
      // LayoutHeaderWithInfoAndBackBinding.bind check the header's inner views, throwing its own
      // exception that skips the message below.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderWithInfoAndBackBinding binding_header = LayoutHeaderWithInfoAndBackBinding.bind(header);

      // The layout ID is input_container while the field is inputContainer.
      id = R.id.input_container;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Same two-step pattern as the header: the include root's presence is checked above, its
      // inner views by its own bind.
      LayoutLoadingViewWhiteBackgroundBinding binding_loadingView = LayoutLoadingViewWhiteBackgroundBinding.bind(loadingView);

      id = R.id.p1;
      LinearLayout p1 = ViewBindings.findChildViewById(rootView, id);
      if (p1 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.walletBalanceTv;
      TextView walletBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceTv == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; the two nested bindings take the places of the
      // raw include views in the constructor.
      return new FragmentCardRefundBinding((CoordinatorLayout) rootView, amountCaptionTv,
          amountInputEt, appBarLayout, cardInput, checkbox, confirmBtn, destinationCardsCv,
          binding_header, inputContainer, binding_loadingView, p1, scrollView, title,
          walletBalanceTv);
    }
    // Turns the failing ID into its full resource name so the message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
