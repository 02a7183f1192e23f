/*
 * Wraps the inflated fragment_payment_configuration layout and keeps direct references to its
 * confirm button, two custom card views, the hint container, an image and two text views, so
 * callers need no findViewById calls. Both inflate overloads end in bind, which resolves every
 * child by ID and then either builds the binding or throws naming the first ID it could not find.
 * getRoot returns the top ConstraintLayout for the caller to attach or to return as the fragment's
 * view.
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
import com.telnorio.hazer.util.view.CustomizationCardView;
import com.telnorio.hazer.util.view.LoadingButton;
import com.telnorio.hazer.util.view.SuggestionCardView;

public final class FragmentPaymentConfigurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnConfirm;

  @NonNull
  public final CustomizationCardView customizationCard;

  /**
   * This is the same object as rootView, exposed under the root's own ID; bind takes it from the
   * cast root rather than from a lookup, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout fragmentPaymentConfigurationRoot;

  @NonNull
  public final ConstraintLayout hintMessage;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final SuggestionCardView suggestionCard;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter;
   * the final fields are never reassigned after this.
   */
  private FragmentPaymentConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnConfirm, @NonNull CustomizationCardView customizationCard,
      @NonNull ConstraintLayout fragmentPaymentConfigurationRoot,
      @NonNull ConstraintLayout hintMessage, @NonNull ImageView img1,
      @NonNull SuggestionCardView suggestionCard, @NonNull TextView tvIntro,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.customizationCard = customizationCard;
    this.fragmentPaymentConfigurationRoot = fragmentPaymentConfigurationRoot;
    this.hintMessage = hintMessage;
    this.img1 = img1;
    this.suggestionCard = suggestionCard;
    this.tvIntro = tvIntro;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent while leaving attachment to the next step; when attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_payment_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentConfigurationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the exception below.
    int id;
    missingId: {
      // Lookups run in a fixed order and id is overwritten before each one, so after a break it
      // holds the ID of the first view not found; if btnConfirm and customizationCard were both
      // absent, only btnConfirm would be named.
      id = R.id.btnConfirm;
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.customizationCard;
      CustomizationCardView customizationCard = ViewBindings.findChildViewById(rootView, id);
      if (customizationCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout fragmentPaymentConfigurationRoot = (ConstraintLayout) rootView;
      id = R.id.hintMessage;
      ConstraintLayout hintMessage = ViewBindings.findChildViewById(rootView, id);
      if (hintMessage == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.suggestionCard;
      SuggestionCardView suggestionCard = ViewBindings.findChildViewById(rootView, id);
      if (suggestionCard == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new FragmentPaymentConfigurationBinding((ConstraintLayout) rootView, btnConfirm,
          customizationCard, fragmentPaymentConfigurationRoot, hintMessage, img1, suggestionCard,
          tvIntro, tvMessage);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view as it is declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
