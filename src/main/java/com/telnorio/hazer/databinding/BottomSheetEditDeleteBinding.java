/*
 * Binds the edit/delete bottom sheet layout to typed fields. They are a drag-handle binding, two
 * ConstraintLayout rows (edit and delete) that each hold an icon and a title text, and a header
 * title of type TextViewWithCircularIndicator. Inflate builds the tree with the layout root kept
 * detached, then hands it to bind. Bind resolves every id in a fixed order and builds the object
 * only if none is missing. Otherwise it throws a NullPointerException that names the first missing
 * id.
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
import com.wdullaer.materialdatetimepicker.date.TextViewWithCircularIndicator;

public final class BottomSheetEditDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding for the included drag handle, whose views are reached through this object. In this
   * layout it sits under the id bottomSheetDragHandleView2.
   */
  @NonNull
  public final LayoutTouchBarBinding bottomSheetDragHandleView2;

  @NonNull
  public final TextView deleteContractTitleTv;

  @NonNull
  public final ConstraintLayout deleteContractView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView editContractTitleTv;

  @NonNull
  public final ConstraintLayout editContractView;

  @NonNull
  public final ImageView editIcon;

  /**
   * The layout's titleTv element must be this date-picker class or a subclass. Any other view type
   * makes the assignment in bind fail with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final TextViewWithCircularIndicator titleTv;

  private BottomSheetEditDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTouchBarBinding bottomSheetDragHandleView2,
      @NonNull TextView deleteContractTitleTv, @NonNull ConstraintLayout deleteContractView,
      @NonNull ImageView deleteIcon, @NonNull TextView editContractTitleTv,
      @NonNull ConstraintLayout editContractView, @NonNull ImageView editIcon,
      @NonNull TextViewWithCircularIndicator titleTv) {
    this.rootView = rootView;
    this.bottomSheetDragHandleView2 = bottomSheetDragHandleView2;
    this.deleteContractTitleTv = deleteContractTitleTv;
    this.deleteContractView = deleteContractView;
    this.deleteIcon = deleteIcon;
    this.editContractTitleTv = editContractTitleTv;
    this.editContractView = editContractView;
    this.editIcon = editIcon;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEditDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEditDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means bind always receives the layout root. When attachToParent
    // is true, addView is called on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_edit_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEditDeleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from the drag handle through to titleTv. Because id is set before each search, a
    // break leaves it on the first missing view. For example, if deleteIcon is absent, the three
    // earlier lookups succeed, the exception names deleteIcon, and the views after it are not
    // checked.
    missingId: {
      id = R.id.bottomSheetDragHandleView2;
      View bottomSheetDragHandleView2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragHandleView2 == null) {
        break missingId;
      }
      // The nested binding is created as soon as the handle is found, before the remaining lookups
      // run.
      LayoutTouchBarBinding bottomSheetDragHandleView2Binding = LayoutTouchBarBinding.bind(bottomSheetDragHandleView2);

      id = R.id.deleteContractTitleTv;
      TextView deleteContractTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteContractTitleTv == null) {
        break missingId;
      }

      id = R.id.deleteContractView;
      ConstraintLayout deleteContractView = ViewBindings.findChildViewById(rootView, id);
      if (deleteContractView == null) {
        break missingId;
      }

      id = R.id.deleteIcon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.editContractTitleTv;
      TextView editContractTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (editContractTitleTv == null) {
        break missingId;
      }

      id = R.id.editContractView;
      ConstraintLayout editContractView = ViewBindings.findChildViewById(rootView, id);
      if (editContractView == null) {
        break missingId;
      }

      id = R.id.editIcon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextViewWithCircularIndicator titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BottomSheetEditDeleteBinding((LinearLayout) rootView,
          bottomSheetDragHandleView2Binding, deleteContractTitleTv, deleteContractView, deleteIcon,
          editContractTitleTv, editContractView, editIcon, titleTv);
    }
    // Reached only through a break. The id is turned into its readable resource name so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
