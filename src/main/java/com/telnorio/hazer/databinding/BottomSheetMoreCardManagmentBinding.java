/*
 * Gives typed, final references to the required views of the bottom_sheet_more_card_managment
 * layout, whose root must be a ConstraintLayout. inflate creates the tree and passes its root to
 * bind. bind looks up seven ids beneath the root in a fixed order and wraps the drag handle view
 * in a LayoutTouchBarBinding. It then either calls the private constructor or throws naming the
 * first missing id.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class BottomSheetMoreCardManagmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowDeleteCard;

  @NonNull
  public final AppCompatImageView arrowEditCard;

  /**
   * Holds what LayoutTouchBarBinding.bind returned for the view with id bottomSheetDragHandleView,
   * not the view itself.
   */
  @NonNull
  public final LayoutTouchBarBinding bottomSheetDragHandleView;

  @NonNull
  public final ConstraintLayout itemDeleteCard;

  @NonNull
  public final ConstraintLayout itemEditCard;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatImageView logoDelete;

  /**
   * Private; bind calls it only once all seven lookups returned non-null.
   */
  private BottomSheetMoreCardManagmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowDeleteCard, @NonNull AppCompatImageView arrowEditCard,
      @NonNull LayoutTouchBarBinding bottomSheetDragHandleView,
      @NonNull ConstraintLayout itemDeleteCard, @NonNull ConstraintLayout itemEditCard,
      @NonNull AppCompatImageView logo, @NonNull AppCompatImageView logoDelete) {
    this.rootView = rootView;
    this.arrowDeleteCard = arrowDeleteCard;
    this.arrowEditCard = arrowEditCard;
    this.bottomSheetDragHandleView = bottomSheetDragHandleView;
    this.itemDeleteCard = itemDeleteCard;
    this.itemEditCard = itemEditCard;
    this.logo = logo;
    this.logoDelete = logoDelete;
  }

  /**
   * Returns the root typed as ConstraintLayout, the type bind cast it to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMoreCardManagmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the returned view is the layout root that bind expects, then
   * adds it to the parent by hand. attachToParent true needs a non-null parent, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static BottomSheetMoreCardManagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_more_card_managment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first id not found, in the order below, decides the error: with both item_delete_card and
   * logo absent, the message names item_delete_card and logo is never looked up.
   */
  @NonNull
  public static BottomSheetMoreCardManagmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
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
      // Runs before the last four lookups, so an exception from it ends bind before they are
      // checked.
      LayoutTouchBarBinding binding_bottomSheetDragHandleView = LayoutTouchBarBinding.bind(bottomSheetDragHandleView);

      id = R.id.item_delete_card;
      ConstraintLayout itemDeleteCard = ViewBindings.findChildViewById(rootView, id);
      if (itemDeleteCard == null) {
        break missingId;
      }

      id = R.id.item_edit_card;
      ConstraintLayout itemEditCard = ViewBindings.findChildViewById(rootView, id);
      if (itemEditCard == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_delete;
      AppCompatImageView logoDelete = ViewBindings.findChildViewById(rootView, id);
      if (logoDelete == null) {
        break missingId;
      }

      return new BottomSheetMoreCardManagmentBinding((ConstraintLayout) rootView, arrowDeleteCard,
          arrowEditCard, binding_bottomSheetDragHandleView, itemDeleteCard, itemEditCard, logo,
          logoDelete);
    }
    // Reached only through a break. id holds the last id assigned, which is the one whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
