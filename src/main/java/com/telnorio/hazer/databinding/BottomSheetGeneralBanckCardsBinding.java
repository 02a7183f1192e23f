/*
 * Collects typed references to the seven child views of the bottom_sheet_general_banck_cards
 * layout: a plain loading view, a Lottie animation, a list, a status container with its message, a
 * title and a retry LoadingButton. inflate builds the tree and attaches it to a parent if asked,
 * then passes the root to bind. bind resolves each ID in declaration order and either returns a
 * complete binding or throws for the first ID it cannot resolve. The constructor is private, so
 * bind is the only way to create an instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;

/**
 * Binding for R.layout.bottom_sheet_general_banck_cards: the bank card list with its title, loading and status views.
 */
public final class BottomSheetGeneralBanckCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View loadingView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final TextView statusMessage;

  @NonNull
  public final TextView title;

  /**
   * A LoadingButton from the app's util.view package; the typed assignment in bind throws
   * ClassCastException if the view under this ID is of another class.
   */
  @NonNull
  public final LoadingButton tryAgainBtn;

  private BottomSheetGeneralBanckCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View loadingView,
      @NonNull LottieAnimationView lottieView,
      @NonNull RecyclerView recycler,
      @NonNull LinearLayout statusContainer,
      @NonNull TextView statusMessage,
      @NonNull TextView title,
      @NonNull LoadingButton tryAgainBtn) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.lottieView = lottieView;
    this.recycler = recycler;
    this.statusContainer = statusContainer;
    this.statusMessage = statusMessage;
    this.title = title;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGeneralBanckCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGeneralBanckCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, because the addView below does it;
    // that call requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_general_banck_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGeneralBanckCardsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first, so a break leaves id on the missing view. For
    // example, with loadingView and lottieView present but recycler absent, id ends as
    // R.id.recycler and the four later views are not searched.
    missingId: {
      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.statusMessage;
      TextView statusMessage = ViewBindings.findChildViewById(rootView, id);
      if (statusMessage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tryAgainBtn;
      LoadingButton tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new BottomSheetGeneralBanckCardsBinding((ConstraintLayout) rootView, loadingView, lottieView, recycler, statusContainer, statusMessage, title, tryAgainBtn);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
