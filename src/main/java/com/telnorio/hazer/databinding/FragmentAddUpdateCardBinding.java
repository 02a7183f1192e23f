/*
 * Wraps the fragment_add_update_card layout in an object holding typed references to its card
 * inputs, save button, scroll container and header. The inflate overloads inflate the layout and
 * give the root to bind, which finds each required view by id, binds the header through
 * LayoutHeaderWithTwoIconAndBackBinding and then constructs the instance. Any absent view stops
 * binding with a NullPointerException naming it. Unlike the coordinator-based screens, this
 * layout's root must be a ConstraintLayout.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.ui.view.BankCardInputLayout;
import com.telnorio.hazer.ui.view.GenericTextFiled;
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAddUpdateCardBinding implements ViewBinding {
  /**
   * Private, exposed only through getRoot as the layout's ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BankCardInputLayout cardNumberInputLayout;

  @NonNull
  public final GenericTextFiled cardTitleInput;

  @NonNull
  public final TextInputEditText expireDateInput;

  @NonNull
  public final TextInputLayout expireDateInputLayout;

  /**
   * This header uses the two-icon header binding, so its children differ from the title-and-back
   * header used on other screens.
   */
  @NonNull
  public final LayoutHeaderWithTwoIconAndBackBinding header;

  @NonNull
  public final LoadingButton saveBtn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvRemainWords;

  /**
   * Only bind calls this, so each field is guaranteed non-null once an instance exists.
   */
  private FragmentAddUpdateCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull BankCardInputLayout cardNumberInputLayout,
      @NonNull GenericTextFiled cardTitleInput, @NonNull TextInputEditText expireDateInput,
      @NonNull TextInputLayout expireDateInputLayout,
      @NonNull LayoutHeaderWithTwoIconAndBackBinding header, @NonNull LoadingButton saveBtn,
      @NonNull ScrollView scrollView, @NonNull TextView tvRemainWords) {
    this.rootView = rootView;
    this.cardNumberInputLayout = cardNumberInputLayout;
    this.cardTitleInput = cardTitleInput;
    this.expireDateInput = expireDateInput;
    this.expireDateInputLayout = expireDateInputLayout;
    this.header = header;
    this.saveBtn = saveBtn;
    this.scrollView = scrollView;
    this.tvRemainWords = tvRemainWords;
  }

  /**
   * The ConstraintLayout root under which every field lives; the host attaches this view or
   * returns it as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root element's layout params go unresolved until the view is added
   * to a container.
   */
  @NonNull
  public static FragmentAddUpdateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddUpdateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent is there only so the root's layout params can be
    // built, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_add_update_card, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddUpdateCardBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // Each lookup first records its id and a null result leaves the block at once, so only the
    // first missing view is reported; if cardTitleInput were absent, id would hold
    // R.id.cardTitleInput and the six lookups after it would not run.
    missingId: {
      id = R.id.cardNumberInputLayout;
      BankCardInputLayout cardNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.cardTitleInput;
      GenericTextFiled cardTitleInput = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleInput == null) {
        break missingId;
      }

      id = R.id.expireDateInput;
      TextInputEditText expireDateInput = ViewBindings.findChildViewById(rootView, id);
      if (expireDateInput == null) {
        break missingId;
      }

      id = R.id.expireDateInputLayout;
      TextInputLayout expireDateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (expireDateInputLayout == null) {
        break missingId;
      }

      // Found as a generic View and then bound by the header's own binding, which can throw for
      // its own absent children.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderWithTwoIconAndBackBinding binding_header = LayoutHeaderWithTwoIconAndBackBinding.bind(header);

      id = R.id.saveBtn;
      LoadingButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvRemainWords;
      TextView tvRemainWords = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainWords == null) {
        break missingId;
      }

      // Reached only when all eight views were found; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new FragmentAddUpdateCardBinding((ConstraintLayout) rootView, cardNumberInputLayout,
          cardTitleInput, expireDateInput, expireDateInputLayout, binding_header, saveBtn,
          scrollView, tvRemainWords);
    }
    // The name is in package:type/entry form, so an absent saveBtn gives a message ending in
    // ":id/saveBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
