/*
 * Gives typed access to a header layout's back view, one icon and title. Each inflate overload
 * builds the tree from the layout resource and passes its root to bind, which looks up the three
 * children by id and creates the binding only when none is missing.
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

public final class LayoutHeaderWithOneLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView title;

  private LayoutHeaderWithOneLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backView, @NonNull ImageView firstIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.backView = backView;
    this.firstIcon = firstIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderWithOneLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so parent only shapes layout params. addView attaches
   * the view afterwards, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LayoutHeaderWithOneLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_with_one_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked as backView, firstIcon, title, and the first null result breaks out. With
   * firstIcon and title both absent, the exception names firstIcon.
   */
  @NonNull
  public static LayoutHeaderWithOneLogoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.firstIcon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, yet the root cast can still throw
      // ClassCastException.
      return new LayoutHeaderWithOneLogoBinding((ConstraintLayout) rootView, backView, firstIcon,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
