/*
 * Ties the bottom_sheet_theme_state_list layout, whose root is a LinearLayout, to typed fields for
 * its list and submit button. inflate creates the views, and bind finds the two children by id,
 * then passes the root in twice, as rootView and as themeBottomSheetRoot. A missing child ends
 * binding with a NullPointerException naming its id.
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
import com.telnorio.hazer.util.view.LoadingButton;

public final class BottomSheetThemeStateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LoadingButton submitBtn;

  /**
   * Same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout themeBottomSheetRoot;

  private BottomSheetThemeStateListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LoadingButton submitBtn,
      @NonNull LinearLayout themeBottomSheetRoot) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.submitBtn = submitBtn;
    this.themeBottomSheetRoot = themeBottomSheetRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetThemeStateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetThemeStateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_theme_state_list, parent, false);
    // When attachToParent is true the parent must not be null, or this addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetThemeStateListBinding bind(@NonNull View rootView) {
    int id;
    // Only two views are looked up; a break from either skips to the throw with id on the one not
    // found.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      LoadingButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since findChildViewById does not match the root
      // view itself. This throws a ClassCastException if the root is not a LinearLayout.
      LinearLayout themeBottomSheetRoot = (LinearLayout) rootView;

      // Both arguments are the same root, so getRoot() and themeBottomSheetRoot return one object.
      return new BottomSheetThemeStateListBinding((LinearLayout) rootView, recyclerView, submitBtn,
          themeBottomSheetRoot);
    }
    // For example, with no submitBtn child, id is R.id.submitBtn here and the message ends in
    // id/submitBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
