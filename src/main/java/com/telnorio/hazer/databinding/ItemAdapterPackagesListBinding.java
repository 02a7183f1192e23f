/*
 * Binds a package list row under a ConstraintLayout root. The row has a buy button, a title, a
 * price, a duration, an extra text, a plain view and a special badge container. bind checks seven
 * ids one after another and builds the binding only if all are found. On the first miss it stops
 * and reports that id, so the later ids are never checked. The two inflate overloads differ only
 * in whether a parent is supplied and whether the row is attached to it.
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
import com.google.android.material.button.MaterialButton;

public final class ItemAdapterPackagesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buyBtn;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView priceTxt;

  /**
   * A nested ConstraintLayout found below the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout specialBadgeView;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView titleTxt;

  /**
   * Typed only as View, so a widget of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  private ItemAdapterPackagesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buyBtn, @NonNull TextView duration, @NonNull TextView priceTxt,
      @NonNull ConstraintLayout specialBadgeView, @NonNull TextView textView9,
      @NonNull TextView titleTxt, @NonNull View view) {
    this.rootView = rootView;
    this.buyBtn = buyBtn;
    this.duration = duration;
    this.priceTxt = priceTxt;
    this.specialBadgeView = specialBadgeView;
    this.textView9 = textView9;
    this.titleTxt = titleTxt;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterPackagesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterPackagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_packages_list, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating unattached gives the same tree as inflating attached. It
      // also keeps the returned root as the row itself rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterPackagesListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buyBtn;
      MaterialButton buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.priceTxt;
      TextView priceTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTxt == null) {
        break missingId;
      }

      id = R.id.specialBadgeView;
      ConstraintLayout specialBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (specialBadgeView == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // Example: if the layout contains the first six ids but lacks view, id is R.id.view when the
      // block exits. After six successful lookups, the exception message names that resource.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemAdapterPackagesListBinding((ConstraintLayout) rootView, buyBtn, duration,
          priceTxt, specialBadgeView, textView9, titleTxt, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
