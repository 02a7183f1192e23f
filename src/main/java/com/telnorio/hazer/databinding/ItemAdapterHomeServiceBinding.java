/*
 * Wraps the home-service item layout, exposing its icon and name text as typed fields. Both
 * inflate overloads end in bind, which looks up each child by id and builds the binding only when
 * all are present. If any is absent, bind throws with the missing id's resource name.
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

public final class ItemAdapterHomeServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameTv;

  /**
   * Not looked up: bind casts the root itself into this field, so it is the same instance getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout parent;

  private ItemAdapterHomeServiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView nameTv, @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.icon = icon;
    this.nameTv = nameTv;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterHomeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterHomeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root, not parent; attaching is
    // done by addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_adapter_home_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterHomeServiceBinding bind(@NonNull View rootView) {
    int id;
    // id records the current lookup, so a break leaves it naming the first missing view, e.g.
    // R.id.name_tv when only icon was found.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new ItemAdapterHomeServiceBinding((ConstraintLayout) rootView, icon, nameTv, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
