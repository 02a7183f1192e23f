/*
 * Holds typed references to the views of the item_adapter_credit_installment layout, so callers
 * reach its containers, text views and image views without repeated lookups. Both inflate
 * overloads build the view tree from that layout and pass its root to bind. bind looks up
 * twenty-four children by id in a fixed order and hands them, with the root cast to
 * MaterialCardView, to the private constructor. A caller that already holds an inflated view can
 * call bind directly. All fields are final and point into that one view tree, whose root getRoot
 * returns.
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

/**
 * Implementing ViewBinding lets generic code accept any binding and call getRoot. Instances come
 * only from bind, since the constructor is private.
 */
public final class ItemAdapterCreditInstallmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the very view bind received, cast to
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Each public field is a descendant of rootView found by bind under the id of the same name. A
   * constructed binding never holds null in any of them, because bind throws before construction
   * if any lookup fails.
   */
  @NonNull
  public final LinearLayout activeContainer;

  @NonNull
  public final TextView activeTv;

  @NonNull
  public final TextView amountTitle;

  @NonNull
  public final TextView amountValueTv;

  @NonNull
  public final ImageView calenderIv;

  @NonNull
  public final LinearLayout completedContainer;

  @NonNull
  public final TextView completedTv;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView dateValueTv;

  @NonNull
  public final LinearLayout fineContainer;

  @NonNull
  public final TextView fineTv;

  @NonNull
  public final ImageView infoIv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final LinearLayout owbContainer;

  @NonNull
  public final TextView owbTv;

  @NonNull
  public final LinearLayout pendingContainer;

  @NonNull
  public final TextView pendingTv;

  @NonNull
  public final TextView periodTitleTv;

  @NonNull
  public final LinearLayout simStatusLin;

  @NonNull
  public final LinearLayout statusLin;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final LinearLayout twbContainer;

  @NonNull
  public final TextView twbTv;

  /**
   * Only stores references and checks nothing itself, so the non-null guarantee on every field
   * rests on bind, its sole caller.
   */
  private ItemAdapterCreditInstallmentBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout activeContainer, @NonNull TextView activeTv,
      @NonNull TextView amountTitle, @NonNull TextView amountValueTv, @NonNull ImageView calenderIv,
      @NonNull LinearLayout completedContainer, @NonNull TextView completedTv,
      @NonNull TextView dateTitle, @NonNull TextView dateValueTv,
      @NonNull LinearLayout fineContainer, @NonNull TextView fineTv, @NonNull ImageView infoIv,
      @NonNull TextView infoTv, @NonNull ImageView moreIv, @NonNull LinearLayout owbContainer,
      @NonNull TextView owbTv, @NonNull LinearLayout pendingContainer,
      @NonNull TextView pendingTv, @NonNull TextView periodTitleTv,
      @NonNull LinearLayout simStatusLin, @NonNull LinearLayout statusLin,
      @NonNull TextView statusTitle, @NonNull LinearLayout twbContainer,
      @NonNull TextView twbTv) {
    this.rootView = rootView;
    this.activeContainer = activeContainer;
    this.activeTv = activeTv;
    this.amountTitle = amountTitle;
    this.amountValueTv = amountValueTv;
    this.calenderIv = calenderIv;
    this.completedContainer = completedContainer;
    this.completedTv = completedTv;
    this.dateTitle = dateTitle;
    this.dateValueTv = dateValueTv;
    this.fineContainer = fineContainer;
    this.fineTv = fineTv;
    this.infoIv = infoIv;
    this.infoTv = infoTv;
    this.moreIv = moreIv;
    this.owbContainer = owbContainer;
    this.owbTv = owbTv;
    this.pendingContainer = pendingContainer;
    this.pendingTv = pendingTv;
    this.periodTitleTv = periodTitleTv;
    this.simStatusLin = simStatusLin;
    this.statusLin = statusLin;
    this.statusTitle = statusTitle;
    this.twbContainer = twbContainer;
    this.twbTv = twbTv;
  }

  /**
   * Narrows ViewBinding's View return type to MaterialCardView, so callers can use card methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater does not turn the root's layout attributes into
   * LayoutParams, so this form suits views that are not placed in a container straight away.
   */
  @NonNull
  public static ItemAdapterCreditInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToRoot false lets the parent supply LayoutParams for the root while still
   * returning the inflated root. With true, LayoutInflater would return the parent, and bind would
   * search the wrong view.
   */
  @NonNull
  public static ItemAdapterCreditInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_credit_installment, parent, false);
    // A true flag requires a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout; each child is searched for among the
   * descendants of rootView.
   */
  @NonNull
  public static ItemAdapterCreditInstallmentBinding bind(@NonNull View rootView) {
    // The first missing child breaks out to the error below, with its id still in "id".
    int id;
    // Example: if activeContainer and activeTv are found but amountTitle is not, control leaves
    // the block with id equal to R.id.amountTitle. The remaining twenty-one children are never
    // looked up, and the error names amountTitle.
    missingId: {
      id = R.id.activeContainer;
      LinearLayout activeContainer = ViewBindings.findChildViewById(rootView, id);
      if (activeContainer == null) {
        break missingId;
      }

      id = R.id.activeTv;
      TextView activeTv = ViewBindings.findChildViewById(rootView, id);
      if (activeTv == null) {
        break missingId;
      }

      id = R.id.amountTitle;
      TextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.amountValueTv;
      TextView amountValueTv = ViewBindings.findChildViewById(rootView, id);
      if (amountValueTv == null) {
        break missingId;
      }

      id = R.id.calenderIv;
      ImageView calenderIv = ViewBindings.findChildViewById(rootView, id);
      if (calenderIv == null) {
        break missingId;
      }

      id = R.id.completedContainer;
      LinearLayout completedContainer = ViewBindings.findChildViewById(rootView, id);
      if (completedContainer == null) {
        break missingId;
      }

      id = R.id.completedTv;
      TextView completedTv = ViewBindings.findChildViewById(rootView, id);
      if (completedTv == null) {
        break missingId;
      }

      id = R.id.dateTitle;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
        break missingId;
      }

      id = R.id.dateValueTv;
      TextView dateValueTv = ViewBindings.findChildViewById(rootView, id);
      if (dateValueTv == null) {
        break missingId;
      }

      id = R.id.fineContainer;
      LinearLayout fineContainer = ViewBindings.findChildViewById(rootView, id);
      if (fineContainer == null) {
        break missingId;
      }

      id = R.id.fineTv;
      TextView fineTv = ViewBindings.findChildViewById(rootView, id);
      if (fineTv == null) {
        break missingId;
      }

      id = R.id.infoIv;
      ImageView infoIv = ViewBindings.findChildViewById(rootView, id);
      if (infoIv == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.moreIv;
      ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.owbContainer;
      LinearLayout owbContainer = ViewBindings.findChildViewById(rootView, id);
      if (owbContainer == null) {
        break missingId;
      }

      id = R.id.owbTv;
      TextView owbTv = ViewBindings.findChildViewById(rootView, id);
      if (owbTv == null) {
        break missingId;
      }

      id = R.id.pendingContainer;
      LinearLayout pendingContainer = ViewBindings.findChildViewById(rootView, id);
      if (pendingContainer == null) {
        break missingId;
      }

      id = R.id.pendingTv;
      TextView pendingTv = ViewBindings.findChildViewById(rootView, id);
      if (pendingTv == null) {
        break missingId;
      }

      id = R.id.periodTitleTv;
      TextView periodTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (periodTitleTv == null) {
        break missingId;
      }

      id = R.id.simStatusLin;
      LinearLayout simStatusLin = ViewBindings.findChildViewById(rootView, id);
      if (simStatusLin == null) {
        break missingId;
      }

      id = R.id.statusLin;
      LinearLayout statusLin = ViewBindings.findChildViewById(rootView, id);
      if (statusLin == null) {
        break missingId;
      }

      id = R.id.statusTitle;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.twbContainer;
      LinearLayout twbContainer = ViewBindings.findChildViewById(rootView, id);
      if (twbContainer == null) {
        break missingId;
      }

      id = R.id.twbTv;
      TextView twbTv = ViewBindings.findChildViewById(rootView, id);
      if (twbTv == null) {
        break missingId;
      }

      // The root is cast only after all twenty-four lookups succeed, so a root of another type
      // fails with ClassCastException rather than the missing-view error.
      return new ItemAdapterCreditInstallmentBinding((MaterialCardView) rootView, activeContainer,
          activeTv, amountTitle, amountValueTv, calenderIv, completedContainer, completedTv,
          dateTitle, dateValueTv, fineContainer, fineTv, infoIv, infoTv, moreIv, owbContainer,
          owbTv, pendingContainer, pendingTv, periodTitleTv, simStatusLin, statusLin, statusTitle,
          twbContainer, twbTv);
    }
    // Reached only when some lookup returned null. getResourceName gives the full
    // package:type/entry name, for example one ending in id/twbTv when twbTv was the first absent
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown explicitly, so a layout that lacks a view fails at bind time with the view named,
    // instead of failing later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
