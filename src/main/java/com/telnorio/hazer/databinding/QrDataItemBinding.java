/*
 * Holds the views of the qr_data_item layout: a root ConstraintLayout and three required
 * TextViews, kept as final fields. The inflate overloads inflate the layout and pass the root to
 * bind. bind resolves each TextView by id in order and builds the binding only when all three
 * exist; otherwise it throws, naming the first id not found.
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

public final class QrDataItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmountInWord;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  private QrDataItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAmountInWord, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvAmountInWord = tvAmountInWord;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params, and attachment is false. The addView below
    // attaches the root only when the caller asks.
    View root = inflater.inflate(R.layout.qr_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrDataItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block jumps to the error path, with id holding whichever lookup
    // just failed.
    missingId: {
      id = R.id.tvAmountInWord;
      TextView tvAmountInWord = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountInWord == null) {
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

      return new QrDataItemBinding((ConstraintLayout) rootView, tvAmountInWord, tvTitle, tvValue);
    }
    // For example, a layout that has tvAmountInWord but lacks tvTitle reports a resource name
    // ending in id/tvTitle, and tvValue is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
