/*
 * Holds the views of the snippet_view layout: a root LinearLayoutCompat and two required
 * TextViews, stored in final fields. Both inflate overloads lead to bind. bind finds each TextView
 * by id and builds the binding only if both are present; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;

public final class SnippetViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountInWord;

  private SnippetViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountInWord) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvAmountInWord = tvAmountInWord;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SnippetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnippetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflated root fitting layout params, while the addView below attaches
    // the root only when requested.
    View root = inflater.inflate(R.layout.snippet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnippetViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break out of this block reports exactly the view that
    // was absent.
    missingId: {
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountInWord;
      TextView tvAmountInWord = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountInWord == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new SnippetViewBinding((LinearLayoutCompat) rootView, tvAmount, tvAmountInWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
