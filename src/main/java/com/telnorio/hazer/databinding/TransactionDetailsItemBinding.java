/*
 * Holds the views of the transaction_details_item layout: a root ConstraintLayout and four
 * required TextViews, stored as final fields. The inflate overloads inflate the layout, optionally
 * add it to a parent, and pass the root to bind. bind resolves each TextView by id in a fixed
 * order and returns a binding only when all four exist. Otherwise it throws a NullPointerException
 * that names the first missing id.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class TransactionDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmountInWord;

  @NonNull
  public final TextView tvRial;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private TransactionDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAmountInWord, @NonNull TextView tvRial, @NonNull TextView tvTitle,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvAmountInWord = tvAmountInWord;
    this.tvRial = tvRial;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attachToRoot is false. Attaching is left to the
    // addView below and happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.transaction_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block, leaving id set to the view that could not be
    // found.
    missingId: {
      id = R.id.tvAmountInWord;
      TextView tvAmountInWord = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountInWord == null) {
        break missingId;
      }

      id = R.id.tvRial;
      TextView tvRial = ViewBindings.findChildViewById(rootView, id);
      if (tvRial == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new TransactionDetailsItemBinding((ConstraintLayout) rootView, tvAmountInWord, tvRial,
          tvTitle, tvValue);
    }
    // The message uses the id's resource name. For example, a layout whose tvRial is missing fails
    // right after tvAmountInWord is found, and the name ends in id/tvRial.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
