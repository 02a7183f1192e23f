/*
 * Binds the profile layout's views to typed fields so callers reach them without their own
 * findViewById calls. Either inflate overload builds the view tree and hands it to bind, which
 * looks up each required child by ID and stops at the first one it cannot find, throwing with that
 * ID's resource name. When every lookup succeeds, bind passes the views to the private
 * constructor, which only stores them. The included header is wrapped in its own binding object
 * rather than kept as a bare view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.google.android.material.button.MaterialButton;

/**
 * The constructor is private, so instances come only from bind, and bind creates one only after
 * every lookup returned a view; each public field therefore holds a view found under the root.
 */
public final class FragmentProfileOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTopCard;

  @NonNull
  public final MaterialButton editInfoBtn;

  @NonNull
  public final TextView emailTxt;

  @NonNull
  public final TextView exitTxt;

  @NonNull
  public final TextView familyNameTxt;

  @NonNull
  public final TextView firstNameTxt;

  @NonNull
  public final View greenView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline5;

  /**
   * Holds a nested binding, not a view, so the header's inner widgets are reached through this
   * object's own fields.
   */
  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageViewCube;

  @NonNull
  public final TextView phoneNumberTxt;

  /**
   * Stores the references without checking them, because bind has already turned every null lookup
   * into an exception.
   */
  private FragmentProfileOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTopCard, @NonNull MaterialButton editInfoBtn,
      @NonNull TextView emailTxt, @NonNull TextView exitTxt, @NonNull TextView familyNameTxt,
      @NonNull TextView firstNameTxt, @NonNull View greenView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline5,
      @NonNull LayoutHeaderWithTitleAndBackBinding header, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView imageView7,
      @NonNull ImageView imageViewCube, @NonNull TextView phoneNumberTxt) {
    this.rootView = rootView;
    this.constraintTopCard = constraintTopCard;
    this.editInfoBtn = editInfoBtn;
    this.emailTxt = emailTxt;
    this.exitTxt = exitTxt;
    this.familyNameTxt = familyNameTxt;
    this.firstNameTxt = firstNameTxt;
    this.greenView = greenView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline5 = guideline5;
    this.header = header;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView7 = imageView7;
    this.imageViewCube = imageViewCube;
    this.phoneNumberTxt = phoneNumberTxt;
  }

  /**
   * Returns the outer ConstraintLayout, which is the view a fragment hands back from onCreateView
   * or a container receives.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileOldBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to build LayoutParams for the
    // root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but it still uses a non-null parent to build the
    // root's LayoutParams. Attaching happens separately below, so attachToParent true requires a
    // non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.fragment_profile_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so when a required view is missing the root has already been
    // added to the parent before the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order, and id always holds the last ID tried. Any null breaks out
    // of the block, skipping the return, so the code after the block reports the first missing
    // view in this order.
    missingId: {
      id = R.id.constraintTopCard;
      ConstraintLayout constraintTopCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopCard == null) {
        break missingId;
      }

      id = R.id.editInfoBtn;
      MaterialButton editInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (editInfoBtn == null) {
        break missingId;
      }

      id = R.id.emailTxt;
      TextView emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
        break missingId;
      }

      id = R.id.exitTxt;
      TextView exitTxt = ViewBindings.findChildViewById(rootView, id);
      if (exitTxt == null) {
        break missingId;
      }

      id = R.id.familyNameTxt;
      TextView familyNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (familyNameTxt == null) {
        break missingId;
      }

      id = R.id.firstNameTxt;
      TextView firstNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTxt == null) {
        break missingId;
      }

      id = R.id.greenView;
      View greenView = ViewBindings.findChildViewById(rootView, id);
      if (greenView == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.header;
      // Only presence is checked here; the found view is then handed to the header's binding
      // class, which takes over that subtree.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageViewCube;
      ImageView imageViewCube = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCube == null) {
        break missingId;
      }

      id = R.id.phoneNumberTxt;
      TextView phoneNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTxt == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root is some other view type would
      // fail here with a ClassCastException.
      return new FragmentProfileOldBinding((ConstraintLayout) rootView, constraintTopCard,
          editInfoBtn, emailTxt, exitTxt, familyNameTxt, firstNameTxt, greenView, guideline1,
          guideline2, guideline5, binding_header, imageView4, imageView5, imageView7, imageViewCube,
          phoneNumberTxt);
    }
    // getResourceName gives the package:type/entry form. For example, if constraintTopCard and
    // editInfoBtn are found but emailTxt is not, id is R.id.emailTxt and the message ends in
    // ":id/emailTxt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
