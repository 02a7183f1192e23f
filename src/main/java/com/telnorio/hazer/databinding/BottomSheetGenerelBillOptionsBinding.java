/*
 * Gives typed access to the views of the bottom_sheet_generel_bill_options layout, so callers do
 * not have to look each one up by id. Both inflate overloads inflate the layout and then call
 * bind, and callers can also pass an already inflated root to bind directly. bind resolves every
 * expected id and hands the views to the private constructor. The binding holds the root, three
 * ConstraintLayout containers with their ImageView and TextView children, a title TextView and a
 * nested LayoutTouchBarBinding for the header. When any expected view is missing, bind throws
 * instead of returning a partial binding, so no public field is ever null.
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

public final class BottomSheetGenerelBillOptionsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It stays private and is exposed through getRoot, which narrows
   * the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDeleteBill;

  @NonNull
  public final ConstraintLayout clEditBill;

  @NonNull
  public final ConstraintLayout clInquiryBill;

  /**
   * This holds a nested binding rather than a raw view: bind wraps the view found under
   * R.id.header with LayoutTouchBarBinding.bind, and the header's own children are reached through
   * that object.
   */
  @NonNull
  public final LayoutTouchBarBinding header;

  @NonNull
  public final ImageView ivChevronDelete;

  @NonNull
  public final ImageView ivChevronEdit;

  @NonNull
  public final ImageView ivChevronInquiry;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivInquiry;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEditBill;

  @NonNull
  public final TextView tvInquiry;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private so that instances come only from bind, which has already confirmed
   * that every argument exists in the layout.
   */
  private BottomSheetGenerelBillOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDeleteBill, @NonNull ConstraintLayout clEditBill,
      @NonNull ConstraintLayout clInquiryBill, @NonNull LayoutTouchBarBinding header,
      @NonNull ImageView ivChevronDelete, @NonNull ImageView ivChevronEdit,
      @NonNull ImageView ivChevronInquiry, @NonNull ImageView ivDelete, @NonNull ImageView ivEdit,
      @NonNull ImageView ivInquiry, @NonNull TextView tvDelete, @NonNull TextView tvEditBill,
      @NonNull TextView tvInquiry, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clDeleteBill = clDeleteBill;
    this.clEditBill = clEditBill;
    this.clInquiryBill = clInquiryBill;
    this.header = header;
    this.ivChevronDelete = ivChevronDelete;
    this.ivChevronEdit = ivChevronEdit;
    this.ivChevronInquiry = ivChevronInquiry;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivInquiry = ivInquiry;
    this.tvDelete = tvDelete;
    this.tvEditBill = tvEditBill;
    this.tvInquiry = tvInquiry;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static BottomSheetGenerelBillOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGenerelBillOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With false,
    // LayoutInflater returns the inflated root instead of the parent, and bind needs the root.
    // parent is still passed so that the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.bottom_sheet_generel_bill_options, parent, false);
    // Adding the view by hand afterwards has the same effect as attaching during inflation.
    // Passing true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGenerelBillOptionsBinding bind(@NonNull View rootView) {
    // id is set before each lookup. When a lookup returns null and control leaves the labeled
    // block, id still holds the id of the view that was missing.
    int id;
    // Breaking out of this block skips the return and falls through to the throw below; only the
    // success path returns. Lookups run in a fixed order, so if both clEditBill and tvTitle are
    // absent, the error names clEditBill because it is checked first.
    missingId: {
      id = R.id.clDeleteBill;
      ConstraintLayout clDeleteBill = ViewBindings.findChildViewById(rootView, id);
      if (clDeleteBill == null) {
        break missingId;
      }

      id = R.id.clEditBill;
      ConstraintLayout clEditBill = ViewBindings.findChildViewById(rootView, id);
      if (clEditBill == null) {
        break missingId;
      }

      id = R.id.clInquiryBill;
      ConstraintLayout clInquiryBill = ViewBindings.findChildViewById(rootView, id);
      if (clInquiryBill == null) {
        break missingId;
      }

      // Fetched as a plain View because only its presence matters here; the typed access comes
      // from the nested binding built just after.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutTouchBarBinding binding_header = LayoutTouchBarBinding.bind(header);

      id = R.id.ivChevronDelete;
      ImageView ivChevronDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivChevronDelete == null) {
        break missingId;
      }

      id = R.id.ivChevronEdit;
      ImageView ivChevronEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivChevronEdit == null) {
        break missingId;
      }

      id = R.id.ivChevronInquiry;
      ImageView ivChevronInquiry = ViewBindings.findChildViewById(rootView, id);
      if (ivChevronInquiry == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivInquiry;
      ImageView ivInquiry = ViewBindings.findChildViewById(rootView, id);
      if (ivInquiry == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEditBill;
      TextView tvEditBill = ViewBindings.findChildViewById(rootView, id);
      if (tvEditBill == null) {
        break missingId;
      }

      id = R.id.tvInquiry;
      TextView tvInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiry == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException.
      return new BottomSheetGenerelBillOptionsBinding((ConstraintLayout) rootView, clDeleteBill,
          clEditBill, clInquiryBill, binding_header, ivChevronDelete, ivChevronEdit,
          ivChevronInquiry, ivDelete, ivEdit, ivInquiry, tvDelete, tvEditBill, tvInquiry, tvTitle);
    }
    // Converts the numeric id into its full resource name, ending in an entry such as tvTitle, so
    // the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the non-null contract of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
