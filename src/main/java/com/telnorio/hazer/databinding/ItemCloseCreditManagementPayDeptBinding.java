/*
 * Binds the item_close_credit_management_pay_dept layout. Unlike the card-based items, its root is
 * a LinearLayout, which bind casts to. inflate creates the tree detached and passes it to bind,
 * which looks up the two children, dotIv and itemTv, in that order. It throws a
 * NullPointerException naming the first one missing, or returns the binding when both exist.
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

public final class ItemCloseCreditManagementPayDeptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dotIv;

  @NonNull
  public final TextView itemTv;

  /**
   * Only bind calls this, so both child fields are non-null whenever an instance exists.
   */
  private ItemCloseCreditManagementPayDeptBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dotIv, @NonNull TextView itemTv) {
    this.rootView = rootView;
    this.dotIv = dotIv;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloseCreditManagementPayDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent without attaching, then adds the root only when asked. A null
   * parent is allowed only when attachToParent is false.
   */
  @NonNull
  public static ItemCloseCreditManagementPayDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_close_credit_management_pay_dept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; a view of another class fails at the cast once both lookups
   * succeed.
   */
  @NonNull
  public static ItemCloseCreditManagementPayDeptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.dotIv;
      ImageView dotIv = ViewBindings.findChildViewById(rootView, id);
      if (dotIv == null) {
        break missingId;
      }

      id = R.id.itemTv;
      TextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      return new ItemCloseCreditManagementPayDeptBinding((LinearLayout) rootView, dotIv, itemTv);
    }
    // Example: if dotIv is found but itemTv is not, id is R.id.itemTv at the break, and the
    // message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
