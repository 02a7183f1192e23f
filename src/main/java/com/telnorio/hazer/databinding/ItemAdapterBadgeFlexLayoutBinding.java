/*
 * Binds a small badge layout made of an icon and a tag text inside a root LinearLayout. Both
 * inflate methods lead to bind, which finds the two children by ID and fails with the missing ID's
 * resource name if either is absent. The result exposes iconIv and tagTv, and getRoot returns the
 * LinearLayout.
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

public final class ItemAdapterBadgeFlexLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView tagTv;

  private ItemAdapterBadgeFlexLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconIv, @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterBadgeFlexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterBadgeFlexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The view is added to it separately, and only if
    // attachToParent is set.
    View root = inflater.inflate(R.layout.item_adapter_badge_flex_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterBadgeFlexLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the view that was not found:
    // R.id.iconIv if the icon is absent, otherwise R.id.tagTv.
    missingId: {
      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.tagTv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemAdapterBadgeFlexLayoutBinding((LinearLayout) rootView, iconIv, tagTv);
    }
    // This runs only after a break, never after the return above it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
