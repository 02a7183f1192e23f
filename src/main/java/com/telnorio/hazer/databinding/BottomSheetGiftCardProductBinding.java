/*
 * Gives typed access to the bottom_sheet_gift_card_product layout: a RecyclerView, a title
 * TextView and a nested LayoutTouchBarBinding under the id view. Both inflate overloads end in
 * bind, which checks the three ids in order and throws on the first one that is missing.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class BottomSheetGiftCardProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvCategoryTitle;

  /**
   * The field is named view but holds a LayoutTouchBarBinding that wraps the view with id
   * R.id.view.
   */
  @NonNull
  public final LayoutTouchBarBinding view;

  private BottomSheetGiftCardProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvProduct, @NonNull TextView tvCategoryTitle,
      @NonNull LayoutTouchBarBinding view) {
    this.rootView = rootView;
    this.rvProduct = rvProduct;
    this.tvCategoryTitle = tvCategoryTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGiftCardProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGiftCardProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_gift_card_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGiftCardProductBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means a lookup failed. id then still holds the failing id for the
    // message below. For example, a missing rvProduct is reported before any other view, since it
    // is checked first.
    missingId: {
      id = R.id.rvProduct;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tvCategoryTitle;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // Fetched as a plain View because it is only wrapped by LayoutTouchBarBinding.bind on the
      // next step.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      LayoutTouchBarBinding binding_view = LayoutTouchBarBinding.bind(view);

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new BottomSheetGiftCardProductBinding((ConstraintLayout) rootView, rvProduct,
          tvCategoryTitle, binding_view);
    }
    // The message carries the resource name, not the number, of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
