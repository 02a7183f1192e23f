/*
 * Holds typed references to the views of the fragment_profile layout, so screen code can reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads or passes an already-inflated tree to bind. The inflate overloads also end in bind.
 * bind finds each required child by id and wraps the two included sub-layouts in their own binding
 * objects. It builds an instance only once every lookup has succeeded, and otherwise throws an
 * exception naming the first absent id. All fields are final and set only by the private
 * constructor.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.EmailInputLayout;
import com.telnorio.hazer.ui.view.NameInputLayout;
import com.telnorio.hazer.ui.view.NationalCodeInputLayout;
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.button.MaterialButton;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind stores the same object here and in profileFragmentRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NameInputLayout addressTextInputEdt;

  @NonNull
  public final NameInputLayout birthDayTextInputEdt;

  @NonNull
  public final TextView completingInfoTitle;

  @NonNull
  public final EmailInputLayout emailTextInputEdt;

  @NonNull
  public final TextView exitTxt;

  @NonNull
  public final NameInputLayout firstNameTextInputEdt;

  @NonNull
  public final FrameLayout frameFurtherInfo;

  @NonNull
  public final MaterialButton getFcmTokenBtn;

  @NonNull
  public final MaterialButton guidBtn;

  /**
   * Binding for the included header layout, built from the view found under R.id.header; the
   * header's own children are reached through it, not through fields of this class.
   */
  @NonNull
  public final LayoutHeaderWithTitleAndBackBinding header;

  @NonNull
  public final CardView headerInformationContainer;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final NameInputLayout lastNameTextInputEdt;

  @NonNull
  public final LinearLayout layoutExit;

  @NonNull
  public final LinearLayout layoutMain;

  /**
   * Binding for the included loading layout found under R.id.loading, built the same way as
   * header.
   */
  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loading;

  @NonNull
  public final NationalCodeInputLayout nationalCodeTextInputEdt;

  @NonNull
  public final TextView personalInfoTitle;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final NationalCodeInputLayout postalCodeTextInputEdt;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for it, so no lookup
   * can fail for this field.
   */
  @NonNull
  public final ConstraintLayout profileFragmentRoot;

  @NonNull
  public final LoadingButton saveBtn;

  @NonNull
  public final ScrollView scrollContainer;

  /**
   * Private, so instances come only from bind; it stores each reference as given and checks
   * nothing, relying on bind having already rejected every null.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull NameInputLayout addressTextInputEdt, @NonNull NameInputLayout birthDayTextInputEdt,
      @NonNull TextView completingInfoTitle, @NonNull EmailInputLayout emailTextInputEdt,
      @NonNull TextView exitTxt, @NonNull NameInputLayout firstNameTextInputEdt,
      @NonNull FrameLayout frameFurtherInfo, @NonNull MaterialButton getFcmTokenBtn,
      @NonNull MaterialButton guidBtn, @NonNull LayoutHeaderWithTitleAndBackBinding header,
      @NonNull CardView headerInformationContainer, @NonNull ImageView imageView4,
      @NonNull ImageView imageView7, @NonNull NameInputLayout lastNameTextInputEdt,
      @NonNull LinearLayout layoutExit, @NonNull LinearLayout layoutMain,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loading,
      @NonNull NationalCodeInputLayout nationalCodeTextInputEdt,
      @NonNull TextView personalInfoTitle, @NonNull TextView phoneNumber,
      @NonNull NationalCodeInputLayout postalCodeTextInputEdt,
      @NonNull ConstraintLayout profileFragmentRoot, @NonNull LoadingButton saveBtn,
      @NonNull ScrollView scrollContainer) {
    this.rootView = rootView;
    this.addressTextInputEdt = addressTextInputEdt;
    this.birthDayTextInputEdt = birthDayTextInputEdt;
    this.completingInfoTitle = completingInfoTitle;
    this.emailTextInputEdt = emailTextInputEdt;
    this.exitTxt = exitTxt;
    this.firstNameTextInputEdt = firstNameTextInputEdt;
    this.frameFurtherInfo = frameFurtherInfo;
    this.getFcmTokenBtn = getFcmTokenBtn;
    this.guidBtn = guidBtn;
    this.header = header;
    this.headerInformationContainer = headerInformationContainer;
    this.imageView4 = imageView4;
    this.imageView7 = imageView7;
    this.lastNameTextInputEdt = lastNameTextInputEdt;
    this.layoutExit = layoutExit;
    this.layoutMain = layoutMain;
    this.loading = loading;
    this.nationalCodeTextInputEdt = nationalCodeTextInputEdt;
    this.personalInfoTitle = personalInfoTitle;
    this.phoneNumber = phoneNumber;
    this.postalCodeTextInputEdt = postalCodeTextInputEdt;
    this.profileFragmentRoot = profileFragmentRoot;
    this.saveBtn = saveBtn;
    this.scrollContainer = scrollContainer;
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
   * the new tree is left detached.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false even when attachToParent is true, then adds the root itself, so the
   * binding always wraps the layout's own root; with attach true, LayoutInflater.inflate would
   * return the parent instead. Passing parent still lets the root get LayoutParams from it, and
   * attachToParent true needs a non-null parent because addView is called on it.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view tree inflated from fragment_profile whose root is a ConstraintLayout, or the
   * casts near the end throw ClassCastException. Returns only when every required child is found.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step writes id before its lookup, so a null result that breaks out of the labelled
    // block leaves id on the view not found. A full pass returns from inside the block and never
    // reaches the throw below.
    missingId: {
      id = R.id.addressTextInputEdt;
      // findChildViewById searches below rootView, and its result type is inferred from the
      // variable; a view with this id but another class fails here with ClassCastException rather
      // than giving null.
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

      id = R.id.getFcmTokenBtn;
      MaterialButton getFcmTokenBtn = ViewBindings.findChildViewById(rootView, id);
      if (getFcmTokenBtn == null) {
        break missingId;
      }

      id = R.id.guidBtn;
      MaterialButton guidBtn = ViewBindings.findChildViewById(rootView, id);
      if (guidBtn == null) {
        break missingId;
      }

      id = R.id.header;
      // An included layout is first found as a plain View, and only then handed to its binding's
      // bind. Because the null check comes first, a missing include is reported under R.id.header.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderWithTitleAndBackBinding binding_header = LayoutHeaderWithTitleAndBackBinding.bind(header);

      id = R.id.header_information_container;
      CardView headerInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerInformationContainer == null) {
        break missingId;
      }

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

      id = R.id.lastNameTextInputEdt;
      NameInputLayout lastNameTextInputEdt = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTextInputEdt == null) {
        break missingId;
      }

      id = R.id.layoutExit;
      LinearLayout layoutExit = ViewBindings.findChildViewById(rootView, id);
      if (layoutExit == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LayoutLoadingViewWhiteBackgroundBinding binding_loading = LayoutLoadingViewWhiteBackgroundBinding.bind(loading);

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

      // The root itself is cast rather than looked up, which is why no null check follows.
      ConstraintLayout profileFragmentRoot = (ConstraintLayout) rootView;

      id = R.id.saveBtn;
      LoadingButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // Layout ids may use underscores while the field is camel case, as R.id.scroll_container is
      // held as scrollContainer.
      id = R.id.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      return new FragmentProfileBinding((ConstraintLayout) rootView, addressTextInputEdt,
          birthDayTextInputEdt, completingInfoTitle, emailTextInputEdt, exitTxt,
          firstNameTextInputEdt, frameFurtherInfo, getFcmTokenBtn, guidBtn, binding_header,
          headerInformationContainer, imageView4, imageView7, lastNameTextInputEdt, layoutExit,
          layoutMain, binding_loading, nationalCodeTextInputEdt, personalInfoTitle, phoneNumber,
          postalCodeTextInputEdt, profileFragmentRoot, saveBtn, scrollContainer);
    }
    // getResourceName turns the numeric id into its full name, for example
    // com.telnorio.hazer:id/saveBtn when saveBtn was absent, so the message names the view instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets either a complete binding or this exception, never a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
