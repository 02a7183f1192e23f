/*
 * Binds the four required children of R.layout.bottom_sheet_car_wage_inquiry: a LoadingButton, two
 * TextViews and a touch-bar include. inflate creates the tree and forwards it to bind. bind looks
 * each child up in order, binds the include through LayoutTouchBarBinding, and returns an instance
 * only when all four exist. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;

public final class BottomSheetCarWageInquiryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btn;

  @NonNull
  public final TextView description;

  /**
   * This field holds the include as a nested binding, giving access to the touch bar's own views.
   */
  @NonNull
  public final LayoutTouchBarBinding header;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private so that every instance passes through bind's null checks.
   */
  private BottomSheetCarWageInquiryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btn, @NonNull TextView description,
      @NonNull LayoutTouchBarBinding header, @NonNull TextView title) {
    this.rootView = rootView;
    this.btn = btn;
    this.description = description;
    this.header = header;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCarWageInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCarWageInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added manually when attachToParent is set, so bind
    // always receives the layout's root.
    View root = inflater.inflate(R.layout.bottom_sheet_car_wage_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCarWageInquiryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Here the button is checked before the header. If both are absent, the message names btn,
      // not header.
      id = R.id.btn;
      LoadingButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutTouchBarBinding headerBinding = LayoutTouchBarBinding.bind(header);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type fails here with a
      // ClassCastException.
      return new BottomSheetCarWageInquiryBinding((ConstraintLayout) rootView, btn, description,
          headerBinding, title);
    }
    // getResourceName converts the last stored id into its package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
