/*
 * Gives typed access to a notification header's back view and notification image, on a
 * LinearLayout root. Both inflate overloads end in bind, which resolves the two children by id and
 * constructs the binding only after both are found.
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

public final class LayoutHeaderWithLogoNotificationBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind, and getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView notificationIv;

  private LayoutHeaderWithLogoNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backView, @NonNull ImageView notificationIv) {
    this.rootView = rootView;
    this.backView = backView;
    this.notificationIv = notificationIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderWithLogoNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by the explicit addView rather than by the inflater, so it must be
   * false whenever parent is null.
   */
  @NonNull
  public static LayoutHeaderWithLogoNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_with_logo_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderWithLogoNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      // Looked up under R.id.notification_iv. A layout without that id makes bind throw with that
      // name.
      id = R.id.notification_iv;
      ImageView notificationIv = ViewBindings.findChildViewById(rootView, id);
      if (notificationIv == null) {
        break missingId;
      }

      return new LayoutHeaderWithLogoNotificationBinding((LinearLayout) rootView, backView,
          notificationIv);
    }
    // Reached only by a break, so id holds whichever lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
