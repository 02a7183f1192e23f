/*
 * Binds a ConstraintLayout dialog to two ImageViews, two TextViews, a LoadingButton and an
 * included header layout. inflate creates the layout and hands it to bind. bind finds each child
 * by id, wraps the header view in its own binding class, and throws a NullPointerException naming
 * the first id not found.
 */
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

public final class DialogIdSerialHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnOk;

  /**
   * Holds the nested binding of the included header rather than its root view, so its views are
   * reached through this object.
   */
  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final ImageView imgOld;

  @NonNull
  public final TextView tvNewId;

  @NonNull
  public final TextView tvOldId;

  private DialogIdSerialHelpBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static DialogIdSerialHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdSerialHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the value returned for bind. Adding it to parent
    // happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_id_serial_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdSerialHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnOk;
      LoadingButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because the header's own binding class handles its type and
      // children.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header binding is built right after the header is found, before the image and text
      // lookups run.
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

      // All six children were found, so every field of the binding is non-null. The root cast
      // throws ClassCastException if the top view is not a ConstraintLayout.
      return new DialogIdSerialHelpBinding((ConstraintLayout) rootView, btnOk, binding_header,
          imgNew, imgOld, tvNewId, tvOldId);
    }
    // Example: if imgOld is missing, id is R.id.imgOld and the message names it; tvNewId and
    // tvOldId were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
