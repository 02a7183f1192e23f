/*
 * Wraps a layout whose only bound view is its ConstraintLayout root, so bind needs no child
 * lookups. inflate builds the layout and passes the root to bind.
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

public final class FragmentClubHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentClubHostBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root because attachToRoot is false. attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_club_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubHostBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, a null root is checked directly here and reported by
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than ConstraintLayout fails this cast.
    return new FragmentClubHostBinding((ConstraintLayout) rootView);
  }
}
