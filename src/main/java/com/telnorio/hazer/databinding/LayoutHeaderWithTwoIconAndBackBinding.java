/*
 * Gives typed access to a header with a back view, badge, two icons, title and the root under a
 * second field. Each inflate overload builds the tree from the layout resource and hands its root
 * to bind. bind resolves five children by id, reuses the root for root, and constructs the binding
 * only once all five are found.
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
import com.telnorio.hazer.ui.view.MaterialBadgeTextView;

public final class LayoutHeaderWithTwoIconAndBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backView;

  /**
   * Typed as the app's MaterialBadgeTextView, so the view with this id in the layout must be of
   * that class.
   */
  @NonNull
  public final MaterialBadgeTextView badgeView;

  @NonNull
  public final ImageView firstIcon;

  /**
   * The same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView title;

  private LayoutHeaderWithTwoIconAndBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backView, @NonNull MaterialBadgeTextView badgeView,
      @NonNull ImageView firstIcon, @NonNull ConstraintLayout root,
      @NonNull ImageView secondIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.backView = backView;
    this.badgeView = badgeView;
    this.firstIcon = firstIcon;
    this.root = root;
    this.secondIcon = secondIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderWithTwoIconAndBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. attachToParent is honoured by addView, which needs a
   * non-null parent when the flag is true.
   */
  @NonNull
  public static LayoutHeaderWithTwoIconAndBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_with_two_icon_and_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderWithTwoIconAndBackBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Checks run in the order backView, badgeView, firstIcon, secondIcon, title, and the first
    // missing one wins. With badgeView and title both absent, the message names badgeView.
    missingId: {
      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.badgeView;
      MaterialBadgeTextView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.firstIcon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      // Not a lookup, so it never sets id. It throws ClassCastException if the root has another
      // type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.secondIcon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutHeaderWithTwoIconAndBackBinding((ConstraintLayout) rootView, backView,
          badgeView, firstIcon, root, secondIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
