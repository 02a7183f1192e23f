/*
 * Wraps the activity_main_hilt layout, whose root is a single FrameLayout, in a typed object.
 * Callers either call inflate, which builds the view tree and passes its root on to bind, or pass
 * an existing root to bind directly, and both routes end in the private constructor.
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

public final class ActivityMainHiltBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityMainHiltBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainHiltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainHiltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own FrameLayout
    // rather than parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_main_hilt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainHiltBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root itself, so both fields reference the same FrameLayout; a root of any
    // other type fails here with ClassCastException.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityMainHiltBinding((FrameLayout) rootView, container);
  }
}
