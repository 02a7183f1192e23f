/*
 * Binds the bottom_sheet_package_numbers layout to typed view references. inflate builds the tree
 * from that resource and passes its root to bind. bind looks up each required child by id and
 * throws a NullPointerException naming the first one it cannot find. On success the holder exposes
 * the confirm button, the nested header binding, the history list and the mobile input, and none
 * of these references change afterwards.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.RestrictedMobileInputLayout;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetPackageNumbersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final LayoutTouchBarBinding header;

  @NonNull
  public final RecyclerView historyRv;

  @NonNull
  public final RestrictedMobileInputLayout mobileInput;

  private BottomSheetPackageNumbersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton confirmBtn, @NonNull LayoutTouchBarBinding header,
      @NonNull RecyclerView historyRv, @NonNull RestrictedMobileInputLayout mobileInput) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.header = header;
    this.historyRv = historyRv;
    this.mobileInput = mobileInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPackageNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPackageNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout parameters without attaching
    // the view. The addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_package_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPackageNumbersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. If
    // confirm_btn and historyRv are both absent, only confirm_btn is reported.
    missingId: {
      id = R.id.confirm_btn;
      MaterialButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header id marks an included layout, so its view is wrapped in its own binding before
      // the historyRv and mobileInput lookups run.
      LayoutTouchBarBinding binding_header = LayoutTouchBarBinding.bind(header);

      id = R.id.historyRv;
      RecyclerView historyRv = ViewBindings.findChildViewById(rootView, id);
      if (historyRv == null) {
        break missingId;
      }

      id = R.id.mobileInput;
      RestrictedMobileInputLayout mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new BottomSheetPackageNumbersBinding((ConstraintLayout) rootView, confirmBtn,
          binding_header, historyRv, mobileInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
