/*
 * Wraps the fragment_result_report_loss_off_card layout with a ConstraintLayout root, exposing
 * nine children, two of which, header and loadingBar, are themselves bindings for included
 * layouts. Both inflate overloads pass through bind, which looks up each id in declared order,
 * wraps the two included views in their own bindings as soon as they are found, and calls the
 * private constructor only when everything is present. The first missing id stops the search and
 * is reported by resource name in a NullPointerException.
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
import com.google.android.material.button.MaterialButton;

public final class FragmentResultReportLossOffCardBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot; bind fills it by casting the view it received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  /**
   * The nested binding for the included header, not its raw view; its inner widgets are reached
   * through it.
   */
  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView img1;

  /**
   * The nested binding for the included loading view, filled the same way as header.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loadingBar;

  @NonNull
  public final MaterialButton requestNewCardBtn;

  @NonNull
  public final MaterialButton returnToHomeBtn;

  @NonNull
  public final TextView textView17;

  private FragmentResultReportLossOffCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayout5,
      @NonNull LayoutHeaderWithTitleAndBackBinding header, @NonNull ImageView imageView,
      @NonNull ImageView img1, @NonNull LayoutLoadingViewWhiteBackgroundBinding loadingBar,
      @NonNull MaterialButton requestNewCardBtn, @NonNull MaterialButton returnToHomeBtn,
      @NonNull TextView textView17) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.header = header;
    this.imageView = imageView;
    this.img1 = img1;
    this.loadingBar = loadingBar;
    this.requestNewCardBtn = requestNewCardBtn;
    this.returnToHomeBtn = returnToHomeBtn;
    this.textView17 = textView17;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultReportLossOffCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultReportLossOffCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives matching layout params without attaching; attaching happens only in the
    // branch below.
    View root = inflater.inflate(R.layout.fragment_result_report_loss_off_card, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultReportLossOffCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in place for the error message.
    int id;
    missingId: {
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View, because it is immediately passed to the nested binding's bind
      // rather than stored directly.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built before imageView, img1 and the later children are checked, so a missing later view
      // still discards this work when bind fails.
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      View loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }
      // Same pattern as the header: the found view becomes the root of a
      // LayoutLoadingViewWhiteBackgroundBinding.
      LayoutLoadingViewWhiteBackgroundBinding binding_loadingBar = LayoutLoadingViewWhiteBackgroundBinding.bind(loadingBar);

      id = R.id.requestNewCardBtn;
      MaterialButton requestNewCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (requestNewCardBtn == null) {
        break missingId;
      }

      id = R.id.returnToHomeBtn;
      MaterialButton returnToHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnToHomeBtn == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentResultReportLossOffCardBinding((ConstraintLayout) rootView,
          constraintLayout4, constraintLayout5, binding_header, imageView, img1, binding_loadingBar,
          requestNewCardBtn, returnToHomeBtn, textView17);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If requestNewCardBtn is missing, id still holds R.id.requestNewCardBtn, so the message ends
    // with that id's package:id/requestNewCardBtn name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
