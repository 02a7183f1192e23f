/*
 * Wraps the layout_used_balance_item view tree in an object holding its LinearLayout root and the
 * two TextViews amountTv and balanceTitleTv. Callers either use one of the two inflate methods,
 * both of which end in bind, or call bind directly on a view tree that already exists. bind looks
 * up each child by id once and throws if one is missing, so a returned binding has every field
 * set.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class LayoutUsedBalanceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView balanceTitleTv;

  private LayoutUsedBalanceItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountTv, @NonNull TextView balanceTitleTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.balanceTitleTv = balanceTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUsedBalanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsedBalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params.
    // The view is added explicitly below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_used_balance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUsedBalanceItemBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break it names the missing child. If
    // both children are absent, amountTv is checked first and is the one reported.
    int id;
    missingId: {
      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.balanceTitleTv;
      TextView balanceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitleTv == null) {
        break missingId;
      }

      return new LayoutUsedBalanceItemBinding((LinearLayout) rootView, amountTv, balanceTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
