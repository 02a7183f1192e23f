/*
 * Wraps the fragment_result_credit_card_reissue layout with a ConstraintLayout root, exposing ten
 * typed children, among them text views, two plain image views, an AppCompatImageView, two inner
 * ConstraintLayouts and one MaterialButton. Both inflate overloads pass through bind, which checks
 * each id in declared order, and the private constructor runs only after all ten are found. None
 * of the children is a nested binding, so each field is the view itself.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentResultCreditCardReissueBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot; bind fills it by casting the passed view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final TextView descriptionTV;

  /**
   * Declared as AppCompatImageView, so the lookup's implicit cast needs the layout element under
   * this id to be that type or a subclass of it.
   */
  @NonNull
  public final AppCompatImageView finalizeIcon;

  /**
   * Typed as plain ImageView, so an AppCompatImageView placed under this id would also be
   * accepted, because it extends ImageView.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final MaterialButton requestCardBtn;

  @NonNull
  public final TextView statusMessageTv;

  @NonNull
  public final TextView successDescriptionTv;

  @NonNull
  public final TextView titleTv;

  private FragmentResultCreditCardReissueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull TextView descriptionTV,
      @NonNull AppCompatImageView finalizeIcon, @NonNull ImageView imageView,
      @NonNull ImageView img1, @NonNull ConstraintLayout messageContainer,
      @NonNull MaterialButton requestCardBtn, @NonNull TextView statusMessageTv,
      @NonNull TextView successDescriptionTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.descriptionTV = descriptionTV;
    this.finalizeIcon = finalizeIcon;
    this.imageView = imageView;
    this.img1 = img1;
    this.messageContainer = messageContainer;
    this.requestCardBtn = requestCardBtn;
    this.statusMessageTv = statusMessageTv;
    this.successDescriptionTv = successDescriptionTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultCreditCardReissueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultCreditCardReissueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params and attaching by hand below means bind always receives
    // the inflated root, never the parent.
    View root = inflater.inflate(R.layout.fragment_result_credit_card_reissue, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultCreditCardReissueBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in place for the error message.
    int id;
    missingId: {
      id = R.id.constraintLayout4;
      // Searches only below rootView; the root itself is never matched, even if it carries this
      // id.
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.descriptionTV;
      TextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.finalizeIcon;
      // If the element is found but is not an AppCompatImageView, the generic cast throws
      // ClassCastException rather than breaking out with a missing-id message.
      AppCompatImageView finalizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (finalizeIcon == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      ConstraintLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.requestCardBtn;
      MaterialButton requestCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (requestCardBtn == null) {
        break missingId;
      }

      id = R.id.statusMessageTv;
      TextView statusMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (statusMessageTv == null) {
        break missingId;
      }

      id = R.id.successDescriptionTv;
      TextView successDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (successDescriptionTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        // Last check; reaching the constructor means all ten lookups returned non-null views.
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new FragmentResultCreditCardReissueBinding((ConstraintLayout) rootView, constraintLayout4,
          descriptionTV, finalizeIcon, imageView, img1, messageContainer, requestCardBtn,
          statusMessageTv, successDescriptionTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The first missing id in lookup order is the one reported; if both img1 and titleTv are
    // absent, only img1's resource name appears.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
