/*
 * Gives typed, final references to the required views of the bottom_sheet_installment_detail
 * layout, whose root must be a ConstraintLayout. inflate creates the tree and passes its root to
 * bind. bind looks up eleven ids beneath the root in a fixed order and wraps the drag handle view
 * in a LayoutTouchBarBinding. It then either builds the binding through the private constructor or
 * throws naming the first id it could not find.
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

public final class BottomSheetInstallmentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowDeleteCard;

  /**
   * Holds the result of LayoutTouchBarBinding.bind for the view with id bottomSheetDragHandleView,
   * not the view itself.
   */
  @NonNull
  public final LayoutTouchBarBinding bottomSheetDragHandleView;

  @NonNull
  public final ConstraintLayout firstItemContainer;

  @NonNull
  public final TextView firstItemDescription;

  @NonNull
  public final TextView firstItemText;

  @NonNull
  public final AppCompatImageView firstLogo;

  @NonNull
  public final ConstraintLayout secondItemContainer;

  @NonNull
  public final TextView secondItemDescription;

  @NonNull
  public final TextView secondItemText;

  @NonNull
  public final AppCompatImageView secondLogo;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind, after every lookup returned non-null.
   */
  private BottomSheetInstallmentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowDeleteCard,
      @NonNull LayoutTouchBarBinding bottomSheetDragHandleView,
      @NonNull ConstraintLayout firstItemContainer, @NonNull TextView firstItemDescription,
      @NonNull TextView firstItemText, @NonNull AppCompatImageView firstLogo,
      @NonNull ConstraintLayout secondItemContainer, @NonNull TextView secondItemDescription,
      @NonNull TextView secondItemText, @NonNull AppCompatImageView secondLogo,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.arrowDeleteCard = arrowDeleteCard;
    this.bottomSheetDragHandleView = bottomSheetDragHandleView;
    this.firstItemContainer = firstItemContainer;
    this.firstItemDescription = firstItemDescription;
    this.firstItemText = firstItemText;
    this.firstLogo = firstLogo;
    this.secondItemContainer = secondItemContainer;
    this.secondItemDescription = secondItemDescription;
    this.secondItemText = secondItemText;
    this.secondLogo = secondLogo;
    this.titleTv = titleTv;
  }

  /**
   * Narrows the return type to ConstraintLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching. The caller must add getRoot() to a container, and the inflater
   * does not apply the root's own layout_ attributes.
   */
  @NonNull
  public static BottomSheetInstallmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false so that it returns the layout root rather than the parent. The
   * parent only supplies layout params before addView attaches the root by hand. attachToParent
   * true with a null parent throws NullPointerException.
   */
  @NonNull
  public static BottomSheetInstallmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_installment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search beneath rootView and must find a view of each declared type. The first id not
   * found ends the method with a NullPointerException naming it.
   */
  @NonNull
  public static BottomSheetInstallmentDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Field names are camel-cased from the ids, so arrowDeleteCard comes from arrow_delete_card;
      // search the layout by the id, not by the field name.
      id = R.id.arrow_delete_card;
      AppCompatImageView arrowDeleteCard = ViewBindings.findChildViewById(rootView, id);
      if (arrowDeleteCard == null) {
        break missingId;
      }

      id = R.id.bottomSheetDragHandleView;
      View bottomSheetDragHandleView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragHandleView == null) {
        break missingId;
      }
      // Runs straight after its null check and before the remaining nine lookups, so anything it
      // throws ends bind before any later id is checked.
      LayoutTouchBarBinding binding_bottomSheetDragHandleView = LayoutTouchBarBinding.bind(bottomSheetDragHandleView);

      id = R.id.firstItemContainer;
      ConstraintLayout firstItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstItemContainer == null) {
        break missingId;
      }

      id = R.id.first_item_description;
      TextView firstItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (firstItemDescription == null) {
        break missingId;
      }

      id = R.id.first_item_text;
      TextView firstItemText = ViewBindings.findChildViewById(rootView, id);
      if (firstItemText == null) {
        break missingId;
      }

      id = R.id.first_logo;
      AppCompatImageView firstLogo = ViewBindings.findChildViewById(rootView, id);
      if (firstLogo == null) {
        break missingId;
      }

      id = R.id.secondItemContainer;
      ConstraintLayout secondItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondItemContainer == null) {
        break missingId;
      }

      id = R.id.second_item_description;
      TextView secondItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (secondItemDescription == null) {
        break missingId;
      }

      id = R.id.second_item_text;
      TextView secondItemText = ViewBindings.findChildViewById(rootView, id);
      if (secondItemText == null) {
        break missingId;
      }

      id = R.id.second_logo;
      AppCompatImageView secondLogo = ViewBindings.findChildViewById(rootView, id);
      if (secondLogo == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The ConstraintLayout cast throws
      // ClassCastException for a root of another type.
      return new BottomSheetInstallmentDetailBinding((ConstraintLayout) rootView, arrowDeleteCard,
          binding_bottomSheetDragHandleView, firstItemContainer, firstItemDescription,
          firstItemText, firstLogo, secondItemContainer, secondItemDescription, secondItemText,
          secondLogo, titleTv);
    }
    // Only a break reaches here. id still holds the failed id because each step assigns it before
    // its lookup, so a missing titleTv yields a message ending in ":id/titleTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
