/*
 * Holds the views of a service category row: a RecyclerView for the category's items plus two text
 * views. inflate builds item_adapter_service and passes its root to bind. bind requires all three
 * children and throws with the first missing id. The binding only exposes rvCategoryItems; any
 * adapter or layout manager on it must be set by the caller.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class ItemAdapterServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCategoryItems;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvSeeAll;

  private ItemAdapterServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCategoryItems, @NonNull TextView tvCategoryName,
      @NonNull TextView tvSeeAll) {
    this.rootView = rootView;
    this.rvCategoryItems = rvCategoryItems;
    this.tvCategoryName = tvCategoryName;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the row root rather than parent, which bind needs. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_adapter_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Order matters only for the error. For example, with both tvCategoryName and tvSeeAll absent,
    // tvCategoryName is reported.
    missingId: {
      id = R.id.rvCategoryItems;
      RecyclerView rvCategoryItems = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryItems == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemAdapterServiceBinding((ConstraintLayout) rootView, rvCategoryItems,
          tvCategoryName, tvSeeAll);
    }
    // getResourceName turns the id into text such as package:id/tvSeeAll for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
