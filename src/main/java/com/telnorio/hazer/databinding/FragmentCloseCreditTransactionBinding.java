/*
 * Gives typed access to the close-credit transaction screen: a header, a loading overlay, an
 * empty-state group with a retry button, and the transaction list. inflate creates the layout and
 * passes its root to bind. bind looks up each required view by id in a fixed order and wraps the
 * header and loading container in nested bindings. It throws with the first id it does not find,
 * and all fields are set once and point into the one hierarchy held by rootView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;

public final class FragmentCloseCreditTransactionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  /**
   * Nested binding for the included loading view; its root is the view found under
   * R.id.loading_container.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loadingContainer;

  @NonNull
  public final LinearLayout noTransactionContainer;

  @NonNull
  public final LottieAnimationView noTransactionImg;

  @NonNull
  public final TextView noTransactionText;

  @NonNull
  public final LoadingButton retryBtn;

  @NonNull
  public final RecyclerView transactionsRv;

  private FragmentCloseCreditTransactionBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutHeaderWithTitleAndBackBinding header,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loadingContainer,
      @NonNull LinearLayout noTransactionContainer, @NonNull LottieAnimationView noTransactionImg,
      @NonNull TextView noTransactionText, @NonNull LoadingButton retryBtn,
      @NonNull RecyclerView transactionsRv) {
    this.rootView = rootView;
    this.header = header;
    this.loadingContainer = loadingContainer;
    this.noTransactionContainer = noTransactionContainer;
    this.noTransactionImg = noTransactionImg;
    this.noTransactionText = noTransactionText;
    this.retryBtn = retryBtn;
    this.transactionsRv = transactionsRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloseCreditTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloseCreditTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself, so bind
    // receives the view it expects. Attaching happens only through addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_close_credit_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloseCreditTransactionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view, and id keeps that view's id
    // for the error below. So a layout lacking both retryBtn and transactionsRv reports only
    // retryBtn.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.loading_container;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      LayoutLoadingViewWhiteBackgroundBinding binding_loadingContainer = LayoutLoadingViewWhiteBackgroundBinding.bind(loadingContainer);

      id = R.id.noTransactionContainer;
      // findChildViewById returns the view through an unchecked generic cast. A view with this id
      // but another class therefore fails with ClassCastException at this assignment, not with the
      // missing-id error.
      LinearLayout noTransactionContainer = ViewBindings.findChildViewById(rootView, id);
      if (noTransactionContainer == null) {
        break missingId;
      }

      id = R.id.noTransactionImg;
      LottieAnimationView noTransactionImg = ViewBindings.findChildViewById(rootView, id);
      if (noTransactionImg == null) {
        break missingId;
      }

      id = R.id.no_transaction_text;
      TextView noTransactionText = ViewBindings.findChildViewById(rootView, id);
      if (noTransactionText == null) {
        break missingId;
      }

      id = R.id.retryBtn;
      LoadingButton retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.transactionsRv;
      RecyclerView transactionsRv = ViewBindings.findChildViewById(rootView, id);
      if (transactionsRv == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentCloseCreditTransactionBinding((FrameLayout) rootView, binding_header,
          binding_loadingContainer, noTransactionContainer, noTransactionImg, noTransactionText,
          retryBtn, transactionsRv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
