/*
 * Gives typed access to the views of the fragment_general_cards_plp layout, whose root is a
 * RelativeLayout. Both inflate methods end in bind, which finds six required children in order and
 * wraps the included loading layout in its own binding. It builds the object only when all six are
 * present, and otherwise throws with the first missing ID.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;

public final class FragmentGeneralCardsPlpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadingButton btnAddCard;

  @NonNull
  public final TextView captionTV;

  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loadingContainer;

  @NonNull
  public final LinearLayout lottieContainer;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentGeneralCardsPlpBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingButton btnAddCard, @NonNull TextView captionTV,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loadingContainer,
      @NonNull LinearLayout lottieContainer, @NonNull LottieAnimationView lottieView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnAddCard = btnAddCard;
    this.captionTV = captionTV;
    this.loadingContainer = loadingContainer;
    this.lottieContainer = lottieContainer;
    this.lottieView = lottieView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralCardsPlpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralCardsPlpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned root is the layout's RelativeLayout. Attaching, if
    // asked, happens only afterwards via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_general_cards_plp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralCardsPlpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first absent ID, so later views are not
    // checked and the error names only one view.
    missingId: {
      id = R.id.btnAddCard;
      LoadingButton btnAddCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCard == null) {
        break missingId;
      }

      id = R.id.captionTV;
      TextView captionTV = ViewBindings.findChildViewById(rootView, id);
      if (captionTV == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      LayoutLoadingViewWhiteBackgroundBinding binding_loadingContainer = LayoutLoadingViewWhiteBackgroundBinding.bind(loadingContainer);

      id = R.id.lottieContainer;
      LinearLayout lottieContainer = ViewBindings.findChildViewById(rootView, id);
      if (lottieContainer == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails with ClassCastException if the layout's top
      // element is another type.
      return new FragmentGeneralCardsPlpBinding((RelativeLayout) rootView, btnAddCard, captionTV,
          binding_loadingContainer, lottieContainer, lottieView, recyclerView);
    }
    // id still holds the last ID tried; for example, a missing recyclerView leaves
    // R.id.recyclerView here, giving a message that ends in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
