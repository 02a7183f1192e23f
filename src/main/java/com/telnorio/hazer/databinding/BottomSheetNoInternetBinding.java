/*
 * Gives typed, final references to the four required views of the bottom_sheet_no_internet layout,
 * whose root must be a ConstraintLayout. inflate builds the tree and hands its root to bind. bind
 * looks the views up in a fixed order and either calls the private constructor or throws naming
 * the first id not found. It holds only direct view references and no nested binding.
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
import com.telnorio.hazer.util.view.LoadingButton;

public final class BottomSheetNoInternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDinosaur;

  @NonNull
  public final TextView maintenanceText;

  @NonNull
  public final LoadingButton retry;

  @NonNull
  public final TextView titleMaintenance;

  /**
   * Private, so instances come only from bind, after all four lookups returned non-null.
   */
  private BottomSheetNoInternetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDinosaur, @NonNull TextView maintenanceText, @NonNull LoadingButton retry,
      @NonNull TextView titleMaintenance) {
    this.rootView = rootView;
    this.imgDinosaur = imgDinosaur;
    this.maintenanceText = maintenanceText;
    this.retry = retry;
    this.titleMaintenance = titleMaintenance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so that the layout root, not the parent, reaches bind. The parent
   * still shapes the root's layout params, and attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static BottomSheetNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNoInternetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.imgDinosaur;
      ImageView imgDinosaur = ViewBindings.findChildViewById(rootView, id);
      if (imgDinosaur == null) {
        break missingId;
      }

      id = R.id.maintenanceText;
      TextView maintenanceText = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceText == null) {
        break missingId;
      }

      id = R.id.retry;
      // The found view must be a LoadingButton, or assigning it throws ClassCastException.
      LoadingButton retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.titleMaintenance;
      TextView titleMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (titleMaintenance == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded. The cast fails for a root that is not a
      // ConstraintLayout.
      return new BottomSheetNoInternetBinding((ConstraintLayout) rootView, imgDinosaur,
          maintenanceText, retry, titleMaintenance);
    }
    // Only a break gets here. id still holds the id whose lookup failed, so a missing retry yields
    // a message ending in ":id/retry".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
