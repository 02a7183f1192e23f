/*
 * Binds the search box layout, whose RelativeLayout root holds one required child, searchImg.
 * inflate creates the tree, and bind finds that image by id or throws naming it.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class LayoutSearchBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView searchImg;

  private LayoutSearchBoxBinding(@NonNull RelativeLayout rootView, @NonNull ImageView searchImg) {
    this.rootView = rootView;
    this.searchImg = searchImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the root, not parent, comes back, then attaches by hand only
    // when asked; a true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.layout_search_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.searchImg;
      ImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      // Casting fails with ClassCastException unless rootView is a RelativeLayout.
      return new LayoutSearchBoxBinding((RelativeLayout) rootView, searchImg);
    }
    // Reached only when searchImg is not found below rootView, so the message always names
    // R.id.searchImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
