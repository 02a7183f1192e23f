/*
 * Gives typed access to the comment screen: a header, a title row, a text input with its layout, a
 * remaining-words label, an animation view and a confirm button. inflate creates the layout and
 * passes its root to bind. bind takes the root itself as commentRoot, then resolves the other
 * required views by id in a fixed order. Any missing view stops binding with an exception naming
 * that id.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout object as rootView and getRoot, exposed under the layout's
   * own id name.
   */
  @NonNull
  public final ConstraintLayout commentRoot;

  @NonNull
  public final LoadingButton confirmBtn;

  @NonNull
  public final TextInputEditText edtSubmitComment;

  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final LinearLayout linearLayoutTitle;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvRemainWords;

  @NonNull
  public final LottieAnimationView type;

  private FragmentCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commentRoot, @NonNull LoadingButton confirmBtn,
      @NonNull TextInputEditText edtSubmitComment,
      @NonNull LayoutHeaderWithTitleAndBackBinding header,
      @NonNull LinearLayout linearLayoutTitle, @NonNull TextInputLayout textInputLayout2,
      @NonNull TextView textViewTitle, @NonNull TextView tvRemainWords,
      @NonNull LottieAnimationView type) {
    this.rootView = rootView;
    this.commentRoot = commentRoot;
    this.confirmBtn = confirmBtn;
    this.edtSubmitComment = edtSubmitComment;
    this.header = header;
    this.linearLayoutTitle = linearLayoutTitle;
    this.textInputLayout2 = textInputLayout2;
    this.textViewTitle = textViewTitle;
    this.tvRemainWords = tvRemainWords;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind. The addView below does
    // any attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id set to the view that was not found. If tvRemainWords is missing, the
    // message names R.id.tvRemainWords and the views found before it are discarded.
    missingId: {
      // The root is taken directly instead of searched for, because findChildViewById only looks
      // among the root's children and their subtrees. The cast throws ClassCastException unless
      // the root is a ConstraintLayout.
      ConstraintLayout commentRoot = (ConstraintLayout) rootView;

      id = R.id.confirmBtn;
      LoadingButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.edtSubmitComment;
      TextInputEditText edtSubmitComment = ViewBindings.findChildViewById(rootView, id);
      if (edtSubmitComment == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header subtree gets its own binding, so its inner views are reached through the header
      // field.
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.linearLayoutTitle;
      LinearLayout linearLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTitle == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tvRemainWords;
      TextView tvRemainWords = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainWords == null) {
        break missingId;
      }

      id = R.id.type;
      LottieAnimationView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // rootView and commentRoot are passed as the same object, so both fields refer to one view.
      return new FragmentCommentBinding((ConstraintLayout) rootView, commentRoot, confirmBtn,
          edtSubmitComment, binding_header, linearLayoutTitle, textInputLayout2, textViewTitle,
          tvRemainWords, type);
    }
    // The numeric id is resolved to its resource name so the exception message identifies which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
