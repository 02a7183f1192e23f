/*
 * Holds the views of the service-by-caption item: a FrameLayout root containing a ConstraintLayout
 * itemRoot, two AppCompat images, caption and title text, a LinearLayout, and a FrameLayout
 * inactiveView. inflate builds item_adapter_service_by_caption and passes the root to bind. bind
 * looks up seven children by id in order and stops at the first absent one. The constructor is
 * private and is called only after every lookup succeeds, so each public field refers to a view in
 * this tree.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class ItemAdapterServiceByCaptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView arrowDeleteCard;

  @NonNull
  public final TextView caption;

  @NonNull
  public final FrameLayout inactiveView;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView title;

  private ItemAdapterServiceByCaptionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull AppCompatImageView arrowDeleteCard, @NonNull TextView caption,
      @NonNull FrameLayout inactiveView, @NonNull ConstraintLayout itemRoot,
      @NonNull LinearLayout linearLayout3, @NonNull TextView title) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.arrowDeleteCard = arrowDeleteCard;
    this.caption = caption;
    this.inactiveView = inactiveView;
    this.itemRoot = itemRoot;
    this.linearLayout3 = linearLayout3;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterServiceByCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterServiceByCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the FrameLayout root itself, which bind casts. When
    // attachToParent is true, the root is added afterwards and parent must not be null.
    View root = inflater.inflate(R.layout.item_adapter_service_by_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterServiceByCaptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Only the first missing id is reported. For example, if both caption and title are absent,
    // the error names caption.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.arrow_delete_card;
      AppCompatImageView arrowDeleteCard = ViewBindings.findChildViewById(rootView, id);
      if (arrowDeleteCard == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.inactive_view;
      // inactive_view is looked up like any other child. Its view must be a FrameLayout, or the
      // assignment throws ClassCastException.
      FrameLayout inactiveView = ViewBindings.findChildViewById(rootView, id);
      if (inactiveView == null) {
        break missingId;
      }

      id = R.id.itemRoot;
      // itemRoot is found by findChildViewById, which searches only descendants, so it is a child
      // of the FrameLayout root and not the root itself.
      ConstraintLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout, matching the return type
      // of getRoot.
      return new ItemAdapterServiceByCaptionBinding((FrameLayout) rootView, appCompatImageView,
          arrowDeleteCard, caption, inactiveView, itemRoot, linearLayout3, title);
    }
    // For example, an absent arrow_delete_card yields a message ending in
    // package:id/arrow_delete_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
