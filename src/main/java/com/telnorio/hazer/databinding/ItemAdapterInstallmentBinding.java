/*
 * Wraps the installment item layout: a ConstraintLayout root holding six text views, two images, a
 * border view and two MaterialCardViews. Callers either inflate a new row or bind an existing
 * view, and inflate always goes through bind. bind resolves eleven children in field order and
 * constructs the binding only if every one is found, so all public fields are non-null on any
 * returned instance.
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
import com.google.android.material.card.MaterialCardView;

public final class ItemAdapterInstallmentBinding implements ViewBinding {
  /**
   * Outer ConstraintLayout; distinct from rootCv, which is a card found among its children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView bodyInstallmentTv;

  /**
   * Typed only as View, so the lookup accepts any widget class carrying that id.
   */
  @NonNull
  public final View border;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final MaterialCardView detailsCv;

  @NonNull
  public final TextView headerInstallmentTv;

  @NonNull
  public final ImageView installmentIv;

  @NonNull
  public final ImageView payablePointIv;

  @NonNull
  public final MaterialCardView rootCv;

  private ItemAdapterInstallmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTv, @NonNull TextView bodyInstallmentTv, @NonNull View border,
      @NonNull TextView dateTitle, @NonNull TextView dateTv, @NonNull TextView detailTv,
      @NonNull MaterialCardView detailsCv, @NonNull TextView headerInstallmentTv,
      @NonNull ImageView installmentIv, @NonNull ImageView payablePointIv,
      @NonNull MaterialCardView rootCv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.bodyInstallmentTv = bodyInstallmentTv;
    this.border = border;
    this.dateTitle = dateTitle;
    this.dateTv = dateTv;
    this.detailTv = detailTv;
    this.detailsCv = detailsCv;
    this.headerInstallmentTv = headerInstallmentTv;
    this.installmentIv = installmentIv;
    this.payablePointIv = payablePointIv;
    this.rootCv = rootCv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflater returns the item root rather than parent;
    // passing parent still lets it produce matching layout params. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_adapter_installment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterInstallmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still set to that view, skipping the
    // constructor. Checks run top to bottom, so when several views are absent only the first one
    // is reported.
    missingId: {
      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.bodyInstallmentTv;
      TextView bodyInstallmentTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyInstallmentTv == null) {
        break missingId;
      }

      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.dateTitle;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.detailTv;
      TextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.detailsCv;
      MaterialCardView detailsCv = ViewBindings.findChildViewById(rootView, id);
      if (detailsCv == null) {
        break missingId;
      }

      id = R.id.headerInstallmentTv;
      TextView headerInstallmentTv = ViewBindings.findChildViewById(rootView, id);
      if (headerInstallmentTv == null) {
        break missingId;
      }

      id = R.id.installmentIv;
      ImageView installmentIv = ViewBindings.findChildViewById(rootView, id);
      if (installmentIv == null) {
        break missingId;
      }

      id = R.id.payablePointIv;
      ImageView payablePointIv = ViewBindings.findChildViewById(rootView, id);
      if (payablePointIv == null) {
        break missingId;
      }

      id = R.id.rootCv;
      // findChildViewById searches below rootView rather than matching it, so rootCv must be a
      // descendant card, not the root.
      MaterialCardView rootCv = ViewBindings.findChildViewById(rootView, id);
      if (rootCv == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; another root type raises
      // ClassCastException here after all lookups succeeded.
      return new ItemAdapterInstallmentBinding((ConstraintLayout) rootView, amountTv,
          bodyInstallmentTv, border, dateTitle, dateTv, detailTv, detailsCv, headerInstallmentTv,
          installmentIv, payablePointIv, rootCv);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, e.g. a
    // missing dateTv yields a message ending in id/dateTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
