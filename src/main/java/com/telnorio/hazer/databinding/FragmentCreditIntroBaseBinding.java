/*
 * Holds typed references to the views of the fragment_credit_intro_base layout, so callers avoid
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each required child by id and binds the included header layout through its own binding class. It
 * then either returns a fully populated instance or throws, naming the first id it could not find.
 * Every field is final and is set once in the private constructor.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telnorio.hazer.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class FragmentCreditIntroBaseBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, which
   * returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dismissTv;

  @NonNull
  public final Guideline guideline;

  /**
   * A binding object for the included header layout, not a View; the header's own children are
   * reached through its fields.
   */
  @NonNull
  public final LayoutHeaderWithInfoAndBackBinding header;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final LinearLayout nextContainerLl;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final ViewPager viewPager;

  private FragmentCreditIntroBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dismissTv, @NonNull Guideline guideline,
      @NonNull LayoutHeaderWithInfoAndBackBinding header,
      @NonNull ScrollingPagerIndicator indicator, @NonNull LinearLayout nextContainerLl,
      @NonNull TextView nextTv, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dismissTv = dismissTv;
    this.guideline = guideline;
    this.header = header;
    this.indicator = indicator;
    this.nextContainerLl = nextContainerLl;
    this.nextTv = nextTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditIntroBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditIntroBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while attaching is done below. attachToParent true therefore needs a non-null parent,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_credit_intro_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditIntroBaseBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // The block ends in a return when every lookup succeeds, so control only falls out of it
    // through a break, with id holding the lookup that failed.
    missingId: {
      id = R.id.dismissTv;
      // findChildViewById searches the children of rootView, so the root itself is never matched.
      // Its result is cast to the declared type, so a view with this id but a different class
      // throws ClassCastException here instead of breaking out.
      TextView dismissTv = ViewBindings.findChildViewById(rootView, id);
      if (dismissTv == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs its own lookups. It can throw for an id inside the header layout
      // before indicator and the later ids here are checked.
      LayoutHeaderWithInfoAndBackBinding headerBinding = LayoutHeaderWithInfoAndBackBinding.bind(header);

      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.nextContainerLl;
      LinearLayout nextContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (nextContainerLl == null) {
        break missingId;
      }

      id = R.id.nextTv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentCreditIntroBaseBinding((ConstraintLayout) rootView, dismissTv, guideline,
          headerBinding, indicator, nextContainerLl, nextTv, viewPager);
    }
    // Lookups run in a fixed order, so when several views are missing only the first is reported.
    // For example, if guideline and viewPager are both absent, id is R.id.guideline here and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
