/*
 * Binds the item_view_small_service_icon layout, a LinearLayout root that contains an image, to
 * typed fields. inflate builds the tree and passes its root to bind. bind reuses the root as
 * ivServiceImage and requires a single child lookup, throwing if that child is absent.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class ItemViewSmallServiceIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout ivServiceImage;

  @NonNull
  public final ImageView serviceImage;

  private ItemViewSmallServiceIconBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ivServiceImage, @NonNull ImageView serviceImage) {
    this.rootView = rootView;
    this.ivServiceImage = ivServiceImage;
    this.serviceImage = serviceImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewSmallServiceIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewSmallServiceIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached at this step, so bind gets this layout's LinearLayout rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_view_small_service_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewSmallServiceIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The cast comes before any id is assigned, but no break occurs until after the assignment to
    // id below, so the error path always has an id to report.
    missingId: {
      // The root cast throws ClassCastException before any lookup if the view is not a
      // LinearLayout.
      LinearLayout ivServiceImage = (LinearLayout) rootView;

      id = R.id.serviceImage;
      ImageView serviceImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceImage == null) {
        break missingId;
      }

      // The first two arguments are the same object.
      return new ItemViewSmallServiceIconBinding((LinearLayout) rootView, ivServiceImage,
          serviceImage);
    }
    // The only lookup is serviceImage, so any missing-id message ends in id/serviceImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
