/*
 * Gives typed access to the activity_main layout. The inflate overloads build the view tree and
 * pass its root to bind. bind looks up the bottom bar, the included loading layout and the
 * navigation host by ID, and wraps the loading layout in its own binding. It throws at the first
 * ID it cannot find.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telnorio.hazer.R;

/**
 * Binding for activity_main: the navigation host, the bottom navigation bar and the included
 * loading layout.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Set from bind's cast of the given root, so a layout whose root is not a FrameLayout fails
   * there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loadingLayout;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull BottomNavigationView bottomNavView,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loadingLayout,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.loadingLayout = loadingLayout;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // without adding the view. The addView below then attaches it, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break leaves id at the first missing
    // view. For example, if bottomNavView is found but loadingLayout is not, id ends as
    // R.id.loadingLayout and the navigation host is never searched.
    missingId: {
      id = R.id.bottomNavView;
      BottomNavigationView bottomNavView = rootView.findViewById(id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      View loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }
      LayoutLoadingViewWhiteBackgroundBinding binding_loadingLayout =
          LayoutLoadingViewWhiteBackgroundBinding.bind(loadingLayout);

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = rootView.findViewById(id);
      if (navHostFragment == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, bottomNavView, binding_loadingLayout,
          navHostFragment);
    }
    // Turns the ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
