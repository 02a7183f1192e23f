/*
 * Exposes the backView image of the layout_header_only_white_logo layout, whose root is a
 * ConstraintLayout, through one final field. inflate creates the view tree and passes it to bind,
 * and bind can also take a root inflated elsewhere. Either path fails fast if backView is absent.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class LayoutHeaderOnlyWhiteLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backView;

  /**
   * Private: instances come only from bind, once backView is known to be non-null.
   */
  private LayoutHeaderOnlyWhiteLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backView) {
    this.rootView = rootView;
    this.backView = backView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderOnlyWhiteLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller must add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderOnlyWhiteLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_only_white_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderOnlyWhiteLogoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      return new LayoutHeaderOnlyWhiteLogoBinding((ConstraintLayout) rootView, backView);
    }
    // The thrown exception is a NullPointerException carrying the full resource name of the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
