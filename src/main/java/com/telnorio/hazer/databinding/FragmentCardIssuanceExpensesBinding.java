/*
 * Binds the fragment_card_issuance_expenses layout to typed, final references for its fourteen
 * required child views, so callers reach them without repeated lookups. A caller either inflates
 * the layout through one of the inflate overloads, which both end in bind, or passes an already
 * inflated root straight to bind. bind looks up each child by ID and throws a NullPointerException
 * naming the first one absent, so any instance it returns has a non-null reference in every field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;

/**
 * Holds the layout root and one public final field per required child; instances come only from
 * bind because the constructor is private.
 */
public final class FragmentCardIssuanceExpensesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView captionTV;

  @NonNull
  public final TextView cardIssuanceDeliveryExpense;

  @NonNull
  public final TextView cardIssuanceExpense;

  @NonNull
  public final TextView cardIssuanceTotalExpense;

  @NonNull
  public final LinearLayout errorLottieContainer;

  @NonNull
  public final LinearLayout filedContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout informationBoxCl;

  @NonNull
  public final LoadingButton loadingButton;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView titleTv;

  /**
   * Only stores the references; every presence check has already run in bind before this is
   * called.
   */
  private FragmentCardIssuanceExpensesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView captionTV, @NonNull TextView cardIssuanceDeliveryExpense,
      @NonNull TextView cardIssuanceExpense, @NonNull TextView cardIssuanceTotalExpense,
      @NonNull LinearLayout errorLottieContainer, @NonNull LinearLayout filedContainer,
      @NonNull ImageView icon, @NonNull ConstraintLayout informationBoxCl,
      @NonNull LoadingButton loadingButton, @NonNull LottieAnimationView lottieView,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.captionTV = captionTV;
    this.cardIssuanceDeliveryExpense = cardIssuanceDeliveryExpense;
    this.cardIssuanceExpense = cardIssuanceExpense;
    this.cardIssuanceTotalExpense = cardIssuanceTotalExpense;
    this.errorLottieContainer = errorLottieContainer;
    this.filedContainer = filedContainer;
    this.icon = icon;
    this.informationBoxCl = informationBoxCl;
    this.loadingButton = loadingButton;
    this.lottieView = lottieView;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardIssuanceExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardIssuanceExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // the parent, which bind needs; parent only supplies layout params here, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_card_issuance_expenses, parent, false);
    if (attachToParent) {
      // Adds the freshly inflated root as the last child of parent, only when the caller asked for
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardIssuanceExpensesBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each lookup stores its ID in id before searching, and checks run in field order; e.g. if
    // captionTV is found but cardIssuanceDeliveryExpense is not, the block ends with id set to
    // R.id.cardIssuanceDeliveryExpense and no later view is checked.
    missingId: {
      id = R.id.captionTV;
      // findChildViewById searches rootView's descendants and returns null when none has the ID;
      // its generic result is cast to the declared type, so a view with this ID but of another
      // class fails with ClassCastException.
      TextView captionTV = ViewBindings.findChildViewById(rootView, id);
      if (captionTV == null) {
        break missingId;
      }

      id = R.id.cardIssuanceDeliveryExpense;
      TextView cardIssuanceDeliveryExpense = ViewBindings.findChildViewById(rootView, id);
      if (cardIssuanceDeliveryExpense == null) {
        break missingId;
      }

      id = R.id.cardIssuanceExpense;
      TextView cardIssuanceExpense = ViewBindings.findChildViewById(rootView, id);
      if (cardIssuanceExpense == null) {
        break missingId;
      }

      id = R.id.cardIssuanceTotalExpense;
      TextView cardIssuanceTotalExpense = ViewBindings.findChildViewById(rootView, id);
      if (cardIssuanceTotalExpense == null) {
        break missingId;
      }

      id = R.id.errorLottieContainer;
      LinearLayout errorLottieContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorLottieContainer == null) {
        break missingId;
      }

      id = R.id.filedContainer;
      LinearLayout filedContainer = ViewBindings.findChildViewById(rootView, id);
      if (filedContainer == null) {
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

      // The layout ID is the underscored lottie_view while the field is named lottieView.
      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires the layout's root to
      // be a ConstraintLayout, else ClassCastException.
      return new FragmentCardIssuanceExpensesBinding((ConstraintLayout) rootView, captionTV,
          cardIssuanceDeliveryExpense, cardIssuanceExpense, cardIssuanceTotalExpense,
          errorLottieContainer, filedContainer, icon, informationBoxCl, loadingButton, lottieView,
          title1, title2, title3, titleTv);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, and throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps the @NonNull promise on every field, since no binding with a null field
    // can be returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
