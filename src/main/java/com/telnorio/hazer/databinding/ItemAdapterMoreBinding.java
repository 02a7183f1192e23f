/*
 * Wraps the item_adapter_more layout, made of a header LinearLayout, a nested RecyclerView and a
 * subtitle text. inflate produces the view and delegates to bind. bind finds the three children by
 * id and throws a NullPointerException naming the first one missing.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class ItemAdapterMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout headerLin;

  /**
   * bind only looks this RecyclerView up, so whoever uses the binding must set its adapter and
   * layout manager.
   */
  @NonNull
  public final RecyclerView moreRv;

  @NonNull
  public final TextView subTitleTv;

  private ItemAdapterMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout headerLin, @NonNull RecyclerView moreRv,
      @NonNull TextView subTitleTv) {
    this.rootView = rootView;
    this.headerLin = headerLin;
    this.moreRv = moreRv;
    this.subTitleTv = subTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the item root, not parent, is returned; addView below attaches it
    // when requested and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_adapter_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterMoreBinding bind(@NonNull View rootView) {
    int id;
    // id names the lookup in progress; with headerLin and moreRv found but subTitleTv absent, the
    // error reports subTitleTv.
    missingId: {
      id = R.id.headerLin;
      LinearLayout headerLin = ViewBindings.findChildViewById(rootView, id);
      if (headerLin == null) {
        break missingId;
      }

      id = R.id.moreRv;
      RecyclerView moreRv = ViewBindings.findChildViewById(rootView, id);
      if (moreRv == null) {
        break missingId;
      }

      id = R.id.subTitleTv;
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ItemAdapterMoreBinding((ConstraintLayout) rootView, headerLin, moreRv,
          subTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
