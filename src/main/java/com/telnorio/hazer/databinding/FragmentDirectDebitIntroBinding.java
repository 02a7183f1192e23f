/*
 * Holds typed references to the child views of the fragment_direct_debit_intro layout under a
 * ConstraintLayout root. Both inflate overloads inflate without attaching, attach only on request,
 * then delegate to bind. bind finds the seven required children in a fixed order and wraps the
 * included header in its own binding. It fails with a NullPointerException naming the first child
 * it cannot find, and no instance is built until every lookup succeeds.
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
import androidx.viewpager2.widget.ViewPager2;

import com.telnorio.hazer.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class FragmentDirectDebitIntroBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as the ConstraintLayout that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dismissTv;

  /**
   * A layout helper from ConstraintLayout rather than a visible widget, yet bind treats it as
   * required like every other child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LayoutHeaderWithInfoAndBackBinding header;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final LinearLayout nextContainerLl;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so construction goes through bind and its null checks.
   */
  private FragmentDirectDebitIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dismissTv, @NonNull Guideline guideline,
      @NonNull LayoutHeaderWithInfoAndBackBinding header,
      @NonNull ScrollingPagerIndicator indicator, @NonNull LinearLayout nextContainerLl,
      @NonNull TextView nextTv, @NonNull ViewPager2 viewPager) {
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
  public static FragmentDirectDebitIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, and without a parent its layout_ attributes get no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectDebitIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw NullPointerException. Otherwise
    // the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_direct_debit_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectDebitIntroBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // A failure reports the first missing view in this order. If dismissTv and guideline exist but
    // the header include does not, the message names header even if later views are also absent.
    missingId: {
      id = R.id.dismissTv;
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
      // The included header's root is checked for null before its nested bind, so a missing
      // include reports this id.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderWithInfoAndBackBinding binding_header = LayoutHeaderWithInfoAndBackBinding.bind(header);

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
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentDirectDebitIntroBinding((ConstraintLayout) rootView, dismissTv, guideline,
          binding_header, indicator, nextContainerLl, nextTv, viewPager);
    }
    // Turns the id left by the last assignment into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
