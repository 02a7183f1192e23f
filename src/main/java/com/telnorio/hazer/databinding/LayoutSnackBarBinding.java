/*
 * Binds the snack bar layout, a CardView root holding a ConstraintLayout, an icon and a message
 * text. bind takes card straight from the root, then resolves clMain, ivSnackIcon and tvMessage by
 * id in that order, throwing on the first missing one. inflate creates the tree and passes its
 * root to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class LayoutSnackBarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivSnackIcon;

  @NonNull
  public final TextView tvMessage;

  private LayoutSnackBarBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivSnackIcon,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.card = card;
    this.clMain = clMain;
    this.ivSnackIcon = ivSnackIcon;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSnackBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSnackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the new root; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_snack_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSnackBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // card is the root cast to CardView, the same object getRoot() returns. The cast runs before
      // any lookup, so a root of another type fails with ClassCastException rather than the
      // missing-id message.
      CardView card = (CardView) rootView;

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      // Reached only after clMain is found; if ivSnackIcon is absent, id stays R.id.ivSnackIcon
      // for the message below.
      id = R.id.ivSnackIcon;
      ImageView ivSnackIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSnackIcon == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new LayoutSnackBarBinding((CardView) rootView, card, clMain, ivSnackIcon, tvMessage);
    }
    // id holds the lookup that failed, since each id is assigned just before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
