/*
 * Wraps the layout_view_amount_rial view tree, giving typed access to its LinearLayout root and
 * its single TextView amountTv. The inflate overloads create the tree and hand it to bind, which
 * is also the entry point for a tree inflated elsewhere.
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

public final class LayoutViewAmountRialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  private LayoutViewAmountRialBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewAmountRialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container; whoever adds it
    // later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewAmountRialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_view_amount_rial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewAmountRialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-id error.
      return new LayoutViewAmountRialBinding((LinearLayout) rootView, amountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
