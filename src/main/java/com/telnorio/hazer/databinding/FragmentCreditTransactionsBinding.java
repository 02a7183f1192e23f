/*
 * Holds typed references to the views of the credit transactions layout, so a caller can reach
 * them without repeated lookups. Callers either inflate the layout through one of the inflate
 * methods, which end in bind, or call bind on a root they have already inflated. bind resolves
 * each required child by id and wraps the two included layouts in their own bindings. Only then
 * does it build the instance, so every public field is non-null on any object it returns. A lookup
 * that fails stops the chain and raises an exception naming the id.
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

public final class FragmentCreditTransactionsBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. bind casts the inflated root to ConstraintLayout,
   * so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a view but the binding of an included layout, built by its own bind from the child found
   * under R.id.header.
   */
  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loading;

  @NonNull
  public final LottieAnimationView noTransactionImg;

  @NonNull
  public final TextView noTransactionText;

  @NonNull
  public final RecyclerView transactionsRv;

  private FragmentCreditTransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeaderWithTitleAndBackBinding header,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loading,
      @NonNull LottieAnimationView noTransactionImg, @NonNull TextView noTransactionText,
      @NonNull RecyclerView transactionsRv) {
    this.rootView = rootView;
    this.header = header;
    this.loading = loading;
    this.noTransactionImg = noTransactionImg;
    this.noTransactionText = noTransactionText;
    this.transactionsRv = transactionsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters while attaching stays off. Adding to the parent
    // is done by hand below, so a true flag with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_credit_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditTransactionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LayoutLoadingViewWhiteBackgroundBinding binding_loading = LayoutLoadingViewWhiteBackgroundBinding.bind(loading);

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

      id = R.id.transactionsRv;
      RecyclerView transactionsRv = ViewBindings.findChildViewById(rootView, id);
      if (transactionsRv == null) {
        break missingId;
      }

      return new FragmentCreditTransactionsBinding((ConstraintLayout) rootView, binding_header,
          binding_loading, noTransactionImg, noTransactionText, transactionsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
