/*
 * Binds the back image, sortIcon image and title text of the layout_header_with_filter_and_back
 * layout under a ConstraintLayout root. Both inflate overloads end in bind, which finds the three
 * children in a fixed order and throws with the resource name of the first one missing.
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

public final class LayoutHeaderWithFilterAndBackBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout, so a root of another type
   * throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView sortIcon;

  @NonNull
  public final TextView title;

  private LayoutHeaderWithFilterAndBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backView, @NonNull ImageView sortIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.backView = backView;
    this.sortIcon = sortIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderWithFilterAndBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderWithFilterAndBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned root is the layout itself; the addView
    // below attaches only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_header_with_filter_and_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderWithFilterAndBackBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the break carries the right ID out; with title absent, the
    // first two lookups succeed and the message names title.
    missingId: {
      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.sortIcon;
      ImageView sortIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutHeaderWithFilterAndBackBinding((ConstraintLayout) rootView, backView,
          sortIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
