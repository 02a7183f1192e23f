/*
 * Binds the item_adapter_wallet_balance_in_shop_details layout. inflate creates the tree detached
 * and passes its root to bind, which resolves four child views by id in a fixed order. The binding
 * is built only when all four are present; otherwise the first missing id is named in a
 * NullPointerException. The root is cast to MaterialCardView and returned by getRoot.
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
import com.google.android.material.card.MaterialCardView;

public final class ItemAdapterWalletBalanceInShopDetailsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout tagContainerLl;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView titleTv;

  private ItemAdapterWalletBalanceInShopDetailsBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout tagContainerLl, @NonNull TextView tagTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tagContainerLl = tagContainerLl;
    this.tagTv = tagTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterWalletBalanceInShopDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent without attaching, then adds the root by hand, so the returned
   * binding always wraps the item root. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ItemAdapterWalletBalanceInShopDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_wallet_balance_in_shop_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterWalletBalanceInShopDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Breaking out skips construction. Example: if imageView and tagContainerLl are found but
    // tagTv is not, id equals R.id.tagTv at the break, that name goes into the message, and
    // titleTv is never looked up.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tagContainerLl;
      LinearLayout tagContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (tagContainerLl == null) {
        break missingId;
      }

      id = R.id.tagTv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemAdapterWalletBalanceInShopDetailsBinding((MaterialCardView) rootView,
          imageView, tagContainerLl, tagTv, titleTv);
    }
    // Converts the recorded id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
