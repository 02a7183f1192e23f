/*
 * Holds the views of a session item: a card root with an icon, a terminate image and four text
 * views. inflate builds item_adapter_session and passes its root to bind. bind takes the card root
 * as currentSessionCv and looks up the other six views by id, stopping at the first missing one.
 * As a result, getRoot and currentSessionCv return the same card.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemAdapterSessionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView; it is set from the root and never looked up.
   */
  @NonNull
  public final MaterialCardView currentSessionCv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView manufacturerTv;

  @NonNull
  public final TextView sessionDateTv;

  @NonNull
  public final TextView symbolTv;

  @NonNull
  public final ImageView terminateIv;

  @NonNull
  public final TextView timeTv;

  private ItemAdapterSessionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView currentSessionCv, @NonNull ImageView iconIv,
      @NonNull TextView manufacturerTv, @NonNull TextView sessionDateTv,
      @NonNull TextView symbolTv, @NonNull ImageView terminateIv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.currentSessionCv = currentSessionCv;
    this.iconIv = iconIv;
    this.manufacturerTv = manufacturerTv;
    this.sessionDateTv = sessionDateTv;
    this.symbolTv = symbolTv;
    this.terminateIv = terminateIv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the card root for bind. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_adapter_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterSessionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Taken from the root because findChildViewById searches only descendants. This line runs
      // before id is assigned, but no break can happen before id is set, so the error path always
      // has an id.
      MaterialCardView currentSessionCv = (MaterialCardView) rootView;

      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.manufacturerTv;
      TextView manufacturerTv = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerTv == null) {
        break missingId;
      }

      id = R.id.sessionDateTv;
      TextView sessionDateTv = ViewBindings.findChildViewById(rootView, id);
      if (sessionDateTv == null) {
        break missingId;
      }

      id = R.id.symbolTv;
      TextView symbolTv = ViewBindings.findChildViewById(rootView, id);
      if (symbolTv == null) {
        break missingId;
      }

      // terminateIv must be an ImageView; a view of another class under this id throws
      // ClassCastException at the assignment.
      id = R.id.terminateIv;
      ImageView terminateIv = ViewBindings.findChildViewById(rootView, id);
      if (terminateIv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The root is cast twice to the same card, once as the root and once as currentSessionCv.
      return new ItemAdapterSessionBinding((MaterialCardView) rootView, currentSessionCv, iconIv,
          manufacturerTv, sessionDateTv, symbolTv, terminateIv, timeTv);
    }
    // For example, a missing timeTv gives a message ending in package:id/timeTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
