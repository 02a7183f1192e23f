/*
 * Gives typed access to a header layout's back view, two icons and title. The inflate overloads
 * build the view tree from the layout resource and pass its root to bind, which finds each child
 * by id and constructs the binding only when all four exist. The binding then just holds those
 * references.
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

public final class LayoutHeaderWithFilterAndDeleteIconTransactionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView title;

  private LayoutHeaderWithFilterAndDeleteIconTransactionsBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView backView,
      @NonNull ImageView firstIcon, @NonNull ImageView secondIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.backView = backView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderWithFilterAndDeleteIconTransactionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params. Attaching is
   * done afterwards with addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static LayoutHeaderWithFilterAndDeleteIconTransactionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_with_filter_and_delete_icon_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order, and the first absent one ends the search. With backView
   * found and firstIcon missing, the error names firstIcon even if secondIcon is missing too.
   */
  @NonNull
  public static LayoutHeaderWithFilterAndDeleteIconTransactionsBinding bind(@NonNull View rootView) {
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, though only
      // after every lookup has succeeded.
      return new LayoutHeaderWithFilterAndDeleteIconTransactionsBinding((ConstraintLayout) rootView,
          backView, firstIcon, secondIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
