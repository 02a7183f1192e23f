/*
 * Binds the six required children of the fragment_wallet_increase_balance layout to typed final
 * fields. The flow matches the other bindings: inflate builds the tree, and bind checks each id in
 * order, wraps the included header in its own binding, and throws a NullPointerException naming
 * the first missing view.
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

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.AmountInputLayout;
import com.telnorio.hazer.util.view.LoadingButton;

public final class FragmentWalletIncreaseBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmountInputLayout amountInputEt;

  @NonNull
  public final RecyclerView amountsRv;

  @NonNull
  public final TextView captionAmountTv;

  @NonNull
  public final LoadingButton confirmBtn;

  /**
   * A binding over the included header layout rather than a raw view, reached through its own
   * fields.
   */
  @NonNull
  public final LayoutHeaderWithInfoAndBackBinding header;

  @NonNull
  public final TextView hintTv;

  /**
   * Reached only from bind, once all six lookups returned non-null.
   */
  private FragmentWalletIncreaseBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmountInputLayout amountInputEt, @NonNull RecyclerView amountsRv,
      @NonNull TextView captionAmountTv, @NonNull LoadingButton confirmBtn,
      @NonNull LayoutHeaderWithInfoAndBackBinding header, @NonNull TextView hintTv) {
    this.rootView = rootView;
    this.amountInputEt = amountInputEt;
    this.amountsRv = amountsRv;
    this.captionAmountTv = captionAmountTv;
    this.confirmBtn = confirmBtn;
    this.header = header;
    this.hintTv = hintTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletIncreaseBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at parent.addView, so pass a container whenever
   * attaching.
   */
  @NonNull
  public static FragmentWalletIncreaseBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the returned view equal to the layout root, which bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_wallet_increase_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView to ConstraintLayout at the end throws ClassCastException for any other
   * root type.
   */
  @NonNull
  public static FragmentWalletIncreaseBalanceBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Storing the id first means the failure path knows which lookup broke; with amountInputEt
      // present and amountsRv absent, the message names amountsRv.
      id = R.id.amountInputEt;
      AmountInputLayout amountInputEt = ViewBindings.findChildViewById(rootView, id);
      if (amountInputEt == null) {
        break missingId;
      }

      id = R.id.amountsRv;
      RecyclerView amountsRv = ViewBindings.findChildViewById(rootView, id);
      if (amountsRv == null) {
        break missingId;
      }

      id = R.id.captionAmountTv;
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
      LayoutHeaderWithInfoAndBackBinding headerBinding = LayoutHeaderWithInfoAndBackBinding.bind(header);

      id = R.id.hintTv;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      return new FragmentWalletIncreaseBalanceBinding((ConstraintLayout) rootView, amountInputEt,
          amountsRv, captionAmountTv, confirmBtn, headerBinding, hintTv);
    }
    // The message carries the full resource name, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
