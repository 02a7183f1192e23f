/*
 * Binds the fragment_service_host layout's four required views to non-null fields. inflate turns
 * the layout into a view tree and passes its root to bind. bind finds each id under that root in
 * order and builds the instance. The first id it cannot find ends in a NullPointerException that
 * names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentServiceHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerDetailIcon;

  @NonNull
  public final MaterialCardView profileCard;

  @NonNull
  public final RecyclerView rvServiceItems;

  @NonNull
  public final TextView servicesHeaderTitle;

  private FragmentServiceHostBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView headerDetailIcon, @NonNull MaterialCardView profileCard,
      @NonNull RecyclerView rvServiceItems, @NonNull TextView servicesHeaderTitle) {
    this.rootView = rootView;
    this.headerDetailIcon = headerDetailIcon;
    this.profileCard = profileCard;
    this.rvServiceItems = rvServiceItems;
    this.servicesHeaderTitle = servicesHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent only to get layout params, attaches by hand if asked, then binds; a true
   * attachToParent needs a non-null parent.
   */
  @NonNull
  public static FragmentServiceHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_service_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceHostBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order decides which id gets reported when several are missing: headerDetailIcon is
      // checked first and servicesHeaderTitle last.
      id = R.id.headerDetailIcon;
      ImageView headerDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailIcon == null) {
        break missingId;
      }

      id = R.id.profileCard;
      MaterialCardView profileCard = ViewBindings.findChildViewById(rootView, id);
      if (profileCard == null) {
        break missingId;
      }

      id = R.id.rvServiceItems;
      RecyclerView rvServiceItems = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceItems == null) {
        break missingId;
      }

      id = R.id.servicesHeaderTitle;
      TextView servicesHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (servicesHeaderTitle == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException after
      // every lookup has succeeded.
      return new FragmentServiceHostBinding((LinearLayout) rootView, headerDetailIcon, profileCard,
          rvServiceItems, servicesHeaderTitle);
    }
    // id still holds the id whose lookup broke out of the block, and getResourceName turns it into
    // its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
