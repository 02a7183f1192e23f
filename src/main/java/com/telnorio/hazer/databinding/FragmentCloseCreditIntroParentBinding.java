/*
 * Inflates or wraps the fragment_close_credit_intro_parent layout and exposes a view pager, a page
 * indicator, next and skip buttons, a bottom bar and an included header as fields. bind finds each
 * child by id in a fixed order, wraps the header in its own binding and throws on the first view
 * missing. The closeCreditIntroRoot field is the root view itself, so it and getRoot() return the
 * same object.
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
import com.google.android.material.button.MaterialButton;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class FragmentCloseCreditIntroParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomNav;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final ConstraintLayout closeCreditIntroRoot;

  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentCloseCreditIntroParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomNav, @NonNull MaterialButton btnNext,
      @NonNull MaterialButton btnSkip, @NonNull ConstraintLayout closeCreditIntroRoot,
      @NonNull LayoutHeaderWithTitleAndBackBinding header,
      @NonNull ScrollingPagerIndicator indicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.closeCreditIntroRoot = closeCreditIntroRoot;
    this.header = header;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloseCreditIntroParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloseCreditIntroParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is the layout root; parent, if any, only supplies
    // layout params, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_close_credit_intro_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloseCreditIntroParentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a null result leaves the block with the missing view's id for
    // the message below.
    missingId: {
      id = R.id.bottomNav;
      ConstraintLayout bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because findChildViewById searches only below
      // the root and would not find the root's own id.
      ConstraintLayout closeCreditIntroRoot = (ConstraintLayout) rootView;

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound only after its null check, so callers reach its inner views through
      // this nested binding.
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.indicator;
      // The page indicator and viewPager are only stored here; nothing in this class links them.
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is passed both as the root and as closeCreditIntroRoot, so the two fields refer
      // to the same view.
      return new FragmentCloseCreditIntroParentBinding((ConstraintLayout) rootView, bottomNav,
          btnNext, btnSkip, closeCreditIntroRoot, binding_header, indicator, viewPager);
    }
    // Reached only by a break, so the message always names a view that was actually missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
