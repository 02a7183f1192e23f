/*
 * Binds the general transactions layout, a ConstraintLayout root holding a filter MaterialButton,
 * a LottieAnimationView, a TextView, a retry LoadingButton and a RecyclerView, to typed fields.
 * Both inflate methods end in bind. bind looks up the five children in order and throws a
 * NullPointerException naming the first missing id. It returns an immutable holder only when all
 * five are found.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.button.MaterialButton;

public final class FragmentTransactionsGeneralBinding implements ViewBinding {
  /**
   * The root given to bind, returned by getRoot; no public field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFilter;

  @NonNull
  public final LottieAnimationView noTransactionImg;

  @NonNull
  public final TextView noTransactionText;

  @NonNull
  public final LoadingButton retryBtn;

  @NonNull
  public final RecyclerView transactionsRv;

  /**
   * Private, so instances come only from bind, which has found every child before calling this.
   */
  private FragmentTransactionsGeneralBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFilter, @NonNull LottieAnimationView noTransactionImg,
      @NonNull TextView noTransactionText, @NonNull LoadingButton retryBtn,
      @NonNull RecyclerView transactionsRv) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.noTransactionImg = noTransactionImg;
    this.noTransactionText = noTransactionText;
    this.retryBtn = retryBtn;
    this.transactionsRv = transactionsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionsGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionsGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root only borrows layout params from parent; attaching happens
    // below and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_transactions_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionsGeneralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still naming the missing view; reaching the return means
    // all five children exist.
    missingId: {
      id = R.id.btnFilter;
      MaterialButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.noTransactionImg;
      LottieAnimationView noTransactionImg = ViewBindings.findChildViewById(rootView, id);
      if (noTransactionImg == null) {
        break missingId;
      }

      // The resource id is no_transaction_text while the field is noTransactionText, so the lookup
      // uses the resource name.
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

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException even after every lookup has passed.
      return new FragmentTransactionsGeneralBinding((ConstraintLayout) rootView, btnFilter,
          noTransactionImg, noTransactionText, retryBtn, transactionsRv);
    }
    // Turns the id left by the failed step into its resource name and throws with it, so a missing
    // view fails at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
