/*
 * Gives typed access to a dialog layout whose root is a BlurView, with a content LinearLayout, a
 * folderName TextView, a ViewPager2 and a ScrollingPagerIndicator below it. inflate creates the
 * view tree and passes its root to bind. bind casts the root and finds the four children by id,
 * throwing a NullPointerException that names the first missing one.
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
import androidx.viewpager2.widget.ViewPager2;

import com.telnorio.hazer.R;

import eightbitlab.com.blurview.BlurView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class DialogBlurFolderBinding implements ViewBinding {
  @NonNull
  private final BlurView rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final ViewPager2 viewPager;

  private DialogBlurFolderBinding(@NonNull BlurView rootView, @NonNull BlurView blurView,
      @NonNull LinearLayout content, @NonNull TextView folderName,
      @NonNull ScrollingPagerIndicator indicator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.content = content;
    this.folderName = folderName;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public BlurView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlurFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlurFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated BlurView itself so bind can cast it. When attachToParent
    // is true the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_blur_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlurFolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root that is not a BlurView throws ClassCastException here, before any child is checked.
      BlurView blurView = (BlurView) rootView;

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.folderName;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DialogBlurFolderBinding((BlurView) rootView, blurView, content, folderName,
          indicator, viewPager);
    }
    // Reached only by a break. id then holds the first of content, folderName, indicator and
    // viewPager, in that order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
