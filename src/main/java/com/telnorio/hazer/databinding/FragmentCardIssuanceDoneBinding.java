/*
 * Binds the views of the card issuance result layout, rooted at a ConstraintLayout, to typed
 * fields. The inflate methods produce a root view and pass it to bind. bind looks up eleven
 * required children by id and hands them to the private constructor. There are no included
 * layouts, so every field is a direct view. A missing view ends bind with an exception naming the
 * first id not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;

public final class FragmentCardIssuanceDoneBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot as a ConstraintLayout after the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardNumberTv;

  @NonNull
  public final ImageView cardStyleIv;

  @NonNull
  public final ImageView finalizeIcon;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing, yet it is looked up like any
   * other child, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout informationBoxCl;

  @NonNull
  public final LoadingButton loadingButton;

  @NonNull
  public final LinearLayout resultLl;

  @NonNull
  public final TextView resultMessageTv;

  @NonNull
  public final TextView statusMessageTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; bind is the only caller and stores the views in this argument order.
   */
  private FragmentCardIssuanceDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardNumberTv, @NonNull ImageView cardStyleIv,
      @NonNull ImageView finalizeIcon, @NonNull Guideline guideLine, @NonNull ImageView icon,
      @NonNull ConstraintLayout informationBoxCl, @NonNull LoadingButton loadingButton,
      @NonNull LinearLayout resultLl, @NonNull TextView resultMessageTv,
      @NonNull TextView statusMessageTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cardNumberTv = cardNumberTv;
    this.cardStyleIv = cardStyleIv;
    this.finalizeIcon = finalizeIcon;
    this.guideLine = guideLine;
    this.icon = icon;
    this.informationBoxCl = informationBoxCl;
    this.loadingButton = loadingButton;
    this.resultLl = resultLl;
    this.resultMessageTv = resultMessageTv;
    this.statusMessageTv = statusMessageTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardIssuanceDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardIssuanceDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root itself, not parent; a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_card_issuance_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardIssuanceDoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup sets id first, so a break leaves the failing id behind. For example, if
    // statusMessageTv is absent, id stays R.id.statusMessageTv and titleTv is never looked up.
    missingId: {
      id = R.id.cardNumberTv;
      // findChildViewById searches below rootView and returns null on no match, which the check
      // right after tests.
      TextView cardNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTv == null) {
        break missingId;
      }

      id = R.id.cardStyleIv;
      ImageView cardStyleIv = ViewBindings.findChildViewById(rootView, id);
      if (cardStyleIv == null) {
        break missingId;
      }

      id = R.id.finalizeIcon;
      ImageView finalizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (finalizeIcon == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.informationBoxCl;
      ConstraintLayout informationBoxCl = ViewBindings.findChildViewById(rootView, id);
      if (informationBoxCl == null) {
        break missingId;
      }

      id = R.id.loadingButton;
      LoadingButton loadingButton = ViewBindings.findChildViewById(rootView, id);
      if (loadingButton == null) {
        break missingId;
      }

      id = R.id.resultLl;
      LinearLayout resultLl = ViewBindings.findChildViewById(rootView, id);
      if (resultLl == null) {
        break missingId;
      }

      id = R.id.resultMessageTv;
      TextView resultMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (resultMessageTv == null) {
        break missingId;
      }

      id = R.id.statusMessageTv;
      TextView statusMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (statusMessageTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // All eleven views were found; the cast expects the layout root to be a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new FragmentCardIssuanceDoneBinding((ConstraintLayout) rootView, cardNumberTv,
          cardStyleIv, finalizeIcon, guideLine, icon, informationBoxCl, loadingButton, resultLl,
          resultMessageTv, statusMessageTv, titleTv);
    }
    // getResourceName turns the id into its full package:type/entry name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
