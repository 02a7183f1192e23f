/*
 * Wraps the FrameLayout root of the activity_test layout. It offers the same inflate and bind
 * entry points as the other bindings but binds no child views, so bind only checks the root and
 * casts it.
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

/**
 * Binding for activity_test, a bare FrameLayout with no bound views.
 */
public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityTestBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // The only check bind makes: a null root fails with the message "rootView" before the
    // FrameLayout cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityTestBinding((FrameLayout) rootView);
  }
}
