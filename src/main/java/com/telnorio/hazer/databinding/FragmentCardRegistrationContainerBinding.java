/*
 * Gathers the container layout's ImageViews, TextViews, plain Views, a LinearLayout, a
 * NoSwipeViewPager and two included sub-layouts into one object of final fields. inflate builds
 * the tree from R.layout.fragment_card_registration_container and forwards the root to bind. bind
 * resolves each id under that root, wraps the header and loading views in their own binding
 * classes, and only then calls the private constructor. A missing id stops the lookups and raises
 * a NullPointerException with that id's resource name, so a partly filled binding is never
 * returned.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.NoSwipeViewPager;

public final class FragmentCardRegistrationContainerBinding implements ViewBinding {
  /**
   * Stored once by the constructor and handed out unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addressIv;

  @NonNull
  public final View addressStepV;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView cardStyleIv;

  @NonNull
  public final View cardStyleStep;

  @NonNull
  public final TextView cardStyleTv;

  @NonNull
  public final ImageView finalRegistrationIv;

  @NonNull
  public final TextView finalRegistrationTv;

  /**
   * Holds the binding of an included layout rather than a view, so the header's inner views are
   * reached through this object's own fields.
   */
  @NonNull
  public final LayoutHeaderWithBackAndDismissBinding header;

  /**
   * Also a nested binding; bind builds it from the view found under R.id.loading.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loading;

  @NonNull
  public final View specBar;

  @NonNull
  public final ImageView specIv;

  @NonNull
  public final TextView specificationsTv;

  @NonNull
  public final LinearLayout stepLl;

  @NonNull
  public final NoSwipeViewPager viewPager;

  /**
   * Receives views that bind has already resolved, with header and loading already wrapped. Every
   * argument is non-null because bind breaks out before this call on any null lookup.
   */
  private FragmentCardRegistrationContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addressIv, @NonNull View addressStepV, @NonNull TextView addressTv,
      @NonNull ImageView cardStyleIv, @NonNull View cardStyleStep, @NonNull TextView cardStyleTv,
      @NonNull ImageView finalRegistrationIv, @NonNull TextView finalRegistrationTv,
      @NonNull LayoutHeaderWithBackAndDismissBinding header,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loading, @NonNull View specBar,
      @NonNull ImageView specIv, @NonNull TextView specificationsTv, @NonNull LinearLayout stepLl,
      @NonNull NoSwipeViewPager viewPager) {
    this.rootView = rootView;
    this.addressIv = addressIv;
    this.addressStepV = addressStepV;
    this.addressTv = addressTv;
    this.cardStyleIv = cardStyleIv;
    this.cardStyleStep = cardStyleStep;
    this.cardStyleTv = cardStyleTv;
    this.finalRegistrationIv = finalRegistrationIv;
    this.finalRegistrationTv = finalRegistrationTv;
    this.header = header;
    this.loading = loading;
    this.specBar = specBar;
    this.specIv = specIv;
    this.specificationsTv = specificationsTv;
    this.stepLl = stepLl;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same ConstraintLayout on every call, namely the object that bind cast from its
   * rootView argument.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentCardRegistrationContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardRegistrationContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false whatever attachToParent says, because with true the inflater would
    // return parent instead of the inflated root that bind must receive.
    View root = inflater.inflate(R.layout.fragment_card_registration_container, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardRegistrationContainerBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the error path after this block, while success returns from inside it, so
    // the code after the block runs only on failure.
    missingId: {
      id = R.id.addressIv;
      ImageView addressIv = ViewBindings.findChildViewById(rootView, id);
      if (addressIv == null) {
        break missingId;
      }

      id = R.id.addressStepV;
      View addressStepV = ViewBindings.findChildViewById(rootView, id);
      if (addressStepV == null) {
        break missingId;
      }

      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.cardStyleIv;
      ImageView cardStyleIv = ViewBindings.findChildViewById(rootView, id);
      if (cardStyleIv == null) {
        break missingId;
      }

      id = R.id.cardStyleStep;
      View cardStyleStep = ViewBindings.findChildViewById(rootView, id);
      if (cardStyleStep == null) {
        break missingId;
      }

      id = R.id.cardStyleTv;
      TextView cardStyleTv = ViewBindings.findChildViewById(rootView, id);
      if (cardStyleTv == null) {
        break missingId;
      }

      id = R.id.finalRegistrationIv;
      ImageView finalRegistrationIv = ViewBindings.findChildViewById(rootView, id);
      if (finalRegistrationIv == null) {
        break missingId;
      }

      id = R.id.finalRegistrationTv;
      TextView finalRegistrationTv = ViewBindings.findChildViewById(rootView, id);
      if (finalRegistrationTv == null) {
        break missingId;
      }

      // The header is fetched as a plain View because LayoutHeaderWithBackAndDismissBinding.bind
      // does the typed lookups inside it; this null check only proves the included view exists.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderWithBackAndDismissBinding binding_header = LayoutHeaderWithBackAndDismissBinding.bind(header);

      // Same nested pattern as header. Both nested bindings are built before the later lookups, so
      // if a later id is missing they are simply dropped along with the failed bind.
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LayoutLoadingViewWhiteBackgroundBinding binding_loading = LayoutLoadingViewWhiteBackgroundBinding.bind(loading);

      id = R.id.specBar;
      View specBar = ViewBindings.findChildViewById(rootView, id);
      if (specBar == null) {
        break missingId;
      }

      id = R.id.specIv;
      ImageView specIv = ViewBindings.findChildViewById(rootView, id);
      if (specIv == null) {
        break missingId;
      }

      id = R.id.specificationsTv;
      TextView specificationsTv = ViewBindings.findChildViewById(rootView, id);
      if (specificationsTv == null) {
        break missingId;
      }

      id = R.id.stepLl;
      LinearLayout stepLl = ViewBindings.findChildViewById(rootView, id);
      if (stepLl == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoSwipeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The two nested bindings, not the raw views found above, go in the header and loading
      // positions, to match the field types.
      return new FragmentCardRegistrationContainerBinding((ConstraintLayout) rootView, addressIv,
          addressStepV, addressTv, cardStyleIv, cardStyleStep, cardStyleTv, finalRegistrationIv,
          finalRegistrationTv, binding_header, binding_loading, specBar, specIv, specificationsTv,
          stepLl, viewPager);
    }
    // Runs only after a break, with id holding the failing lookup. If specIv is missing, the
    // message ends with id/specIv even when stepLl and viewPager are also absent, because they are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
