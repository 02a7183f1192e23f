/*
 * Gives typed access to the views of the bottom_sheet_get_national_code layout. These include
 * custom LoadingButton and NationalCodeInputLayout widgets, two message TextViews, a LinearLayout
 * and a nested LayoutTouchBarBinding. The inflate overloads inflate the layout and then delegate
 * to bind. bind looks up the seven ids in order and either builds the binding or throws for the
 * first one it cannot find.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.NationalCodeInputLayout;
import com.telnorio.hazer.util.view.LoadingButton;

public final class BottomSheetGetNationalCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the view with this id, not the raw view.
   */
  @NonNull
  public final LayoutTouchBarBinding bottomSheetDragHandleView;

  @NonNull
  public final LoadingButton btnConfirm;

  @NonNull
  public final NationalCodeInputLayout edtNationalCode;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView txtErrorMessage;

  @NonNull
  public final TextView txtInfoMessage;

  /**
   * The constructor is private, so instances come only from bind after every view has been found.
   */
  private BottomSheetGetNationalCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTouchBarBinding bottomSheetDragHandleView,
      @NonNull LoadingButton btnConfirm, @NonNull NationalCodeInputLayout edtNationalCode,
      @NonNull LinearLayout mainLayout, @NonNull TextView textView56,
      @NonNull TextView txtErrorMessage, @NonNull TextView txtInfoMessage) {
    this.rootView = rootView;
    this.bottomSheetDragHandleView = bottomSheetDragHandleView;
    this.btnConfirm = btnConfirm;
    this.edtNationalCode = edtNationalCode;
    this.mainLayout = mainLayout;
    this.textView56 = textView56;
    this.txtErrorMessage = txtErrorMessage;
    this.txtInfoMessage = txtInfoMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGetNationalCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGetNationalCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root, which bind
    // expects. Attaching, if requested, happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_get_national_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGetNationalCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the throw below with id still naming the view that was not
    // found.
    missingId: {
      id = R.id.bottomSheetDragHandleView;
      View bottomSheetDragHandleView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragHandleView == null) {
        break missingId;
      }
      LayoutTouchBarBinding binding_bottomSheetDragHandleView = LayoutTouchBarBinding.bind(bottomSheetDragHandleView);

      id = R.id.btnConfirm;
      // findChildViewById returns whatever type the variable asks for. If the view under this id
      // is not a LoadingButton, the assignment fails with a ClassCastException rather than
      // returning null.
      LoadingButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edtNationalCode;
      NationalCodeInputLayout edtNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (edtNationalCode == null) {
        break missingId;
      }

      // The resource id main_layout maps to the field mainLayout. An error for this view reports
      // main_layout, not the field name.
      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.txtErrorMessage;
      TextView txtErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMessage == null) {
        break missingId;
      }

      id = R.id.txtInfoMessage;
      TextView txtInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new BottomSheetGetNationalCodeBinding((ConstraintLayout) rootView,
          binding_bottomSheetDragHandleView, btnConfirm, edtNationalCode, mainLayout, textView56,
          txtErrorMessage, txtInfoMessage);
    }
    // Resolves the remembered id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
