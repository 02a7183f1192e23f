/*
 * Gives typed access to the views of the fragment_activation_result layout, so callers reach each
 * child without their own ID lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind resolves the fourteen expected children by ID and hands them to the private
 * constructor, and it can also be called alone on a tree that is already inflated. Every field is
 * final and set once, so the binding never searches the tree again. If any child is absent, bind
 * throws instead of returning a partly filled binding.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.button.MaterialButton;

/**
 * Implementing ViewBinding lets code that knows only the interface still reach the top view
 * through getRoot.
 */
public final class FragmentActivationResultBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot; it is the object that bind casts
   * from its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCallSupport;

  @NonNull
  public final LoadingButton btnGoToManagement;

  @NonNull
  public final ConstraintLayout clFailed;

  @NonNull
  public final ConstraintLayout clSuccsess;

  @NonNull
  public final LinearLayout failedBtn;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgFailed;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final ImageView ivStatusIconFailed;

  @NonNull
  public final LoadingButton retryBtn;

  @NonNull
  public final ConstraintLayout statusGroup;

  @NonNull
  public final ConstraintLayout statusGroupFailed;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvStatusDescription;

  /**
   * Private, so bind is the only way in and every argument has already passed a null check there;
   * the constructor itself only stores them.
   */
  private FragmentActivationResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCallSupport, @NonNull LoadingButton btnGoToManagement,
      @NonNull ConstraintLayout clFailed, @NonNull ConstraintLayout clSuccsess,
      @NonNull LinearLayout failedBtn, @NonNull ImageView img, @NonNull ImageView imgFailed,
      @NonNull ImageView ivStatusIcon, @NonNull ImageView ivStatusIconFailed,
      @NonNull LoadingButton retryBtn, @NonNull ConstraintLayout statusGroup,
      @NonNull ConstraintLayout statusGroupFailed, @NonNull TextView tvErrorTitle,
      @NonNull TextView tvStatusDescription) {
    this.rootView = rootView;
    this.btnCallSupport = btnCallSupport;
    this.btnGoToManagement = btnGoToManagement;
    this.clFailed = clFailed;
    this.clSuccsess = clSuccsess;
    this.failedBtn = failedBtn;
    this.img = img;
    this.imgFailed = imgFailed;
    this.ivStatusIcon = ivStatusIcon;
    this.ivStatusIconFailed = ivStatusIconFailed;
    this.retryBtn = retryBtn;
    this.statusGroup = statusGroup;
    this.statusGroupFailed = statusGroupFailed;
    this.tvErrorTitle = tvErrorTitle;
    this.tvStatusDescription = tvStatusDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root element's layout_ attributes and attaches
   * nothing, so the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentActivationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching lets the inflater generate layout parameters suited to
    // parent, yet keeps the returned view the layout's own root, which bind needs for its cast.
    View root = inflater.inflate(R.layout.fragment_activation_result, parent, false);
    // Attaching is done by hand here, so attachToParent true requires a non-null parent; a null
    // parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentActivationResultBinding.bind(root);
  }

  @NonNull
  public static FragmentActivationResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id naming the first child that was not found. The lookup order decides which child is
    // reported when several are absent.
    missingId: {
      id = R.id.btnCallSupport;
      MaterialButton btnCallSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnCallSupport == null) {
        break missingId;
      }

      id = R.id.btnGoToManagement;
      LoadingButton btnGoToManagement = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToManagement == null) {
        break missingId;
      }

      id = R.id.clFailed;
      ConstraintLayout clFailed = ViewBindings.findChildViewById(rootView, id);
      if (clFailed == null) {
        break missingId;
      }

      id = R.id.clSuccsess;
      ConstraintLayout clSuccsess = ViewBindings.findChildViewById(rootView, id);
      if (clSuccsess == null) {
        break missingId;
      }

      id = R.id.failedBtn;
      LinearLayout failedBtn = ViewBindings.findChildViewById(rootView, id);
      if (failedBtn == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgFailed;
      ImageView imgFailed = ViewBindings.findChildViewById(rootView, id);
      if (imgFailed == null) {
        break missingId;
      }

      id = R.id.ivStatusIcon;
      ImageView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.ivStatusIconFailed;
      ImageView ivStatusIconFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIconFailed == null) {
        break missingId;
      }

      id = R.id.retryBtn;
      LoadingButton retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.statusGroup;
      ConstraintLayout statusGroup = ViewBindings.findChildViewById(rootView, id);
      if (statusGroup == null) {
        break missingId;
      }

      id = R.id.statusGroupFailed;
      ConstraintLayout statusGroupFailed = ViewBindings.findChildViewById(rootView, id);
      if (statusGroupFailed == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tvStatusDescription;
      TextView tvStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDescription == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the layout's top element is not a ConstraintLayout.
      return new FragmentActivationResultBinding((ConstraintLayout) rootView, btnCallSupport,
          btnGoToManagement, clFailed, clSuccsess, failedBtn, img, imgFailed, ivStatusIcon,
          ivStatusIconFailed, retryBtn, statusGroup, statusGroupFailed, tvErrorTitle,
          tvStatusDescription);
    }
    // The numeric ID becomes its resource name, so a missing retryBtn gives a message ending in
    // id/retryBtn rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
