/*
 * Binds the views of fragment_credit_intro_detail. The inflate overloads create the view tree and
 * pass it to bind, which resolves four required children by id. bind then returns a populated
 * instance or throws, naming the first id not found. The outer root is a ScrollView, while the
 * field named rootView is a ConstraintLayout found inside it, so getRoot and rootView refer to
 * different views.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class FragmentCreditIntroDetailBinding implements ViewBinding {
  /**
   * The outermost view, taken from the view passed to bind and returned by getRoot.
   */
  @NonNull
  private final ScrollView rootScrollView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView imageView;

  /**
   * The child layout whose id is rootView; it is not the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleTv;

  private FragmentCreditIntroDetailBinding(@NonNull ScrollView rootScrollView,
      @NonNull TextView descriptionTv, @NonNull ImageView imageView,
      @NonNull ConstraintLayout rootView, @NonNull TextView titleTv) {
    this.rootScrollView = rootScrollView;
    this.descriptionTv = descriptionTv;
    this.imageView = imageView;
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static FragmentCreditIntroDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditIntroDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_credit_intro_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditIntroDetailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rootView;
      // This searches the children of the ScrollView, so it finds the inner layout and never the
      // root passed in.
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ScrollView.
      return new FragmentCreditIntroDetailBinding((ScrollView) rootView, descriptionTv, imageView,
          rootLayout, titleTv);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // descriptionTv exists but imageView does not, the message names imageView and titleTv is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
