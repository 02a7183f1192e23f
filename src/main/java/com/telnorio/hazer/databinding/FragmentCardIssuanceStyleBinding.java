/*
 * Binds the fragment_card_issuance_style layout to typed references for its seven required child
 * views, including a ViewPager2 and a ConstraintLayout Guideline. Both inflate overloads inflate
 * the layout and hand its root to bind, and bind can also be called directly on an existing root.
 * bind resolves each ID in turn and throws, naming the first missing ID, so any instance it
 * returns has every field set.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;

/**
 * Instances exist only through bind because the constructor is private; each field is set once and
 * never changes.
 */
public final class FragmentCardIssuanceStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView captionTV;

  @NonNull
  public final ViewPager2 cardsViewPager;

  @NonNull
  public final LinearLayout errorLottieContainer;

  /**
   * A Guideline is a View in the hierarchy, so it is looked up and required like any other child.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final LoadingButton loadingButton;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView titleTv;

  private FragmentCardIssuanceStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView captionTV, @NonNull ViewPager2 cardsViewPager,
      @NonNull LinearLayout errorLottieContainer, @NonNull Guideline guideLine,
      @NonNull LoadingButton loadingButton, @NonNull LottieAnimationView lottieView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.captionTV = captionTV;
    this.cardsViewPager = cardsViewPager;
    this.errorLottieContainer = errorLottieContainer;
    this.guideLine = guideLine;
    this.loadingButton = loadingButton;
    this.lottieView = lottieView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardIssuanceStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardIssuanceStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root itself; parent only lends
    // layout params, and attaching happens below when requested.
    View root = inflater.inflate(R.layout.fragment_card_issuance_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardIssuanceStyleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Checks follow field order, so a missing guideLine reports R.id.guideLine even if later views
    // such as loadingButton are also absent, because those are never reached.
    missingId: {
      id = R.id.captionTV;
      TextView captionTV = ViewBindings.findChildViewById(rootView, id);
      if (captionTV == null) {
        break missingId;
      }

      id = R.id.cardsViewPager;
      // The generic lookup casts to ViewPager2; a view with this ID of another class fails here
      // with ClassCastException.
      ViewPager2 cardsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (cardsViewPager == null) {
        break missingId;
      }

      id = R.id.errorLottieContainer;
      LinearLayout errorLottieContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorLottieContainer == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.loadingButton;
      LoadingButton loadingButton = ViewBindings.findChildViewById(rootView, id);
      if (loadingButton == null) {
        break missingId;
      }

      // The layout ID is lottie_view while the field is lottieView.
      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root class fails this cast with
      // ClassCastException.
      return new FragmentCardIssuanceStyleBinding((ConstraintLayout) rootView, captionTV,
          cardsViewPager, errorLottieContainer, guideLine, loadingButton, lottieView, titleTv);
    }
    // Builds the message from the full resource name of the ID that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
