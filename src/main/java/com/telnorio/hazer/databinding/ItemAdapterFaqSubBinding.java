/*
 * Binds the item_adapter_faq_sub layout, a ConstraintLayout root holding two text views and two
 * image views, to typed fields. inflate builds the view tree and passes its root to bind. bind
 * looks up descTv, expandIv, faqIv and titleTv in that order and throws on the first one that is
 * absent. faqView is not looked up: it is the root itself, the same view getRoot returns.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class ItemAdapterFaqSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView expandIv;

  @NonNull
  public final ImageView faqIv;

  /**
   * Same object as rootView, set in bind from a cast of the root.
   */
  @NonNull
  public final ConstraintLayout faqView;

  @NonNull
  public final TextView titleTv;

  private ItemAdapterFaqSubBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descTv,
      @NonNull ImageView expandIv, @NonNull ImageView faqIv, @NonNull ConstraintLayout faqView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.expandIv = expandIv;
    this.faqIv = faqIv;
    this.faqView = faqView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterFaqSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching. If attachToParent is true, parent must be non-null, since addView
   * is called on it.
   */
  @NonNull
  public static ItemAdapterFaqSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adapter_faq_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterFaqSubBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.expandIv;
      ImageView expandIv = ViewBindings.findChildViewById(rootView, id);
      if (expandIv == null) {
        break missingId;
      }

      id = R.id.faqIv;
      ImageView faqIv = ViewBindings.findChildViewById(rootView, id);
      if (faqIv == null) {
        break missingId;
      }

      // The cast comes after three lookups, so a missing descTv, expandIv or faqIv is reported
      // before a wrong root type could throw ClassCastException.
      ConstraintLayout faqView = (ConstraintLayout) rootView;

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemAdapterFaqSubBinding((ConstraintLayout) rootView, descTv, expandIv, faqIv,
          faqView, titleTv);
    }
    // Turns the numeric id into its full resource name, so the exception names the view rather
    // than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
