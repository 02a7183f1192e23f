/*
 * Binds the item_adapter_violation_detail layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up eighteen child views by id and only then calls the
 * private constructor. Lookups run in a fixed order inside a labelled block. The first id that
 * resolves to null stops the search and is named in a NullPointerException, so a binding object
 * exists only when each required view was found. The root must be a MaterialCardView, since bind
 * casts it without a check.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.AmountRialView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemAdapterViolationDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and reached through getRoot, which returns it
   * already typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView amountTitle;

  /**
   * Declared as the app's AmountRialView, so the view carrying amount_value must be of that class,
   * not just any TextView.
   */
  @NonNull
  public final AmountRialView amountValue;

  @NonNull
  public final TextView billTypeTitle;

  @NonNull
  public final TextView billTypeValue;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView expandIv;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView placeTitle;

  @NonNull
  public final TextView placeValue;

  @NonNull
  public final AppCompatCheckBox selectCheckbox;

  @NonNull
  public final MaterialButton showExtraInfo;

  @NonNull
  public final FrameLayout statusContainer;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final LinearLayout statusSection;

  @NonNull
  public final TextView statusTxt;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView titleTimeValue;

  /**
   * Private, so instances come only from bind, after each view has passed its null check. It
   * stores the references and does no lookup of its own.
   */
  private ItemAdapterViolationDetailBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView amountTitle, @NonNull AmountRialView amountValue,
      @NonNull TextView billTypeTitle, @NonNull TextView billTypeValue,
      @NonNull ConstraintLayout contentContainer, @NonNull TextView descriptionTv,
      @NonNull ImageView expandIv, @NonNull LottieAnimationView loadingAnimation,
      @NonNull TextView placeTitle, @NonNull TextView placeValue,
      @NonNull AppCompatCheckBox selectCheckbox, @NonNull MaterialButton showExtraInfo,
      @NonNull FrameLayout statusContainer, @NonNull ImageView statusImg,
      @NonNull LinearLayout statusSection, @NonNull TextView statusTxt, @NonNull TextView timeTitle,
      @NonNull TextView titleTimeValue) {
    this.rootView = rootView;
    this.amountTitle = amountTitle;
    this.amountValue = amountValue;
    this.billTypeTitle = billTypeTitle;
    this.billTypeValue = billTypeValue;
    this.contentContainer = contentContainer;
    this.descriptionTv = descriptionTv;
    this.expandIv = expandIv;
    this.loadingAnimation = loadingAnimation;
    this.placeTitle = placeTitle;
    this.placeValue = placeValue;
    this.selectCheckbox = selectCheckbox;
    this.showExtraInfo = showExtraInfo;
    this.statusContainer = statusContainer;
    this.statusImg = statusImg;
    this.statusSection = statusSection;
    this.statusTxt = statusTxt;
    this.timeTitle = timeTitle;
    this.titleTimeValue = titleTimeValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterViolationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater so the root's layout_ attributes resolve against it,
   * but the third argument is the literal false, so inflation itself never attaches.
   */
  @NonNull
  public static ItemAdapterViolationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_violation_detail, parent, false);
    // Attaching by hand keeps the result pointing at the item root, whereas inflating with attach
    // true would return the parent. attachToParent true needs a non-null parent, because addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterViolationDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // A break leaves this block and skips the return, so control falls to the error path with id
    // still holding the failing lookup.
    missingId: {
      id = R.id.amount_title;
      TextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.amount_value;
      // The generic result is cast to AmountRialView on assignment. A view with this id but of
      // another class therefore throws ClassCastException here instead of breaking to the error
      // path.
      AmountRialView amountValue = ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.bill_type_title;
      TextView billTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (billTypeTitle == null) {
        break missingId;
      }

      id = R.id.bill_type_value;
      TextView billTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (billTypeValue == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.expand_iv;
      ImageView expandIv = ViewBindings.findChildViewById(rootView, id);
      if (expandIv == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.place_title;
      TextView placeTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeTitle == null) {
        break missingId;
      }

      id = R.id.place_value;
      TextView placeValue = ViewBindings.findChildViewById(rootView, id);
      if (placeValue == null) {
        break missingId;
      }

      id = R.id.select_checkbox;
      AppCompatCheckBox selectCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckbox == null) {
        break missingId;
      }

      id = R.id.show_extra_info;
      MaterialButton showExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (showExtraInfo == null) {
        break missingId;
      }

      id = R.id.status_container;
      FrameLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.statusImg;
      ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.status_section;
      LinearLayout statusSection = ViewBindings.findChildViewById(rootView, id);
      if (statusSection == null) {
        break missingId;
      }

      id = R.id.statusTxt;
      TextView statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      id = R.id.time_title;
      TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.title_time_value;
      TextView titleTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (titleTimeValue == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null views.
      return new ItemAdapterViolationDetailBinding((MaterialCardView) rootView, amountTitle,
          amountValue, billTypeTitle, billTypeValue, contentContainer, descriptionTv, expandIv,
          loadingAnimation, placeTitle, placeValue, selectCheckbox, showExtraInfo, statusContainer,
          statusImg, statusSection, statusTxt, timeTitle, titleTimeValue);
    }
    // getResourceName turns the numeric id into its full resource name for the message. Example:
    // if amount_title, amount_value and bill_type_title resolve but bill_type_value does not, id
    // holds R.id.bill_type_value at the break, so that name is reported and the fourteen later ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
