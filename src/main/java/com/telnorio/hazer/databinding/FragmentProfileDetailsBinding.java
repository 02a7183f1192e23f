/*
 * Gives typed access to the views of the fragment_profile_details layout. It reuses the form field
 * names of FragmentProfileBinding and adds a top card, three ConstraintLayout guidelines and extra
 * images and text. inflate builds the view tree and passes it to bind. bind finds each required
 * child by id, wraps the included header and loading layouts in their own bindings, and constructs
 * the object only after every lookup has returned a view. A missing child stops the process with
 * an exception naming its id, so a caller never receives a binding with a null field.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.EmailInputLayout;
import com.telnorio.hazer.ui.view.NameInputLayout;
import com.telnorio.hazer.ui.view.NationalCodeInputLayout;
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.button.MaterialButton;

public final class FragmentProfileDetailsBinding implements ViewBinding {
  /**
   * Outermost view; bind also stores the same object as constraintRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NameInputLayout addressTextInputEdt;

  @NonNull
  public final NameInputLayout birthDayTextInputEdt;

  @NonNull
  public final TextView completingInfoTitle;

  /**
   * Not looked up: bind casts the root itself into this field, so it always refers to the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ConstraintLayout constraintTopCard;

  @NonNull
  public final EmailInputLayout emailTextInputEdt;

  @NonNull
  public final TextView exitTxt;

  @NonNull
  public final NameInputLayout firstNameTextInputEdt;

  @NonNull
  public final FrameLayout frameFurtherInfo;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View greenView;

  @NonNull
  public final MaterialButton guidBtn;

  /**
   * A Guideline is still a View child, so bind finds it by id like the visible widgets, and a
   * missing one fails the whole bind just the same.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline5;

  /**
   * Binding of the included header layout, built from the view under R.id.header.
   */
  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageViewCube;

  @NonNull
  public final NameInputLayout lastNameTextInputEdt;

  /**
   * Binding of the included loading layout found under R.id.loading_container; the field name
   * drops the underscore.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loadingContainer;

  @NonNull
  public final NationalCodeInputLayout nationalCodeTextInputEdt;

  @NonNull
  public final TextView personalInfoTitle;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final NationalCodeInputLayout postalCodeTextInputEdt;

  /**
   * Found under R.id.save_btn, whereas FragmentProfileBinding looks up its saveBtn under
   * R.id.saveBtn, so code working with both screens cannot assume one id.
   */
  @NonNull
  public final LoadingButton saveBtn;

  @NonNull
  public final TextView textView7;

  /**
   * Only bind calls this, and it stores each argument unchecked in the order bind passes them.
   * Adding a view means changing the field, this signature and the call in bind together.
   */
  private FragmentProfileDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NameInputLayout addressTextInputEdt, @NonNull NameInputLayout birthDayTextInputEdt,
      @NonNull TextView completingInfoTitle, @NonNull ConstraintLayout constraintRoot,
      @NonNull ConstraintLayout constraintTopCard, @NonNull EmailInputLayout emailTextInputEdt,
      @NonNull TextView exitTxt, @NonNull NameInputLayout firstNameTextInputEdt,
      @NonNull FrameLayout frameFurtherInfo, @NonNull View greenView,
      @NonNull MaterialButton guidBtn, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull Guideline guideline5, @NonNull LayoutHeaderWithTitleAndBackBinding header,
      @NonNull ImageView imageView4, @NonNull ImageView imageView7,
      @NonNull ImageView imageViewCube, @NonNull NameInputLayout lastNameTextInputEdt,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loadingContainer,
      @NonNull NationalCodeInputLayout nationalCodeTextInputEdt,
      @NonNull TextView personalInfoTitle, @NonNull TextView phoneNumber,
      @NonNull NationalCodeInputLayout postalCodeTextInputEdt, @NonNull LoadingButton saveBtn,
      @NonNull TextView textView7) {
    this.rootView = rootView;
    this.addressTextInputEdt = addressTextInputEdt;
    this.birthDayTextInputEdt = birthDayTextInputEdt;
    this.completingInfoTitle = completingInfoTitle;
    this.constraintRoot = constraintRoot;
    this.constraintTopCard = constraintTopCard;
    this.emailTextInputEdt = emailTextInputEdt;
    this.exitTxt = exitTxt;
    this.firstNameTextInputEdt = firstNameTextInputEdt;
    this.frameFurtherInfo = frameFurtherInfo;
    this.greenView = greenView;
    this.guidBtn = guidBtn;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline5 = guideline5;
    this.header = header;
    this.imageView4 = imageView4;
    this.imageView7 = imageView7;
    this.imageViewCube = imageViewCube;
    this.lastNameTextInputEdt = lastNameTextInputEdt;
    this.loadingContainer = loadingContainer;
    this.nationalCodeTextInputEdt = nationalCodeTextInputEdt;
    this.personalInfoTitle = personalInfoTitle;
    this.phoneNumber = phoneNumber;
    this.postalCodeTextInputEdt = postalCodeTextInputEdt;
    this.saveBtn = saveBtn;
    this.textView7 = textView7;
  }

  /**
   * Returns the object bind received as its root, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no parent to build LayoutParams from, and
   * the new tree stays detached.
   */
  @NonNull
  public static FragmentProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the root by hand, so the returned binding wraps the
   * layout's root and not the parent. Passing parent still gives the root matching LayoutParams,
   * and attachToParent true needs a non-null parent because addView is called on it.
   */
  @NonNull
  public static FragmentProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a tree from fragment_profile_details whose root is a ConstraintLayout. The cast for
   * constraintRoot throws ClassCastException otherwise, and it runs right after the first three
   * lookups.
   */
  @NonNull
  public static FragmentProfileDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // id is overwritten before each lookup, so after a break it still names the view just found
    // missing. A full pass returns inside the block and skips the throw.
    missingId: {
      id = R.id.addressTextInputEdt;
      NameInputLayout addressTextInputEdt = ViewBindings.findChildViewById(rootView, id);
      if (addressTextInputEdt == null) {
        break missingId;
      }

      id = R.id.birthDayTextInputEdt;
      NameInputLayout birthDayTextInputEdt = ViewBindings.findChildViewById(rootView, id);
      if (birthDayTextInputEdt == null) {
        break missingId;
      }

      id = R.id.completingInfoTitle;
      TextView completingInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (completingInfoTitle == null) {
        break missingId;
      }

      // This cast sits among the lookups but cannot break out of the block. A wrong root type
      // fails here with ClassCastException, not with the missing-view message.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.constraintTopCard;
      ConstraintLayout constraintTopCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopCard == null) {
        break missingId;
      }

      id = R.id.emailTextInputEdt;
      EmailInputLayout emailTextInputEdt = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputEdt == null) {
        break missingId;
      }

      id = R.id.exitTxt;
      TextView exitTxt = ViewBindings.findChildViewById(rootView, id);
      if (exitTxt == null) {
        break missingId;
      }

      id = R.id.firstNameTextInputEdt;
      NameInputLayout firstNameTextInputEdt = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextInputEdt == null) {
        break missingId;
      }

      id = R.id.frameFurtherInfo;
      FrameLayout frameFurtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (frameFurtherInfo == null) {
        break missingId;
      }

      id = R.id.greenView;
      // The target type is plain View, so any view carrying this id is accepted regardless of its
      // class; only its absence fails.
      View greenView = ViewBindings.findChildViewById(rootView, id);
      if (greenView == null) {
        break missingId;
      }

      id = R.id.guidBtn;
      MaterialButton guidBtn = ViewBindings.findChildViewById(rootView, id);
      if (guidBtn == null) {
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
      // The include is checked for null as a plain View before its own binding's bind is called on
      // it.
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

      id = R.id.lastNameTextInputEdt;
      NameInputLayout lastNameTextInputEdt = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTextInputEdt == null) {
        break missingId;
      }

      id = R.id.loading_container;
      // The snake-case id R.id.loading_container maps to the camel-case field loadingContainer.
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      LayoutLoadingViewWhiteBackgroundBinding binding_loadingContainer = LayoutLoadingViewWhiteBackgroundBinding.bind(loadingContainer);

      id = R.id.nationalCodeTextInputEdt;
      NationalCodeInputLayout nationalCodeTextInputEdt = ViewBindings.findChildViewById(rootView, id);
      if (nationalCodeTextInputEdt == null) {
        break missingId;
      }

      id = R.id.personalInfoTitle;
      TextView personalInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoTitle == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.postalCodeTextInputEdt;
      NationalCodeInputLayout postalCodeTextInputEdt = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeTextInputEdt == null) {
        break missingId;
      }

      // The snake-case id R.id.save_btn maps to the field saveBtn.
      id = R.id.save_btn;
      LoadingButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      return new FragmentProfileDetailsBinding((ConstraintLayout) rootView, addressTextInputEdt,
          birthDayTextInputEdt, completingInfoTitle, constraintRoot, constraintTopCard,
          emailTextInputEdt, exitTxt, firstNameTextInputEdt, frameFurtherInfo, greenView, guidBtn,
          guideline1, guideline2, guideline5, binding_header, imageView4, imageView7, imageViewCube,
          lastNameTextInputEdt, binding_loadingContainer, nationalCodeTextInputEdt, personalInfoTitle,
          phoneNumber, postalCodeTextInputEdt, saveBtn, textView7);
    }
    // getResourceName turns the numeric id into its full name, for example
    // com.telnorio.hazer:id/textView7 when that view was absent, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
