/*
 * Wraps the fragment_report_loss_off_card layout so callers reach its views through typed fields
 * instead of repeated id lookups. Both inflate overloads end in bind, which looks up each required
 * child by id in a fixed order and calls the private constructor only after all of them are found,
 * so every instance holds all seven children. The header and loadingBar entries are themselves
 * bindings, built by handing the found view to their own bind method.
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

public final class FragmentReportLossOffCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loadingBar;

  @NonNull
  public final MaterialButton noBtn;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final MaterialButton yesSureBtn;

  private FragmentReportLossOffCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeaderWithTitleAndBackBinding header, @NonNull ImageView img1,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loadingBar, @NonNull MaterialButton noBtn,
      @NonNull TextView textView1, @NonNull TextView textView17,
      @NonNull MaterialButton yesSureBtn) {
    this.rootView = rootView;
    this.header = header;
    this.img1 = img1;
    this.loadingBar = loadingBar;
    this.noBtn = noBtn;
    this.textView1 = textView1;
    this.textView17 = textView17;
    this.yesSureBtn = yesSureBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportLossOffCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportLossOffCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false stops it from
    // attaching; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_report_loss_off_card, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportLossOffCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in place for the error message.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built as soon as the header view is found, before the remaining lookups run; a later
      // missing view still aborts the whole bind and this binding is dropped.
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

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
      LayoutLoadingViewWhiteBackgroundBinding binding_loadingBar = LayoutLoadingViewWhiteBackgroundBinding.bind(loadingBar);

      id = R.id.noBtn;
      MaterialButton noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.yesSureBtn;
      MaterialButton yesSureBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesSureBtn == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentReportLossOffCardBinding((ConstraintLayout) rootView, binding_header,
          img1, binding_loadingBar, noBtn, textView1, textView17, yesSureBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If img1 is absent, id still holds R.id.img1, so the message ends with that id's full
    // resource name in package:type/entry form, ending in id/img1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
