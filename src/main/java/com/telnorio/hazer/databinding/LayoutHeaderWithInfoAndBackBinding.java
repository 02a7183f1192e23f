/*
 * Gives typed access to a header layout's back view, info icon and title. Each inflate overload
 * builds the tree and hands its root to bind, which resolves the three children by id and builds
 * the binding only when none is missing.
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

public final class LayoutHeaderWithInfoAndBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView title;

  private LayoutHeaderWithInfoAndBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backView, @NonNull ImageView infoIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.backView = backView;
    this.infoIcon = infoIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderWithInfoAndBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while attachToRoot stays false lets the inflater derive layout params from it
   * without adding the view. The explicit addView then attaches it, so attachToParent true
   * requires a non-null parent.
   */
  @NonNull
  public static LayoutHeaderWithInfoAndBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_with_info_and_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order backView, infoIcon, title. If both infoIcon and title are absent, the
   * exception names infoIcon.
   */
  @NonNull
  public static LayoutHeaderWithInfoAndBackBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutHeaderWithInfoAndBackBinding((ConstraintLayout) rootView, backView, infoIcon,
          title);
    }
    // getResourceName maps the int held in id to its resource name, so the error reads as text
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
