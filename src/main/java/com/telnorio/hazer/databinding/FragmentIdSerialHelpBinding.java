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
import com.telnorio.hazer.util.view.LoadingButton;

/**
 * The type Fragment id serial help binding.
 */
public final class FragmentIdSerialHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Btn ok.
   */
  @NonNull
  public final LoadingButton btnOk;

  /**
   * The Header.
   */
  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  /**
   * The Img new.
   */
  @NonNull
  public final ImageView imgNew;

  /**
   * The Img old.
   */
  @NonNull
  public final ImageView imgOld;

  /**
   * The Tv new id.
   */
  @NonNull
  public final TextView tvNewId;

  /**
   * The Tv old id.
   */
  @NonNull
  public final TextView tvOldId;

  private FragmentIdSerialHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnOk, @NonNull LayoutHeaderWithTitleAndBackBinding header,
      @NonNull ImageView imgNew, @NonNull ImageView imgOld, @NonNull TextView tvNewId,
      @NonNull TextView tvOldId) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.header = header;
    this.imgNew = imgNew;
    this.imgOld = imgOld;
    this.tvNewId = tvNewId;
    this.tvOldId = tvOldId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment id serial help binding.
   *
   * @param inflater the inflater
   * @return the fragment id serial help binding
   */
  @NonNull
  public static FragmentIdSerialHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment id serial help binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the fragment id serial help binding
   */
  @NonNull
  public static FragmentIdSerialHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only to resolve layout params; the parent is never attached here, and the
    // manual add below is the only attach.
    View root = inflater.inflate(R.layout.fragment_id_serial_help, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment id serial help binding.
   *
   * @param rootView the root view
   * @return the fragment id serial help binding
   */
  @NonNull
  public static FragmentIdSerialHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // id always holds the ID being checked, so an early break leaves it set to the first missing
    // view, in the order btnOk, header, images, texts.
    missingId: {
      id = R.id.btnOk;
      LoadingButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // header is an included layout; its binding is built from the found view and may itself
      // throw for its own missing views.
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.imgNew;
      ImageView imgNew = ViewBindings.findChildViewById(rootView, id);
      if (imgNew == null) {
        break missingId;
      }

      id = R.id.imgOld;
      ImageView imgOld = ViewBindings.findChildViewById(rootView, id);
      if (imgOld == null) {
        break missingId;
      }

      id = R.id.tvNewId;
      TextView tvNewId = ViewBindings.findChildViewById(rootView, id);
      if (tvNewId == null) {
        break missingId;
      }

      id = R.id.tvOldId;
      TextView tvOldId = ViewBindings.findChildViewById(rootView, id);
      if (tvOldId == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, so bind must be given the
      // layout root.
      return new FragmentIdSerialHelpBinding((ConstraintLayout) rootView, btnOk, binding_header,
          imgNew, imgOld, tvNewId, tvOldId);
    }
    // The resource name makes the failure readable in a crash log instead of showing a raw integer
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
