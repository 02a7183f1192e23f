/*
 * Binds the fragment_credit_activation_parent layout: a ConstraintLayout root holding two included
 * layouts, header and loading, plus a StepIndicatorView and a ViewPager2. inflate creates the tree
 * and bind collects these views into final fields, wrapping each included layout in its own
 * binding class, and throws if any ID is missing.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telnorio.hazer.R;
import com.telnorio.hazer.util.widgets.StepIndicatorView;

public final class FragmentCreditActivationParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same ConstraintLayout as rootView, so this field and getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout activationFragmentRoot;

  @NonNull
  public final LayoutHeaderWithBackAndDismissBinding header;

  /**
   * A nested binding over the included loading layout, built in bind from the view found under
   * R.id.loading.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loading;

  @NonNull
  public final StepIndicatorView stepIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentCreditActivationParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activationFragmentRoot,
      @NonNull LayoutHeaderWithBackAndDismissBinding header,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loading,
      @NonNull StepIndicatorView stepIndicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.activationFragmentRoot = activationFragmentRoot;
    this.header = header;
    this.loading = loading;
    this.stepIndicator = stepIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditActivationParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditActivationParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root itself, which bind needs; a
    // given parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_credit_activation_parent, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditActivationParentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken directly rather than searched for, since findChildViewById looks only
      // below rootView; this cast runs before any lookup, so a non-ConstraintLayout root fails at
      // once with ClassCastException even when children are also missing.
      ConstraintLayout activationFragmentRoot = (ConstraintLayout) rootView;

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind checks the header's own children and throws its own message if one is
      // absent, before loading is looked up.
      LayoutHeaderWithBackAndDismissBinding binding_header = LayoutHeaderWithBackAndDismissBinding.bind(header);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Same pattern as the header, using the loading layout's binding class.
      LayoutLoadingViewWhiteBackgroundBinding binding_loading = LayoutLoadingViewWhiteBackgroundBinding.bind(loading);

      id = R.id.stepIndicator;
      StepIndicatorView stepIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as activationFragmentRoot.
      return new FragmentCreditActivationParentBinding((ConstraintLayout) rootView,
          activationFragmentRoot, binding_header, binding_loading, stepIndicator, viewPager);
    }
    // Only header, loading, stepIndicator or viewPager can be named here, never
    // activationFragmentRoot, since the root needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
