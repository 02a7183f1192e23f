/*
 * Gives typed access to the bottom_sheet_increase_wallet_direct_debit layout: a LoadingButton, a
 * header wrapped as a LayoutTouchBarBinding, a RecyclerView and a title TextView. Inflating
 * through either overload ends in bind. bind finds the four ids in the order btn, header,
 * paymentTypeRv, title and builds the binding only if all four are present; otherwise it throws
 * naming the first missing one.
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
import com.telnorio.hazer.util.view.LoadingButton;

public final class BottomSheetIncreaseWalletDirectDebitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btn;

  /**
   * Holds a nested binding built from the view with id header, not the raw view.
   */
  @NonNull
  public final LayoutTouchBarBinding header;

  @NonNull
  public final RecyclerView paymentTypeRv;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so a binding exists only after bind has found every view.
   */
  private BottomSheetIncreaseWalletDirectDebitBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btn, @NonNull LayoutTouchBarBinding header,
      @NonNull RecyclerView paymentTypeRv, @NonNull TextView title) {
    this.rootView = rootView;
    this.btn = btn;
    this.header = header;
    this.paymentTypeRv = paymentTypeRv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetIncreaseWalletDirectDebitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetIncreaseWalletDirectDebitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned and passed to
    // bind. Attaching is done separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_increase_wallet_direct_debit, parent, false);
    // When attaching is requested, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetIncreaseWalletDirectDebitBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the throw. id keeps the value set just before that
    // lookup, so if btn is missing, the message names btn even when other views are also missing.
    missingId: {
      id = R.id.btn;
      LoadingButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.header;
      // Only checked for presence and then wrapped by LayoutTouchBarBinding.bind on the following
      // line.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutTouchBarBinding binding_header = LayoutTouchBarBinding.bind(header);

      id = R.id.paymentTypeRv;
      RecyclerView paymentTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeRv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails with a ClassCastException.
      return new BottomSheetIncreaseWalletDirectDebitBinding((ConstraintLayout) rootView, btn,
          binding_header, paymentTypeRv, title);
    }
    // Converts the remembered id into its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
