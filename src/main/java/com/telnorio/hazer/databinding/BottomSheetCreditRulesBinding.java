/*
 * Maps the bottom_sheet_credit_rules layout onto typed references: two row containers, four image
 * views, and an included drag handle kept as its own binding. Callers get an instance either from
 * inflate, which inflates the layout and delegates to bind, or from bind on an existing root. bind
 * checks seven ids in a fixed order and throws an exception naming the first missing one, so a
 * returned instance always has every field set.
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

public final class BottomSheetCreditRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowDeleteCard;

  @NonNull
  public final AppCompatImageView arrowEditCard;

  /**
   * Nested binding for the included handle layout, found by the bottomSheetDragHandleView id.
   */
  @NonNull
  public final LayoutTouchBarBinding bottomSheetDragHandleView;

  /**
   * Declared as ConstraintLayout, so the assignment in bind casts the found view; a view of
   * another type under this id throws ClassCastException at that point.
   */
  @NonNull
  public final ConstraintLayout itemContract;

  @NonNull
  public final ConstraintLayout itemTermsAndConditions;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatImageView logo2;

  /**
   * Private; bind is its only caller, and it calls it only after every argument has been checked
   * for null.
   */
  private BottomSheetCreditRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowDeleteCard, @NonNull AppCompatImageView arrowEditCard,
      @NonNull LayoutTouchBarBinding bottomSheetDragHandleView,
      @NonNull ConstraintLayout itemContract, @NonNull ConstraintLayout itemTermsAndConditions,
      @NonNull AppCompatImageView logo, @NonNull AppCompatImageView logo2) {
    this.rootView = rootView;
    this.arrowDeleteCard = arrowDeleteCard;
    this.arrowEditCard = arrowEditCard;
    this.bottomSheetDragHandleView = bottomSheetDragHandleView;
    this.itemContract = itemContract;
    this.itemTermsAndConditions = itemTermsAndConditions;
    this.logo = logo;
    this.logo2 = logo2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCreditRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCreditRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which is what bind needs;
    // a given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.bottom_sheet_credit_rules, parent, false);
    // A true flag with a null parent fails at addView, so attaching needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCreditRulesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Seven lookups run in this order, and each stores its id first; if logo and logo2 are both
      // missing, bind stops at logo and the message names logo, never logo2.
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
      // Converts the found view into its nested binding before the next lookup, so only the
      // wrapper reaches the constructor.
      LayoutTouchBarBinding binding_bottomSheetDragHandleView = LayoutTouchBarBinding.bind(bottomSheetDragHandleView);

      id = R.id.itemContract;
      ConstraintLayout itemContract = ViewBindings.findChildViewById(rootView, id);
      if (itemContract == null) {
        break missingId;
      }

      id = R.id.itemTermsAndConditions;
      ConstraintLayout itemTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (itemTermsAndConditions == null) {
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

      // Reached only when all seven views were found; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new BottomSheetCreditRulesBinding((ConstraintLayout) rootView, arrowDeleteCard,
          arrowEditCard, binding_bottomSheetDragHandleView, itemContract, itemTermsAndConditions,
          logo, logo2);
    }
    // id still holds the lookup that failed, and getResourceName turns it into its full name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
