/*
 * Binds the pin services bottom sheet layout to typed fields, so callers reach its views without
 * repeated lookups. Both inflate overloads end in bind, and callers with a root inflated elsewhere
 * can call bind directly. bind finds each required child by id, wraps the drag handle view in a
 * LayoutTouchBarBinding and only then builds the holder. If any child is absent it throws, so a
 * caller never gets a partial object. All fields are final and set once in the private
 * constructor, so a binding keeps pointing at the view tree it was built from.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class BottomSheetPinServicesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowDeleteCard;

  @NonNull
  public final AppCompatImageView arrowEditCard;

  /**
   * Holds the nested binding returned by LayoutTouchBarBinding.bind, not the raw view, so the
   * handle's inner views are reached through that object.
   */
  @NonNull
  public final LayoutTouchBarBinding bottomSheetDragHandleView;

  @NonNull
  public final ConstraintLayout itemActiveOrDeActiveDynamicPassword;

  @NonNull
  public final ConstraintLayout itemGetDynamicPassword;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatImageView logo2;

  @NonNull
  public final TextView pinTitleTv;

  /**
   * Private, so bind is the only way to obtain an instance, and every instance has passed all of
   * bind's null checks.
   */
  private BottomSheetPinServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowDeleteCard, @NonNull AppCompatImageView arrowEditCard,
      @NonNull LayoutTouchBarBinding bottomSheetDragHandleView,
      @NonNull ConstraintLayout itemActiveOrDeActiveDynamicPassword,
      @NonNull ConstraintLayout itemGetDynamicPassword, @NonNull AppCompatImageView logo,
      @NonNull AppCompatImageView logo2, @NonNull TextView pinTitleTv) {
    this.rootView = rootView;
    this.arrowDeleteCard = arrowDeleteCard;
    this.arrowEditCard = arrowEditCard;
    this.bottomSheetDragHandleView = bottomSheetDragHandleView;
    this.itemActiveOrDeActiveDynamicPassword = itemActiveOrDeActiveDynamicPassword;
    this.itemGetDynamicPassword = itemGetDynamicPassword;
    this.logo = logo;
    this.logo2 = logo2;
    this.pinTitleTv = pinTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached anywhere and gets no layout params from a parent; the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static BottomSheetPinServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPinServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is what bind expects. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_pin_services, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPinServicesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Children are checked in a fixed order and the first absent one ends the search. For example,
    // if both logo and logo2 are missing, the exception names logo, because its break comes first.
    missingId: {
      id = R.id.arrow_delete_card;
      AppCompatImageView arrowDeleteCard = ViewBindings.findChildViewById(rootView, id);
      if (arrowDeleteCard == null) {
        break missingId;
      }

      id = R.id.arrow_edit_card;
      AppCompatImageView arrowEditCard = ViewBindings.findChildViewById(rootView, id);
      if (arrowEditCard == null) {
        break missingId;
      }

      id = R.id.bottomSheetDragHandleView;
      View bottomSheetDragHandleView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragHandleView == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind is never handed a null view.
      LayoutTouchBarBinding binding_bottomSheetDragHandleView = LayoutTouchBarBinding.bind(bottomSheetDragHandleView);

      id = R.id.itemActiveOrDeActiveDynamicPassword;
      ConstraintLayout itemActiveOrDeActiveDynamicPassword = ViewBindings.findChildViewById(rootView, id);
      if (itemActiveOrDeActiveDynamicPassword == null) {
        break missingId;
      }

      id = R.id.itemGetDynamicPassword;
      ConstraintLayout itemGetDynamicPassword = ViewBindings.findChildViewById(rootView, id);
      if (itemGetDynamicPassword == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo2;
      AppCompatImageView logo2 = ViewBindings.findChildViewById(rootView, id);
      if (logo2 == null) {
        break missingId;
      }

      id = R.id.pinTitleTv;
      TextView pinTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (pinTitleTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even though every child was found.
      return new BottomSheetPinServicesBinding((ConstraintLayout) rootView, arrowDeleteCard,
          arrowEditCard, binding_bottomSheetDragHandleView, itemActiveOrDeActiveDynamicPassword,
          itemGetDynamicPassword, logo, logo2, pinTitleTv);
    }
    // id still holds the value of the lookup that failed, because each step assigns id before
    // searching. getResourceName turns that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
