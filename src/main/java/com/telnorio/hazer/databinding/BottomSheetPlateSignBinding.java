/*
 * Binds the plate sign bottom sheet layout, with a header bar, a list and a title, into one
 * immutable holder. Both inflate overloads inflate without attaching, optionally add the root to
 * the parent, and pass it to bind. bind looks up the three children in order, wraps the header in
 * a LayoutTouchBarBinding, and throws NullPointerException naming the first missing id.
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

public final class BottomSheetPlateSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the view under R.id.header, not that view itself.
   */
  @NonNull
  public final LayoutTouchBarBinding header;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  private BottomSheetPlateSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTouchBarBinding header, @NonNull RecyclerView list, @NonNull TextView title) {
    this.rootView = rootView;
    this.header = header;
    this.list = list;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPlateSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPlateSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root itself. Attaching happens next only on request, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_plate_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPlateSignBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // The order header, list, title decides which id is reported when more than one is missing.
    // With list and title both absent, the message names list.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutTouchBarBinding binding_header = LayoutTouchBarBinding.bind(header);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BottomSheetPlateSignBinding((ConstraintLayout) rootView, binding_header, list,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
