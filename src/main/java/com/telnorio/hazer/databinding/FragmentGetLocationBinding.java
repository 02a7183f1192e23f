/*
 * Gives typed access to the views of the fragment_get_location layout: a TextView, a
 * LoadingButton, an included header, a LinearLayout and a WebView under the ID map. inflate
 * delegates to bind, which checks the five IDs in order. It constructs the binding only when all
 * five are found, and otherwise throws with the first missing one.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;

public final class FragmentGetLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressEt;

  @NonNull
  public final LoadingButton confirmBtn;

  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final WebView map;

  private FragmentGetLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressEt, @NonNull LoadingButton confirmBtn,
      @NonNull LayoutHeaderWithTitleAndBackBinding header, @NonNull LinearLayout linearLayout,
      @NonNull WebView map) {
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.confirmBtn = confirmBtn;
    this.header = header;
    this.linearLayout = linearLayout;
    this.map = map;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call so that bind gets the layout's ConstraintLayout root;
    // attachToParent true with a null parent throws when addView is reached.
    View root = inflater.inflate(R.layout.fragment_get_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetLocationBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so that the throw below can name whichever view was
    // absent.
    int id;
    missingId: {
      id = R.id.addressEt;
      TextView addressEt = ViewBindings.findChildViewById(rootView, id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      LoadingButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Errors for views inside the included header come from
      // LayoutHeaderWithTitleAndBackBinding.bind, before map is checked.
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.map;
      WebView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children were found; any other
      // root type throws ClassCastException.
      return new FragmentGetLocationBinding((ConstraintLayout) rootView, addressEt, confirmBtn,
          binding_header, linearLayout, map);
    }
    // For instance, if map is the only missing view, the first four lookups pass and the message
    // names id/map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
