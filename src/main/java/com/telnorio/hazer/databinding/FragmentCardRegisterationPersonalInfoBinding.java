/*
 * Holds direct references to the views of the personal info layout so they are looked up once
 * rather than searched for on each use. Callers either call inflate, which builds the tree from
 * R.layout.fragment_card_registeration_personal_info and passes its root to bind, or call bind on
 * a root they already hold. bind finds each child by id and passes them all to the private
 * constructor. If any id is absent, no object is made, and a NullPointerException names the first
 * missing id.
 */
package com.telnorio.hazer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnorio.hazer.R;
import com.telnorio.hazer.util.view.LoadingButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentCardRegisterationPersonalInfoBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, so callers cannot swap the root; its type comes
   * from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brithPlaceTV;

  @NonNull
  public final TextView fatherNameTv;

  @NonNull
  public final TextView fullNameTv;

  @NonNull
  public final ConstraintLayout informationBoxCl;

  @NonNull
  public final MaterialCardView informationCv;

  @NonNull
  public final TextView issuanceBrithPlaceTV;

  @NonNull
  public final LoadingButton loadingButton;

  @NonNull
  public final TextView nationalCodeTV;

  @NonNull
  public final TextView ssnTV;

  @NonNull
  public final TextView supportTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private so that every instance comes from bind, which supplies a non-null view for each
   * parameter; the constructor only stores them.
   */
  private FragmentCardRegisterationPersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brithPlaceTV, @NonNull TextView fatherNameTv, @NonNull TextView fullNameTv,
      @NonNull ConstraintLayout informationBoxCl, @NonNull MaterialCardView informationCv,
      @NonNull TextView issuanceBrithPlaceTV, @NonNull LoadingButton loadingButton,
      @NonNull TextView nationalCodeTV, @NonNull TextView ssnTV, @NonNull TextView supportTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.brithPlaceTV = brithPlaceTV;
    this.fatherNameTv = fatherNameTv;
    this.fullNameTv = fullNameTv;
    this.informationBoxCl = informationBoxCl;
    this.informationCv = informationCv;
    this.issuanceBrithPlaceTV = issuanceBrithPlaceTV;
    this.loadingButton = loadingButton;
    this.nationalCodeTV = nationalCodeTV;
    this.ssnTV = ssnTV;
    this.supportTv = supportTv;
    this.titleTv = titleTv;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is built without a parent, so it stays
   * detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static FragmentCardRegisterationPersonalInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardRegisterationPersonalInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because with attach true the inflater returns the parent rather
    // than the new root, and bind needs the layout's own root; the parent, if given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_card_registeration_personal_info, parent, false);
    // Attaching is done by hand, so a true attachToParent needs a non-null parent, because addView
    // is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardRegisterationPersonalInfoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that failed, and the
    // error path below reports that id.
    int id;
    // Any failed lookup leaves this labeled block early and skips the constructor; the checks run
    // in field order, so when several views are absent, only the first one is reported.
    missingId: {
      id = R.id.brithPlaceTV;
      TextView brithPlaceTV = ViewBindings.findChildViewById(rootView, id);
      if (brithPlaceTV == null) {
        break missingId;
      }

      id = R.id.fatherNameTv;
      TextView fatherNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fatherNameTv == null) {
        break missingId;
      }

      id = R.id.fullNameTv;
      TextView fullNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTv == null) {
        break missingId;
      }

      id = R.id.informationBoxCl;
      ConstraintLayout informationBoxCl = ViewBindings.findChildViewById(rootView, id);
      if (informationBoxCl == null) {
        break missingId;
      }

      id = R.id.informationCv;
      MaterialCardView informationCv = ViewBindings.findChildViewById(rootView, id);
      if (informationCv == null) {
        break missingId;
      }

      id = R.id.issuanceBrithPlaceTV;
      TextView issuanceBrithPlaceTV = ViewBindings.findChildViewById(rootView, id);
      if (issuanceBrithPlaceTV == null) {
        break missingId;
      }

      id = R.id.loadingButton;
      LoadingButton loadingButton = ViewBindings.findChildViewById(rootView, id);
      if (loadingButton == null) {
        break missingId;
      }

      id = R.id.nationalCodeTV;
      TextView nationalCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (nationalCodeTV == null) {
        break missingId;
      }

      id = R.id.ssnTV;
      TextView ssnTV = ViewBindings.findChildViewById(rootView, id);
      if (ssnTV == null) {
        break missingId;
      }

      id = R.id.supportTv;
      TextView supportTv = ViewBindings.findChildViewById(rootView, id);
      if (supportTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout; a root of any other type throws ClassCastException here.
      return new FragmentCardRegisterationPersonalInfoBinding((ConstraintLayout) rootView,
          brithPlaceTV, fatherNameTv, fullNameTv, informationBoxCl, informationCv,
          issuanceBrithPlaceTV, loadingButton, nationalCodeTV, ssnTV, supportTv, titleTv);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry; for example, a missing fullNameTv gives a message ending in id/fullNameTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
