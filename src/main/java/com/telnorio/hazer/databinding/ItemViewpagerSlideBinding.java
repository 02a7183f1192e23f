/*
 * Holds typed references into the item_viewpager_slide layout: its ConstraintLayout root and one
 * RecyclerView found inside it by ID. Both inflate overloads inflate the layout resource and pass
 * its root to bind. That makes bind the one place where the tree is checked and the binding is
 * built, and bind can also be called on a tree inflated some other way. Fields are final, so a
 * binding stays tied to one view tree.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class ItemViewpagerSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView subServiceRecyclerView;

  private ItemViewpagerSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView subServiceRecyclerView) {
    this.rootView = rootView;
    this.subServiceRecyclerView = subServiceRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpagerSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewpagerSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here, and attachToRoot is false so the returned
    // view is the layout's own root. Attaching is done by hand below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_viewpager_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpagerSlideBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.subServiceRecyclerView;
      RecyclerView subServiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subServiceRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, not the missing-view exception below.
      return new ItemViewpagerSlideBinding((ConstraintLayout) rootView, subServiceRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
