/*
 * Binds the fragment_shop_category layout, a LinearLayout root that holds a RecyclerView and an
 * included header. The inflate methods inflate the layout and pass its root to bind. bind finds
 * the RecyclerView by id, wraps the header view in its own header binding, and builds the
 * instance. If a view is absent, bind throws a NullPointerException naming its resource.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class FragmentShopCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView catRv;

  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  private FragmentShopCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView catRv, @NonNull LayoutHeaderWithTitleAndBackBinding header) {
    this.rootView = rootView;
    this.catRv = catRv;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is left to the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shop_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopCategoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which the error message then names.
    int id;
    // catRv is checked before header, so if both are missing the message names catRv only.
    missingId: {
      id = R.id.catRv;
      RecyclerView catRv = ViewBindings.findChildViewById(rootView, id);
      if (catRv == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown
      // here.
      return new FragmentShopCategoryBinding((LinearLayout) rootView, catRv, binding_header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
