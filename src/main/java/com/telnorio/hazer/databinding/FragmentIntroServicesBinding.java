/*
 * Binds the fragment_intro_services layout, whose root is a MotionLayout, and exposes seven of its
 * views as typed fields. The inflate overloads inflate the layout and pass its root to bind. Bind
 * checks each id in a fixed order and returns a fully populated instance only if every view is
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentIntroServicesBinding implements ViewBinding {
  /**
   * Unlike the sibling bindings, the root here is typed as MotionLayout, and getRoot returns it
   * with that type.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final MaterialButton btnEnter;

  @NonNull
  public final MaterialButton btnEnterOutLined;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final View viewDivider;

  private FragmentIntroServicesBinding(@NonNull MotionLayout rootView,
      @NonNull MaterialButton btnEnter, @NonNull MaterialButton btnEnterOutLined,
      @NonNull ImageView ivLogo, @NonNull RecyclerView rvServices, @NonNull TextView tvBody,
      @NonNull TextView tvWelcome, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.btnEnterOutLined = btnEnterOutLined;
    this.ivLogo = ivLogo;
    this.rvServices = rvServices;
    this.tvBody = tvBody;
    this.tvWelcome = tvWelcome;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    // Callers receive the root already typed as MotionLayout, with no further cast needed.
    return rootView;
  }

  @NonNull
  public static FragmentIntroServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's MotionLayout root. When
    // attachToParent is true, attaching is done by the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_intro_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroServicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block to the throw. Because id is reassigned before each
    // lookup, it names the first absent view; if both btnEnterOutLined and viewDivider were
    // missing, only btnEnterOutLined would be reported.
    missingId: {
      id = R.id.btnEnter;
      MaterialButton btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btnEnterOutLined;
      MaterialButton btnEnterOutLined = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterOutLined == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rvServices;
      RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MotionLayout; any other root type throws
      // ClassCastException even after every child is found.
      return new FragmentIntroServicesBinding((MotionLayout) rootView, btnEnter, btnEnterOutLined,
          ivLogo, rvServices, tvBody, tvWelcome, viewDivider);
    }
    // getResourceName recovers the textual name of the failed id, so the exception shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
