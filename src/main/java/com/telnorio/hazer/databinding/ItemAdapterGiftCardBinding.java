/*
 * Binds the item_adapter_gift_card layout, a ConstraintLayout root with one ImageView and two
 * TextViews, to typed fields. inflate creates the view tree and hands the root to bind, which
 * looks up ivCopy, tvBarcode and tvTitle in that order. The binding is built only when all three
 * are found. The first one missing ends the search and is named in a NullPointerException.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class ItemAdapterGiftCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller, and every argument has passed its null check by then.
   */
  private ItemAdapterGiftCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCopy,
      @NonNull TextView tvBarcode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.tvBarcode = tvBarcode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws at addView, since nothing checks parent first.
   */
  @NonNull
  public static ItemAdapterGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterGiftCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // With both tvBarcode and tvTitle absent, id stops at tvBarcode, so tvTitle is never looked up
    // or reported.
    missingId: {
      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.tvBarcode;
      TextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAdapterGiftCardBinding((ConstraintLayout) rootView, ivCopy, tvBarcode,
          tvTitle);
    }
    // For an absent tvBarcode the message ends with com.telnorio.hazer:id/tvBarcode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
