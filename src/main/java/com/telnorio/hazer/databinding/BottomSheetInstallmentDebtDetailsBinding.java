/*
 * Gives typed, final references to the required views of the bottom_sheet_installment_debt_details
 * layout, whose root must be a LinearLayout. inflate builds the view tree from that layout and
 * hands its root to bind, and bind can also be called alone on a tree inflated elsewhere. bind
 * looks up twenty ids beneath the root in a fixed order and wraps the touchBar view in a
 * LayoutTouchBarBinding. It then either passes everything to the private constructor or throws
 * naming the first id it could not find. No field changes after construction, so a view later
 * replaced in the tree leaves this binding pointing at the old one.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance; inflate reaches it
 * through bind.
 */
public final class BottomSheetInstallmentDebtDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the view it was given to LinearLayout, so
   * a tree with another root type fails with ClassCastException even when every lookup succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dateAndTimeContainer;

  @NonNull
  public final TextView dateAndTimeTV;

  @NonNull
  public final FrameLayout discountAmountContainer;

  @NonNull
  public final TextView discountAmountTv;

  @NonNull
  public final TextView fineDebtAmountTV;

  @NonNull
  public final FrameLayout fineDebtContainer;

  @NonNull
  public final TextView interestDebtAmountTV;

  @NonNull
  public final FrameLayout interestDebtContainer;

  @NonNull
  public final FrameLayout orgAmountContainer;

  @NonNull
  public final TextView orgAmountTV;

  @NonNull
  public final FrameLayout paidAmountContainer;

  @NonNull
  public final TextView paidAmountTv;

  @NonNull
  public final FrameLayout payDateContainer;

  @NonNull
  public final TextView payDateTv;

  @NonNull
  public final FrameLayout payableAmountContainer;

  @NonNull
  public final TextView payableAmountTv;

  @NonNull
  public final TextView title;

  /**
   * Holds what LayoutTouchBarBinding.bind returned for the view with id touchBar, not that view
   * itself, so this class has no field for the touchBar view.
   */
  @NonNull
  public final LayoutTouchBarBinding touchBar;

  @NonNull
  public final TextView wageDebtAmountTV;

  @NonNull
  public final FrameLayout wageDebtContainer;

  private BottomSheetInstallmentDebtDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dateAndTimeContainer, @NonNull TextView dateAndTimeTV,
      @NonNull FrameLayout discountAmountContainer, @NonNull TextView discountAmountTv,
      @NonNull TextView fineDebtAmountTV, @NonNull FrameLayout fineDebtContainer,
      @NonNull TextView interestDebtAmountTV, @NonNull FrameLayout interestDebtContainer,
      @NonNull FrameLayout orgAmountContainer, @NonNull TextView orgAmountTV,
      @NonNull FrameLayout paidAmountContainer, @NonNull TextView paidAmountTv,
      @NonNull FrameLayout payDateContainer, @NonNull TextView payDateTv,
      @NonNull FrameLayout payableAmountContainer, @NonNull TextView payableAmountTv,
      @NonNull TextView title, @NonNull LayoutTouchBarBinding touchBar,
      @NonNull TextView wageDebtAmountTV, @NonNull FrameLayout wageDebtContainer) {
    this.rootView = rootView;
    this.dateAndTimeContainer = dateAndTimeContainer;
    this.dateAndTimeTV = dateAndTimeTV;
    this.discountAmountContainer = discountAmountContainer;
    this.discountAmountTv = discountAmountTv;
    this.fineDebtAmountTV = fineDebtAmountTV;
    this.fineDebtContainer = fineDebtContainer;
    this.interestDebtAmountTV = interestDebtAmountTV;
    this.interestDebtContainer = interestDebtContainer;
    this.orgAmountContainer = orgAmountContainer;
    this.orgAmountTV = orgAmountTV;
    this.paidAmountContainer = paidAmountContainer;
    this.paidAmountTv = paidAmountTv;
    this.payDateContainer = payDateContainer;
    this.payDateTv = payDateTv;
    this.payableAmountContainer = payableAmountContainer;
    this.payableAmountTv = payableAmountTv;
    this.title = title;
    this.touchBar = touchBar;
    this.wageDebtAmountTV = wageDebtAmountTV;
    this.wageDebtContainer = wageDebtContainer;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout type, so callers need no cast to
   * use the root as one.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and attachToParent false. The root is not added
   * anywhere, and because there is no parent the inflater does not apply the root's own layout_
   * attributes until the caller adds getRoot() to a container.
   */
  @NonNull
  public static BottomSheetInstallmentDebtDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater, because with true it would return the parent rather than
   * the new root, and bind needs the layout root. The parent is still given so the root's layout_
   * attributes become layout params suited to it, and addView then attaches the root by hand.
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static BottomSheetInstallmentDebtDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_installment_debt_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws only once the root is already inside the
    // parent.
    return bind(root);
  }

  /**
   * Expects the root of this layout. Each lookup searches beneath rootView, and each found view
   * must be of the type its variable declares or the assignment throws ClassCastException. Any id
   * not found ends the method with a NullPointerException.
   */
  @NonNull
  public static BottomSheetInstallmentDebtDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Every step sets id before its lookup, so when a lookup fails and breaks out, id still
      // holds the id that was not found.
      id = R.id.dateAndTimeContainer;
      FrameLayout dateAndTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateAndTimeContainer == null) {
        break missingId;
      }

      id = R.id.dateAndTimeTV;
      TextView dateAndTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (dateAndTimeTV == null) {
        break missingId;
      }

      id = R.id.discountAmountContainer;
      FrameLayout discountAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountAmountContainer == null) {
        break missingId;
      }

      id = R.id.discountAmountTv;
      TextView discountAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountAmountTv == null) {
        break missingId;
      }

      id = R.id.fineDebtAmountTV;
      TextView fineDebtAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (fineDebtAmountTV == null) {
        break missingId;
      }

      id = R.id.fineDebtContainer;
      FrameLayout fineDebtContainer = ViewBindings.findChildViewById(rootView, id);
      if (fineDebtContainer == null) {
        break missingId;
      }

      id = R.id.interestDebtAmountTV;
      TextView interestDebtAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (interestDebtAmountTV == null) {
        break missingId;
      }

      id = R.id.interestDebtContainer;
      FrameLayout interestDebtContainer = ViewBindings.findChildViewById(rootView, id);
      if (interestDebtContainer == null) {
        break missingId;
      }

      id = R.id.orgAmountContainer;
      FrameLayout orgAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (orgAmountContainer == null) {
        break missingId;
      }

      id = R.id.orgAmountTV;
      TextView orgAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (orgAmountTV == null) {
        break missingId;
      }

      id = R.id.paidAmountContainer;
      FrameLayout paidAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (paidAmountContainer == null) {
        break missingId;
      }

      id = R.id.paidAmountTv;
      TextView paidAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (paidAmountTv == null) {
        break missingId;
      }

      id = R.id.payDateContainer;
      FrameLayout payDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (payDateContainer == null) {
        break missingId;
      }

      id = R.id.payDateTv;
      TextView payDateTv = ViewBindings.findChildViewById(rootView, id);
      if (payDateTv == null) {
        break missingId;
      }

      id = R.id.payableAmountContainer;
      FrameLayout payableAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (payableAmountContainer == null) {
        break missingId;
      }

      id = R.id.payableAmountTv;
      TextView payableAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (payableAmountTv == null) {
        break missingId;
      }

      // The checking order decides the error text: with both title and touchBar absent, title is
      // looked up first and named, and touchBar is never checked.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.touchBar;
      // Found as a plain View, since the nested binding, not the view, is what gets stored.
      View touchBar = ViewBindings.findChildViewById(rootView, id);
      if (touchBar == null) {
        break missingId;
      }
      // Runs only after the null check above. Whatever LayoutTouchBarBinding.bind throws leaves
      // this method unchanged, as nothing here catches it.
      LayoutTouchBarBinding binding_touchBar = LayoutTouchBarBinding.bind(touchBar);

      id = R.id.wageDebtAmountTV;
      TextView wageDebtAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (wageDebtAmountTV == null) {
        break missingId;
      }

      id = R.id.wageDebtContainer;
      FrameLayout wageDebtContainer = ViewBindings.findChildViewById(rootView, id);
      if (wageDebtContainer == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; this cast is where a root that is not a
      // LinearLayout fails.
      return new BottomSheetInstallmentDebtDetailsBinding((LinearLayout) rootView,
          dateAndTimeContainer, dateAndTimeTV, discountAmountContainer, discountAmountTv,
          fineDebtAmountTV, fineDebtContainer, interestDebtAmountTV, interestDebtContainer,
          orgAmountContainer, orgAmountTV, paidAmountContainer, paidAmountTv, payDateContainer,
          payDateTv, payableAmountContainer, payableAmountTv, title, binding_touchBar,
          wageDebtAmountTV, wageDebtContainer);
    }
    // Reached only by a break, since the block otherwise returns. getResourceName gives the
    // package:type/entry form, so a missing title yields a message ending in ":id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
