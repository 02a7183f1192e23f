/*
 * Binds a payment information row under a LinearLayout root, with a title, a value, an
 * amount-in-words text and a badge image. Callers inflate through one of two overloads, both
 * ending in bind, or call bind on an existing tree. bind checks the four children in order and
 * throws on the first missing one.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class ItemAdapterPaymentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountInTextTv;

  @NonNull
  public final ImageView badgeIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView valueTv;

  private ItemAdapterPaymentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountInTextTv, @NonNull ImageView badgeIv, @NonNull TextView titleTv,
      @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.amountInTextTv = amountInTextTv;
    this.badgeIv = badgeIv;
    this.titleTv = titleTv;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching. The root's layout parameters from the
    // layout file are therefore not applied, since no parent exists to generate them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterPaymentInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id it is about to look up before the lookup. When a lookup returns
      // null, the value left in id is exactly the missing one.
      id = R.id.amountInTextTv;
      TextView amountInTextTv = ViewBindings.findChildViewById(rootView, id);
      if (amountInTextTv == null) {
        break missingId;
      }

      id = R.id.badgeIv;
      ImageView badgeIv = ViewBindings.findChildViewById(rootView, id);
      if (badgeIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.valueTv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout. A mismatched type throws
      // ClassCastException rather than the NullPointerException used for absent views.
      return new ItemAdapterPaymentInfoBinding((LinearLayout) rootView, amountInTextTv, badgeIv,
          titleTv, valueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
