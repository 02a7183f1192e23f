/*
 * Binds the bottom_sheet_packages_pdp layout to typed references: seventeen children plus the
 * ConstraintLayout root. inflate builds the tree from that resource and passes its root to bind.
 * bind checks the ids in a fixed order and throws a NullPointerException naming the first view it
 * cannot find. On success every field is assigned once and stays fixed. The
 * bottomSheetDragHandleView id is an included layout, so it is exposed as a nested
 * LayoutTouchBarBinding rather than a View.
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
import com.google.android.material.button.MaterialButton;

public final class BottomSheetPackagesPdpBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It is the same object that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final View border;

  /**
   * Holds a binding, not a View: bind wraps the found view with LayoutTouchBarBinding.bind, and
   * the included layout's children are reached through that nested object.
   */
  @NonNull
  public final LayoutTouchBarBinding bottomSheetDragHandleView;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final ConstraintLayout linear2;

  @NonNull
  public final TextView taxAlertTv;

  @NonNull
  public final TextView textPriceTitle;

  @NonNull
  public final TextView textRial;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout titleView;

  @NonNull
  public final TextView txtPersianAmount;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each argument is a
   * resolved view.
   */
  private BottomSheetPackagesPdpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTv, @NonNull View border,
      @NonNull LayoutTouchBarBinding bottomSheetDragHandleView, @NonNull MaterialButton cancel,
      @NonNull MaterialButton confirm, @NonNull View divider, @NonNull TextView durationTv,
      @NonNull ImageView imageIcon, @NonNull ImageView imageIv, @NonNull ConstraintLayout linear2,
      @NonNull TextView taxAlertTv, @NonNull TextView textPriceTitle, @NonNull TextView textRial,
      @NonNull TextView title, @NonNull TextView titleTv, @NonNull ConstraintLayout titleView,
      @NonNull TextView txtPersianAmount) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.border = border;
    this.bottomSheetDragHandleView = bottomSheetDragHandleView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.divider = divider;
    this.durationTv = durationTv;
    this.imageIcon = imageIcon;
    this.imageIv = imageIv;
    this.linear2 = linear2;
    this.taxAlertTv = taxAlertTv;
    this.textPriceTitle = textPriceTitle;
    this.textRial = textRial;
    this.title = title;
    this.titleTv = titleTv;
    this.titleView = titleView;
    this.txtPersianAmount = txtPersianAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPackagesPdpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPackagesPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout parameters. The explicit
    // addView then attaches the view, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.bottom_sheet_packages_pdp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPackagesPdpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so a break leaves it on the view that failed. For
    // example, with both durationTv and titleTv absent, only durationTv is reported, because it is
    // checked first.
    missingId: {
      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.bottomSheetDragHandleView;
      View bottomSheetDragHandleView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragHandleView == null) {
        break missingId;
      }
      // The nested binding is built as soon as the handle view is found. If that call throws, the
      // cancel and later ids are never checked.
      LayoutTouchBarBinding binding_bottomSheetDragHandleView = LayoutTouchBarBinding.bind(bottomSheetDragHandleView);

      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.durationTv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.linear2;
      ConstraintLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.taxAlertTv;
      TextView taxAlertTv = ViewBindings.findChildViewById(rootView, id);
      if (taxAlertTv == null) {
        break missingId;
      }

      id = R.id.textPriceTitle;
      TextView textPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPriceTitle == null) {
        break missingId;
      }

      id = R.id.textRial;
      TextView textRial = ViewBindings.findChildViewById(rootView, id);
      if (textRial == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.titleView;
      ConstraintLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.txtPersianAmount;
      TextView txtPersianAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPersianAmount == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbours share a type,
      // such as title and titleTv, so swapping them would still compile while pointing each field
      // at the other view.
      return new BottomSheetPackagesPdpBinding((ConstraintLayout) rootView, amountTv, border,
          binding_bottomSheetDragHandleView, cancel, confirm, divider, durationTv, imageIcon,
          imageIv, linear2, taxAlertTv, textPriceTitle, textRial, title, titleTv, titleView,
          txtPersianAmount);
    }
    // getResourceName turns the numeric id into a name of the form package:id/name, so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
