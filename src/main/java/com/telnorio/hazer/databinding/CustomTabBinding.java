/*
 * Binds a LinearLayout tab layout to its two TextViews. inflate produces the view, and bind looks
 * up both children, failing fast with the name of the first one missing.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

/**
 * <p>Binding for the layout file: custom_tab.xml</p>
 */
public final class CustomTabBinding implements ViewBinding {
  /**
   * <p>This field does not need to be null-checked.</p>
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabCaption;

  @NonNull
  public final TextView tabTitle;

  private CustomTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tabCaption,
      @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabCaption = tabCaption;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the value returned for bind, while parent still
    // provides layout params. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order, caption first. Each failure breaks out here with id set, so later ids
    // are not checked.
    missingId: {
      id = R.id.tabCaption;
      TextView tabCaption = ViewBindings.findChildViewById(rootView, id);
      if (tabCaption == null) {
        break missingId;
      }

      // Reassigning id before each lookup lets the shared error path below name the right view.
      id = R.id.tabTitle;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      return new CustomTabBinding((LinearLayout) rootView, tabCaption, tabTitle);
    }
    // If tabCaption exists but tabTitle does not, id is R.id.tabTitle, and getResourceName yields
    // a full name ending in id/tabTitle, which is thrown in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
