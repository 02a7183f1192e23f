/*
 * Binds the fragment_intro_service_details layout so callers get typed references to its button,
 * card, images, list, scroll container, texts and guideline. The inflate overloads inflate the
 * layout and hand its root to bind. Bind looks up each required id in a fixed order and builds the
 * instance through the private constructor only when all ten are found. Otherwise it throws a
 * NullPointerException naming the first id that is missing.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentIntroServiceDetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEnter;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView imageDetails;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * A ConstraintLayout Guideline is still a view with an id, so bind locates it the same way as
   * the visible views.
   */
  @NonNull
  public final Guideline verticalGuide;

  private FragmentIntroServiceDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEnter, @NonNull CardView card, @NonNull ConstraintLayout clMain,
      @NonNull ImageView imageDetails, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvServices, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull Guideline verticalGuide) {
    // Only bind calls this, after all ten lookups have succeeded, so none of these references is
    // null.
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.card = card;
    this.clMain = clMain;
    this.imageDetails = imageDetails;
    this.ivClose = ivClose;
    this.rvServices = rvServices;
    this.scrollView = scrollView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.verticalGuide = verticalGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is returned without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root rather than the parent. The
    // parent only provides layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_intro_service_details, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, and then parent must be non-null because addView is
      // invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroServiceDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves the block through break, skipping the return. id then holds the id
    // that was not found, which the throw below reports.
    missingId: {
      id = R.id.btnEnter;
      MaterialButton btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.imageDetails;
      ImageView imageDetails = ViewBindings.findChildViewById(rootView, id);
      if (imageDetails == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvServices;
      RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This resource id is vertical_guide while the field is verticalGuide; renaming the id in
      // the layout would make this lookup fail at run time.
      id = R.id.vertical_guide;
      Guideline verticalGuide = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuide == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this layout's root must be of that type or a
      // ClassCastException follows.
      return new FragmentIntroServiceDetailsBinding((ConstraintLayout) rootView, btnEnter, card,
          clMain, imageDetails, ivClose, rvServices, scrollView, tvDescription, tvTitle,
          verticalGuide);
    }
    // getResourceName converts the int back to its package:type/entry name; a missing ivClose, for
    // example, gives a name ending in id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
