/*
 * Holds typed references to the views of the fragment_wallet_increase layout, so callers never
 * look them up by id themselves. An instance comes from inflate, which inflates the layout and
 * passes its root to bind, or from bind called directly on a view that is already inflated. bind
 * searches for each required view in a fixed order, wraps the two included layouts in their own
 * bindings, and either returns a fully populated instance or throws, naming the first id it could
 * not find.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.WalletIncreaseInputLayout;
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentWalletIncreaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WalletIncreaseInputLayout amountInputEt;

  @NonNull
  public final RecyclerView amountsRv;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LottieAnimationView balanceLoading;

  @NonNull
  public final TextView captionAmountTv;

  @NonNull
  public final LoadingButton confirmBtn;

  /**
   * A nested binding for the included header layout rather than a bare View, so the header's own
   * children are reached through its fields.
   */
  @NonNull
  public final LayoutHeaderWithInfoAndBackBinding header;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final LinearLayout inputContainer;

  /**
   * Also a nested binding, for the included loading overlay layout.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loadingView;

  @NonNull
  public final LinearLayout p1;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView walletBalanceTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private FragmentWalletIncreaseBinding(@NonNull FrameLayout rootView,
      @NonNull WalletIncreaseInputLayout amountInputEt, @NonNull RecyclerView amountsRv,
      @NonNull AppBarLayout appBarLayout, @NonNull LottieAnimationView balanceLoading,
      @NonNull TextView captionAmountTv, @NonNull LoadingButton confirmBtn,
      @NonNull LayoutHeaderWithInfoAndBackBinding header, @NonNull TextView hintTv,
      @NonNull LinearLayout inputContainer, @NonNull LayoutLoadingViewWhiteBackgroundBinding loadingView,
      @NonNull LinearLayout p1, @NonNull NestedScrollView scrollView,
      @NonNull TextView walletBalanceTv) {
    this.rootView = rootView;
    this.amountInputEt = amountInputEt;
    this.amountsRv = amountsRv;
    this.appBarLayout = appBarLayout;
    this.balanceLoading = balanceLoading;
    this.captionAmountTv = captionAmountTv;
    this.confirmBtn = confirmBtn;
    this.header = header;
    this.hintTv = hintTv;
    this.inputContainer = inputContainer;
    this.loadingView = loadingView;
    this.p1 = p1;
    this.scrollView = scrollView;
    this.walletBalanceTv = walletBalanceTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletIncreaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletIncreaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the parent is used only to build matching layout
    // params and attaching is done by hand just below. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_wallet_increase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a required view is missing the exception is
    // thrown with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWalletIncreaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, and every failed lookup breaks out of this
    // labeled block to the single error path below, so after a break id names the view that was
    // missing. The search stops at the first miss. For example, if amountsRv is absent, the
    // message names amountsRv and no view after it is looked up.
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

      id = R.id.balanceLoading;
      LottieAnimationView balanceLoading = ViewBindings.findChildViewById(rootView, id);
      if (balanceLoading == null) {
        break missingId;
      }

      id = R.id.caption_amount_tv;
      TextView captionAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (captionAmountTv == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      LoadingButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Binding the include can throw as well, if one of the header's own required children is
      // missing.
      LayoutHeaderWithInfoAndBackBinding binding_header = LayoutHeaderWithInfoAndBackBinding.bind(header);

      id = R.id.hintTv;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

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

      id = R.id.walletBalanceTv;
      TextView walletBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type fails here with a
      // ClassCastException.
      return new FragmentWalletIncreaseBinding((FrameLayout) rootView, amountInputEt, amountsRv,
          appBarLayout, balanceLoading, captionAmountTv, confirmBtn, binding_header, hintTv,
          inputContainer, binding_loadingView, p1, scrollView, walletBalanceTv);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
