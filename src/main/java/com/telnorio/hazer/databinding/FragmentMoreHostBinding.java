/*
 * Wraps the inflated host layout, which exposes no child views, so the object holds only the root,
 * typed as ConstraintLayout. Both inflate overloads end in bind, which checks for null and casts.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telnorio.hazer.R;

public final class FragmentMoreHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentMoreHostBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_more_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreHostBinding bind(@NonNull View rootView) {
    // With no child lookups to catch a bad argument, this explicit check makes a null root fail by
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new FragmentMoreHostBinding((ConstraintLayout) rootView);
  }
}
