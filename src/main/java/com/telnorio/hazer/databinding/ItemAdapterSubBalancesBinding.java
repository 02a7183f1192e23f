/*
 * Gives direct access to the views of the item_adapter_sub_balances layout, a LinearLayout root
 * holding an amount, a badge, a title and an AppCompat checkbox. inflate builds the tree and
 * passes its root to bind. bind resolves the four children in the order amountTv, badgeView,
 * checkbox, titleTv and throws on the first missing one. The root cast comes last, so a root of
 * another type fails only after every child was found.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class ItemAdapterSubBalancesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  /**
   * Declared as a TextView, so the badge is handled as plain text rather than as a dedicated badge
   * class.
   */
  @NonNull
  public final TextView badgeView;

  /**
   * AppCompatCheckBox keeps AppCompat tinting on older platforms; its checked state lives in the
   * view, and this binding stores none of it.
   */
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView titleTv;

  private ItemAdapterSubBalancesBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTv,
      @NonNull TextView badgeView, @NonNull AppCompatCheckBox checkbox,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.badgeView = badgeView;
    this.checkbox = checkbox;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterSubBalancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterSubBalancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_sub_balances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterSubBalancesBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break reports the first absent view; for example,
    // with amountTv and badgeView present but checkbox absent, the message names the checkbox
    // resource.
    missingId: {
      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.badgeView;
      TextView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemAdapterSubBalancesBinding((LinearLayout) rootView, amountTv, badgeView,
          checkbox, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
