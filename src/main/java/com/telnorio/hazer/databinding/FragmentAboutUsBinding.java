/*
 * Binds a RelativeLayout to nine children: a LottieAnimationView, two TextViews, three ImageViews,
 * two LinearLayouts and an included header layout. inflate creates the layout and hands it to
 * bind. bind resolves each child by id, wraps the header in its own binding class, and throws a
 * NullPointerException naming the first id not found.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telnorio.hazer.R;

public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView background;

  @NonNull
  public final TextView descTv;

  /**
   * Nested binding for the included header; its views are reached through it, not through this
   * class.
   */
  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final ImageView instagramIv;

  @NonNull
  public final ImageView linkedinIv;

  @NonNull
  public final LinearLayout location;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final LinearLayout socialContainer;

  @NonNull
  public final ImageView websiteIv;

  private FragmentAboutUsBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView background, @NonNull TextView descTv,
      @NonNull LayoutHeaderWithTitleAndBackBinding header, @NonNull ImageView instagramIv,
      @NonNull ImageView linkedinIv, @NonNull LinearLayout location, @NonNull TextView locationTv,
      @NonNull LinearLayout socialContainer, @NonNull ImageView websiteIv) {
    this.rootView = rootView;
    this.background = background;
    this.descTv = descTv;
    this.header = header;
    this.instagramIv = instagramIv;
    this.linkedinIv = linkedinIv;
    this.location = location;
    this.locationTv = locationTv;
    this.socialContainer = socialContainer;
    this.websiteIv = websiteIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated RelativeLayout itself for bind. Attaching is done
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.background;
      LottieAnimationView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View and then handed to the header binding's own bind method.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is built before the remaining six lookups run.
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.instagramIv;
      ImageView instagramIv = ViewBindings.findChildViewById(rootView, id);
      if (instagramIv == null) {
        break missingId;
      }

      id = R.id.linkedinIv;
      ImageView linkedinIv = ViewBindings.findChildViewById(rootView, id);
      if (linkedinIv == null) {
        break missingId;
      }

      id = R.id.location;
      LinearLayout location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationTv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      // The layout id is social_container while the field is socialContainer, so R.id has no
      // constant named socialContainer.
      id = R.id.social_container;
      LinearLayout socialContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialContainer == null) {
        break missingId;
      }

      id = R.id.websiteIv;
      ImageView websiteIv = ViewBindings.findChildViewById(rootView, id);
      if (websiteIv == null) {
        break missingId;
      }

      // Runs only after all nine views are found. The root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new FragmentAboutUsBinding((RelativeLayout) rootView, background, descTv,
          binding_header, instagramIv, linkedinIv, location, locationTv, socialContainer,
          websiteIv);
    }
    // Example: if everything up to locationTv exists but social_container does not, id is
    // R.id.social_container, the message ends with id/social_container, and websiteIv is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
