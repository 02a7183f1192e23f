/*
 * Holds the back image, the sortIcon image and the title text of the
 * layout_header_with_detail_ic_back_white layout, whose root is a ConstraintLayout. Callers
 * inflate through either overload or call bind on an existing view. bind looks the three children
 * up in that order and builds the binding only if none is missing.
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

public final class LayoutHeaderWithDetailIcBackWhiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView sortIcon;

  @NonNull
  public final TextView title;

  /**
   * Private, so each instance comes only from bind with all three views already non-null.
   */
  private LayoutHeaderWithDetailIcBackWhiteBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutHeaderWithDetailIcBackWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderWithDetailIcBackWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachToRoot stays false, and the view is added
    // below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_header_with_detail_ic_back_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderWithDetailIcBackWhiteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      // Reached only after backView was found; if sortIcon is absent, id keeps R.id.sortIcon at
      // the break and title is not looked up.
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

      return new LayoutHeaderWithDetailIcBackWhiteBinding((ConstraintLayout) rootView, backView,
          sortIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
