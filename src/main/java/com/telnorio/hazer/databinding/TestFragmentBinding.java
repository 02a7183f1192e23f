/*
 * Wraps the test_fragment layout, whose root FrameLayout is also the only exposed view,
 * testContainer. Unlike the id-based bindings, bind does no child lookup, so it cannot fail on a
 * missing id.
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

public final class TestFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout testContainer;

  private TestFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout testContainer) {
    this.rootView = rootView;
    this.testContainer = testContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.test_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestFragmentBinding bind(@NonNull View rootView) {
    // No lookup touches rootView before the casts, and casting null succeeds. Without this check,
    // a null root would produce a binding whose two fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // testContainer is the root itself, so getRoot() and testContainer refer to one FrameLayout.
    // Any other root type throws ClassCastException here.
    FrameLayout testContainer = (FrameLayout) rootView;

    return new TestFragmentBinding((FrameLayout) rootView, testContainer);
  }
}
