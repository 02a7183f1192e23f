/*
 * Binds the back image, the AppCompatEditText search field, the search icon and the title text of
 * the layout_header_search layout, rooted in a ConstraintLayout. Both inflate overloads finish in
 * bind, which checks the four children in a fixed order. The first one absent stops the checks and
 * is named in the exception, so a binding only exists with every view present.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class LayoutHeaderSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final ImageView searchIc;

  @NonNull
  public final TextView title;

  private LayoutHeaderSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backView, @NonNull AppCompatEditText edtSearch,
      @NonNull ImageView searchIc, @NonNull TextView title) {
    this.rootView = rootView;
    this.backView = backView;
    this.edtSearch = edtSearch;
    this.searchIc = searchIc;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the return value is the layout root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_header_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderSearchBinding bind(@NonNull View rootView) {
    int id;
    // If backView is found but edtSearch is not, id equals R.id.edtSearch at the break, the
    // message names edtSearch, and searchIc and title are never looked up.
    missingId: {
      id = R.id.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.searchIc;
      ImageView searchIc = ViewBindings.findChildViewById(rootView, id);
      if (searchIc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException.
      return new LayoutHeaderSearchBinding((ConstraintLayout) rootView, backView, edtSearch,
          searchIc, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
