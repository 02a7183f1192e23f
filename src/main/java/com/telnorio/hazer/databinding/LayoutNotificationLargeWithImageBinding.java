/*
 * Binds the layout_notification_large_with_image layout, a LinearLayout root holding two
 * ImageViews and two TextViews. inflate builds the tree and may attach it to parent before handing
 * it to bind. bind looks up imageLarge, imageView, txtMessage and txtTitle in that order and stops
 * at the first null with a NullPointerException naming that id. Its fields match the large
 * notification binding plus imageLarge, which is checked before the others.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class LayoutNotificationLargeWithImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only field not also present in the large notification binding, and it is the first
   * one bind checks.
   */
  @NonNull
  public final ImageView imageLarge;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  private LayoutNotificationLargeWithImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageLarge, @NonNull ImageView imageView, @NonNull TextView txtMessage,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imageLarge = imageLarge;
    this.imageView = imageView;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationLargeWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationLargeWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root rather than the parent
    // it may be added to.
    View root = inflater.inflate(R.layout.layout_notification_large_with_image, parent, false);
    // Adding to parent requires parent to be non-null. It happens before bind, so a failed bind
    // still leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationLargeWithImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With both imageLarge and imageView missing, the block breaks here and the message names
      // imageLarge only.
      id = R.id.imageLarge;
      ImageView imageLarge = ViewBindings.findChildViewById(rootView, id);
      if (imageLarge == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout, even though all four
      // child lookups succeeded.
      return new LayoutNotificationLargeWithImageBinding((LinearLayout) rootView, imageLarge,
          imageView, txtMessage, txtTitle);
    }
    // id was last set by the lookup that failed, so its resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
