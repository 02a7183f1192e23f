/*
 * Ties the bottom_sheet_shared_invoice layout to typed fields for its title, the two share rows
 * and the drag handle. inflate creates the views, and bind looks each one up by id and only then
 * calls the private constructor. The drag handle, under id view, is wrapped in its own
 * LayoutTouchBarBinding. A missing child ends binding with a NullPointerException naming its id.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class BottomSheetSharedInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTextShare;

  @NonNull
  public final LinearLayout linearImageShare;

  @NonNull
  public final LinearLayout linearTextShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Despite its name, holds the drag handle's LayoutTouchBarBinding, not a plain View.
   */
  @NonNull
  public final LayoutTouchBarBinding view;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private BottomSheetSharedInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTextShare, @NonNull LinearLayout linearImageShare,
      @NonNull LinearLayout linearTextShare, @NonNull TextView tvTitle,
      @NonNull LayoutTouchBarBinding view) {
    this.rootView = rootView;
    this.ivTextShare = ivTextShare;
    this.linearImageShare = linearImageShare;
    this.linearTextShare = linearTextShare;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSharedInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSharedInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root from it without attaching; attaching is
    // done by hand below, so with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_shared_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSharedInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and any missing view breaks out to the throw, leaving id set to
    // that view's id.
    missingId: {
      id = R.id.ivTextShare;
      ImageView ivTextShare = ViewBindings.findChildViewById(rootView, id);
      if (ivTextShare == null) {
        break missingId;
      }

      id = R.id.linearImageShare;
      LinearLayout linearImageShare = ViewBindings.findChildViewById(rootView, id);
      if (linearImageShare == null) {
        break missingId;
      }

      id = R.id.linearTextShare;
      LinearLayout linearTextShare = ViewBindings.findChildViewById(rootView, id);
      if (linearTextShare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The drag handle is checked last here, so it is wrapped only after the other four views are
      // found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      LayoutTouchBarBinding viewBinding = LayoutTouchBarBinding.bind(view);

      // Casts the root to ConstraintLayout, which throws if the layout's root is of another type.
      return new BottomSheetSharedInvoiceBinding((ConstraintLayout) rootView, ivTextShare,
          linearImageShare, linearTextShare, tvTitle, viewBinding);
    }
    // For example, if linearTextShare is absent, id stays R.id.linearTextShare and the message
    // ends in id/linearTextShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
