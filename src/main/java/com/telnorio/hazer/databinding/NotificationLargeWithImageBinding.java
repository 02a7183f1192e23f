/*
 * Holds the views of the notification_large_with_image layout: a root LinearLayout and four
 * required children, two ImageViews and two TextViews, kept as final fields so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, which looks up each child by id in
 * a fixed order and builds the object only when every one is found. If any child is absent, bind
 * throws and names the first missing id. getRoot returns the same LinearLayout that bind received.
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

public final class NotificationLargeWithImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageLarge;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  private NotificationLargeWithImageBinding(@NonNull LinearLayout rootView,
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
  public static NotificationLargeWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLargeWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, but attaching is
    // always false here. The addView below attaches only when the caller asks, so both cases reach
    // bind with the same detached-or-added root.
    View root = inflater.inflate(R.layout.notification_large_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLargeWithImageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found. Reaching the return inside means all four views exist.
    missingId: {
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

      // The root must be a LinearLayout; any other root type throws ClassCastException at this
      // cast.
      return new NotificationLargeWithImageBinding((LinearLayout) rootView, imageLarge, imageView,
          txtMessage, txtTitle);
    }
    // Turns the numeric id into its full resource name for the message. For example, a layout
    // lacking txtTitle passes the first three lookups and fails here with a name ending in
    // id/txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
