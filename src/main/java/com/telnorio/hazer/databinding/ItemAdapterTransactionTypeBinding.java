/*
 * Wraps the transaction-type row layout so callers reach its check box as a typed field. inflate
 * builds the view tree and hands it to bind, which looks up the one required child and either
 * returns a binding holding it or throws naming the missing id.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telnorio.hazer.R;

/**
 * Binding for R.layout.item_adapter_transaction_type: one check box per transaction type.
 */
public final class ItemAdapterTransactionTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  private ItemAdapterTransactionTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterTransactionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to generate layout params from, so the root's own
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterTransactionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater does not attach the view; attaching
    // happens in the next step. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_adapter_transaction_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterTransactionTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      return new ItemAdapterTransactionTypeBinding((ConstraintLayout) rootView, checkbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
