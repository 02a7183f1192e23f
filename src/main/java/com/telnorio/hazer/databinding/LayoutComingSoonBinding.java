/*
 * Binds the layout_coming_soon layout, whose FrameLayout root is the only view exposed, through
 * getRoot. The inflate overloads inflate the resource and pass the root to bind, which checks it
 * for null and casts it.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnorio.hazer.R;

public final class LayoutComingSoonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutComingSoonBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_coming_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComingSoonBinding bind(@NonNull View rootView) {
    // With no child lookups there is no resource ID to report, so a null root is caught directly
    // and the message names the parameter; a non-FrameLayout root fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutComingSoonBinding((FrameLayout) rootView);
  }
}
