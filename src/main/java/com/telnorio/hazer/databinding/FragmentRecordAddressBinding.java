/*
 * Binds the views of the fragment_record_address layout to typed fields so callers can use them
 * without their own lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind resolves each required id in a fixed order, wraps the two included layouts in their own
 * binding classes, and hands everything to the private constructor. An instance exists only once
 * every view has been found; the first absent id stops the search with a NullPointerException
 * naming that id.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.GenericNumberTextFiled;
import com.telnorio.hazer.ui.view.GenericTextFiled;
import com.telnorio.hazer.ui.view.PostalCodeTextFiled;
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRecordAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GenericNumberTextFiled PlaqueEt;

  @NonNull
  public final GenericTextFiled addressTitleEt;

  @NonNull
  public final TextInputEditText cityEt;

  /**
   * Found under R.id.city_input_layout, so a missing-view error shows city_input_layout rather
   * than the field name.
   */
  @NonNull
  public final TextInputLayout cityInputLayout;

  @NonNull
  public final TextInputEditText fullAddressEt;

  @NonNull
  public final TextInputLayout fullAddressInputLayout;

  @NonNull
  public final LayoutHeaderWithBackAndDismissBinding header;

  @NonNull
  public final LayoutLoadingViewWhiteBackgroundBinding loadingBar;

  @NonNull
  public final PostalCodeTextFiled postalCodeEt;

  @NonNull
  public final LoadingButton recordAddressBtn;

  @NonNull
  public final TextInputEditText stateEt;

  /**
   * Found under R.id.state_input_layout, which is the name an error for it would show.
   */
  @NonNull
  public final TextInputLayout stateInputLayout;

  @NonNull
  public final GenericNumberTextFiled unitEt;

  /**
   * Private, so only bind creates instances, and only after all lookups succeed; it stores
   * references and checks nothing itself.
   */
  private FragmentRecordAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenericNumberTextFiled PlaqueEt, @NonNull GenericTextFiled addressTitleEt,
      @NonNull TextInputEditText cityEt, @NonNull TextInputLayout cityInputLayout,
      @NonNull TextInputEditText fullAddressEt, @NonNull TextInputLayout fullAddressInputLayout,
      @NonNull LayoutHeaderWithBackAndDismissBinding header,
      @NonNull LayoutLoadingViewWhiteBackgroundBinding loadingBar,
      @NonNull PostalCodeTextFiled postalCodeEt, @NonNull LoadingButton recordAddressBtn,
      @NonNull TextInputEditText stateEt, @NonNull TextInputLayout stateInputLayout,
      @NonNull GenericNumberTextFiled unitEt) {
    this.rootView = rootView;
    this.PlaqueEt = PlaqueEt;
    this.addressTitleEt = addressTitleEt;
    this.cityEt = cityEt;
    this.cityInputLayout = cityInputLayout;
    this.fullAddressEt = fullAddressEt;
    this.fullAddressInputLayout = fullAddressInputLayout;
    this.header = header;
    this.loadingBar = loadingBar;
    this.postalCodeEt = postalCodeEt;
    this.recordAddressBtn = recordAddressBtn;
    this.stateEt = stateEt;
    this.stateInputLayout = stateInputLayout;
    this.unitEt = unitEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below; giving the parent still lets the inflater
    // create layout params of the parent's type for the root.
    View root = inflater.inflate(R.layout.fragment_record_address, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the earliest.
      // For example, with addressTitleEt and cityEt both gone, id still holds R.id.addressTitleEt
      // at the break.
      id = R.id.PlaqueEt;
      // findChildViewById searches below rootView, not rootView itself, and yields null when the
      // id is not there; that null is what each break tests.
      GenericNumberTextFiled PlaqueEt = ViewBindings.findChildViewById(rootView, id);
      if (PlaqueEt == null) {
        break missingId;
      }

      id = R.id.addressTitleEt;
      GenericTextFiled addressTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleEt == null) {
        break missingId;
      }

      id = R.id.cityEt;
      TextInputEditText cityEt = ViewBindings.findChildViewById(rootView, id);
      if (cityEt == null) {
        break missingId;
      }

      id = R.id.city_input_layout;
      TextInputLayout cityInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityInputLayout == null) {
        break missingId;
      }

      id = R.id.fullAddressEt;
      TextInputEditText fullAddressEt = ViewBindings.findChildViewById(rootView, id);
      if (fullAddressEt == null) {
        break missingId;
      }

      id = R.id.fullAddressInputLayout;
      TextInputLayout fullAddressInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullAddressInputLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header binding is built as soon as its view is found, before any of the later lookups
      // run.
      LayoutHeaderWithBackAndDismissBinding headerBinding = LayoutHeaderWithBackAndDismissBinding.bind(header);

      id = R.id.loadingBar;
      View loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }
      LayoutLoadingViewWhiteBackgroundBinding loadingBarBinding = LayoutLoadingViewWhiteBackgroundBinding.bind(loadingBar);

      id = R.id.postalCodeEt;
      PostalCodeTextFiled postalCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeEt == null) {
        break missingId;
      }

      id = R.id.recordAddressBtn;
      LoadingButton recordAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordAddressBtn == null) {
        break missingId;
      }

      id = R.id.stateEt;
      TextInputEditText stateEt = ViewBindings.findChildViewById(rootView, id);
      if (stateEt == null) {
        break missingId;
      }

      id = R.id.state_input_layout;
      TextInputLayout stateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateInputLayout == null) {
        break missingId;
      }

      id = R.id.unitEt;
      GenericNumberTextFiled unitEt = ViewBindings.findChildViewById(rootView, id);
      if (unitEt == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentRecordAddressBinding((ConstraintLayout) rootView, PlaqueEt, addressTitleEt,
          cityEt, cityInputLayout, fullAddressEt, fullAddressInputLayout, headerBinding,
          loadingBarBinding, postalCodeEt, recordAddressBtn, stateEt, stateInputLayout, unitEt);
    }
    // Reached only through a break, so id is the first missing view; getResourceName turns it into
    // a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // When inflate asked to attach, the root is already in the parent by the time this throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
